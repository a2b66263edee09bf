// Stand-in for the User Messaging Platform (not served): the consent update succeeds, ads may be
// requested, and the privacy-options status is NOT_REQUIRED unless a test sets it.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
