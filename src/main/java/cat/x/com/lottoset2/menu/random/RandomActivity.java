/*
 * Draws a number in onCreate and on every press of the random button, always showing six digits.
 * The back button finishes the screen.
 */
package cat.x.com.lottoset2.menu.random;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cat.x.com.lottoset2.R;

import java.util.Locale;
import java.util.Random;

/**
 * Random screen: draws a six-digit lottery number when it opens and again on each button press.
 */
public final class RandomActivity extends AppCompatActivity {

    public TextView numberView;
    public final Random random = new Random();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_random);

        findViewById(R.id.img_button_back).setOnClickListener(v -> finish());
        numberView = findViewById(R.id.text_view_number);
        findViewById(R.id.button_random).setOnClickListener(v -> drawNumber());
        drawNumber();
    }

    public final void drawNumber() {
        // nextInt(1000000) gives 0 to 999999 and %06d zero-pads it, so 4271 shows as 004271.
        // Locale.US keeps the digits ASCII whatever the device locale.
        numberView.setText(String.format(Locale.US, "%06d", random.nextInt(1000000)));
    }
}
