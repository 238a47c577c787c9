/*
 * Builds the transition for a newly loaded drawable. The first resource gets no transition. Any
 * later one cross-fades from the view's current drawable, or falls back to a wrapped animation
 * when the view has nothing to fade from. Every constructor ends in the two-argument one, which
 * pairs an AnimationTransitionFactory with the fade length. The two transitions are built lazily,
 * one for memory-cache hits and one for other loads, and each is then returned again on every
 * later call with the same flag.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A factory class that produces a transition that fades between two {@link android.graphics.drawable.Drawable}s.
 */
public final class DrawableCrossFadeFactory<T extends Drawable> implements TransitionFactory<T> {
  /**
   * Supplies the fallback that each CrossFadeTransition wraps; it is only ever asked with
   * isFirstResource false.
   */
  public final AnimationTransitionFactory<T> animationFactory;
  public final int duration;

  /**
   * Built on the first non-memory load and reused; memoryTransition does the same for memory-cache
   * hits. Neither is ever reset, so one factory keeps returning the same two objects.
   */
  public CrossFadeTransition<T> transition;
  public CrossFadeTransition<T> memoryTransition;

  /**
   * Constructor for a DrawableCrossFadeFactory. Sets the duration to 300.
   */
  public DrawableCrossFadeFactory() {
    // The 300 serves both as the cross-fade length and as the AlphaAnimation length.
    this(300);
  }

  /**
   * @param duration the duration of the transition to use to show the image
   */
  public DrawableCrossFadeFactory(int duration) {
    this(
            new AnimationTransitionFactory<T>(new AlphaAnimationFactory(duration)),
            duration);
  }

  /**
   * The fallback animation is loaded from this resource id afresh each time it plays.
   */
  public DrawableCrossFadeFactory(Context context, int animationId, int duration) {
    this(new AnimationTransitionFactory<T>(context, animationId), duration);
  }

  /**
   * The fallback plays this one Animation object every time.
   */
  public DrawableCrossFadeFactory(Animation animation, int duration) {
    this(new AnimationTransitionFactory<T>(animation), duration);
  }

  public DrawableCrossFadeFactory(AnimationTransitionFactory<T> animationFactory,
                                  int duration) {
    this.animationFactory = animationFactory;
    this.duration = duration;
  }

  @Override
  public Transition2<T> build(boolean isFirst, boolean isFromMemory) {
    if (isFirst) {
      return NoTransition.get();
    } else if (isFromMemory) {
      if (memoryTransition == null) {
        // With isFirstResource false and isFromMemoryCache true, AnimationTransitionFactory
        // returns its AnimationTransition, so a memory hit on an empty view still animates.
        Transition2<T> wrapped = animationFactory.build(false /*isFirstResource*/, true /*isFromMemoryCache*/);
        memoryTransition = new CrossFadeTransition<T>(wrapped, duration);
      }
      return memoryTransition;
    } else if (transition == null) {
      // For a non-cache load AnimationTransitionFactory returns NoTransition, so on this path only
      // the cross fade can show.
      Transition2<T> wrapped = animationFactory.build(false /*isFirstResource*/, false /*isFromMemoryCache*/);
      transition = new CrossFadeTransition<T>(wrapped, duration);
    }
    return transition;
  }

  public static final class AlphaAnimationFactory implements AnimationTransition.AnimationFactory {
    public final int duration;

    public AlphaAnimationFactory(int duration) {
      this.duration = duration;
    }

    @Override public Animation build() {
      // Takes the view from fully transparent to opaque over the configured duration, as a new
      // object on every call.
      AlphaAnimation animation = new AlphaAnimation(0f, 1f);
      animation.setDuration(duration);
      return animation;
    }
  }
}
