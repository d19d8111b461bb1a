package animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/**
 * Update listener of a bar's animation: each frame redraws the parent of the bar's container view.
 */
public final class ViewAnimationTarget implements ViewPropertyAnimatorUpdateListener {
    public final Bar outer;

    public ViewAnimationTarget(Bar outer) {
        this.outer = outer;
    }

    /**
     * The parent is invalidated, not the animated view, so the area the bar moves through redraws
     * each frame. The container must sit under a View parent; a null or non-View parent throws
     * here.
     */
    @Override
    public void onAnimationUpdate(View view) {
        ((View) outer.containerView.getParent()).invalidate();
    }

    /**
     * The bar whose container view is animated.
     */
    public static final class Bar {
        public final View containerView;

        public Bar(View containerView) {
            this.containerView = containerView;
        }
    }
}
