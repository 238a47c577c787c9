/*
 * Lets a RecyclerView shrink to its content but never grow past maxHeight, which is read from its
 * MaxHeightRecyclerView XML attribute.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Zero or less means no cap. It stays 0 for views built with the one-argument constructor,
     * because that constructor reads no attributes.
     */
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which give negative
        // values and so disable the cap. The default is the field's current value, 0.
        maxHeight=a.getLayoutDimension(0,maxHeight);
        //释放资源
        a.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);
        maxHeight=a.getLayoutDimension(0,maxHeight);
        //释放资源
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's spec is replaced, even when it is EXACTLY. For example, with maxHeight
            // 300 px and 1000 px of rows, the view measures at most 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec,  heightMeasureSpec);
    }
}
