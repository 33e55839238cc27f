/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package c1;

/** An interstitial's load callback: b on failure, d with the loaded ad. */
public abstract class b_2 {
    public abstract void b(Q0.j_2 error);

    public abstract void d(Object ad);
}
