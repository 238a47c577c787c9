/*
 * A list view that measures as tall as all of its rows need, whatever height its parent offers.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新定义高度，去除高度所对应的模式位，将二者合并
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // An AT_MOST spec as large as a MeasureSpec can hold makes the base class add up every row
        // instead of stopping at the parent's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
