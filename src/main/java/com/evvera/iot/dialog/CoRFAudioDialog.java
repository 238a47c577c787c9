/*
 * Lets the user set a volume on a VoiceSeekBar and pick one of three tones shown as circle icons.
 * The stored volume and tone type (the strings "1" to "3") are applied in onViewCreated. Clicks on
 * the close view and the three tone rows go to the shared CoRFAudioDialogListener with indices 0
 * to 3. setAlarmToneType reads the bar back and reports the volume and tone to the confirm
 * listener, while restoreProgress resets both after the view exists.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.VoiceSeekBar;
import com.xsense.security.R;

import app.automation.geofence.MultiCallback;

import app.activation.CoRFAudioDialogListener;

import app.util.CheckUtils;

@SuppressLint("SetTextI18n")
public class CoRFAudioDialog extends BaseDialog<CoRFAudioDialog> {
    public static final int DEFAULT_VALUE = 0;
    public VoiceSeekBar alarmSeekBar;
    public LinearLayout toneLl1,toneLl2,toneLl3;
    public ImageView toneIv1,toneIv2,toneIv3;
    public View closeView;
    public OnConfirmClickListener confirmClickListener;
    /**
     * Defaults used when no setter runs: volume 50 and tone "1".
     */
    public int volume = 50;
    public String alarmToneType = "1";

    public CoRFAudioDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    /**
     * Parses a volume and clamps it to 0–100. For example, "150" gives 100 and "-3" gives 0. Null
     * or "abc" make parseInt throw NumberFormatException, which is caught, leaving 0.
     */
    public static int volumeFormat(String volume){
        int value = 0;
        try {
            value = Integer.parseInt(volume);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if(value<0){ value = 0; }
        if(value>100){ value = 100; }
        return value;
    }

    @Override
    public final void bindView(View view) {
        closeView = view.findViewById(R.id.close_view);
        alarmSeekBar = view.findViewById(R.id.alarmSeekBar);

        toneLl1 = view.findViewById(R.id.alarm_tone_ll_1);
        toneLl2 = view.findViewById(R.id.alarm_tone_ll_2);
        toneLl3 = view.findViewById(R.id.alarm_tone_ll_3);

        toneIv1 = view.findViewById(R.id.alarm_tone_iv_1);
        toneIv2 = view.findViewById(R.id.alarm_tone_iv_2);
        toneIv3 = view.findViewById(R.id.alarm_tone_iv_3);
    }

    @Override
    public final void onViewCreated() {
        try{
            // A stored 0 is shown as 5 here; restoreProgress passes 0 to the bar unchanged.
            if(volume==0){ volume = 5; }
            alarmSeekBar.setProgress(volume);
            // The touch callback receives this dialog and the tag 28.
            alarmSeekBar.setResponseOnTouch(new MultiCallback(this,28));

            closeView.setOnClickListener(new CoRFAudioDialogListener(this,0));
            toneLl1.setOnClickListener(new CoRFAudioDialogListener(this,DEFAULT_VALUE+1));
            toneLl2.setOnClickListener(new CoRFAudioDialogListener(this,2));
            toneLl3.setOnClickListener(new CoRFAudioDialogListener(this,3));
            updateToneSelection();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void updateToneSelection() {
        // Only "2" and "3" select the second or third icon; "1", null and any other string mark
        // the first.
        if ("2".equals(alarmToneType)) {
            selectTone(toneIv2, toneIv1, toneIv3);
        } else if ("3".equals(alarmToneType)) {
            selectTone(toneIv3, toneIv1, toneIv2);
        } else {
            selectTone(toneIv1, toneIv2, toneIv3);
        }
    }

    /**
     * Exactly one icon gets the selected background and the other two get the normal one, so the
     * three arguments must be distinct views.
     */
    public final void selectTone(ImageView selectedIv, ImageView normalIv1, ImageView normalIv2) {
        selectedIv.setBackgroundResource(R.drawable.box_circle_select);
        normalIv1.setBackgroundResource(R.drawable.box_circle_normal);
        normalIv2.setBackgroundResource(R.drawable.box_circle_normal);
    }

    /**
     * Touches the bound seek bar and icons, so it may only be called after the view exists. An
     * empty tone type falls back to "1".
     */
    public void restoreProgress(String volume, String alarmToneType){
        this.volume = volumeFormat(volume);
        alarmSeekBar.setProgress(this.volume);
        this.alarmToneType = alarmToneType;
        if(CheckUtils.isEmpty(alarmToneType)){
            this.alarmToneType = "1";
        }
        updateToneSelection();
    }

    public void setAlarmToneType(){
        if(null!=confirmClickListener){
            // The reported volume comes from the bar's current sections through switchProgress,
            // not from the volume field.
            int currentVolume = VoiceSeekBar.Companion.switchProgress(alarmSeekBar.getCurSections());
            confirmClickListener.onConfirmClick(currentVolume, alarmToneType);
        }
    }

    /**
     * Only stores the values; nothing reaches the views until onViewCreated.
     */
    public CoRFAudioDialog setVoiceAndAlarmVolume(String volume, String alarmToneType) {
        this.volume = volumeFormat(volume);
        this.alarmToneType = alarmToneType;
        if(CheckUtils.isEmpty(alarmToneType)){
            this.alarmToneType = "1";
        }

        return this;
    }

    public CoRFAudioDialog setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_corf_audio;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick(int volume, String alarmToneType);
    }

}
