/*
 * Declares a decoder that turns a source of type T into a Resource<Z> sized toward a requested
 * width and height, may throw IOException, and exposes a string id through getId.
 */
package transform;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns the resource decoded from the given source.
     *
     * @param source The data to decode.
     * @param width The ideal width of the resource.
     * @param height The ideal height of the resource.
     * @return A new resource containing the decoded data.
     *
     * @throws IOException Can throw an IOException
     */
    Resource<Z> decode(T source, int width, int height) throws IOException;

    String getId();
}
