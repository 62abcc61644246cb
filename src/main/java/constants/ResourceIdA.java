/*
 * Holds one resource id constant, assigned once in a static initializer.
 */
package constants;

public abstract class ResourceIdA {

    public static final int resourceId;

    static {
        resourceId = 2130969174;
    }

}
