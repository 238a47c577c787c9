/*
 * Tells the user the trial has expired, offering subscribe and cancel actions and a check box
 * whose state goes to a listener. Custom content and subscribe labels are stored by the setters
 * and copied into the views in onViewCreated, so they must be set before the views are created.
 * Null or empty strings keep the layout's default text. Subscribe dismisses the dialog and then
 * notifies the subscribe listener, while cancel only dismisses.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

public class SecurityTrialExpireDialog extends BaseDialog<SecurityTrialExpireDialog> {

    public CheckBox confirmCheckBox;
    public TextView subscribeTextView, cancelTextView, contentTextView;

    public OnSubscribeListener subscribeListener;
    public OnCheckListener checkListener;
    /**
     * Message text. It is applied only if non-empty, at view creation.
     */
    public String contentText;
    public String subscribeText;

    public SecurityTrialExpireDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
    }

    @Override
    public final void bindView(View view) {
        confirmCheckBox = (CheckBox) view.findViewById(R.id.cb_confirm);
        subscribeTextView = (TextView) view.findViewById(R.id.tip_subscribe_tv);
        cancelTextView = (TextView) view.findViewById(R.id.tip_cancel_tv);
        contentTextView = (TextView) view.findViewById(R.id.tip_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Both labels are guarded by an empty check, so leaving a setter uncalled keeps the
            // text from the layout.
            if (!TextUtils.isEmpty(contentText)) {
                contentTextView.setText(contentText);
            }
            if (!TextUtils.isEmpty(subscribeText)) {
                subscribeTextView.setText(subscribeText);
            }
            cancelTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            subscribeTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (subscribeListener != null) {
                        subscribeListener.onSubscribeClick();
                    }
                }
            });
            // Fires on every change, so the listener receives both true and false. It is
            // registered after inflation, so a checked state set by the layout itself is not
            // reported.
            confirmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkListener != null) {
                        checkListener.onCheckClick(isChecked);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_seruciry_trial_expire;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    public SecurityTrialExpireDialog setSubscribeClickListener(OnSubscribeListener subscribeClickListener) {
        this.subscribeListener = subscribeClickListener;
        return this;
    }

    public SecurityTrialExpireDialog setCheckClickListener(OnCheckListener checkClickListener) {
        this.checkListener = checkClickListener;
        return this;
    }

    /**
     * Only stores the text. Calling this after onViewCreated has run does not change the shown
     * text.
     */
    public SecurityTrialExpireDialog setContentText(String content) {
        this.contentText = content;
        return this;
    }

    public SecurityTrialExpireDialog setSubscribeText(String subscribeText) {
        this.subscribeText = subscribeText;
        return this;
    }

    public interface OnSubscribeListener {
        void onSubscribeClick();
    }

    public interface OnCheckListener {
        void onCheckClick(boolean isChecked);
    }
}
