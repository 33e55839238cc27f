/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package adbuilder;

/** The builder of an ad request. */
public class RequestBuilder {
}
