/*
 * Tells a listener when the soft keyboard of an activity opens or closes. It watches the visible
 * height of the activity's decor view on every layout pass: a drop of more than 200 px counts as
 * the keyboard showing and a rise of more than 200 px as it hiding; the height change is passed on.
 */
package com.evvera.iot.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final KeyboardListener listener;
    public int visibleHeight;

    public KeyboardHelper(Activity activity, KeyboardListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void setListener(Activity activity, KeyboardListener listener) {
        new KeyboardHelper(activity, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        if (visibleHeight == 0) {
            visibleHeight = height;
            return;
        }
        if (visibleHeight - height > 200) {
            if (listener != null) listener.keyBoardShow(visibleHeight - height);
            visibleHeight = height;
        } else if (height - visibleHeight > 200) {
            if (listener != null) listener.keyBoardHide(height - visibleHeight);
            visibleHeight = height;
        }
    }

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
