/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package V0;

/** Hears that initialization is complete. */
public interface b_2 {
    void a();
}
