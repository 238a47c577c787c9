/*
 * Shows a dialog for choosing an alarm volume on a seek bar and one of three alarm tones, then
 * reports the choice through a confirm listener. Callers can seed the state before the dialog is
 * shown with setVoiceAndAlarmVolume, or after the views exist with restoreProgress; only
 * restoreProgress writes to the seek bar. bindView must run before onViewCreated and
 * restoreProgress, because both use the bound views. Whenever toneType changes,
 * updateToneSelection redraws the tone highlight from it. setAlarmToneType reads toneMode and the
 * seek bar to build the value it hands to the listener.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.DeviceTypes;
import app.activation.CallbackRouter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.VoiceSeekBar;
import com.xsense.security.R;
import app.util.CheckUtils;

/**
 * 水浸报警音弹框
 */
@SuppressLint("SetTextI18n")
public class WaterAudioDialog extends BaseDialog<WaterAudioDialog> {

    /**
     * Seek bar progress, kept in 0..100 by volumeFormat; a 0 is shown as 5 once the views are
     * created.
     */
    public int volume = 50;
    public static final int DEFAULT_TONE_VALUE = 0;
    /**
     * Holds the raw integer parsed from the volume string, without clamping. When it is 0 or less,
     * setAlarmToneType passes it on as is instead of reading the seek bar.
     */
    public int toneMode = DEFAULT_TONE_VALUE;
    public OnConfirmClickListener confirmClickListener;
    /**
     * The selected tone, as "1", "2" or "3"; any other value, including null, is drawn as tone 1.
     */
    public String toneType;
    public String deviceModel;
    public View closeView;
    public VoiceSeekBar volumeSeekBar;
    public TextView tonesLabel, titleView, descView;
    public LinearLayout toneLayout1, toneLayout2, toneLayout3;
    public ImageView toneIcon1, toneIcon2, toneIcon3;

