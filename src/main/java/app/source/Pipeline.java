/*
 * Interface combining ValueSource and ValueSink that also returns a ValueSource delegate.
 */
package app.source;

import app.stream.ValueSink;
import rx.types.ValueSource;

public interface Pipeline extends ValueSource, ValueSink {

	ValueSource getDelegate();
}
