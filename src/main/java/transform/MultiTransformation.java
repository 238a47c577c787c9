/*
 * Chains several transformations into one: transform feeds each step's output into the next and
 * returns the last output, recycling intermediate resources along the way. getId builds a combined
 * id from the children's ids and caches it. Both constructors reject an empty set of steps.
 */
package transform;

import com.bumptech.glide.load.engine.Resource;

import java.util.Arrays;
import java.util.Collection;

/**
 * Applies one or more {@link Transformation} objects in an ordered (sequential)
 * manner.
 *
 * @param <T> The type contained in the transformed resource.
 */
public final class MultiTransformation<T> implements Transformation<T> {
    /**
     * The varargs constructor wraps the given array without copying it, and the collection
     * constructor keeps the caller's collection itself.
     */
    public final Collection<? extends Transformation<T>> transformations;
    /**
     * Null until the first getId call; later changes to the collection do not update it.
     */
    public String cachedId;

    /**
     * Constructor for MultiTransformation.
     *
     * @param transformations Array of one or more transformations to apply to the resource.
     */
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length < 1) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    /**
     * Constructor for MultiTransformation.
     *
     * @param transformations Non-empty collection of transformations to apply.
     */
    public MultiTransformation(Collection<? extends Transformation<T>> transformations) {
        if (transformations.size() < 1) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = transformations;
    }

    /** {@inheritDoc} */
    @Override
    public String getId() {
        if (cachedId == null) {
            StringBuilder sb = new StringBuilder();
            for (Transformation<T> transformation : transformations) {
                // Ids are joined in iteration order with no separator, e.g. ids "a" and "bc" give
                // "abc".
                sb.append(transformation.getId());
            }
            cachedId = sb.toString();
        }

        return cachedId;
    }

    /** {@inheritDoc} */
    @Override
    public Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;

        Resource<T> transformed = null;

        for (Transformation<T> transformation : transformations) {
            transformed = transformation.transform(previous, outWidth, outHeight);
            // Recycles the previous intermediate once the next step has consumed it, e.g. steps
            // returning R1 then R2 recycle R1; the caller's input and a result a step returns
            // unchanged are never recycled here.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }
}
