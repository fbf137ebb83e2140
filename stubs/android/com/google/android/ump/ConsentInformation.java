// Stand-in for the User Messaging Platform consent SDK (not served here): only the members the app calls.
// It follows the debug geography the app sets: in the EEA consent is required and a form is available;
// showing the form records consent, which is kept in this app's own preferences file.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private static final String OBTAINED_KEY = "consentObtained";
    private final SharedPreferences store;
    private boolean inEea;

    ConsentInformation(Context context) {
        store = context.getSharedPreferences("consentStandIn", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        ConsentDebugSettings settings = parameters.debugSettings;
        inEea = settings != null && settings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return inEea;
    }

    public int getConsentStatus() {
        // Before any update this gives NOT_REQUIRED; the SDK reports UNKNOWN until its first
        // update.
        if (!inEea) return ConsentStatus.NOT_REQUIRED;
        return store.getBoolean(OBTAINED_KEY, false) ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    }

    void recordConsent() {
        store.edit().putBoolean(OBTAINED_KEY, true).apply();
    }
}
