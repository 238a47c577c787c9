/*
 * Shows a base-station choice dialog with an optional icon, a tip text with one styled part, and
 * two text items. The setters only store values in fields, and onViewCreated reads them once, so every
 * setter must run before it. Both items are wired to AddStationClickListener with codes 0 and 1.
 * item1ClickListener is only kept in a public field here.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.AddStationClickListener;
import app.log.AppLog;
import app.util.CheckUtils;

/**
 * 添加基站
 */
public class AddStationDialog extends BaseDialog<AddStationDialog> {

    public static final int DEFAULT_FLAG = 0;

    public AddStationDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30);
    }

    public TextView tipContentTv, item1Tv, item2Tv;
    public ImageView tipIconIv;

    public String tipText;
    public int tipIconRes;

    public String item1Text, item2Text;

    public OnRightClickListener item1ClickListener;
    public String placeHolderText;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_device_base_station;
    }

    @Override
    public final void bindView(View inflate) {
        tipContentTv = inflate.findViewById(R.id.tip_content_tv);
        tipIconIv = inflate.findViewById(R.id.tip_icon_iv);

        item1Tv = inflate.findViewById(R.id.item_tv_1);
        item2Tv = inflate.findViewById(R.id.item_tv_2);
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final float getHeight() {
        return 0.0f;
    }

    @Override
    public final void onViewCreated() {
        try {
            // 0 means no icon was set, so the layout's own background is kept.
            if (tipIconRes != 0) {
                tipIconIv.setBackgroundResource(tipIconRes);
            }
            if (CheckUtils.isNotEmpty(tipText)) {
                // Only the first occurrence of placeHolderText gets the span. Example: tip "Press
                // Add now" and placeholder "Add" give indexOf 6, so the span covers 6 to 9. If the
                // placeholder is absent, indexOf is -1 and setSpan throws; the inner catch logs it
                // and the text is still shown without styling.
                if (CheckUtils.isNotEmpty(placeHolderText)) {

                    int startIndex = tipText.indexOf(placeHolderText);
                    SpannableStringBuilder style = new SpannableStringBuilder(tipText);

                    AppLog.d("mTipText " + tipText + "  .. placeHolderText " + placeHolderText);

                    try {
                        // Applies Typeface.BOLD to the placeholder range only; the rest of the
                        // text keeps the style set by the layout.
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        style.setSpan(styleSpan, startIndex, startIndex + placeHolderText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tipContentTv.setText(style);
                } else {
                    tipContentTv.setText(tipText);
                }
            }

            // An empty item text keeps the layout's default label.
            if (CheckUtils.isNotEmpty(item1Text)) {
                item1Tv.setText(item1Text);
            }
            if (CheckUtils.isNotEmpty(item2Text)) {
                item2Tv.setText(item2Text);
            }
            // Codes 0 and 1 tell the shared listener which item was tapped.
            item1Tv.setOnClickListener(new AddStationClickListener(this, 0));
            item2Tv.setOnClickListener(new AddStationClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AddStationDialog setTipText(String item) {
        tipText = item;
        return this;
    }

    public AddStationDialog setItem1Text(String item) {
        item1Text = item;
        return this;
    }

    public AddStationDialog setItem2Text(String item) {
        item2Text = item;
        return this;
    }

    public AddStationDialog setOnItem1ClickListener(OnRightClickListener listener) {
        item1ClickListener = listener;
        return this;
    }

    public AddStationDialog setTipIconRes(int res) {
        tipIconRes = res;
        return this;
    }

    public AddStationDialog setPlaceHolderText(String item) {
        placeHolderText = item;
        return this;
    }
}
