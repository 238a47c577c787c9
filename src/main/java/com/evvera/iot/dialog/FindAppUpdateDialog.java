/*
 * Presents an app-update prompt with a title, a version line, scrollable release notes and two
 * buttons. Chained setters store the texts and the right-button listener before showing. bindView
 * finds the views, and onViewCreated copies the stored texts into them and attaches
 * FindAppUpdateClickListener instances tagged 0 for the left button and 1 for the right. The
 * right-button listener is kept in a public field for use when that button is clicked.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.FindAppUpdateClickListener;

import app.util.CheckUtils;

public class FindAppUpdateDialog extends BaseDialog<FindAppUpdateDialog> {
    public static final int DEFAULT_VALUE = 0;
    public String contentText;
    public String leftText;
    public TextView leftTv;
    public OnRightClickListener rightClickListener;
    public TextView rightTv;
    public String rightText;
    public TextView titleTv;
    public TextView versionTv;
    public String versionText;
    public TextView contentTv;

    public FindAppUpdateDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
        setBackPressed(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_find_app_update;
    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return DEFAULT_VALUE;
    }

    @Override
    public final void bindView(View view) {
        this.leftTv = (TextView) view.findViewById(R.id.dialog_left_tv);
        this.rightTv = (TextView) view.findViewById(R.id.dialog_right_tv);
        this.titleTv = (TextView) view.findViewById(R.id.title_tv);
        this.versionTv = (TextView) view.findViewById(R.id.version_tv);
        this.contentTv = (TextView) view.findViewById(R.id.content_tv);
        // Lets long release notes scroll inside the text view instead of being cut off.
        this.contentTv.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public final void onViewCreated() {
        try {
            // title is not declared in this class, so it comes from BaseDialog.
            this.titleTv.setText(this.title);
            this.versionTv.setText(this.versionText);
            this.contentTv.setText(this.contentText);
            // Button texts are replaced only when non-empty, so an unset or empty value leaves the
            // text the layout gives the buttons.
            if (CheckUtils.isNotEmpty(this.rightText)) {
                this.rightTv.setText(this.rightText);
            }
            if (CheckUtils.isNotEmpty(this.leftText)) {
                this.leftTv.setText(this.leftText);
            }
            this.leftTv.setOnClickListener(new FindAppUpdateClickListener(this, 0));
            this.rightTv.setOnClickListener(new FindAppUpdateClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the button texts, the content is written to the view even when null or empty.
     */
    public FindAppUpdateDialog setContentText(String text) {
        this.contentText = text;
        return this;
    }

    /**
     * Stores what a_2.k returns for the arguments "(", text and ")", not the raw text.
     */
    public FindAppUpdateDialog setVersionText(String text) {
        this.versionText = a_2.k("(", text, ")");
        return this;
    }

    public FindAppUpdateDialog setRightText(String text) {
        this.rightText = text;
        return this;
    }

    public FindAppUpdateDialog setLeftText(String text) {
        this.leftText = text;
        return this;
    }

    public FindAppUpdateDialog setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }
}
