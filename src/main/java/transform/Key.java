package transform;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * An interface defining a set of methods that an object needs to implement
 * if the object will be used as part of a map key.
 */
public interface Key {

    /** {@inheritDoc} */
    @Override
    boolean equals(Object o);

    /** {@inheritDoc} */
    @Override
    int hashCode();

    /**
     * Adds all uniquely identifying information to the given digest.
     */
    void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
