package cat.x.com.lottoset2.menu.other;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import othermenu.BackClickListener;
import othermenu.ResultMenuAdapter;

/**
 * Menu of result screens. Each row comes from the main_menu_other_result array.
 */
public final class MainActivityOther extends AppCompatActivity {
    // Constants
    public static final int defaultCode = 0;

    // Views
    public RecyclerView recyclerView;

    // Data
    public String[] resultNames;

    // Ads
    public AdView adView;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_other);

        // Back button
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new BackClickListener(this));

        // RecyclerView for the result menu
        recyclerView = findViewById(R.id.recycler_view);

        // Extract the result menu names from the string resources.
        resultNames = getResources().getStringArray(R.array.main_menu_other_result);

        // Set the layout manager and adapter for the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the names are passed. Unlike the nawtang menus, this adapter gets no color list.
        ResultMenuAdapter adapter = new ResultMenuAdapter(this, resultNames);
        recyclerView.setAdapter(adapter);

        // Load the ad only if it hasn't been loaded before.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // The flag is set whether or not the ad loads, so a failed load is not retried here.
        adLoaded = true;
    }
}
