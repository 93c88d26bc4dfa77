// Stand-in for Google UMP's UserMessagingPlatform (the listener types, the consent information and the form loader).
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return zzj.instance;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        // The form comes from the shared zzd slot, so loading fails unless a form was put there,
        // and no form is fetched.
        zzd.a(context).c().a(success, failure);
    }
}
