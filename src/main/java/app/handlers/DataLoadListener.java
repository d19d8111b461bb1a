package app.handlers;

import cat.x.com.lottoset2.MainActivity;

import org.json.JSONArray;

import loading.LoadListener;
import loading.LoadResult;

/**
 * Load callback that ignores the result it is passed.
 */
public final class DataLoadListener implements LoadListener {
    @Override
    public final void onLoaded(LoadResult response) {
        JSONArray array = MainActivity.announcements;
    }
}
