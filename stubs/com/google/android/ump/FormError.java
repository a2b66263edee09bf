// Stand-in for the User Messaging Platform (not served): the consent update succeeds, ads may be
// requested, and the privacy-options status is NOT_REQUIRED unless a test sets it.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
