/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package F1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs the consent update on the main thread, where its listeners are called. */
public final class y_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
