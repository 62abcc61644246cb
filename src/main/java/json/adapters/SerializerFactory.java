package json.adapters;

import json.TypeAdapterFactory;
import json.internal.ConstructorProvider;

public final class SerializerFactory implements TypeAdapterFactory {
    private final ConstructorProvider delegate;

    /**
     * The provider is kept exactly as given; no copy is made and null is not rejected.
     */
    public SerializerFactory(ConstructorProvider delegate) {
        this.delegate = delegate;
    }

}
