package app.util2;

/**
 * The type with only one value: the Unit object.
 */
final public class Unit {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }

    private Unit() {
    }
}
