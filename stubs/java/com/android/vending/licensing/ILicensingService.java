// Stand-in for the licence library's ILicensingService (the Play licensing service interface; see README).
package com.android.vending.licensing;

import android.os.IInterface;
import android.os.RemoteException;
import com.github.javiersantos.licensing.LibraryChecker;

public interface ILicensingService extends IInterface {
    /**
     * The real AIDL takes an ILicenseResultListener here.
     */
    void checkLicense(long nonce, String packageName, LibraryChecker.ResultListener listener) throws RemoteException;
}
