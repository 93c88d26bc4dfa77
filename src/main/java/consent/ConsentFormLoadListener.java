/*
 * Bridges the consent flow. Once a form has loaded, it is shown over the stored activity, and this
 * same object is passed as the dismissal listener, so one instance serves both callbacks.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Shows the consent form once it has loaded, over activity, and hears its dismissal. Only kind 2
 * is built (app.ads.ConsentUpdateListener); the kind does not change what it does.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    /**
     * Must still be alive when the load succeeds, because the form is shown over it.
     */
    public final Activity activity;
    public final int kind;

    public ConsentFormLoadListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(activity, this);
    }

    // The user's choice is kept by the form; nothing more to do once it is closed.
    @Override
    public void onConsentFormDismissed(FormError error) {
    }
}