    public WaterAudioDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
    }

    public WaterAudioDialog(@NonNull Context context, String deviceModel) {
        super(context);
        this.deviceModel = deviceModel;
        setWidthMargin(30.0f);
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_water_audio;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final void bindView(View view) {
        closeView = view.findViewById(R.id.close_view);
        volumeSeekBar = (VoiceSeekBar) view.findViewById(R.id.alarmSeekBar);
        tonesLabel = (TextView) view.findViewById(R.id.alarm_tones_tv);
        titleView = (TextView) view.findViewById(R.id.alarm_title_tv);
        descView = (TextView) view.findViewById(R.id.tvDesc);
        toneLayout1 = (LinearLayout) view.findViewById(R.id.alarm_tone_ll_1);
        toneLayout2 = (LinearLayout) view.findViewById(R.id.alarm_tone_ll_2);
        toneLayout3 = (LinearLayout) view.findViewById(R.id.alarm_tone_ll_3);
        toneIcon1 = (ImageView) view.findViewById(R.id.alarm_tone_iv_1);
        toneIcon2 = (ImageView) view.findViewById(R.id.alarm_tone_iv_2);
        toneIcon3 = (ImageView) view.findViewById(R.id.alarm_tone_iv_3);
    }

    @Override
    public final void onViewCreated() {
        try {
            titleView.setText(getContext().getString(R.string.text_alarm_sbs_volume));
            tonesLabel.setText(getContext().getString(R.string.text_alarm_sbs_tone));
            // Only these two device kinds fill in the description; for any other model the
            // description view keeps the visibility and text it has from the layout.
            if (DeviceTypes.isSbs50Smoke(deviceModel)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(context.getResources().getString(R.string.tip_alarm_sbs_volume));
            } else if (DeviceTypes.isWaterSensor(deviceModel)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(context.getResources().getString(R.string.tip_alarm_sws_volume));
            }
            // A stored volume of 0 is raised to 5 before the bar is drawn, e.g. volumeFormat("0")
            // gives 0, which is shown as 5. This changes the field itself, so later reads also see
            // 5.
            if (volume == 0) {
                volume = 5;
            }
            volumeSeekBar.setProgress(volume);
            // The touch callback is empty, so the chosen level is not tracked here;
            // setAlarmToneType reads it later from the bar's sections.
            // Each touch stores the node's volume and reports it with the tone type.
            volumeSeekBar.setResponseOnTouch(new CallbackRouter(this, 24));
            closeView.setOnClickListener(v -> {
                dismiss();
            });
            toneLayout1.setOnClickListener(v -> {
                toneType = "1";
                updateToneSelection();
            });
            toneLayout2.setOnClickListener(v -> {
                toneType = "2";
                updateToneSelection();
            });
            toneLayout3.setOnClickListener(v -> {
                toneType = "3";
                updateToneSelection();
            });
            // Draws the first highlight from whatever toneType was seeded, so a dialog opened
            // without a tone shows tone 1.
            updateToneSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateToneSelection() {
        if ("2".equals(toneType)) {
            highlightTone(toneIcon2, toneIcon1, toneIcon3);
        } else if ("3".equals(toneType)) {
            highlightTone(toneIcon3, toneIcon1, toneIcon2);
        } else {
            highlightTone(toneIcon1, toneIcon2, toneIcon3);
        }
    }

    /**
     * One icon gets the selected background and the other two are reset, so one tap after another
     * never leaves two icons highlighted.
     */
    public final void highlightTone(ImageView selected, ImageView other1, ImageView other2) {
        selected.setBackgroundResource(R.drawable.box_circle_select);
        other1.setBackgroundResource(R.drawable.box_circle_normal);
        other2.setBackgroundResource(R.drawable.box_circle_normal);
    }

    /**
     * Parses the volume and limits it to 0..100; unparsable input gives 0.
     */
    public static int volumeFormat(String volume) {
        int value;
        try {
            value = Integer.parseInt(volume);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            value = 0;
        }
        // Worked values: "150" gives 100, "-5" gives 0, "abc" gives 0 and "42" gives 42.
        if (value < 0) {
            return 0;
        }
        return value > 100 ? 100 : value;
    }

    /**
     * Must be called after bindView, because it writes straight to volumeSeekBar. toneMode keeps
     * the unclamped number, so "150" gives toneMode 150 but volume 100.
     */
    public void restoreProgress(String volume, String toneType) {
        int progress;
        try {
            toneMode = Integer.parseInt(volume);
        } catch (Exception e) {
            toneMode = DEFAULT_TONE_VALUE;
            e.printStackTrace();
        }
        progress = volumeFormat(volume);
        this.volume = progress;
        volumeSeekBar.setProgress(progress);
        this.toneType = toneType;
        // An empty tone falls back to "1", so the highlight and the later confirm value agree.
        if (CheckUtils.isEmpty(this.toneType)) {
            this.toneType = "1";
        }
        updateToneSelection();
    }

    /**
     * Reports only when a listener is set. If toneMode is 0, from a "0" or unparsable volume, the
     * listener gets 0 as is. If toneMode is above 0, it gets the bar's current sections converted
     * by VoiceSeekBar.switchProgress, so a dialog seeded with "60" reports what the bar now shows
     * rather than 60.
     */
    public void setAlarmToneType() {
        if (confirmClickListener != null) {
            int tonesProgress = toneMode;
            if (toneMode > DEFAULT_TONE_VALUE) {
                tonesProgress = VoiceSeekBar.Companion.switchProgress(volumeSeekBar.getCurSections());
            }
            confirmClickListener.onConfirmClick(tonesProgress, toneType);
        }
    }

    /**
     * Parses and defaults the tone the same way as restoreProgress but touches no views, so it can
     * be used before the dialog is shown; onViewCreated later puts volume on the bar. Returns this
     * for chaining.
     */
    public WaterAudioDialog setVoiceAndAlarmVolume(String volume, String toneType) {
        try {
            toneMode = Integer.parseInt(volume);
        } catch (Exception e) {
            toneMode = DEFAULT_TONE_VALUE;
            e.printStackTrace();
        }
        this.volume = volumeFormat(volume);
        this.toneType = toneType;
        if (CheckUtils.isEmpty(this.toneType)) {
            this.toneType = "1";
        }
        return this;
    }

    public interface OnConfirmClickListener {

        /**
         * Receives the value computed in setAlarmToneType and the tone type string.
         */
        void onConfirmClick(int volume, String toneType);
    }

    public WaterAudioDialog setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

}
