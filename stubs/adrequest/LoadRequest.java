/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package adrequest;

import adbuilder.RequestBuilder;

/** An ad request. */
public class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
