// Stand-in for the licence library's LibraryChecker (its licence server always refuses; see README).
package com.github.javiersantos.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import app.licensing.aidl.LicenseResultListenerStub;
import app.licensing.aidl.LicensingServiceProxy;
import app.licensing.aidl.LicensingServiceStub;
import java.security.SecureRandom;

public class LibraryChecker {
    public static final SecureRandom j = new SecureRandom();
    // the only answer the licence server stand-in gives
    public static final int NOT_LICENSED = 0x1;
    public final Context context;
    public LicenseCheckerCallback callback;

    /**
     * The policy and key are ignored here, unlike the library, which uses them to judge each
     * response and verify its signature.
     */
    public LibraryChecker(Context context, ServerManagedPolicy policy, String key) {
        this.context = context;
    }

    // checkAccess: asks the licence server through the licensing IPC
    public synchronized void a(LicenseCheckerCallback callback) {
        this.callback = callback;
        String packageName = context != null ? context.getPackageName() : null;
        try {
            new LicensingServiceProxy(new RefusingServer()).checkLicense(j.nextInt(), packageName, new ResultListener());
        } catch (RemoteException e) {
            new ResultListener().verifyLicense(NOT_LICENSED, null, null);
        }
    }

    public class ResultListener extends LicenseResultListenerStub {
        // Nothing is validated: every answer is a refusal, delivered on the main looper.
        public void verifyLicense(final int responseCode, String signedData, String signature) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.dontAllow(responseCode);
                }
            });
        }
    }

    // The licence server stand-in: every request is answered NOT_LICENSED, with no signed data.
    public static class RefusingServer extends LicensingServiceStub {
        @Override
        public void checkLicense(long nonce, String packageName, ResultListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.vending.licensing.ILicenseResultListener");
                data.writeInt(NOT_LICENSED);
                data.writeString(null);
                data.writeString(null);
                listener.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
