/*
 * Receives the completion of mobile ads initialization and takes no action on the status beyond
 * reading MainActivity2.DEFAULT_FLAG.
 */
package app.handlers;

import cat.x.com.lottoset2.MainActivity2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Main2InitCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus response) {
        int flags = MainActivity2.DEFAULT_FLAG;
    }
}
