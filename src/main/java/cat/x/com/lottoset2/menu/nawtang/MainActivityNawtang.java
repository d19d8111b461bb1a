/*
 * Builds a fixed menu screen from resources. Two string arrays, names and colours, are handed to a
 * MenuAdapter shown in a vertical list, and the back image gets a listener given code 0 and this
 * activity. A banner ad is then loaded. adLoaded starts false in every new instance and onCreate
 * runs once per instance, so the ad request is sent once each time the activity is created,
 * including after recreation.
 */
package cat.x.com.lottoset2.menu.nawtang;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.DismissClickListener;
import app.menu.MenuAdapter;

public final class MainActivityNawtang extends AppCompatActivity {
    // Constants
    public static final int defaultCode = 0;

    // Views
    public RecyclerView recyclerView;

    // Data
    public String[] menuNames;
    /**
     * Handed to the adapter together with menuNames; how the two arrays line up is decided by the
     * adapter.
     */
    public String[] colorList;

    // Ads
    public AdView adView;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_nawtang);

        ImageView backView = findViewById(R.id.image_view_button_back);
        backView.setOnClickListener(new DismissClickListener(defaultCode, this));

        recyclerView = findViewById(R.id.recycler_view);

        // Extract the arrays from the string resources.
        menuNames = getResources().getStringArray(R.array.main_menu_nawtang_name);
        colorList = getResources().getStringArray(R.array.main_menu_nawtang_color_list);

        // Set the layout manager and adapter for the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gets this activity as context along with both arrays read just above, so the arrays must
        // be loaded first.
        MenuAdapter adapter = new MenuAdapter(this, menuNames, colorList);
        recyclerView.setAdapter(adapter);

        // Load the ad only if it hasn't been loaded before.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Set after the guard, so any later pass through this code on the same instance skips the
        // load.
        adLoaded = true;
    }
}
