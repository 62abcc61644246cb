/*
 * Keeps a constructor-building delegate and a null-safety flag, both fixed at construction; the
 * flag is package-visible, while the delegate stays private.
 */
package json.adapters;

import json.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;

public final class ConditionalAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor delegate;
    final boolean nullSafe;

    public ConditionalAdapterFactory(ConstructorConstructor delegate, boolean nullSafe) {
        this.delegate = delegate;
        this.nullSafe = nullSafe;
    }

}
