/*
 * Shows a hint with an optional icon and cancel and add-station buttons, wired to
 * HintUpdateClickListener instances tagged 0 and 1. Callers must call setTipText before showing,
 * since onViewCreated reads tipText and tipSubText. The add-station listener is kept in a public
 * field for the click handler class to use.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.HintUpdateClickListener;

public class HintUpdateStationDialog extends BaseDialog<HintUpdateStationDialog> {
    public static final int DEFAULT_VALUE = 0;
    public ImageView tipIconIv;
    public TextView addStationTv;
    public TextView cancelTv;
    private TextView tipContentTv;
    public int tipIconRes;
    public String tipText;
    public String tipSubText;
    public AddStationClickListener addStationListener;

    public HintUpdateStationDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_device_hint_update;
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
        tipContentTv = view.findViewById(R.id.tip_content_tv);
        tipIconIv = view.findViewById(R.id.tip_icon_iv);
        addStationTv = view.findViewById(R.id.tvAddStation);
        cancelTv = view.findViewById(R.id.tvCancel);
    }

    @Override
    public final void onViewCreated() {
        try {
            // A tipIconRes of 0 means no icon was set, so the image view keeps the background the
            // layout gives it.
            if (tipIconRes != 0) {
                tipIconIv.setBackgroundResource(tipIconRes);
            }
            int subTextStartIndex = tipSubText == null ? -1 : tipText.indexOf(tipSubText);
            // A null tipText throws; the exception is printed and neither button
            // gets a listener. An empty tipText likewise returns before either listener is
            // attached.
            if (tipText.isEmpty()) return;
            tipContentTv.setText(tipText);
            // Tag 0 marks cancel and 1 add-station for the shared listener class.
            cancelTv.setOnClickListener(new HintUpdateClickListener(this, 0));
            addStationTv.setOnClickListener(new HintUpdateClickListener(this, 1));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both strings are stored as given; null values are not replaced here.
     */
    public HintUpdateStationDialog setTipText(String tipText, String tipSubText) {
        this.tipText = tipText;
        this.tipSubText = tipSubText;
        return this;
    }

    public HintUpdateStationDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    public HintUpdateStationDialog setOnAddStationClickListener(AddStationClickListener addStationListener) {
        this.addStationListener = addStationListener;
        return this;
    }

    public interface AddStationClickListener {
        void onaddStation();
    }
}
