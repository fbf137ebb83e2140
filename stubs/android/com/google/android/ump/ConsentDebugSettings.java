// Stand-in for the User Messaging Platform consent SDK (not served here): only the members the app calls.
// It follows the debug geography the app sets: in the EEA consent is required and a form is available;
// showing the form records consent, which is kept in this app's own preferences file.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

        private DebugGeography() {}
    }

    public static class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

        public Builder(Context context) {}

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
