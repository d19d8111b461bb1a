/*
 * Builds the newer menu screen the same way as the older one. A names array from its own resource
 * and the shared colour array feed a NawtangMenuAdapter in a vertical list. The back image gets a
 * listener given only this activity, with no code. A banner ad loads once per created instance,
 * because adLoaded starts false in each instance and is only set at the end of onCreate.
 */
package cat.x.com.lottoset2.menu.nawtang_new;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import menu.stat.FinishActivityListener;
import menu.stat.NawtangMenuAdapter;

public final class A01_Menu_MainActivityNewNawtang extends AppCompatActivity {
    // Constants
    public static final int defaultCode = 0;

    // Views
    public RecyclerView recyclerView;

    // Data
    public String[] menuNames;
    public String[] colorList;

    // Ads
    public AdView adView;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new_nawtang);

        ImageView backView = findViewById(R.id.image_view_button_back);
        backView.setOnClickListener(new FinishActivityListener(this));

        recyclerView = findViewById(R.id.recycler_view);

        // Extract the arrays from the string resources.
        menuNames = getResources().getStringArray(R.array.main_menu_new_nawtang_name);
        // Reads the same colour resource as the older menu screen, so editing that array changes
        // both screens.
        colorList = getResources().getStringArray(R.array.main_menu_nawtang_color_list);

        // Set the layout manager and adapter for the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both arrays are read before this line, so the adapter never receives null.
        NawtangMenuAdapter adapter = new NawtangMenuAdapter(this, menuNames, colorList);
        recyclerView.setAdapter(adapter);


        // Load the ad only if it hasn't been loaded before.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // The flag belongs to this instance, so a recreated activity starts at false and loads the
        // ad again.
        adLoaded = true;
    }
}
