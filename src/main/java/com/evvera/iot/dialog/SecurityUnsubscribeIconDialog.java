/*
 * A two-button confirmation dialog with an optional icon, title and message. The setters store the
 * icon resource, texts and listeners, and onViewCreated applies them, keeping layout defaults
 * wherever a value is zero or empty, except the message, which is always set. Either button
 * dismisses the dialog and then calls its listener: left for cancel, right for confirm.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.util.CheckUtils;

public class SecurityUnsubscribeIconDialog extends BaseDialog<SecurityUnsubscribeIconDialog> {

    public TextView titleTextView,leftTextView, rightTextView, contentTextView;
    public ImageView tipIconImageView;
    /**
     * Drawable resource id. 0 means keep the layout's icon.
     */
    public int tipIconRes;
    public String tipText,titleText;
    public String confirmText, cancelText;
    public OnRightClickListener rightClickListener;
    public OnLeftClickListener leftClickListener;

    public SecurityUnsubscribeIconDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
    }

    @Override
    public final void bindView(View view) {
        leftTextView = (TextView) view.findViewById(R.id.dialog_left_tv);
        rightTextView = (TextView) view.findViewById(R.id.dialog_right_tv);
        contentTextView = (TextView) view.findViewById(R.id.tip_content_tv);
        tipIconImageView = (ImageView) view.findViewById(R.id.tip_icon_iv);
        titleTextView = (TextView) view.findViewById(R.id.tip_title_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Zero is treated as "no icon", since 0 is not a valid resource id. The icon is
            // applied as the view's background.
            if (tipIconRes != 0) {
                tipIconImageView.setBackgroundResource(tipIconRes);
            }
            // Unlike the title and button labels, the message is set without an empty check, so an
            // unset tipText replaces the layout's text.
            contentTextView.setText(tipText);
            if (!TextUtils.isEmpty(titleText)) {
                titleTextView.setText(titleText);
            }
            if (CheckUtils.isNotEmpty(cancelText)) {
                leftTextView.setText(cancelText);
            }
            leftTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Dismiss runs before the listener, for both buttons.
                    dismiss();
                    if (leftClickListener != null) {
                        leftClickListener.onLeftClick();
                    }
                }
            });
            if (CheckUtils.isNotEmpty(confirmText)) {
                rightTextView.setText(confirmText);
            }
            rightTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (rightClickListener != null) {
                        rightClickListener.onRightClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        return R.layout.dialog_security_unsubscribe;
    }

    public SecurityUnsubscribeIconDialog setTipIconRes(int res) {
        this.tipIconRes = res;
        return this;
    }

    public SecurityUnsubscribeIconDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    /**
     * Besides storing the text, makes the title view visible at once. The text itself is applied
     * later, in onViewCreated, and only if it is non-empty.
     */
    public SecurityUnsubscribeIconDialog setTitleText(String tipText) {
        this.titleText = tipText;
        titleTextView.setVisibility(View.VISIBLE);
        return this;
    }

    public SecurityUnsubscribeIconDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public SecurityUnsubscribeIconDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public SecurityUnsubscribeIconDialog setOnRightClickListener(OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    public SecurityUnsubscribeIconDialog setOnLeftClickListener(OnLeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        return this;
    }
}
