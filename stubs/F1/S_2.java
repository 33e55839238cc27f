/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package F1;

/** The consent information: d is set under the lock c when an update is requested. */
public final class S_2 {
    public final b_2 b;
    public final Object c = new Object();
    public boolean d;
    /** Set by a successful update. */
    public boolean adsAllowed;

    S_2(b_2 manager) {
        this.b = manager;
    }

    public boolean a() {
        return canRequestAds();
    }

    public boolean canRequestAds() {
        synchronized (c) {
            return adsAllowed;
        }
    }
}
