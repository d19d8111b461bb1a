package cat.x.com.lottoset2.menu.horos;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.horoscope.DismissOrFinishListener;
import app.horoscope.ErrorLogger;
import app.horoscope.HoroscopeEntry;
import app.horoscope.HoroscopeResponseListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

/**
 * Horoscope screen. Its entries come from the server request issued in onCreate.
 */
public final class HorosActivity extends AppCompatActivity {

    // Horoscope data lists
    public static ArrayList<ArrayList<HoroscopeEntry>> horoscopeData = new ArrayList<>();
    /**
     * These lists are static, so they outlive this activity and are shared by every instance.
     * Nothing here clears them before a new fetch.
     */
    public static ArrayList<String> horoscopeNames = new ArrayList<>();

    // Banner ad view
    public AdView adView;
    public RequestQueue requestQueue;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horos);

        // Set back button click listener
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new DismissOrFinishListener(0, this));

        // RecyclerView from the layout
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        // Holder for the other-menu view, handed to the response listener
        Ref.ObjectRef<View> otherMenuHolder = new Ref.ObjectRef<>();
        // The view is wrapped in a Ref holder, so the response listener reaches it through a
        // shared mutable reference rather than a copied value.
        otherMenuHolder.element = findViewById(R.id.text_view_other_menu);

        // Fetch horoscope data from the server
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(
                new JsonArrayRequest(
                        "http://service-b.example:9999/g_horos_data",
                        new HoroscopeResponseListener(otherMenuHolder, this),
                        new ErrorLogger()
                )
        );
    }

    /**
     * Stops the dispatcher threads of the one queue that this screen's loads share.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
