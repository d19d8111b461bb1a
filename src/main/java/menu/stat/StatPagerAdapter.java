package menu.stat;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseActivity;

import checks.NullChecks;

/**
 * Pager with two pages, matching the two linkType values of NawtangStatFragment.
 */
public final class StatPagerAdapter extends FragmentStateAdapter {
    public StatPagerAdapter(BaseActivity activity) {
        super(activity);
        NullChecks.checkParameter(activity, "activity");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
