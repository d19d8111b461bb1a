/*
 * Groups small helpers: a Volley error handler that only prints the stack trace, a checked layout
 * inflation call, and two lookups over integer priority codes 1 to 5.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LayoutInflaterHelper implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError value) {
        JSONArray array = MainActivityNawtangAllToday.data;
        value.printStackTrace();
    }

    /**
     * Inflates through the context's LayoutInflater, following LayoutInflater.inflate rules for
     * attachToParent, and fails with a Kotlin null-check exception carrying msg if inflation
     * yields null.
     */
    public static View inflateView(Context context, int layout, ViewGroup parent, boolean attachToParent, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layout, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(view, msg);
        return view;
    }

    /**
     * Codes 1 to 3 give false and 4 and 5 give true; any other value reaches throw null and raises
     * a NullPointerException.
     */
    public static boolean isHighPriority(int priority) {
        if (priority == 1) return false;
        if (priority == 2) return false;
        if (priority == 3) return false;
        if (priority == 4) return true;
        if (priority == 5) return true;
        throw null;
    }

    /**
     * Codes 1 to 4 map to names; every other code, 5 included, returns the literal text "null".
     */
    public static String priorityName(int priority) {
        if (priority == 1) return "LOW";
        if (priority == 2) return "NORMAL";
        if (priority == 3) return "HIGH";
        if (priority == 4) return "IMMEDIATE";
        return "null";
    }
}
