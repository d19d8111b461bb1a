package app.handlers;

import cat.x.com.lottoset2.MainActivity2;

import loading.LoadListener;
import loading.LoadResult;

/**
 * Load callback that ignores the result it is passed.
 */
public final class ActivityStateReader implements LoadListener {
    @Override
    public final void onLoaded(LoadResult response) {
        int flags = MainActivity2.DEFAULT_FLAG;
    }
}
