/*
 * Per-child layout parameters for a CoordinatorLayout-style parent. The XML constructor reads
 * gravity, anchor, keyline, inset edges and an optional behavior class name from the
 * CoordinatorLayout_Layout attributes. A named behavior is resolved to a full class name, built
 * through a cached reflective constructor and then told it was attached to these params. The copy
 * constructors copy only what the superclass copies, leaving every coordinator-specific field at
 * its default.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * ThreadLocal gives each thread its own name-to-constructor map, so the plain HashMap inside
     * is never shared between threads.
     */
    public static final ThreadLocal<Map<String, Constructor<LayoutBehavior>>> BEHAVIOR_CONSTRUCTORS =
            new ThreadLocal<>();
    /**
     * Default package for short behavior names that contain no dot; it is the package of the
     * CoordinatorLayout class.
     */
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    public LayoutBehavior behavior;
    public boolean didBlockInteraction;
    public boolean didBlockNestedScroll;
    /**
     * -1 means no keyline; the XML constructor changes it only when layout_keyline is given.
     */
    public int keyline = -1;
    public final Rect tempRect = new Rect();
    public int gravity = 0;
    public boolean hasBehavior = false;
    public int anchorGravity = 0;
    public int insetType = 0;
    /**
     * -1 means no anchor; the XML constructor reads the anchor view id from layout_anchor.
     */
    public int anchorIdRes = -1;
    public View anchorView = null;
    public View dodgeView = null;
    public int insetEdge = 0;
    public int dodgeInsetEdge = 0;
    public int dodgeGravity = 0;

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
        gravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        anchorIdRes = a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        anchorGravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        keyline = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        insetEdge = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        dodgeInsetEdge = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // hasBehavior records that the attribute exists even when its value is empty. In that case
        // parseBehavior returns null and behavior stays null.
        hasBehavior = a.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (hasBehavior) {
            behavior = parseBehavior(context, attrs, a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior));
        }
        a.recycle();

        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    private LayoutBehavior parseBehavior(Context context, AttributeSet attrs,
        String name) {
        // A null or empty name yields no behavior rather than an error.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // Example: with app package p, the name .Sheet becomes p.Sheet, a.b.Sheet is kept as is,
        // and Sheet becomes the CoordinatorLayout package plus .Sheet.
        final String fullName;
        if (name.startsWith(".")) {
            // Relative to the app package. Prepend the app package name.
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            // Fully qualified package name.
            fullName = name;
        } else {
            // Assume stock behavior in this package (if we have one)
            fullName = !TextUtils.isEmpty(WIDGET_PACKAGE_NAME)
                ? (WIDGET_PACKAGE_NAME + '.' + name)
                : name;
        }

        try {
            // Constructors are cached by full class name in the map held by BEHAVIOR_CONSTRUCTORS. This way each
            // behavior class is resolved reflectively only once.
            Map<String, Constructor<LayoutBehavior>> constructors
                = BEHAVIOR_CONSTRUCTORS.get();
            if (constructors == null) {
                constructors = new HashMap<>();
                BEHAVIOR_CONSTRUCTORS.set(constructors);
            }
            Constructor<LayoutBehavior> c = constructors.get(fullName);
            if (c == null) {
                // Passing false loads the class without running its static initializers yet, and
                // the context's class loader lets classes defined in the app resolve.
                final Class<LayoutBehavior> clazz = (Class<LayoutBehavior>) Class.forName(fullName, false,
                    context.getClassLoader());
                // The behavior class must have a public constructor with the parameter types (Context, AttributeSet).
                // newInstance passes (context, attrs).
                c = clazz.getConstructor(Context.class, AttributeSet.class);
                // Access checks are turned off once here, so the cached constructor can be invoked
                // on later calls without repeating them.
                c.setAccessible(true);
                constructors.put(fullName, c);
            }
            // Each call still creates a new behavior instance; only the class and constructor
            // lookup is cached.
            return c.newInstance(context, attrs);
        } catch (Exception e) {
            // Any failure, such as a missing class, no matching constructor or a constructor that
            // throws, becomes an unchecked exception naming the resolved class.
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }

    /**
     * Type 0 reports didBlockInteraction and type 1 reports didBlockNestedScroll; any other value
     * returns false.
     */
    public final boolean isBlockingInteraction(int type) {
        switch (type) {
            case 0:
                return didBlockInteraction;
            case 1:
                return didBlockNestedScroll;
        }
        return false;
    }
}
