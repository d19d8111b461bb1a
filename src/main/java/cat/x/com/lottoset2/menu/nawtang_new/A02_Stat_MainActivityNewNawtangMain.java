/*
 * Sets up the statistics screen of one menu entry. onCreate copies the title and four links from
 * the launching intent into static fields and shows the title. It then builds a ViewPager2 whose
 * pages come from StatPagerAdapter and whose tabs SystemPropertyKeys configures.
 */
package cat.x.com.lottoset2.menu.nawtang_new;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.handlers.SystemPropertyKeys;

import cat.x.com.lottoset2.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import menu.stat.ClickFinishListener;
import menu.stat.StatPagerAdapter;

/**
 * Statistics of one menu entry: a 5 day and a 10 day tab, each a NawtangStatFragment reading the
 * links below.
 */
public final class A02_Stat_MainActivityNewNawtangMain extends AppCompatActivity {
    /**
     * Static so the pages can read them without arguments. Each onCreate overwrites them, so the
     * screen opened most recently wins, and a missing extra leaves null.
     */
    public static String title, link5Day, link10Day, linkDetail5Day, linkDetail10Day;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new_nawtang_main);

        title = getIntent().getStringExtra("title_name");
        link5Day = getIntent().getStringExtra("link_5_day");
        link10Day = getIntent().getStringExtra("link_10_day");
        linkDetail5Day = getIntent().getStringExtra("link_detail_5_day");
        linkDetail10Day = getIntent().getStringExtra("link_detail_10_day");

        TextView titleView = findViewById(R.id.text_view_title_name);
        titleView.setText(title);
        ImageView backView = findViewById(R.id.image_view_button_back);
        backView.setOnClickListener(new ClickFinishListener(this, 0));

        // The fields above are assigned before the adapter is set, so pages created from here
        // already see this screen's links.
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new StatPagerAdapter(this));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        new TabLayoutMediator(tabLayout, viewPager, new SystemPropertyKeys()).attach();
    }
}
