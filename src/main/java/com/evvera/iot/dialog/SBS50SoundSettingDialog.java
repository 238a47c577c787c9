/*
 * A dialog for picking one value from 0 to 100 with two seek bars, passing the chosen value to a
 * confirm callback. The progress field is the single shared value. restoreProgress or setSound set
 * it from a string, onViewCreated pushes it into both bars, touch callbacks from voiceSeekBar
 * write it back, and the confirm button reports it. The close view only dismisses and sends
 * nothing.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.VoiceSeekBar;
import com.xsense.security.R;

public class SBS50SoundSettingDialog extends BaseDialog<SBS50SoundSettingDialog> {


    //获取View
    public TextView confirmTextView;
    public View closeView;
    public SeekBar ledSeekBar;
    public VoiceSeekBar voiceSeekBar;

    public OnProgressConfirmListener onConfirmClickListener;
    /**
     * The current value, 50 until a setter or the voice bar changes it. The string setters clamp
     * it to 0..100.
     */
    public int progress = 50;

    public SBS50SoundSettingDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
    }

    @Override
    public final void bindView(View view) {
        confirmTextView = (TextView) view.findViewById(R.id.led_confirm_tv);
        closeView = (View) view.findViewById(R.id.close_view);
        ledSeekBar = (SeekBar) view.findViewById(R.id.led_seekBar);
        voiceSeekBar = (VoiceSeekBar) view.findViewById(R.id.ledSeeBar);
    }


    @Override
    public final void onViewCreated() {

        try {
            // Fixes ledSeekBar's range at 0..100, matching the clamp in the setters. Both bars
            // then start from the same stored value.
            ledSeekBar.setMax(100);
            ledSeekBar.setProgress(progress);
            voiceSeekBar.setProgress(progress);
            closeView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            confirmTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (onConfirmClickListener != null) {
                        // Reports the last value written by the voice bar callbacks or the
                        // setters, not a fresh read of either bar.
                        onConfirmClickListener.onConfirmClick(progress);
                    }
                }
            });

            voiceSeekBar.setResponseOnTouch(new VoiceSeekBar.TouchResponseListener() {
                @Override
                public void onTouchResponse(int position) {
                    // The touched node writes through to the outer field as a volume. Only
                    // voiceSeekBar updates it, because ledSeekBar gets no listener here.
                    SBS50SoundSettingDialog.this.progress = VoiceSeekBar.Companion.switchProgress(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        return R.layout.dialog_sbs50_sound_brightness;
    }



    public SBS50SoundSettingDialog setOnConfirmClickListener(OnProgressConfirmListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }


    //设置进度
    public SBS50SoundSettingDialog restoreProgress(String progress) {
        int parseInt = 0;
        try {
            parseInt = Integer.parseInt(progress);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.progress = parseInt;
        if (this.progress < 0) {
            this.progress = 0;
        } else if (this.progress > 100) {
            this.progress = 100;
        }
        ledSeekBar.setProgress(this.progress);
        voiceSeekBar.setProgress(this.progress);
        return this;
    }

    public SBS50SoundSettingDialog setTipText() {
        return this;
    }

    /**
     * Uses the same parse and clamp as restoreProgress but only stores the value, so the bars
     * receive it when onViewCreated runs.
     */
    public SBS50SoundSettingDialog setSound(String progress) {
        int parseInt = 0;
        try {
            parseInt = Integer.parseInt(progress);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.progress = parseInt;
        if (this.progress < 0) {
            this.progress = 0;
        } else if (this.progress > 100) {
            this.progress = 100;
        }
        return this;
    }

    public interface OnProgressConfirmListener {
        void onConfirmClick(int value);
    }
}
