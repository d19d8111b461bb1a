package app.ui.compat;

import android.view.View;

/**
 * Listener that receives a ViewInsets and returns the insets left for the rest of the hierarchy.
 */
public interface InsetsListener
{
    public ViewInsets onApplyWindowInsets(View v, ViewInsets insets);
}
