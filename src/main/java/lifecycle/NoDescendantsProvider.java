package lifecycle;

import java.util.Collections;
import java.util.Set;

import com.bumptech.glide.RequestManager;

/**
 * Reports no descendant nodes, always returning the shared immutable empty set.
 */
public final class NoDescendantsProvider implements DescendantsProvider {
    @Override // lifecycle.DescendantsProvider
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
