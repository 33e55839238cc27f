/* Stand-in for Google's consent SDK (User Messaging Platform), which is not served here: no consent server is reached. */
package com.google.android.ump;

/** The consent update's parameters, made by its Builder. */
public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
