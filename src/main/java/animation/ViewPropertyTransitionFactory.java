/*
 * Returns the ViewPropertyTransition only for cache hits that are not the first resource, and
 * NoTransition otherwise. That transition is built once, on first need.
 */
package animation;

/**
 * Factory class for running simple transition animations on a {@link android.view.View} when a resource is loaded
 * from the cache and is not the first one.
 *
 * @param <R> The type of resource that will be loaded.
 * @see ViewPropertyTransition.ViewAnimator
 */
public final class ViewPropertyTransitionFactory<R> implements TransitionFactory<R> {
  public final ViewPropertyTransition.ViewAnimator animator;

  // Built once and reused.
  public ViewPropertyTransition<R> transition;

  public ViewPropertyTransitionFactory(ViewPropertyTransition.ViewAnimator animator) {
    this.animator = animator;
  }

  @Override
  public Transition2<R> build(boolean isFirst, boolean isCacheHit) {
    if (isFirst || !isCacheHit) {
      return NoTransition.get();
    }

    // Lazily built on the first qualifying call; later calls return the same object and the same
    // animator.
    if (transition == null) {
      transition = new ViewPropertyTransition<>(animator);
    }
    return transition;
  }
}
