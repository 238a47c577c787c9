/*
 * An info dialog whose picture is chosen by the device language, with two actions. The delete icon
 * closes the dialog; the learn-more text closes it and then notifies OnLearnMoreListener. Any
 * exception while wiring the views is printed and swallowed, which leaves the dialog without click
 * handlers.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import java.util.Locale;

public class SecurityLearnMoreDialog extends BaseDialog<SecurityLearnMoreDialog> {

    public ImageView deleteImageView, tipImageView;
    public TextView learnMoreTextView;
    public OnLearnMoreListener onLearnMoreListener;

    public SecurityLearnMoreDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(10.0f);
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
        return R.layout.dialog_security_free;
    }

    @Override
    public final void bindView(View view) {
        deleteImageView = (ImageView) view.findViewById(R.id.tip_delete_iv);
        tipImageView = (ImageView) view.findViewById(R.id.tip_dialog_iv);
        learnMoreTextView = (TextView) view.findViewById(R.id.tip_learn_more_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // The language is read once, when the views are created, so a later locale change does
            // not switch the image. Only "de" and "fr" have their own images; every other language
            // falls back to the US image.
            String language = Locale.getDefault().getLanguage();
            if ("de".equals(language)) {
                    tipImageView.setBackgroundResource(R.drawable.security_dialog_free_de);
            } else if ("fr".equals(language)) {
                tipImageView.setBackgroundResource(R.drawable.security_dialog_free_fr);
            } else {
                tipImageView.setBackgroundResource(R.drawable.security_dialog_free_us);
            }
            deleteImageView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            learnMoreTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Dismisses before calling back, so the listener runs after the dialog has
                    // started closing. With no listener set, the text only closes the dialog.
                    dismiss();
                    if (onLearnMoreListener != null) {
                        onLearnMoreListener.onLearnMoreClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SecurityLearnMoreDialog setLearnMoreClickListener(OnLearnMoreListener listener) {
        this.onLearnMoreListener = listener;
        return this;
    }

    public interface OnLearnMoreListener {
        void onLearnMoreClick();
    }
}
