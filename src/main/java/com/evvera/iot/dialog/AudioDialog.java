/*
 * Lets the user set voice and alarm volumes and pick one of three alarm tones, then returns them
 * through ConfirmClickListener. setVoiceAndAlarmVolume stores raw values, clamped values and the
 * tone type. onViewCreated then pushes these into the VoiceSeekBar views and marks the chosen tone;
 * restoreProgress does the same on views already shown. Bar touches, close and tone taps go to
 * AudioSeekBarListener and AudioToneClickListener by numeric code. setAlarmToneType builds the
 * values to report. Two plain SeekBars move their percentage labels so they follow the thumb.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.SettingClickAction;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.SeekBarChangeAdapter;
import com.evvera.iot.view.VoiceSeekBar;
import com.xsense.security.R;

import app.activation.AudioSeekBarListener;
import app.activation.AudioToneClickListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint("SetTextI18n")
public class AudioDialog extends BaseDialog<AudioDialog> {

    public static final int DEFAULT_FLAG = 0;

    public AudioDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30);
    }

    public TextView confirmTv;
    public TextView voiceProgressTv, alarmProgressTv;
    public SeekBar voiceSeekBar, alarmSeekBar;

    public View closeView;
    public VoiceSeekBar voiceVolumeBar, alarmVolumeBar;

    /**
     * Clamped positions from 0 to 100 that are shown on the bars; 50 is the default when nothing
     * was set.
     */
    public int voiceVolume = 50;
    public int alarmVolume = 50;

    /**
     * Raw parsed volumes, reset to 0 when parsing fails. setAlarmToneType uses them to decide
     * whether to read the bar at all.
     */
    public int voiceVolumeValue = 0;
    public int alarmVolumeValue = 0;

    public ImageView toneIcon1, toneIcon2, toneIcon3;

    public LinearLayout toneLayout1, toneLayout2, toneLayout3;

    public interface ConfirmClickListener {
        void onConfirmClick(int voiceVolume, int alarmVolume, String toneType);
    }

    public ConfirmClickListener confirmClickListener;

    public AudioDialog setOnConfirmClickListener(ConfirmClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    /**
     * Parses and clamps to 0..100: "150" becomes 100, "-5" becomes 0, and "abc" fails to parse and
     * becomes 0.
     */
    public static int volumeFormat(String volume) {
        int volumeValue = 0;
        try {
            volumeValue = Integer.parseInt(volume);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (volumeValue < 0) volumeValue = 0;
        if (volumeValue > 100) volumeValue = 100;

        return volumeValue;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_audio;
    }

    @Override
    public final void bindView(View inflate) {
        confirmTv = inflate.findViewById(R.id.dialog_confirm_tv);
        voiceProgressTv = inflate.findViewById(R.id.voice_progress_tv);
        alarmProgressTv = inflate.findViewById(R.id.alarm_progress_tv);

        voiceSeekBar = inflate.findViewById(R.id.voice_seekBar);
        alarmSeekBar = inflate.findViewById(R.id.alarm_seekBar);
        closeView = inflate.findViewById(R.id.close_view);
        voiceVolumeBar = inflate.findViewById(R.id.voiceSeekBar);
        alarmVolumeBar = inflate.findViewById(R.id.alarmSeekBar);

        toneLayout1 = inflate.findViewById(R.id.alarm_tone_ll_1);
        toneLayout2 = inflate.findViewById(R.id.alarm_tone_ll_2);
        toneLayout3 = inflate.findViewById(R.id.alarm_tone_ll_3);

        toneIcon1 = inflate.findViewById(R.id.alarm_tone_iv_1);
        toneIcon2 = inflate.findViewById(R.id.alarm_tone_iv_2);
        toneIcon3 = inflate.findViewById(R.id.alarm_tone_iv_3);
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
            voiceVolumeBar.setProgress(voiceVolume);
            alarmVolumeBar.setProgress(alarmVolume);

            // Code 0 marks the voice bar and 1 the alarm bar for the shared listener.
            voiceVolumeBar.setResponseOnTouch(new AudioSeekBarListener(this, 0));
            alarmVolumeBar.setResponseOnTouch(new AudioSeekBarListener(this, 1));
            //关闭，保存, 立即选择
            closeView.setOnClickListener(new AudioToneClickListener(this, 0));
            confirmTv.setOnClickListener(SettingClickAction.AUDIO_DIALOG);

            voiceSeekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    updateProgressLabel(AudioDialog.this, progress, seekBar, voiceProgressTv);
                }
            });
            alarmSeekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    updateProgressLabel(AudioDialog.this, progress, seekBar, alarmProgressTv);
                }
            });
            // Codes 1 to 3 pick the tone layouts; code 0 on the same listener class is used by the
            // close view.
            toneLayout1.setOnClickListener(new AudioToneClickListener(this, 1));
            toneLayout2.setOnClickListener(new AudioToneClickListener(this, 2));
            toneLayout3.setOnClickListener(new AudioToneClickListener(this, 3));

            updateToneSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * "2" and "3" select the second and third tones; any other value, including "1" or null,
     * selects the first.
     */
    public final void updateToneSelection() {
        if ("2".equals(alarmToneType)) {
            selectTone(toneIcon2, toneIcon1, toneIcon3);
        } else if ("3".equals(alarmToneType)) {
            selectTone(toneIcon3, toneIcon1, toneIcon2);
        } else {
            selectTone(toneIcon1, toneIcon2, toneIcon3);
        }
    }

    /**
     * Set by setVoiceAndAlarmVolume or restoreProgress; an empty type becomes "1".
     */
    public String alarmToneType;

    public final void selectTone(ImageView selected, ImageView unselected1, ImageView unselected2) {
        selected.setBackgroundResource(R.drawable.box_circle_select);
        unselected1.setBackgroundResource(R.drawable.box_circle_normal);
        unselected2.setBackgroundResource(R.drawable.box_circle_normal);
    }

    /**
     * Needs no views, so it can run before the dialog is shown. Both raw values share one try, so
     * one bad string resets both. Example: voice "40" and alarm "x" give raw 0 and 0, but bars at
     * 40 and 0.
     */
    public AudioDialog setVoiceAndAlarmVolume(String voice, String alarm, String type) {
        try {
            voiceVolumeValue = Integer.parseInt(voice);
            alarmVolumeValue = Integer.parseInt(alarm);
        } catch (Exception e) {
            voiceVolumeValue = 0;
            alarmVolumeValue = 0;
            e.printStackTrace();
        }

        voiceVolume = volumeFormat(voice);
        alarmVolume = volumeFormat(alarm);

        alarmToneType = type;
        if (CheckUtils.isEmpty(type)) {
            alarmToneType = "1";
        }

        return this;
    }

    /**
     * Like setVoiceAndAlarmVolume, but it also moves the bars and the tone marks, so it needs the
     * views from bindView to be assigned.
     */
    public void restoreProgress(String voice, String alarm, String type) {
        try {
            voiceVolumeValue = Integer.parseInt(voice);
            alarmVolumeValue = Integer.parseInt(alarm);
        } catch (Exception e) {
            voiceVolumeValue = 0;
            alarmVolumeValue = 0;
            e.printStackTrace();
        }

        voiceVolume = volumeFormat(voice);
        alarmVolume = volumeFormat(alarm);

        voiceVolumeBar.setProgress(voiceVolume);
        alarmVolumeBar.setProgress(alarmVolume);

        alarmToneType = type;
        if (CheckUtils.isEmpty(type)) {
            alarmToneType = "1";
        }

        updateToneSelection();
    }

    /**
     * Does nothing without a listener. For a volume whose raw value is above 0, it reports the
     * bar's current sections converted by switchProgress. Otherwise it reports the raw value
     * unchanged, so a volume that started at 0 is reported as 0.
     */
    public void setAlarmToneType() {
        if (confirmClickListener != null) {
            int alarm = alarmVolumeValue;
            if (alarmVolumeValue > 0) {
                alarm = VoiceSeekBar.Companion.switchProgress(alarmVolumeBar.getCurSections());
            }
            int voice = voiceVolumeValue;
            if (voiceVolumeValue > 0) {
                voice = VoiceSeekBar.Companion.switchProgress(voiceVolumeBar.getCurSections());
            }

            confirmClickListener.onConfirmClick(voice, alarm, alarmToneType);
        }
    }

    /**
     * Places the label's centre over the thumb. The track is inset by 20dp on each side, and each
     * progress step is the remaining width divided by max. Example: left 100, width 500, max 100,
     * inset 40px gives step 4.2; at progress 50, x = 100 - w/2 + 40 + 210.
     */
    public static void updateProgressLabel(AudioDialog dialog, int i, SeekBar seekBar, TextView textView) {
        textView.setText(i + "%");
        float abs = Math.abs(seekBar.getMax()) / 1.0f;
        float dip2px = ResourceUtils.dip2px(20) / 1.0f;//滑块的宽度
        textView.setX(((seekBar.getLeft() - (textView.getWidth() / 2.0f)) + dip2px) + (((seekBar.getWidth() - (dip2px * 2.0f)) / abs) * i));
    }
}
