/*
 * Spacing for RecyclerView lists: every item gets the given space below it, and, once
 * setLeftRightSpace is called, that space on its left and right. Values are in pixels.
 */
package com.evvera.iot.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public int leftRightSpace;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public void setLeftRightSpace(int leftRightSpace) {
        this.leftRightSpace = leftRightSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        outRect.left = leftRightSpace;
        outRect.right = leftRightSpace;
    }
}
