/*
 * Shows a brightness editor from 0 to 100 with a plain SeekBar and a VoiceSeekBar that both start
 * at brightness, 50 unless changed. Callers pass the value as text to setLEDBrightness, which
 * parses and clamps it before the view is built. Touch responses from the VoiceSeekBar go through
 * CallbackRouter with code 4, and the close and confirm taps go to LEDBrightnessClickListener with
 * codes 0 and 1. That class has access to this dialog and its confirmListener, which takes the
 * progress as an int.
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

import app.activation.CallbackRouter;
import app.activation.LEDBrightnessClickListener;

public class LEDBrightnessDialog extends BaseDialog<LEDBrightnessDialog> {

    public static final int defaultValue = 0;

    public TextView confirmView;
    public View closeView;
    public SeekBar brightnessSeekBar;
    public VoiceSeekBar voiceSeekBar;

    public ConfirmClickListener confirmListener;

    /**
     * Kept within 0 to 100 by both parsing methods; it starts at 50.
     */
    public int brightness = 50;

    public LEDBrightnessDialog(@NonNull Context context) {
        super(context);
        this.setWidthMargin(30);
    }

    @Override
    public final void bindView(View view) {
        this.confirmView = view.findViewById(R.id.led_confirm_tv);
        this.closeView = view.findViewById(R.id.close_view);
        this.brightnessSeekBar = view.findViewById(R.id.led_seekBar);
        this.voiceSeekBar = view.findViewById(R.id.ledSeeBar);

    }

    @Override
    public final void onViewCreated() {
        try {
            // The maximum of 100 matches the range the parsing methods clamp to.
            brightnessSeekBar.setMax(100);
            brightnessSeekBar.setProgress(this.brightness);
            voiceSeekBar.setProgress(this.brightness);

            closeView.setOnClickListener(new LEDBrightnessClickListener(this,0));
            confirmView.setOnClickListener(new LEDBrightnessClickListener(this,1));
            // Code 4 makes the router handle touch responses for this dialog.
            voiceSeekBar.setResponseOnTouch(new CallbackRouter(this,4));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the same way as setLEDBrightness but only updates the field, not the bars; text that
     * is not a number, null included, gives 0 rather than keeping the old value, so "abc" becomes
     * 0, "150" becomes 100 and "-5" becomes 0.
     */
    public void restoreProgress(String result) {
        int current = 0;
        try {
            current = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.brightness = current;
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 100) {
            brightness = 100;
        }
    }

    public LEDBrightnessDialog setLEDBrightness(String result) {
        int current = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null, blank or non-numeric text,
            // which leaves current at 0.
            current = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.brightness = current;
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 100) {
            brightness = 100;
        }
        return this;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_led_brightness;
    }

    public LEDBrightnessDialog setOnConfirmClickListener(ConfirmClickListener listener){
        this.confirmListener = listener;
        return this;
    }

    public LEDBrightnessDialog setTipText(String content){
        return this;
    }

    public interface ConfirmClickListener {
        /**
         * Receives the progress, an int within the bar's 0 to 100 range.
         */
        public void onConfirmClick(int progress);
    }

}
