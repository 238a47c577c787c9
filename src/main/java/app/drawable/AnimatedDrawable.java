/*
 * Abstract Drawable that is also Animatable, adding an animated-state query and a loop-count
 * setter.
 */
package app.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {

    public abstract boolean isAnimated();
    public abstract void setLoopCount(int loopCount);
}
