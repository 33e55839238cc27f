/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package Q0;

/** An ad request, built by a B0.m_2. */
public class f extends adrequest.LoadRequest {
    public f(B0.m_2 builder) {
        super(builder);
    }
}
