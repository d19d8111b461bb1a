package app.ui.compat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Listener that receives a WindowInsetsCompat and returns the insets left for the rest of the
 * hierarchy.
 */
public interface InsetsListener
{
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
