/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package initialization;

/** Hears that initialization is complete. */
public interface InitListener {
    void onInitialized();
}
