/*
 * Runs a caller-supplied ViewAnimator on the target view when a resource is set, and never sets
 * the drawable itself.
 */
package animation;

import android.view.View;

/**
 * A {@link Transition2} that runs the given {@link ViewAnimator} on the target {@link android.view.View}
 * when a new resource is set on it.
 *
 * @param <R> The type of resource that will be set on the managed view.
 */
public final class ViewPropertyTransition<R> implements Transition2<R> {
  public final ViewAnimator animator;

  public ViewPropertyTransition(ViewAnimator animator) {
    this.animator = animator;
  }

  /**
   * Uses the {@link ViewAnimator} to animate the {@link android.view.View} held
   * by the given {@link Transition2.TransitionView}.
   *
   * @param current The resource currently being set on the view.
   * @param adapter Used to get the current view.
   */
  @Override
  public boolean animate(R current, Transition2.TransitionView adapter) {
    // getView is read twice, and the animator runs only when the adapter has a view. False is
    // returned either way because this transition never places the resource.
    if (adapter.getView() != null) {
      animator.animate(adapter.getView());
    }

    return false;
  }

  /**
   * A functional interface for animations applied to a view when a resource is loaded into it.
   */
  public interface ViewAnimator {
    /**
     * Receives the live view, so it can start property animations on it directly.
     */
    void animate(View view);
  }
}
