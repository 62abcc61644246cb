package app.util2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a generic pair of two values.
 *
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param <A> type of the first value.
 * @param <B> type of the second value.
 */
public final class Pair<A, B> implements Serializable {
    /**
     * Either component may be null; equality and hashing both accept nulls.
     */
    private final A first;

    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    /**
     * Returns first value.
     */
    public final A component1() {
        return first;
    }

    /**
     * Returns second value.
     */
    public final B component2() {
        return second;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Pair)) return false;
        Pair pair = (Pair) obj;
        // Two pairs are equal only if both components are equal, checked in order.
        if (!Intrinsics.areEqual(this.first, pair.first)) return false;
        if (!Intrinsics.areEqual(this.second, pair.second)) return false;
        return true;
    }

    public int hashCode() {
        // A null component counts as hash 0; for example component hashes 1 and 2 give 1 * 31 + 2
        // = 33.
        int result = (first == null ? 0 : first.hashCode()) * 31;

        return result + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
