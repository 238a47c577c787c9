/*
 * A dialog anchored at the bottom of the screen with a title, a body text and one button. Title
 * and content are copied into the views in onViewCreated without an empty check, so they replace
 * the layout's text even when never set. The button calls the stored OnLeftClickListener and does
 * not dismiss the dialog; a touch outside does close it.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

public class SecurityUnsubscribeBottomDialog extends BaseDialog<SecurityUnsubscribeBottomDialog> {
    public TextView titleTextView, contentTextView, okTextView;
    public OnLeftClickListener cancelListener;
    /**
     * Read once in onViewCreated. Changes made after that are not shown.
     */
    public String title, content;

    public SecurityUnsubscribeBottomDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_security_unsubscribe_bottom;
    }

    @Override
    public final void bindView(View view) {
        titleTextView = (TextView) view.findViewById(R.id.title_tv);
        contentTextView = (TextView) view.findViewById(R.id.content_tv);
        okTextView = (TextView) view.findViewById(R.id.ok_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            titleTextView.setText(title);
            contentTextView.setText(content);
            okTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Does not dismiss. The dialog stays open unless the listener closes it, and
                    // with no listener set the button does nothing.
                    if (cancelListener != null) {
                        cancelListener.onLeftClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SecurityUnsubscribeBottomDialog setOnCancelListener(OnLeftClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public SecurityUnsubscribeBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SecurityUnsubscribeBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }
}
