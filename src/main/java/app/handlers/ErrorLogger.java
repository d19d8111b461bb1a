package app.handlers;

import cat.x.com.lottoset2.MainActivity;

import org.json.JSONArray;

import request.RequestError;
import request.RequestHelper;

/**
 * Error listener that only prints the request error's stack trace.
 */
public final class ErrorLogger implements RequestHelper.ErrorListener {
    @Override
    public final void onError(RequestError value) {
        JSONArray v = MainActivity.announcements;
        value.printStackTrace();
    }
}
