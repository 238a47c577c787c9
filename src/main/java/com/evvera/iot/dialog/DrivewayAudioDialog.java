/*
 * Shows a dialog for choosing one of seven alarm tones and a volume, then hands the chosen volume
 * and tone to a ConfirmClickListener. Callers configure it through chained setters
 * (setVoiceAndAlarmVolume, setDesc, setOnConfirmClickListener) before the views exist. bindView
 * then looks up the views, and onViewCreated fills the labels, applies the stored volume and tone,
 * and attaches click handlers. The fields volume and toneType are shared state: the setters and
 * restoreProgress write them, updateToneSelection reads toneType to highlight one icon, and
 * setAlarmToneType reports the seek bar value and toneType to the listener.
 */
package com.evvera.iot.dialog;

import app.automation.geofence.MultiCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.SettingClickAction;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.VoiceSeekBar;
import com.xsense.security.R;

import app.activation.DrivewayAudioClickListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint("SetTextI18n")
public class DrivewayAudioDialog extends BaseDialog<DrivewayAudioDialog> {

    /**
     * Returned by getHeight.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView confirmTv;
    public View closeView;
    public VoiceSeekBar volumeSeekBar;
    public String desc;
    public TextView descTv;
    public ConfirmClickListener confirmListener;
    /**
     * Starting seek-bar value when setVoiceAndAlarmVolume is never called; a stored volume of 0 is
     * later shown as 5 by onViewCreated.
     */
    public int volume = 50;
    public LinearLayout toneLayout1,toneLayout2,toneLayout3,toneLayout4,toneLayout5,toneLayout6,toneLayout7;
    public ImageView toneIcon1,toneIcon2,toneIcon3,toneIcon4,toneIcon5,toneIcon6,toneIcon7;
    public TextView toneLabel1,toneLabel2,toneLabel3,toneLabel4,toneLabel5,toneLabel6,toneLabel7;
    /**
     * Tone id as a string from "1" to "7"; null or any other value highlights tone 1.
     */
    public String toneType;

    public DrivewayAudioDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    /**
     * Parses a volume string and clamps it to 0..100: "150" gives 100 and "-3" gives 0.
     * Unparseable input such as "abc" or null makes parseInt throw NumberFormatException, which is
     * printed and leaves 0.
     */
    public static int volumeFormat(String volume) {
        int volumeInt = 0;
        try {
            volumeInt = Integer.parseInt(volume);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (volumeInt < 0) {
            volumeInt = 0;
        } else if (volumeInt > 100) {
            volumeInt = 100;
        }
        return volumeInt;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_driveway_audio;
    }


    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return DEFAULT_VALUE;
    }

    /**
     * Must run before onViewCreated, restoreProgress or setAlarmToneType, which all dereference
     * these views.
     */
    @Override
    public final void bindView(View view) {
        confirmTv = view.findViewById(R.id.dialog_confirm_tv);
        closeView = view.findViewById(R.id.close_view);
        volumeSeekBar = view.findViewById(R.id.alarmSeekBar);
        descTv = view.findViewById(R.id.tvDesc);

        toneLayout1 = view.findViewById(R.id.alarm_tone_ll_1);
        toneLayout2 = view.findViewById(R.id.alarm_tone_ll_2);
        toneLayout3 = view.findViewById(R.id.alarm_tone_ll_3);
        toneLayout4 = view.findViewById(R.id.alarm_tone_ll_4);
        toneLayout5 = view.findViewById(R.id.alarm_tone_ll_5);
        toneLayout6 = view.findViewById(R.id.alarm_tone_ll_6);
        toneLayout7 = view.findViewById(R.id.alarm_tone_ll_7);
        toneIcon1 = view.findViewById(R.id.alarm_tone_iv_1);
        toneIcon2 = view.findViewById(R.id.alarm_tone_iv_2);
        toneIcon3 = view.findViewById(R.id.alarm_tone_iv_3);
        toneIcon4 = view.findViewById(R.id.alarm_tone_iv_4);
        toneIcon5 = view.findViewById(R.id.alarm_tone_iv_5);
        toneIcon6 = view.findViewById(R.id.alarm_tone_iv_6);
        toneIcon7 = view.findViewById(R.id.alarm_tone_iv_7);
        toneLabel1 = view.findViewById(R.id.alarm_tone_tv_1);
        toneLabel2 = view.findViewById(R.id.alarm_tone_tv_2);
        toneLabel3 = view.findViewById(R.id.alarm_tone_tv_3);
        toneLabel4 = view.findViewById(R.id.alarm_tone_tv_4);
        toneLabel5 = view.findViewById(R.id.alarm_tone_tv_5);
        toneLabel6 = view.findViewById(R.id.alarm_tone_tv_6);
        toneLabel7 = view.findViewById(R.id.alarm_tone_tv_7);
    }

