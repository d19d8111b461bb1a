/*
 * Callbacks for an animation's start, end and cancel events.
 */
package app.ui.compat;

import android.view.View;

public interface AnimatorCallback
{
    public void onAnimationCancel( View view );
    public void onAnimationEnd();
    public void onAnimationStart();
}
