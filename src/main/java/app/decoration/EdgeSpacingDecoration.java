/*
 * Gives every grid item spacing on all four sides, then zeroes a side that touches the grid border
 * when the matching include flag is false. Because neighbours each contribute spacing, gaps
 * between items are twice spacing while border gaps are spacing or 0.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 从容易到边缘0距离显示
 */
public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeTop;
    public boolean includeBottom;
    public boolean includeLeft;
    public boolean includeRight;
    /**
     * @param spanCount 列数
     * @param spacing   间距
     */
    public EdgeSpacingDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, true, true, true, true);
    }

    public EdgeSpacingDecoration(int spanCount, int spacing,
                                 boolean includeTop,
                                 boolean includeBottom,
                                 boolean includeLeft,
                                 boolean includeRight) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
        this.includeLeft = includeLeft;
        this.includeRight = includeRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // With no adapter or no items the offsets are left untouched.
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        int lastIndex;
        boolean lastItem;
        boolean firstItem;

        if (position < spanCount && !includeTop) {
            outRect.top = 0;
        } else {
            outRect.top = spacing; // item top
        }
        // lastIndex is the first position of the last row: 9 items in 3 columns give 6, while 10
        // items give 9, so only position 9 counts as bottom.
        if (itemCount % spanCount == 0) {
            lastIndex = itemCount - spanCount;
        } else {
            lastIndex = itemCount / spanCount * spanCount;
        }
        if (position >= lastIndex && !includeBottom) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
        // Column 0 is the left border; this and the checks above need spanCount to be non-zero.
        firstItem = position % spanCount == 0;

        if (firstItem && !includeLeft) {
            outRect.left = 0;
        } else {
            outRect.left = spacing;
        }

        // Position 2 with 3 columns gives (2 + 1) % 3 == 0, the rightmost column.
        lastItem = (position + 1) % spanCount == 0;
        if (lastItem && !includeRight) {
            outRect.right = 0;
        } else {
            outRect.right = spacing;
        }

    }
}
