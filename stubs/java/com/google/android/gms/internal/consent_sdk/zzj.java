// Stand-in for a Google UMP internal (the ConsentInformation implementation): an update request reports success.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    public static final zzj instance = new zzj();

    public final zzd c = zzd.instance;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, final OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // The parameters and the failure listener are ignored, and success always follows in a
        // main-looper post without the server request that UMP makes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }

    // A form is available once one is put in the loader's slot.
    @Override
    public boolean isConsentFormAvailable() {
        return c.b.get() != null;
    }
}
