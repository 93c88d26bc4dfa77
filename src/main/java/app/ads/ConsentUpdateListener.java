/*
 * Reacts to a successful UMP consent-info update by loading the consent form for the held
 * activity, if the shared MediationInitializer.consentInformation says one is available.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentFormLoadListener;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Activity activity;

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Load the consent form only when one is available.
        if (MediationInitializer.consentInformation.isConsentFormAvailable()) {
            ConsentFormLoadListener formLoadListener = new ConsentFormLoadListener(activity, 2);
            // The kind-0 adapter serves as the load-failure listener, and its failure callback is
            // empty, so a failed form load is dropped.
            DispatchAdapter adLoadCallback = new DispatchAdapter(0);
            UserMessagingPlatform.loadConsentForm(activity, formLoadListener, adLoadCallback);
        }
    }
}
