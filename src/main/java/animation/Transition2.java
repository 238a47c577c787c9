/*
 * Declares a transition that applies a loaded resource through an adapter, which gives access to
 * the view, its drawable and a way to replace it.
 */
package animation;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * In these implementations animate returns true only when it placed the resource on the view
 * itself, as CrossFadeTransition does; every other path returns false.
 */
public interface Transition2<R> {
  /**
   * Animates the given view with the new resource.
   *
   * @param current The new resource.
   * @param adapter Gives access to the target view and its drawable.
   */
  boolean animate(R current, TransitionView adapter);

  interface TransitionView {
    /** Returns the view to animate, if any. */
    View getView();

    /** Returns the current drawable in the underlying view, if any. */
    Drawable getCurrentDrawable();

    /** Sets the new drawable on the underlying view. */
    void setDrawable(Drawable drawable);
  }
}
