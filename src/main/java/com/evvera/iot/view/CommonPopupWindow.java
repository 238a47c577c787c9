/*
 * PopupWindow built through its Builder: the Builder collects content (a layout id or a view),
 * size, focus, animation and the background dim level in PopupController.PopupParams, and
 * create() applies them to a new window. Dismissing the window brings the host window's alpha
 * back to 1.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow {
    public final PopupController controller;

    public CommonPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        controller.setWindowAlpha(1.0f);
    }

    public static class Builder {
        public final PopupController.PopupParams params;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        public Builder setView(int layoutResId) {
            params.view = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            params.view = view;
            params.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * Dims the host window to the given alpha while the popup shows; 1 keeps it as it is.
         */
        public Builder setBackGroundLevel(float level) {
            params.dimBackground = true;
            params.alpha = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            params.focusable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.animated = true;
            params.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(params.context);
            params.apply(popupWindow.controller);
            return popupWindow;
        }
    }
}
