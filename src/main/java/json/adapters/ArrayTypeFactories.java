/*
 * Exposes one shared factory instance, with an empty body, as a public static constant.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import json.TypeAdapterFactory;

public abstract class ArrayTypeFactories extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory(){

    };

}
