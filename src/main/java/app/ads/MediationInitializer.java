/*
 * Fetches the UMP consent status for the given activity and stores the resulting
 * ConsentInformation in a static field, so the latest call wins for every later reader. The
 * refresh is asynchronous: initialize returns at once, and the success path continues in
 * ConsentUpdateListener.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Shared set-up before any network's SDK starts: refreshes the consent information, and
 * ConsentUpdateListener then loads the consent form when one is available. The same for every
 * network.
 */
public final class MediationInitializer {
    /**
     * Null until initialize first runs. Each call replaces it.
     */
    public static ConsentInformation consentInformation;

    public static void initialize(Activity activity, String network) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // A failed refresh is ignored; the ads still load.
        consentInformation.requestConsentInfoUpdate(activity, params, new ConsentUpdateListener(activity),
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError error) {
                    }
                });
    }
}
