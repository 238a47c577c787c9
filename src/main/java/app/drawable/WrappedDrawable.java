/*
 * Holds one non-null Drawable and returns new copies of it from get(); subclasses supply recycle()
 * and getSize().
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * A base class for {@link Resource} that wraps a given {@link Drawable}.
 *
 * @param <T> The type of {@link Drawable} wrapped by this class.
 */
public abstract class WrappedDrawable<T extends Drawable> implements Resource<T> {
  public final T drawable;

  public WrappedDrawable(T drawable) {
    this.drawable = Objects.requireNonNull(drawable, "Drawable must not be null!");
  }
  @Override
  public abstract void recycle();

  @Override
  public abstract int getSize();

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Builds a new Drawable from the constant state on each call, or returns the wrapped Drawable
    // when it has no constant state; the cast is unchecked because newDrawable returns plain Drawable.
    Drawable.ConstantState state = drawable.getConstantState();
    if (state == null) {
      return drawable;
    }
    return (T) state.newDrawable();
  }
}
