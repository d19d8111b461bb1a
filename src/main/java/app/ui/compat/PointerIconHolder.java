/*
 * Wraps a hand pointer icon, or null below API 24, where PointerIcon does not exist.
 */
package app.ui.compat;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder
{
    public Object icon;

    public PointerIconHolder( Object icon )
    {
        this.icon = icon;
    }

    /**
     * The field is typed Object, and callers must treat a null icon as no custom pointer.
     */
    public static PointerIconHolder getSystemIcon( Context context )
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return new PointerIconHolder( PointerIcon.getSystemIcon( context, PointerIcon.TYPE_HAND ) );
        }
        else
        {
            return new PointerIconHolder( null );
        }
    }
}
