package lifecycle;

import java.util.Set;

import tree.TreeNode;

/**
 * Supplies the set of tree nodes counted as descendants.
 */
public interface DescendantsProvider {
    Set<TreeNode> getDescendants();
}
