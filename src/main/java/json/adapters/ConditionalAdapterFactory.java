package json.adapters;

import json.TypeAdapterFactory;
import json.internal.ConstructorProvider;

public final class ConditionalAdapterFactory implements TypeAdapterFactory {
    private final ConstructorProvider delegate;
    /**
     * Package-private, so code in this package reads the flag directly.
     */
    final boolean nullSafe;

    public ConditionalAdapterFactory(ConstructorProvider delegate, boolean nullSafe) {
        this.delegate = delegate;
        this.nullSafe = nullSafe;
    }

}
