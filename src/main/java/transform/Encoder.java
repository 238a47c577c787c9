/*
 * Declares an encoder contract: encode writes a value of type T to an OutputStream and reports
 * success as a boolean, and getId returns a string identifying the encoder.
 */
package transform;

import java.io.OutputStream;

/**
 * An interface for writing data to an output stream.
 *
 * @param <T> The type of the data that will be provided to
 *            {@link #encode(Object, java.io.OutputStream)}.
 */
public interface Encoder<T> {
    /**
     * Writes the given data to the given output stream and returns true if the write completed
     * successfully.
     *
     * @param data        The data to write.
     * @param os          The OutputStream to write the data to.
     */
    boolean encode(T data, OutputStream os);

    String getId();
}
