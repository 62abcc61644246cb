package json.adapters;

import json.TypeAdapterFactory;
import json.internal.ConstructorProvider;

public final class BoundAdapterFactory implements TypeAdapterFactory {
    private final ConstructorProvider delegate;

    /**
     * The provider is kept exactly as given; no copy is made and null is not rejected.
     */
    public BoundAdapterFactory(ConstructorProvider delegate) {
        this.delegate = delegate;
    }

}
