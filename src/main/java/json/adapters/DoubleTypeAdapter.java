package json.adapters;

import json.NumberPolicy;
import json.NumberStrategy;
import json.TypeAdapter;
import json.TypeAdapterFactory;

public abstract class DoubleTypeAdapter extends TypeAdapter {

    /**
     * Created when the class loads; reused only for the DOUBLE policy.
     */
    private static final TypeAdapterFactory DOUBLE_FACTORY = createFactory(NumberPolicy.DOUBLE);

    /**
     * Identity check: any strategy other than DOUBLE gets a new factory on every call.
     */
    public static TypeAdapterFactory getFactory(NumberStrategy strategy) {
        if (strategy == NumberPolicy.DOUBLE) {
            return DOUBLE_FACTORY;
        }

        return createFactory(strategy);
    }

    private static TypeAdapterFactory createFactory(NumberStrategy strategy) {
        return new TypeAdapterFactory(){

        };
    }

}
