/*
 * Holds one public int constant; the class is abstract, so it cannot be instantiated directly.
 */
package app.resid;

public abstract class LayoutResources {
    public static final int resourceId = 0x7f0c00b0;
}
