/*
 * Shows a single-button tip with an optional icon and a message that can carry a highlighted
 * learn-more part. Setters store values that are read once in onViewCreated, where learnMoreText,
 * if built, takes the place of tipText. The confirm button and the message each get a
 * TipDialogListener, with index 0 and 1, and setTipStyleNormal works on the view directly, so it
 * needs bindView to have run.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.TipDialogListener;

import app.util.SpanUtil;

public class TipDialog extends BaseDialog<TipDialog> {
    public static final int DEFAULT_FLAG = 0;
    public TextView confirmTv, contentTv;

    public OnConfirmClickListener confirmListener;
    public OnTextClickListener textListener;
    /**
     * Defaults to the unknown-error string, so a dialog shown without setTipText still has a
     * message.
     */
    public String tipText;
    public SpannableStringBuilder learnMoreText;
    public int tipIconRes;
    public ImageView tipIconIv;

    public TipDialog(@NonNull Context context) {
        super(context);
        tipText = context.getResources().getString(R.string.tip_unknown_error);
        setWidthMargin(30);
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_login_tip;
    }

    @Override
    public final void bindView(View view) {
        confirmTv = (TextView) view.findViewById(R.id.tip_confirm_tv);
        contentTv = (TextView) view.findViewById(R.id.tip_content_tv);
        tipIconIv = view.findViewById(R.id.tip_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        try {
            if (tipIconRes != 0) {
                tipIconIv.setBackgroundResource(tipIconRes);
            }
            // Once setLearMoreText has been called, learnMoreText wins and setTipText no longer
            // shows.
            if (learnMoreText == null) {
                contentTv.setText(tipText);
            } else {
                contentTv.setText(learnMoreText);
            }

            confirmTv.setOnClickListener(new TipDialogListener(this,0));
            // The whole message view is clickable, not only the highlighted part.
            contentTv.setOnClickListener(new TipDialogListener(this,1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TipDialog setLearMoreText() {
        // Text is text_select_device_2, a space, then text_learn_more: "Pick a device" and "Learn
        // more" give "Pick a device Learn more", with indexStart 14 and end 24, colored
        // text_0096FF by SpanUtil.getBuilder.
        String text = String.format(context.getString(R.string.text_select_device_2) + " %s", context.getString(R.string.text_learn_more));
        // indexOf returns the first occurrence, so if the first string contains the learn-more
        // phrase, the highlight lands there instead.
        int indexStart = text.indexOf(context.getString(R.string.text_learn_more));
        learnMoreText = SpanUtil.getBuilder(text, indexStart, indexStart + context.getString(R.string.text_learn_more).length(), R.color.text_0096FF);
        return this;
    }

    public TipDialog setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public TipDialog setOnTextClickListener(OnTextClickListener listener) {
        this.textListener = listener;
        return this;
    }


    public TipDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public TipDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    public TipDialog setTipStyleNormal() {
        // Uses contentTv at once, so calling this before bindView throws; Typeface.create keeps
        // the current family and sets normal style.
        contentTv.setTypeface(Typeface.create(contentTv.getTypeface(),Typeface.NORMAL),Typeface.NORMAL);
        contentTv.invalidate();
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnTextClickListener {
        void onTextClick();
    }

}
