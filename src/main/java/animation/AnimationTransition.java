/*
 * Plays a view Animation on the target view each time a resource is shown, asking its
 * AnimationFactory for the animation on every play.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationTransition<R> implements Transition2<R> {

  public final AnimationFactory factory;

  public AnimationTransition(AnimationTransition.AnimationFactory factory) {
    this.factory = factory;
  }

  @Override
  public boolean animate(R current, Transition2.TransitionView adapter) {
    View view = adapter.getView();
    if (view != null) {
      // Clearing first stops any animation still running from an earlier load. With no view
      // nothing runs, and false is returned either way because the drawable is left to the caller.
      view.clearAnimation();
      view.startAnimation(factory.build());
    }
    return false;
  }

  /**
   * A factory interface for creating {@link android.view.animation.Animation}s for use with an {@link AnimationTransition}.
   */
  public interface AnimationFactory {
    Animation build();
  }
}
