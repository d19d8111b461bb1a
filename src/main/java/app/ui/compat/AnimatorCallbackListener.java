/*
 * Adapts platform Animator events to an AnimatorCallback, binding one view when the listener is
 * built.
 */
package app.ui.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter
{
    public final AnimatorCallback callback;
    public final View view;

    public AnimatorCallbackListener( AnimatorCallback callback, View view )
    {
        this.callback = callback;
        this.view = view;
    }

    /**
     * Only cancellation passes the stored view, and repeat events fall through to the adapter's
     * empty defaults.
     */
    @Override
    public final void onAnimationCancel(Animator animator)
    {
        this.callback.onAnimationCancel( this.view );
    }

    /**
     * Start and end forward no arguments, so the callback must already know its target.
     */
    @Override
    public final void onAnimationEnd(Animator animator)
    {
        this.callback.onAnimationEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        this.callback.onAnimationStart();
    }
}
