/*
 * Declares a step that maps a Resource<T> to a transformed Resource<T> for a target outWidth and
 * outHeight, with getId returning a string that identifies the step; MultiTransformation chains
 * these.
 */
package transform;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of data contained by the {@link resource.Resource}
 *            to be manipulated.
 */
public interface Transformation<T> {

    /**
     * Returns a transformed resource given the original resource.
     *
     * @param resource The original resource.
     * @param outWidth  The ideal width of the transformed resource.
     * @param outHeight The ideal height of the transformed resource.
     * @return The transformed resource.
     */
    Resource<T> transform(Resource<T> resource, int outWidth, int outHeight);

    String getId();
}
