/*
 * Configures a PopupWindow's content, size, touch behaviour, animation and background dimming.
 * PopupParams collects options and apply() pushes them into a controller, where setView picks a
 * layout resource or a ready View and updateContentView inflates or reuses it as the popup's
 * content. setWindowAlpha changes the host window's alpha, so the context must be an Activity.
 */
package com.evvera.iot.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupController {

    public Window window;
    public Context context;
    public PopupWindow popupWindow;
    public int layoutResId;
    public View customView;
    public View contentView;

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    public final void updateContentView() {
        // A layout resource wins over customView; with neither set, the previous contentView is
        // set again.
        if (layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    public final void setWindowAlpha(float alpha) {
        // A context that is not an Activity throws ClassCastException here.
        Activity activity = (Activity) context;
        window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The changed alpha stays on the window until set again.
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public static class PopupParams {

        public boolean focusable = true;
        public boolean animated;
        public int animationStyle;
        public int width;
        public int height;
        public View view;
        public int layoutResId;
        public float alpha;
        public boolean dimBackground;
        public Context context;

        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(PopupController popupController) {
            // A View wins over a layout resource; with neither, apply returns before touching any
            // window setting.
            if (view != null) {
                popupController.setView(view);
            } else if (layoutResId != 0) {
                popupController.setView(layoutResId);
            } else return;
            // Both sizes must be nonzero to be used; if either is 0, both become WRAP_CONTENT.
            if (width != 0 && height != 0) {
                popupController.popupWindow.setWidth(width);
                popupController.popupWindow.setHeight(height);
            } else {
                popupController.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupController.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popupController.popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // One flag controls both outside touch and focus.
            popupController.popupWindow.setOutsideTouchable(focusable);
            popupController.popupWindow.setFocusable(focusable);

            if (dimBackground) {
                // alpha defaults to 0, so dimBackground without an alpha makes the host window
                // fully transparent.
                popupController.setWindowAlpha(alpha);
            }

            if (animated) {
                popupController.popupWindow.setAnimationStyle(animationStyle);
            }
        }
    }

    public void setView(int layoutResId) {
        // Clearing the other source matters because updateContentView checks layoutResId before
        // customView.
        this.customView = null;
        this.layoutResId = layoutResId;
        updateContentView();
    }

    public void setView(View view) {
        customView = view;
        layoutResId = 0;
        updateContentView();
    }


}
