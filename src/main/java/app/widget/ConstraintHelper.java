/*
 * Sets a child's dimension ratio (e.g. "16:9") inside its ConstraintLayout.
 */
package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Sets one child's dimension ratio through a ConstraintSet copied from the layout and applied back
 * to it.
 */
public final class ConstraintHelper {

    public static void setConstraintDimensionRatio(ConstraintLayout layout, int viewId, String ratio) {
        ConstraintSet set = new ConstraintSet();
        // Cloning carries over the existing constraints, so only the ratio changes.
        set.clone(layout);
        set.setDimensionRatio(viewId, ratio);
        set.applyTo(layout);
    }
}
