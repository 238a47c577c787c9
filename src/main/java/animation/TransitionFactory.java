/*
 * Chooses a transition for each load from whether the resource is the first one and whether it was
 * a cache hit.
 */
package animation;

/**
 * Produces transition animations when a new resource is loaded.
 *
 * @param <R> The type of resource that will be loaded.
 */
public interface TransitionFactory<R> {
  Transition2<R> build(boolean isFirst, boolean isCacheHit);
}
