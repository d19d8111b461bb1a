/*
 * Declares the content MIME types a view accepts, an API 31 call.
 */
package app.ui.compat;

import android.view.View;

public final class ViewContentHelper
{
    public static void setReceiveMimeTypes(View view, String[] mimeTypes)
    {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
