/*
 * Client side of the licensing call: checkLicense packs the nonce, package name and listener
 * binder into a parcel and sends it as call 1 to the binder given to the constructor.
 */
package app.licensing.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.vending.licensing.ILicensingService;
import com.github.javiersantos.licensing.LibraryChecker;

public final class LicensingServiceProxy implements ILicensingService {
  public final IBinder remote;

  public LicensingServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void checkLicense(long nonce, String packageName, LibraryChecker.ResultListener listener) throws RemoteException {
    Parcel _data = Parcel.obtain();

    try {
      _data.writeInterfaceToken("com.android.vending.licensing.ILicensingService");
      _data.writeLong(nonce);
      _data.writeString(packageName);
      _data.writeStrongBinder(listener);
      // Flag 1 makes the call one-way, so no reply parcel is used and the result comes back later
      // through the listener's binder. The finally block recycles the parcel even if transact
      // throws.
      if (!this.remote.transact(1, _data, (Parcel)null, 1)) {
        // a failed transaction is not retried
        int fallback = LicensingServiceStub.fallbackFlag;
      }
    } finally {
      _data.recycle();
    }
  }
}
