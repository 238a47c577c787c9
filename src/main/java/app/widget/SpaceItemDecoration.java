/*
 * Leaves a gap of space pixels below every list item and, when color is not 0, fills the gap
 * with that color, inset by left and right pixels.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reserves a bottom gap of space pixels under every RecyclerView item in getItemOffsets, and
 * onDraw fills each visible child's gap with color, inset by left and right, unless color is 0.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int color;
    public final int space;
    public final int right;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpaceItemDecoration(int left, int color, int space, int right) {
        this.left = left;
        this.color = color;
        this.space = space;
        this.right = right;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so no gap appears above the first item, and the last item
        // still gets one below it.
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Color 0 is fully transparent, so drawing is skipped, but the gap still shows because the
        // offsets are always set.
        if (color == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The fill starts at the child's bottom edge, where getItemOffsets reserved the gap.
            float top = child.getBottom();
            canvas.drawRect(child.getLeft() + left, top, child.getRight() - right, top + space, paint);
        }
    }
}
