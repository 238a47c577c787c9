/*
 * Base of the SDK's popup windows: a PopupWindow tied to the context it is shown in, with a
 * transparent background so taps outside reach it.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    protected final Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
