/*
 * Nested-scroll hooks that carry an input type, matching the nested scrolling parent contract.
 */
package app.ui.compat;

import android.view.View;

public interface NestedScrollCallback
{
    public boolean onStartNestedScroll(View child, View target, int axes, int type);

    public void onNestedScrollAccepted(View child, View target, int axes, int type);

    public void onStopNestedScroll(View target, int type);

    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * Implementations write the consumed x and y pixels into consumed[0] and consumed[1], and the
     * child scrolls by the rest.
     */
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
