/*
 * Exposes a single resource id constant, set in a static initializer.
 */
package constants;

public abstract class ResourceIdB {

    public static final int resourceId;

    static {
        resourceId = 2131165294;
    }

}
