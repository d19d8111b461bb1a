/*
 * Holds three separate pieces: a lookup from codes 1 to 28 to standard Java system property names,
 * a Volley success callback that stores the announcements array, and a title strategy for two
 * tabs.
 */
package app.handlers;

import cat.x.com.lottoset2.MainActivity;
import cat.x.com.lottoset2.R;

import org.json.JSONArray;

import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SystemPropertyKeys implements Response.Listener<JSONArray>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * For example, 1 gives java.version and 20 gives os.name; any code outside 1 to 28 reaches
     * throw null and raises a NullPointerException.
     */
    public static String getSystemPropertyKey(int key) {
        if (key == 1) return "java.version";
        if (key == 2) return "java.vendor";
        if (key == 3) return "java.vendor.url";
        if (key == 4) return "java.home";
        if (key == 5) return "java.vm.specification.version";
        if (key == 6) return "java.vm.specification.vendor";
        if (key == 7) return "java.vm.specification.name";
        if (key == 8) return "java.vm.version";
        if (key == 9) return "java.vm.vendor";
        if (key == 10) return "java.vm.name";
        if (key == 11) return "java.specification.version";
        if (key == 12) return "java.specification.vendor";
        if (key == 13) return "java.specification.name";
        if (key == 14) return "java.class.version";
        if (key == 15) return "java.class.path";
        if (key == 16) return "java.library.path";
        if (key == 17) return "java.io.tmpdir";
        if (key == 18) return "java.compiler";
        if (key == 19) return "java.ext.dirs";
        if (key == 20) return "os.name";
        if (key == 21) return "os.arch";
        if (key == 22) return "os.version";
        if (key == 23) return "file.separator";
        if (key == 24) return "path.separator";
        if (key == 25) return "line.separator";
        if (key == 26) return "user.name";
        if (key == 27) return "user.home";
        if (key == 28) return "user.dir";
        throw null;
    }

    @Override
    public void onResponse(JSONArray obj) {
        var value = (JSONArray) obj;
        // The array replaces the static MainActivity.announcements as it is, null or empty
        // included, and no view is updated.
        MainActivity.announcements = value;
    }

    /** Titles of A02's two statistic tabs: 5 days, then 10 days. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the 5-day title, and every other position gets the 10-day title.
        tab.setText(position == 0 ? R.string.nawtang_tab_5_day : R.string.nawtang_tab_10_day);
    }
}
