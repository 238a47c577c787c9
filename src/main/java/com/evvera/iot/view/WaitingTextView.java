/*
 * TextView that shows its text followed by one to three dots, adding a dot every half second
 * while it is attached and visible, to tell the user that something is still in progress.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class WaitingTextView extends AppCompatTextView {
    public CharSequence baseText;
    public int dots;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            dots = dots % 3 + 1;
            StringBuilder builder = new StringBuilder(baseText == null ? "" : baseText);
            for (int i = 0; i < dots; i++) builder.append('.');
            WaitingTextView.super.setText(builder, BufferType.NORMAL);
            postDelayed(this, 500);
        }
    };

    public WaitingTextView(Context context) {
        this(context, null);
    }

    public WaitingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseText = getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        baseText = text;
        super.setText(text, type);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        restart();
    }

    public final void restart() {
        removeCallbacks(tick);
        if (isShown()) post(tick);
    }
}
