// Stand-in for a Google UMP internal (the consent form loader): the form in b, if any, is handed over; otherwise the load fails.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicReference;

public final class zzd {
    static final zzd instance = new zzd();

    /**
     * The available consent form; none unless one is put here.
     */
    public final AtomicReference<ConsentForm> b = new AtomicReference<>();

    public static zzd a(Context context) {
        return instance;
    }

    public zzd c() {
        return this;
    }

    public void a(final UserMessagingPlatform.OnConsentFormLoadSuccessListener success, final UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ConsentForm form = b.get();
                if (form != null) {
                    success.onConsentFormLoadSuccess(form);
                } else {
                    failure.onConsentFormLoadFailure(new FormError(1, "No available form"));
                }
            }
        });
    }
}
