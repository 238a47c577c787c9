package lifecycle;

import java.util.Set;

import com.bumptech.glide.RequestManager;

/**
 * Supplies the set of tree nodes counted as descendants.
 */
public interface DescendantsProvider {
    Set<RequestManager> getDescendants();
}