    @Override
    public final void onViewCreated() {
        // Any exception from here on, such as a missing view, is printed and stops the rest of the
        // setup, so later listeners may be left unattached.
        try {
            if (!TextUtils.isEmpty(desc)) {
                descTv.setText(desc);
            }
            // Each label is built from the same tone_alarm_s format string with its row number.
            toneLabel1.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "1"));
            toneLabel2.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "2"));
            toneLabel3.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "3"));
            toneLabel4.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "4"));
            toneLabel5.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "5"));
            toneLabel6.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "6"));
            toneLabel7.setText(ResourceUtils.formatByStringId(R.string.tone_alarm_s, "7"));

            // A stored volume of 0 is raised to 5 before display, so this path never opens the
            // seek bar at zero; restoreProgress has no such step.
            if (volume == 0) volume = 5;
            volumeSeekBar.setProgress(volume);
            volumeSeekBar.setResponseOnTouch(new MultiCallback(this, 29));

            // The integer tells the shared listener class which view was clicked: 0 for the close
            // view and 1 to 7 for the tone rows.
            closeView.setOnClickListener(new DrivewayAudioClickListener(this,0));
            confirmTv.setOnClickListener(SettingClickAction.DRIVEWAY_AUDIO_DIALOG);
            toneLayout1.setOnClickListener(new DrivewayAudioClickListener(this,1));
            toneLayout2.setOnClickListener(new DrivewayAudioClickListener(this,2));
            toneLayout3.setOnClickListener(new DrivewayAudioClickListener(this,3));
            toneLayout4.setOnClickListener(new DrivewayAudioClickListener(this,4));
            toneLayout5.setOnClickListener(new DrivewayAudioClickListener(this,5));
            toneLayout6.setOnClickListener(new DrivewayAudioClickListener(this,6));
            toneLayout7.setOnClickListener(new DrivewayAudioClickListener(this,7));
            // Runs last so the highlight reflects the toneType set before showing.
            updateToneSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights exactly one of the seven icons. For example, toneType "4" gives toneIcon4 the
     * select background and the other six the normal one.
     */
    public final void updateToneSelection() {
        if ("2".equals(toneType)) {
            setToneBackgrounds(toneIcon2, toneIcon1, toneIcon3, toneIcon4, toneIcon5, toneIcon6, toneIcon7);
        } else if ("3".equals(toneType)) {
            setToneBackgrounds(toneIcon3, toneIcon1, toneIcon2, toneIcon4, toneIcon5, toneIcon6, toneIcon7);
        } else if ("4".equals(toneType)) {
            setToneBackgrounds(toneIcon4, toneIcon1, toneIcon2, toneIcon3, toneIcon5, toneIcon6, toneIcon7);
        } else if ("5".equals(toneType)) {
            setToneBackgrounds(toneIcon5, toneIcon1, toneIcon2, toneIcon4, toneIcon3, toneIcon6, toneIcon7);
        } else if ("6".equals(toneType)) {
            setToneBackgrounds(toneIcon6, toneIcon1, toneIcon2, toneIcon4, toneIcon5, toneIcon3, toneIcon7);
        } else if ("7".equals(toneType)) {
            setToneBackgrounds(toneIcon7, toneIcon1, toneIcon2, toneIcon4, toneIcon5, toneIcon6, toneIcon3);
        } else {
            setToneBackgrounds(toneIcon1, toneIcon2, toneIcon3, toneIcon4, toneIcon5, toneIcon6, toneIcon7);
        }
    }

    public final void setToneBackgrounds(ImageView selected, ImageView unselected1, ImageView unselected2, ImageView unselected3, ImageView unselected4, ImageView unselected5, ImageView unselected6) {
        selected.setBackgroundResource(R.drawable.box_circle_select);
        unselected1.setBackgroundResource(R.drawable.box_circle_normal);
        unselected2.setBackgroundResource(R.drawable.box_circle_normal);
        unselected3.setBackgroundResource(R.drawable.box_circle_normal);
        unselected4.setBackgroundResource(R.drawable.box_circle_normal);
        unselected5.setBackgroundResource(R.drawable.box_circle_normal);
        unselected6.setBackgroundResource(R.drawable.box_circle_normal);
    }

    /**
     * Does nothing without a listener. Otherwise it converts the seek bar's current section
     * through VoiceSeekBar.Companion.switchProgress and reports that value with toneType, which is
     * still null if neither setVoiceAndAlarmVolume nor restoreProgress ran.
     */
    public void setAlarmToneType(){
        if (confirmListener != null) {
            int p =  VoiceSeekBar.Companion.switchProgress(volumeSeekBar.getCurSections());
            confirmListener.onConfirmClick(p ,toneType);
        }
    }

    /**
     * Resets the seek bar and tone highlight from string values once the views are bound. vol is
     * clamped by volumeFormat, and an empty tone falls back to "1".
     */
    public void restoreProgress(String vol,String tone){
        volume = volumeFormat(vol);
        volumeSeekBar.setProgress(volume);
        toneType=tone;
        if (CheckUtils.isEmpty(toneType)) {
            toneType="1";
        }
        updateToneSelection();
    }

    /**
     * Builder-style setter for use before show. An empty volume becomes "0" (shown as 5) and an
     * empty tone becomes "1"; for example, ("80", null) stores volume 80 and toneType "1".
     */
    public DrivewayAudioDialog setVoiceAndAlarmVolume(String toneVolume,String toneType) {
        if(CheckUtils.isEmpty(toneVolume)){
            toneVolume="0";
        }
        if(CheckUtils.isEmpty(toneType)){
            toneType="1";
        }
        this.volume = volumeFormat(toneVolume);
        this.toneType=toneType;
        return this;
    }

    public DrivewayAudioDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public DrivewayAudioDialog setOnConfirmClickListener(ConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * Callback for the confirm action: volume is the value from switchProgress and type is the
     * tone id string.
     */
    public interface ConfirmClickListener {
        void onConfirmClick(int volume,String type);
    }
}
