// Stand-in for the User Messaging Platform consent SDK (not served here): only the members the app calls.
// It follows the debug geography the app sets: in the EEA consent is required and a form is available;
// showing the form records consent, which is kept in this app's own preferences file.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    /** The user agrees at once: consent is recorded and the form is dismissed. */
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        information.recordConsent();
        onDismissed.onConsentFormDismissed(null);
    }
}
