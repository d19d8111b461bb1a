/*
 * Receives notice that mobile ads initialization has finished, ignores the status and only reads
 * the static MainActivity.announcements array.
 */
package app.handlers;

import cat.x.com.lottoset2.MainActivity;

import org.json.JSONArray;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainInitCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus response) {
        JSONArray array = MainActivity.announcements;
    }
}
