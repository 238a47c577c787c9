/*
 * Presents a firmware-update prompt that shows a version and a tip text, with cancel, switch and
 * remind-next-time buttons. Chained setters store the texts and two listeners before showing.
 * onViewCreated writes the texts into the views found by bindView and gives each button a
 * FindOTAUpdateClickListener tagged 0, 1 or 2. The listeners are kept in public fields for the
 * click handler class to read.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.FindOTAUpdateClickListener;

public class FindOTAUpdateDialog extends BaseDialog<FindOTAUpdateDialog> {
    public static final int DEFAULT_VALUE = 0;
    public TextView cancelTv;
    /**
     * Resolved from the application context at construction, so the dialog shows
     * tip_find_firmware_and_switch unless setContentText replaces it before showing.
     */
    public String contentText = WeApplication.getContext().getString(R.string.tip_find_firmware_and_switch);
    public TextView otaVersionTv;
    public OnRightClickListener switchClickListener;
    public RemindNextTimeListener remindNextTimeListener;
    public TextView switchDisarmTv;
    public TextView remindNextTimeTv;
    public TextView tipContentTv;
    public String versionText;

    public FindOTAUpdateDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
        setBackPressed(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_find_ota_update;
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
        cancelTv = view.findViewById(R.id.cancel_tv);
        switchDisarmTv = view.findViewById(R.id.switch_disarm_tv);
        remindNextTimeTv = view.findViewById(R.id.remind_next_time_tv);
        tipContentTv = view.findViewById(R.id.tip_content_tv);
        otaVersionTv = view.findViewById(R.id.ota_version_tv);
        TextView setOtaTitleTv = view.findViewById(R.id.ota_title_tv);
    }

    @Override
    public final void onViewCreated() {
        // A failure on any view is printed, and the listeners after the failing line are left
        // unattached.
        try {
            FindOTAUpdateDialog.this.otaVersionTv.setText(FindOTAUpdateDialog.this.versionText);
            FindOTAUpdateDialog.this.tipContentTv.setText(FindOTAUpdateDialog.this.contentText);
            // Tag 0 marks cancel, 1 the switch button and 2 remind-next-time.
            FindOTAUpdateDialog.this.cancelTv.setOnClickListener(new FindOTAUpdateClickListener(this, 0));
            FindOTAUpdateDialog.this.switchDisarmTv.setOnClickListener(new FindOTAUpdateClickListener(this, 1));
            FindOTAUpdateDialog.this.remindNextTimeTv.setOnClickListener(new FindOTAUpdateClickListener(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FindOTAUpdateDialog setContentText(String text) {
        this.contentText = text;
        return this;
    }

    public FindOTAUpdateDialog setVersionText(String text) {
        // Wraps the version in parentheses, turning null into an empty pair: "1.2" gives "(1.2)"
        // and null gives "()".
        this.versionText = "(" + (text == null ? "" : text) + ")";
        return this;
    }

    public FindOTAUpdateDialog setOnSwitchClickListener(OnRightClickListener listener) {
        this.switchClickListener = listener;
        return this;
    }

    public FindOTAUpdateDialog setOnRemindNextTimeListener(RemindNextTimeListener listener) {
        this.remindNextTimeListener = listener;
        return this;
    }

    public interface RemindNextTimeListener {
        void onNextTimeClick();
    }
}
