package app.util2;

/**
 * Marker held by a lazy value until its initializer has run; it is compared by identity.
 */
final class UninitializedValue {
    static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
