// Stand-in for the User Messaging Platform (not served): the consent update succeeds, ads may be
// requested, and the privacy-options status is NOT_REQUIRED unless a test sets it.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
