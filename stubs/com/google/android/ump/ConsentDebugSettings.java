// Stand-in for the User Messaging Platform (not served): the consent update succeeds, ads may be
// requested, and the privacy-options status is NOT_REQUIRED unless a test sets it.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
