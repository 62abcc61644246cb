/*
 * Hands out factories keyed by number strategy: the DOUBLE policy gets one instance built at class
 * load and matched by identity, while any other strategy gets a freshly created factory on every
 * call.
 */
package json.adapters;

import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import json.TypeAdapterFactory;

public abstract class DoubleTypeAdapter extends TypeAdapter {

    private static final TypeAdapterFactory DOUBLE_FACTORY = createFactory(ToNumberPolicy.DOUBLE);

    public static TypeAdapterFactory getFactory(ToNumberStrategy strategy) {
        if (strategy == ToNumberPolicy.DOUBLE) {
            return DOUBLE_FACTORY;
        }

        return createFactory(strategy);
    }

    private static TypeAdapterFactory createFactory(ToNumberStrategy strategy) {
        return new TypeAdapterFactory(){

        };
    }

}
