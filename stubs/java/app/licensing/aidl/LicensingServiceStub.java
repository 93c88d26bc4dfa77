// Stand-in for the licence library's LicensingServiceStub (ILicensingService.Stub, the service side of the licence IPC; see README).
package app.licensing.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.vending.licensing.ILicensingService;
import com.github.javiersantos.licensing.LibraryChecker;

public abstract class LicensingServiceStub extends Binder implements ILicensingService {
    public static int fallbackFlag;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.android.vending.licensing.ILicensingService");
        long nonce = data.readLong();
        String packageName = data.readString();
        // Casts the binder straight to the listener; generated AIDL stubs wrap it with asInterface
        // instead.
        checkLicense(nonce, packageName, (LibraryChecker.ResultListener) data.readStrongBinder());
        return true;
    }
}
