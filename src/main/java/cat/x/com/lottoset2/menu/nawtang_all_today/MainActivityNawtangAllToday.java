package cat.x.com.lottoset2.menu.nawtang_all_today;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.GroupAdapter;
import app.gallery.ThGovResponseListener;
import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;

/**
 * Today's images of every category: the categories load first (ThGovResponseListener mode 0
 * fills categoryNames and asks for the images), then showData gives each category a page.
 */
public final class MainActivityNawtangAllToday extends AppCompatActivity {
    /**
     * Static, so these arrays outlive this screen and are shared by every instance of it.
     */
    public static JSONArray data = new JSONArray();
    public static JSONArray classifyData = new JSONArray();
    /**
     * Insertion order is kept, so the titles and keys built in showData line up by position with
     * the pages.
     */
    public final LinkedHashMap<Integer, String> categoryNames = new LinkedHashMap<>();
    public RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_nawtang_all_today);
        // The application context keeps the queue from holding this activity.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Mode 0 is the category load; showData runs only after the images arrive as well.
        requestQueue.add(new JsonArrayRequest(
                "https://backend.example/get_category_nawtang_today",
                new ThGovResponseListener(this, 0), new LayoutInflaterHelper()));
    }

    /**
     * Stops the dispatcher threads of the one queue that this screen's loads share.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    /** One page per category, keyed by its id as text (the images' img_group). */
    public final void showData() {
        // Titles and keys are read from the same map in the same order, so index i in both lists
        // is the same category.
        ArrayList<String> titles = new ArrayList<>(categoryNames.values());
        ArrayList<String> keys = new ArrayList<>();
        // For example, category id 12 becomes the key "12", matching an image's img_group.
        for (Integer id : categoryNames.keySet()) keys.add(String.valueOf(id));
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new GroupAdapter(this, classifyData, titles, keys));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Each tab's text is the title at the same position as its page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }
}
