/*
 * Defines what every behavior must support: a constructor taking a Context and an AttributeSet,
 * plus an attach hook that does nothing unless overridden.
 */
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the behaviors that CoordinatorLayoutParams inflates from a layout_behavior attribute.
 */
public abstract class LayoutBehavior {
    /**
     * The test's Behavior subclass passes both arguments through this constructor.
     */
    public LayoutBehavior(Context context, AttributeSet attrs) {
    }

    /**
     * Called once the behavior is attached to its layout params.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
