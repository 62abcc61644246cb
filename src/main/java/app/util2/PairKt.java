package app.util2;

public abstract class PairKt {

    /**
     * Creates a [Pair] from the two given values.
     */
    public static final <A, B> Pair<A, B> to(A first, B second) {
        // Same as calling the constructor; the first argument becomes the first component.
        return new Pair(first, second);
    }
}
