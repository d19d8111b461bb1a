/*
 * Captures a context, an ad unit id, a request and a callback. On run it builds a j70 from the
 * context and id, then passes u3_2.a(ad.b, request.a) and an i70 wrapping the callback and that
 * j70 to the j70's q60 field. A RemoteException from that call is logged. An IllegalStateException
 * anywhere in run is reported through u40 under the load tag instead of propagating.
 */
package app.ads.reward;

import android.content.Context;
import android.os.RemoteException;

import d4.e2_2;
import d4.u3_2;

import support.util.i70;
import support.util.j70;
import support.util.l31;
import support.util.q60;
import support.util.u40;
import support.util.y90;

import w3.e_2;

public final class RewardedInterstitialLoadTask implements Runnable {
  public final Context context;
  public final String adUnitId;
  public final e_2 request;
  public final l31 callback;

  public RewardedInterstitialLoadTask(Context context, String adUnitId, e_2 request, l31 callback) {
    super();
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Context context = this.context;
    String adUnitId = this.adUnitId;
    e_2 request = this.request;
    l31 callback = this.callback;
    try {
      j70 ad = new j70(context, adUnitId);
      e2_2 info = request.a;
      try {
        q60 service = ad.a;
        // When the j70 has no q60, the request is dropped and this method never creates the i70
        // that carries the callback.
        if (service != null) {
          service.O1(u3_2.a(ad.b, info), new i70(callback, ad));
        }
      } catch (RemoteException remoteException) {
        y90.i("#007 Could not call remote method.", remoteException);
      }
    } catch (IllegalStateException exception) {
      u40.c(context).b("RewardedInterstitialAd.load", exception);
    }
  }
}
