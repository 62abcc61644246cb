/*
 * Wraps a raw Class in an abstract holder; DATE_TOKEN is an anonymous subclass wrapping
 * Date.class.
 */
package json.adapters;

import java.util.Date;

public abstract class TypeTokenHolder {

    public static final TypeTokenHolder DATE_TOKEN = new TypeTokenHolder(Date.class){
    };

    private final Class type;

    protected TypeTokenHolder(Class type) {
        this.type = type;
    }
}
