/*
 * Shows a titled two-button dialog with an optional icon and a message that can be plain text or
 * HTML. The title is kept in BaseDialog's title field and everything else in this class's fields.
 * Setters fill these in, and onViewCreated pushes them into the dialog_tip_title views.
 * setRightTvColor and setGravityLeft act on the views directly instead, so they need bindView to
 * have run. Clicks go to TipTitleDialogListener with code 0 for left and 1 for right.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.TipTitleDialogListener;

import app.util.CheckUtils;

public class TipTitleDialog extends BaseDialog<TipTitleDialog> {

    /**
     * Read in onViewCreated to choose between Html.fromHtml and plain text for contentText.
     */
    public boolean contentIsFromHtml = false;
    public OnLeftClickListener leftClickListener;//左键监听
    public OnRightClickListener rightClickListener;//右键监听
    public String leftText;
    public String rightText;
    public String contentText;
    /**
     * 0 (DEFAULT_VALUE) means no icon; Android resource ids are never 0, so any real drawable id
     * can be told apart from it.
     */
    public int iconRes;
    public TextView leftTv;
    public TextView rightTv;
    public TextView contentTv;
    public TextView titleTv;
    public ImageView iconIv;
    public final static int DEFAULT_VALUE = 0;

    public TipTitleDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tip_title;
    }

    @Override
    public final void bindView(View v) {
        leftTv = v.findViewById(R.id.dialog_left_tv);
        rightTv = v.findViewById(R.id.dialog_right_tv);
        titleTv = v.findViewById(R.id.tip_title_tv);
        contentTv = v.findViewById(R.id.tip_content_tv);
        iconIv = v.findViewById(R.id.tip_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // When no icon is set, iconIv keeps whatever background the layout gives it.
            if(iconRes != DEFAULT_VALUE) {
                iconIv.setBackgroundResource(iconRes);
            }
            // The title comes from the BaseDialog field that setTipTitle writes.
            titleTv.setText(super.title);
            if(contentIsFromHtml) {
                // In HTML mode, markup such as <b>Note</b> becomes bold text; in plain mode the
                // tags are shown exactly as typed.
                contentTv.setText(Html.fromHtml(contentText));
            }else {
                contentTv.setText(contentText);
            }
            // Button labels are replaced only when text was given; otherwise the labels from the
            // layout stay.
            if(CheckUtils.isNotEmpty(rightText)) {
                rightTv.setText(rightText);
            }
            if(CheckUtils.isNotEmpty(leftText)) {
                leftTv.setText(leftText);
            }
            // The shared listener class tells the buttons apart by code: 0 for left, 1 for right.
            leftTv.setOnClickListener(new TipTitleDialogListener(this, 0));
            rightTv.setOnClickListener(new TipTitleDialogListener(this, 1));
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

    public TipTitleDialog setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public TipTitleDialog setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public TipTitleDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TipTitleDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public TipTitleDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public TipTitleDialog setTipTitle(String tipTitle) {
        super.title = tipTitle;
        return this;
    }

    public TipTitleDialog setTipIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }


    /**
     * Writes straight to rightTv instead of a field; rightTv is assigned in bindView, so before
     * that it is null and this call throws NullPointerException.
     */
    public TipTitleDialog setRightTvColor(int textColor) {
        this.rightTv.setTextColor(textColor);
        return this;
    }


    /**
     * Also acts on the view at once; onViewCreated never touches gravity, so this setting survives
     * once contentTv is bound.
     */
    public TipTitleDialog setGravityLeft() {
        contentTv.setGravity(Gravity.LEFT);
        return this;
    }

    /**
     * Must be set before onViewCreated, since the content is converted only at that point.
     */
    public TipTitleDialog setContentIsFromHtml(boolean contentIsFromHtml) {
        this.contentIsFromHtml = contentIsFromHtml;
        return this;
    }
}
