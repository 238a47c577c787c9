/*
 * The RecyclerView that the camera module's layouts declare.
 */
package com.belvovia.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to RecyclerView: each constructor passes its arguments straight to the matching
 * super constructor, so it behaves as a plain RecyclerView wherever it is declared.
 */
public class BaseRecycleView extends RecyclerView {
    public BaseRecycleView(Context context) {
        super(context);
    }

    public BaseRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
