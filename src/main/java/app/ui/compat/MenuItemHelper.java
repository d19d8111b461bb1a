/*
 * Sets a menu item's accessibility description, which MenuItem supports from API 26.
 */
package app.ui.compat;

import android.view.MenuItem;

public final class MenuItemHelper
{
    public static void    setDescription(MenuItem item, CharSequence description)
    {
        item.setContentDescription(description);
    }
}
