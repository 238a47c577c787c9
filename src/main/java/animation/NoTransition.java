/*
 * Supplies one shared do-nothing transition and a factory that ignores both flags and returns it,
 * so no-animation callers share a single object.
 */
package animation;

/**
 * A fallback {@link Transition2} that always returns {@code false} for
 * {@link Transition2#animate(Object, Transition2.TransitionView)}.
 *
 * @param <R> The type of resource.
 */
public final class NoTransition<R> implements Transition2<R> {
  /**
   * One instance serves every type parameter; the unchecked cast in get holds because animate
   * never touches the resource.
   */
  public static final NoTransition<?> instance = new NoTransition<>();
  public static final NoTransitionFactory factory = new NoTransitionFactory<>();

  /**
   * Returns a static instance of this class.
   *
   * @param <R> The type of resource.
   */
  @SuppressWarnings("unchecked")
  public static <R> Transition2<R> get() {
    return (Transition2<R>) instance;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    // Returned for any R, because build hands out the shared instance whatever flags it receives.
    return factory;
  }

  @Override
  public boolean animate(R current, Transition2.TransitionView adapter) {
    return false;
  }

  public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public Transition2<R> build(boolean isFirst, boolean isCacheHit) {
      return NoTransition.get();
    }
  }
}
