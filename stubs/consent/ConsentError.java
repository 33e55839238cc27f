/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package consent;

/** A consent error. */
public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
