/*
 * Redeclares the raw Encoder methods so that encode takes any Object.
 */
package transform;

import java.io.OutputStream;

/**
 * An {@link Encoder} that accepts any object.
 */
public interface ObjectEncoder<T> extends Encoder {
    @Override
    boolean encode(Object data, OutputStream os);

    @Override
    String getId();
}
