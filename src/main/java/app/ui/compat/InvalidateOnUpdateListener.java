/*
 * Invalidates the container's parent on each animation frame, so its drawing follows the animated
 * children.
 */
package app.ui.compat;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import animation.ViewAnimationTarget;

public final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final ViewPropertyAnimatorUpdateListener owner;
    public final View view;

    /**
     * The owner is stored under the wider listener type and cast back on each update, so it must
     * be a ViewAnimationTarget whose container has a View parent.
     */
    public InvalidateOnUpdateListener(ViewAnimationTarget owner, View view)
    {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        // Redraw the container's parent on every animation frame
        ((View) ((ViewAnimationTarget) this.owner).outer.containerView.getParent()).invalidate();
    }
}
