/*
 * An expandable list that measures as tall as all of its rows need, whatever height its parent
 * offers.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MyExpandableListView extends ExpandableListView {

    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新定义高度，去除高度所对应的模式位，将二者合并
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits within a MeasureSpec's size bits. An AT_MOST spec that large
        // lets the base class sum every row's height instead of clipping.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
