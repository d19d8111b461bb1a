/*
 * Routes unhandled key events, available from API 28, to an UnhandledKeyAction.
 */
package app.ui.compat;

import android.view.KeyEvent;
import android.view.View;

import input.UnhandledKeyAction;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener
{
    public final UnhandledKeyAction handler;

    public UnhandledKeyListener(UnhandledKeyAction handler)
    {
        this.handler = handler;
    }

    /**
     * The view and the event are ignored, and returning true marks the key as consumed.
     */
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event)
    {
        return this.handler.onUnhandledKey();
    }
}
