/*
 * A binder proxy whose superclass receives the given IBinder and the fixed ISignInService
 * interface descriptor.
 */
package app.signin.parcel;

import android.os.IBinder;

public final class SignInServiceProxy extends i5.a_2
   {
  public SignInServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.signin.internal.ISignInService");
  }
}
