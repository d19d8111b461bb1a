/*
 * Shows the detail sections of one day chosen on HorosActivity. The day's index arrives as the
 * day_index extra, and DetailAdapter renders the matching entry of HorosActivity's static
 * horoscopeData. The back button gets a FinishClickListener.
 */
package cat.x.com.lottoset2.menu.horos;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.DetailAdapter;
import app.horoscope.FinishClickListener;

import cat.x.com.lottoset2.R;

/**
 * Day detail screen: the work, finance and love sections of the day picked on HorosActivity.
 */
public final class Horos2Activity extends AppCompatActivity {

    public static int dayIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horos_2);

        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new FinishClickListener(this));

        // Defaults to 0 when the extra is absent. horoscopeData is static and is only read here,
        // not loaded, so it must already hold an entry at this index.
        dayIndex = getIntent().getIntExtra("day_index", 0);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DetailAdapter(this, HorosActivity.horoscopeData.get(dayIndex)));
    }
}
