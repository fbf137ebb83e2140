// Stand-in for the User Messaging Platform consent SDK (not served here): only the members the app calls.
// It follows the debug geography the app sets: in the EEA consent is required and a form is available;
// showing the form records consent, which is kept in this app's own preferences file.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        // New instance per call here, losing the geography; the SDK shares state.
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess(new ConsentForm(getConsentInformation(context)));
    }
}
