/*
 * Tells the user a device was silenced, showing its icon, name, room and trigger text, with an OK
 * button and a check box whose changes go to OnSilencedCheckListener. The setters only store
 * values. onViewCreated copies the non-empty ones, and a non-zero icon id, into the views and
 * keeps layout defaults otherwise, so values set after that are not shown. OK only dismisses the
 * dialog, and the check box reports independently of closing.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

public class SilencedGuideDialog extends BaseDialog<SilencedGuideDialog> {
    public CheckBox notTipsCheckBox;
    public ImageView iconImageView;
    public TextView deviceNameTextView, triggeredTextView, roomTextView, okTextView;
    public OnSilencedCheckListener checkListener;
    public boolean tipsSuppressed;
    /**
     * Drawable resource id. 0 means keep the layout's image.
     */
    public int tipIconRes;
    public String deviceName, roomName, triggeredText;

    public SilencedGuideDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
    }

    @Override
    public final void bindView(View view) {
        notTipsCheckBox = (CheckBox) view.findViewById(R.id.cb_not_tips);
        iconImageView = (ImageView) view.findViewById(R.id.icon_img);
        deviceNameTextView = (TextView) view.findViewById(R.id.device_name_tv);
        triggeredTextView = (TextView) view.findViewById(R.id.triggered_tv);
        roomTextView = (TextView) view.findViewById(R.id.room_tv);
        okTextView = (TextView) view.findViewById(R.id.ok_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            if (tipIconRes != 0) {
                // Sets the image content, not the background as the other dialogs do for their
                // icons.
                iconImageView.setImageResource(tipIconRes);
            }
            // Each text is applied only when non-empty, so any that are left unset keep the
            // layout's own text.
            if (!TextUtils.isEmpty(deviceName)) {
                deviceNameTextView.setText(deviceName);
            }
            if (!TextUtils.isEmpty(roomName)) {
                roomTextView.setText(roomName);
            }
            if (!TextUtils.isEmpty(triggeredText)) {
                triggeredTextView.setText(triggeredText);
            }
            okTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Each toggle is reported the moment it changes, in both directions, not when OK is
            // pressed.
            notTipsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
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
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_silenced_guide;
    }

    public SilencedGuideDialog setCheckClickListener(OnSilencedCheckListener silencedCheckListener) {
        this.checkListener = silencedCheckListener;
        return this;
    }

    public SilencedGuideDialog setTipIconRes(int res) {
        this.tipIconRes = res;
        return this;
    }

    public SilencedGuideDialog setDeviceNameText(String name) {
        this.deviceName = name;
        return this;
    }

    public SilencedGuideDialog setRoomNameText(String name) {
        this.roomName = name;
        return this;
    }

    public SilencedGuideDialog setDeviceTriggeredText(String triggeredText) {
        this.triggeredText = triggeredText;
        return this;
    }

    public interface OnSilencedCheckListener {
        void onCheckClick(boolean ischecked);
    }
}
