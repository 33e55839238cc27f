/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package B0;

/** The builder of a Q0.f request. */
public class m_2 extends adbuilder.RequestBuilder {
}
