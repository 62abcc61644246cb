/*
 * Reads and writes JSON numbers through a pluggable number strategy. getFactory returns a cached
 * factory for the lazily parsed policy and builds a new adapter and factory for any other
 * strategy. Reading hands number and string tokens to the strategy, and writing casts the value to
 * Number and emits it unchanged.
 */
package json.adapters;

import java.io.IOException;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import json.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NumberTypeAdapter extends TypeAdapter {

    private static final TypeAdapterFactory LAZY_NUMBER_FACTORY = createFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    private final ToNumberStrategy numberStrategy;

    private NumberTypeAdapter(ToNumberStrategy strategy) {
        this.numberStrategy = strategy;
    }

    public static TypeAdapterFactory getFactory(ToNumberStrategy strategy) {
        // Identity comparison: only that exact policy constant hits the cache, and any other
        // strategy object gets a new factory.
        if (strategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return LAZY_NUMBER_FACTORY;
        }

        return createFactory(strategy);
    }

    private static TypeAdapterFactory createFactory(ToNumberStrategy strategy) {
        NumberTypeAdapter adapter = new NumberTypeAdapter(strategy);
        return new TypeAdapterFactory(){

        };
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        writeNumber(out, number);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        // A JSON null is consumed and yields null; a string token goes to the strategy too, which
        // decides whether it parses; any other token, such as an array or object, raises a syntax
        // error naming the reader path.
        switch (jsonToken) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return numberStrategy.readNumber(in);
            default:
                throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
        }
    }

    public void writeNumber(JsonWriter out, Number number) throws IOException {
        out.value(number);
    }

}
