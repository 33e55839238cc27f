/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package F1;

/** Holds the consent information. */
public final class M_2 {
    public final S_2 consentInfo;

    M_2(b_2 manager) {
        this.consentInfo = new S_2(manager);
    }

    public S_2 a_4() {
        return consentInfo;
    }
}
