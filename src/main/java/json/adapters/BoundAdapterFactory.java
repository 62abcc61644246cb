/*
 * Keeps the constructor-building delegate it is given in a private final field that stays fixed
 * once constructed.
 */
package json.adapters;

import json.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;

public final class BoundAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor delegate;

    public BoundAdapterFactory(ConstructorConstructor delegate) {
        this.delegate = delegate;
    }

}
