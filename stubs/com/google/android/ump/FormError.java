/* Stand-in for Google's consent SDK (User Messaging Platform), which is not served here: no consent server is reached. */
package com.google.android.ump;

/** A consent error. */
public final class FormError {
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
