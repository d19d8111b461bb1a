/*
 * ViewPager2 adapter with exactly two pages. Each page is a new NawtangStatFragment whose linkType
 * equals its position: 0 for the 5-day links and 1 for the 10-day links.
 */
package menu.stat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StatPagerAdapter extends FragmentStateAdapter {
    public StatPagerAdapter(AppCompatActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        NawtangStatFragment fragment = new NawtangStatFragment();
        // linkType is a plain field, so a fragment the system recreates comes back with 0.
        fragment.linkType = position;
        return fragment;
    }
}
