package json.adapters;

import json.TypeAdapter;
import json.TypeAdapterFactory;

public abstract class ArrayTypeFactories extends TypeAdapter {

    /**
     * Created once when the class loads; every caller shares this one factory instance.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory(){

    };

}
