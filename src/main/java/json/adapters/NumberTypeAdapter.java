package json.adapters;

import java.io.IOException;

import json.JsonSyntaxException;
import json.NumberPolicy;
import json.NumberStrategy;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import json.stream.JsonReader;
import json.stream.JsonToken;
import json.stream.JsonWriter;

public final class NumberTypeAdapter extends TypeAdapter {

    /**
     * Built once when the class loads, so the lazy policy always gets the same factory and
     * adapter.
     */
    private static final TypeAdapterFactory LAZY_NUMBER_FACTORY = createFactory(NumberPolicy.LAZILY_PARSED_NUMBER);

    private final NumberStrategy numberStrategy;

    private NumberTypeAdapter(NumberStrategy strategy) {
        this.numberStrategy = strategy;
    }

    /**
     * Only LAZILY_PARSED_NUMBER is cached, compared by identity. Any other strategy gets a new
     * adapter and factory on every call.
     */
    public static TypeAdapterFactory getFactory(NumberStrategy strategy) {
        if (strategy == NumberPolicy.LAZILY_PARSED_NUMBER) {
            return LAZY_NUMBER_FACTORY;
        }

        return createFactory(strategy);
    }

    private static TypeAdapterFactory createFactory(NumberStrategy strategy) {
        NumberTypeAdapter adapter = new NumberTypeAdapter(strategy);
        return new TypeAdapterFactory(){

        };
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A non-Number throws ClassCastException here; a null passes the cast unchanged.
        Number number = (Number) value;
        writeNumber(out, number);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case NULL:
                in.nextNull();
                return null;
            // A quoted number is accepted as well as a bare one; the strategy decides how either
            // is parsed.
            case NUMBER:
            case STRING:
                return numberStrategy.readNumber(in);
            // Objects, arrays and booleans are rejected, with the reader path in the message.
            default:
                throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
        }
    }

    public void writeNumber(JsonWriter out, Number number) throws IOException {
        out.value(number);
    }

}
