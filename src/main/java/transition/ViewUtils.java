/*
 * Chooses one version-specific implementation when the class loads, based on the SDK level, and
 * forwards the static view operations to it, so callers never branch on the platform version
 * themselves. It also defines two Property objects for animators: translationAlpha, which routes
 * through the same forwarded alpha methods, and clipBounds, which uses ViewCompat. The overlay
 * factories wrap the given view in a new adapter object on each call.
 */
package transition;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

abstract class ViewUtils {

    private static final ViewUtilsBase impl;
    static final Property translationAlphaProperty;
    static final Property clipBoundsProperty;

    static {
        final int version = Build.VERSION.SDK_INT;
        // Example: SDK 26 fails the first check and passes the second, so ViewUtilsApi23 is used;
        // SDK 21 falls through to ViewUtilsDefault.
        if (version >= 29) {
            impl = new ViewUtilsApi29();
        } else if (version >= 23) {
            impl = new ViewUtilsApi23();
        } else {
            impl = new ViewUtilsDefault();
        }

        // The raw Property is typed Float.class; get and set cast the object to View, so passing
        // anything else throws ClassCastException.
        translationAlphaProperty = new Property(Float.class, "translationAlpha") {
            public Float getAlpha(View view) {
                return ViewUtils.getTransitionAlpha(view);
            }

            public void setAlpha(View view, Float alpha) {
                ViewUtils.setTransitionAlpha(view, alpha);
            }

            @Override
            public Object get(final Object object)
            {
                return this.getAlpha((View) object);
            }

            @Override
            public void set(final Object object, final Object value)
            {
                // A null value throws NullPointerException when the Float is unboxed for
                // setTransitionAlpha.
                this.setAlpha((View) object, (Float) value);
            }
        };

        // Typed Rect.class and backed by ViewCompat, so it does not depend on the selected
        // implementation.
        clipBoundsProperty = new Property(Rect.class, "clipBounds") {
            public Rect getClipBounds(View view) {
                return ViewCompat.getClipBounds(view);
            }

            public void setClipBounds(View view, Rect clipBounds) {
                ViewCompat.setClipBounds(view, clipBounds);
            }

            @Override
            public Object get(final Object object)
            {
                return this.getClipBounds((View) object);
            }

            @Override
            public void set(final Object object, final Object value)
            {
                this.setClipBounds((View) object, (Rect) value);
            }
        };
    }

    static void suspendLayout(View view) {
        impl.suspendLayout(view);
    }

    /**
     * A new ViewOverlayAdapter is created on each call; nothing is cached per view.
     */
    static Overlay createOverlay(View view) {
        return new ViewOverlayAdapter(view);
    }

    static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    static WindowOverlay createWindowOverlay(View view) {
        return new ViewWindowOverlay(view);
    }

    static void resetAlpha(View view) {
        impl.resetAlpha(view);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    static void setVisibility(View view, int visibility) {
        impl.setVisibility(view, visibility);
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

}
