/*
 * Cross-fades from the drawable the view shows now to the new one, and defers to the wrapped
 * transition when the view shows nothing.
 */
package animation;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class CrossFadeTransition<T extends Drawable> implements Transition2<T> {
  public final int duration;
  public final Transition2<T> transition;

  public CrossFadeTransition(Transition2<T> transition, int duration) {
    this.transition = transition;
    this.duration = duration;
  }

  @Override public boolean animate(T current, Transition2.TransitionView view) {
    Drawable previous = view.getCurrentDrawable();
    if (previous != null) {
      // Layer 0 is the old drawable and layer 1 the new one; with cross fade enabled the old layer
      // fades out rather than staying drawn beneath. Returning true means this transition set the
      // drawable itself.
      TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{ previous, current });
      transitionDrawable.setCrossFadeEnabled(true);
      transitionDrawable.startTransition(duration);
      view.setDrawable(transitionDrawable);
      return true;
    }

    transition.animate(current, view);
    return false;
  }
}
