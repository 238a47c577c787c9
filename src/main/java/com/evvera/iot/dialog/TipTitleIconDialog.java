/*
 * Shows a titled one-button dialog with an optional icon, using the dialog_tip_title_icon layout.
 * Setters store the title (in BaseDialog's title field), the message, the button text, the icon
 * and the listener. onViewCreated copies these into the views and sends button clicks to
 * DialogClickListener with code 17. The confirmDismiss flag starts as true and is only stored by
 * this class.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.DialogClickListener;

import app.util.CheckUtils;

public class TipTitleIconDialog extends BaseDialog<TipTitleIconDialog> {
    public OnRightClickListener rightClickListener;
    /**
     * Starts as true; setOnConfirmDismiss is the only writer of it in this class.
     */
    public boolean confirmDismiss = true;
    public String confirmText;
    public String tipText;
    public TextView confirmTv;
    public TextView titleTv;
    public TextView contentTv;
    /**
     * 0 means no icon, which is also the default value of an unset int field.
     */
    public int iconRes;
    public ImageView iconIv;

    public TipTitleIconDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tip_title_icon;
    }

    @Override
    public final void bindView(View v) {
        confirmTv = v.findViewById(R.id.tip_confirm_tv);
        titleTv = v.findViewById(R.id.tip_title_tv);
        contentTv = v.findViewById(R.id.tip_content_tv);
        iconIv = v.findViewById(R.id.tip_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // This is the same zero check that TipTitleDialog does with DEFAULT_VALUE.
            if(iconRes != 0) {
                iconIv.setBackgroundResource(iconRes);
            }
            titleTv.setText(super.title);
            // No default message is set in the constructor, so if setTipText is never called, null
            // is passed here and the message view is empty.
            contentTv.setText(tipText);
            // The button label is replaced only when text was given.
            if(CheckUtils.isNotEmpty(confirmText)) {
                confirmTv.setText(confirmText);
            }
            // Code 17 marks this dialog's confirm button to the shared DialogClickListener.
            confirmTv.setOnClickListener(new DialogClickListener(this, 17));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    public TipTitleIconDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public TipTitleIconDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public TipTitleIconDialog setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public TipTitleIconDialog setTipTitle(String tipTitle) {
        super.title = tipTitle;
        return this;
    }

    /**
     * Only stores the flag; nothing in this class reads it.
     */
    public TipTitleIconDialog setOnConfirmDismiss(boolean confirmDismiss) {
        this.confirmDismiss = confirmDismiss;
        return this;
    }

    public TipTitleIconDialog setTipIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }
}
