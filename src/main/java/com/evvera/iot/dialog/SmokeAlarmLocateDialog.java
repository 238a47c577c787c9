/*
 * Shows a two-button alert whose tip line is two localized strings joined around a star, and the
 * star is drawn as the silence-button icon. onViewCreated builds that text and gives each button a
 * SmokeAlarmLocateClickListener with this dialog and index 0 for the left button or 1 for the
 * right. The handlers passed to the two setters are kept in public fields, and the views found in
 * bindView must exist before onViewCreated runs.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.activation.SmokeAlarmLocateClickListener;

public class SmokeAlarmLocateDialog extends BaseDialog<SmokeAlarmLocateDialog> {
    public TextView leftTv, rightTv,tipContentTv;
    public OnLeftClickListener leftClickListener;
    public OnRightClickListener rightClickListener;

    public SmokeAlarmLocateDialog(@NonNull Context context) {
        super(context);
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
        return R.layout.dialog_smoke_alarm_locate;
    }

    @Override
    public final void bindView(View view) {
        leftTv = (TextView) view.findViewById(R.id.dialog_left_tv);
        rightTv = view.findViewById(R.id.dialog_right_tv);
        tipContentTv=view.findViewById(R.id.tip_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // The star, with a space on each side, marks where the icon goes: if the two strings
            // were "Press" and "now", content is "Press ☆ now" and the star covers the range 6 to
            // 7.
            String content = getContext().getString(R.string.text_locate_alarm_1) + " ☆ " + getContext().getString(R.string.text_locate_alarm_2);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
                    // replace the star placeholder with the silence button icon
                    try {
                        // The pattern scans the whole joined text, so a star inside either
                        // localized string would also be replaced by an icon.
                        Pattern pattern = Pattern.compile("☆");
                        Matcher matcher = pattern.matcher(content);
                        while (matcher.find()) {
                            // A new ImageSpan is made for each match, because one span object can
                            // cover only one range of a Spannable, and setting it again would move
                            // it.
                            ImageSpan imageSpan = new ImageSpan(context, R.drawable.icon_btn_smoke_slince);
                            // EXCLUSIVE_EXCLUSIVE keeps text inserted right next to the star out
                            // of the icon span.
                            stringBuilder.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        // If the icon cannot be applied, the text is still set below, showing a
                        // plain star.
                        e.printStackTrace();
                    }
                        tipContentTv.setText(stringBuilder);

            leftTv.setOnClickListener(new SmokeAlarmLocateClickListener(this,0));
            rightTv.setOnClickListener(new SmokeAlarmLocateClickListener(this,1));
        } catch (Exception e) {
            // Any failure here, such as a missing view, is printed and leaves the buttons without
            // listeners.
            e.printStackTrace();
        }
    }

    public SmokeAlarmLocateDialog setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public SmokeAlarmLocateDialog setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }


}
