/*
 * Receives license-check results over Binder: the constructor registers this object under the
 * listener descriptor, and call 1 is decoded into a protocol version and two strings for
 * verifyLicense. Subclasses must also be LibraryChecker.ResultListener, because the stub casts
 * itself to that type.
 */
package app.licensing.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.github.javiersantos.licensing.LibraryChecker;

public abstract class LicenseResultListenerStub extends Binder implements IInterface {
  public LicenseResultListenerStub() {
    this.attachInterface(this, "com.android.vending.licensing.ILicenseResultListener");
  }

  /**
   * Call 1 must start with the interface token, or enforceInterface rejects the parcel. Code
   * 1598968902 replies with the descriptor string, and any other code goes to Binder's default
   * handling.
   */
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        data.enforceInterface("com.android.vending.licensing.ILicenseResultListener");
        int protocolVersion = data.readInt();
        String responseData = data.readString();
        String signature = data.readString();
        ((LibraryChecker.ResultListener) this).verifyLicense(protocolVersion, responseData, signature);
        return true;
      case 1598968902:
        reply.writeString("com.android.vending.licensing.ILicenseResultListener");
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
