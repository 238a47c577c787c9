/*
 * Returns an animation-based transition only for cache hits that are not the first resource, and
 * NoTransition for everything else. The convenience constructors wrap either a resource id or a
 * ready Animation in an AnimationFactory. The transition built from that factory is created on
 * first use and cached.
 */
package animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Factory class that builds an {@link AnimationTransition} for resources that are not the first one and come
 * from the cache.
 *
 * @param <R> The type of resource that will be transitioned.
 */
public final class AnimationTransitionFactory<R> implements TransitionFactory<R> {
  public final AnimationTransition.AnimationFactory factory;

  /**
   * Created on the first qualifying build call and returned on every later one; each play still
   * asks the factory for its Animation.
   */
  public AnimationTransition<R> cachedTransition;

  /**
   * Constructor that uses
   * {@link android.view.animation.AnimationUtils#loadAnimation(Context, int)} to load the
   * {@link android.view.animation.Animation} each time it is needed.
   *
   * @param context   a context
   * @param animationId to load
   */
  public AnimationTransitionFactory(Context context, int animationId) {
    this(new ContextAnimationFactory(context, animationId));
  }

  /**
   * Constructor that uses the given {@link android.view.animation.Animation}
   * each time the factory is called.
   *
   * @param animation to use
   */
  public AnimationTransitionFactory(Animation animation) {
    this(new InstantAnimationFactory(animation));
  }

  public AnimationTransitionFactory(AnimationTransition.AnimationFactory factory) {
    this.factory = factory;
  }

  @Override
  public Transition2<R> build(boolean isFirst, boolean isCacheHit) {
    // For example, build(false, true) yields the cached AnimationTransition, while build(true,
    // true) and build(false, false) both yield NoTransition.
    if (isFirst || !isCacheHit) {
      return NoTransition.get();
    }

    if (cachedTransition == null) {
      cachedTransition =  new AnimationTransition<>(factory);
    }
    return cachedTransition;
  }

  public static final class InstantAnimationFactory implements AnimationTransition.AnimationFactory {
    public final Animation animation;

    public InstantAnimationFactory(Animation animation) {
      this.animation = animation;
    }

    @Override
    public Animation build() {
      // Every call returns the same Animation object, so all views animated through this factory
      // share its state.
      return animation;
    }
  }

  public static final class ContextAnimationFactory implements AnimationTransition.AnimationFactory {
    public final Context context;
    public final int animationId;

    public ContextAnimationFactory(Context context, int animationId) {
      // Only the application context is kept, so no activity is held for the life of the factory.
      this.context = context.getApplicationContext();
      this.animationId = animationId;
    }

    @Override
    public Animation build() {
      // Loads a new Animation from resources on each call, so every view gets its own instance.
      return AnimationUtils.loadAnimation(context, animationId);
    }
  }
}
