/*
 * Volley error listener shared by two owners. onErrorResponse always prints the error's stack
 * trace. For type 0 it then shows a short "Error 2" toast in the fragment's context. For any other
 * type it calls finishLoading on the activity and shows no message.
 */
package menu.stat;

import android.widget.Toast;

import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared error handler; type 0 expects a NawtangStatFragment owner and any other type a
 * GarriNoActivity.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final int type;
    public final Object owner;

    public ErrorCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (type) {
            case 0:
                NawtangStatFragment nawtangStatFragment = (NawtangStatFragment) this.owner;
                int defaultFlag = NawtangStatFragment.defaultFlag;
                // A null owner throws NullPointerException here, before any logging or toast.
                Intrinsics.checkNotNullParameter(nawtangStatFragment, "this$0");
                error.printStackTrace();
                Toast.makeText(nawtangStatFragment.getContext(), "Error 2", Toast.LENGTH_SHORT).show();
                break;
            default:
                GarriNoActivity activity = (GarriNoActivity) owner;
                int noState = GarriNoActivity.NO_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                error.printStackTrace();
                // No toast is shown on this path; the activity is told only through finishLoading.
                activity.finishLoading();
                break;
        }
    }
}
