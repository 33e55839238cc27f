/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package Q0;

/** An ad load error; c holds its message. */
public class j_2 {
    public final String c;

    public j_2(String message) {
        this.c = message;
    }
}
