/*
 * Lets the user pick a volume from 0 to 100 on a SeekBar and one of five chirp tones, then
 * confirm. setVolume and setChirpTone store the starting values. onViewCreated sets the bar,
 * connects the close button, the confirm button and the five tone rows to VolumeClickListener with
 * codes 0 to 6, and marks the current tone. While the bar moves, updateProgressLabel rewrites the
 * percent label and slides it along above the thumb. volume, chirpTone and pendingChirpTone are
 * public fields, so VolumeClickListener can reach them through the dialog it receives.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.SeekBarChangeAdapter;
import com.xsense.security.R;

import app.activation.DispatchRunnable;
import app.activation.VolumeClickListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class VolumeDialog extends BaseDialog<VolumeDialog> {
    public TextView confirmTv;
    public ConfirmClickListener confirmClickListener;
    public TextView seekProgressTv;
    /**
     * setVolume keeps this within 0 to 100; it starts at 0.
     */
    public int volume;
    public SeekBar seekBar;
    public View closeView;
    public TextView titleTv;
    public LinearLayout chirpToneLl1;
    public LinearLayout chirpToneLl2;
    public LinearLayout chirpToneLl3;
    public LinearLayout chirpToneLl4;
    public LinearLayout chirpToneLl5;
    public ImageView chirpToneIv1;
    public ImageView chirpToneIv2;
    public ImageView chirpToneIv3;
    public ImageView chirpToneIv4;
    public ImageView chirpToneIv5;
    public final static int DEFAULT_VALUE = 0;

    /**
     * Tone key from "1" to "5"; refreshChirpIcons treats any other value the same as "5".
     */
    public String chirpTone = "1";
    /**
     * setChirpTone sets this together with chirpTone; nothing else in this class changes it.
     */
    public String pendingChirpTone;

    public VolumeDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_volume;
    }

    @Override
    public final void bindView(View v) {
        confirmTv = v.findViewById(R.id.led_confirm_tv);
        seekProgressTv = v.findViewById(R.id.seek_progress_tv);
        seekBar = v.findViewById(R.id.led_seekbar);
        closeView = v.findViewById(R.id.close_view);
        titleTv = v.findViewById(R.id.led_title_tv);
        chirpToneLl1 = v.findViewById(R.id.chirp_tone_ll_1);
        chirpToneLl2 = v.findViewById(R.id.chirp_tone_ll_2);
        chirpToneLl3 = v.findViewById(R.id.chirp_tone_ll_3);
        chirpToneLl4 = v.findViewById(R.id.chirp_tone_ll_4);
        chirpToneLl5 = v.findViewById(R.id.chirp_tone_ll_5);
        chirpToneIv1 = v.findViewById(R.id.chirp_tone_iv_1);
        chirpToneIv2 = v.findViewById(R.id.chirp_tone_iv_2);
        chirpToneIv3 = v.findViewById(R.id.chirp_tone_iv_3);
        chirpToneIv4 = v.findViewById(R.id.chirp_tone_iv_4);
        chirpToneIv5 = v.findViewById(R.id.chirp_tone_iv_5);
    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final void onViewCreated() {
        try {
            // The BaseDialog title is applied only when present; otherwise the title from the
            // layout stays.
            if(!CheckUtils.isEmpty(super.title)) {
                titleTv.setText(super.title);
            }

            // init seekbar
            seekBar.setProgress(volume);
            // Progress is set before the change listener is attached, so this call does not move
            // the label. The posted DispatchRunnable runs later on the UI thread, after
            // onViewCreated has returned.
            seekBar.post(new DispatchRunnable(this, 2));

            // Codes: 0 for close, 1 for confirm, and 2 to 6 for the five tone rows in order.
            closeView.setOnClickListener(new VolumeClickListener(this, 0));
            confirmTv.setOnClickListener(new VolumeClickListener(this, 1));
            // fromUser is ignored, so setProgress calls made by code after this point also move
            // and update the label.
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    updateProgressLabel(progress, seekBar, seekProgressTv);
                }
            });

            chirpToneLl1.setOnClickListener(new VolumeClickListener(this, 2));
            chirpToneLl2.setOnClickListener(new VolumeClickListener(this, 3));
            chirpToneLl3.setOnClickListener(new VolumeClickListener(this, 4));
            chirpToneLl4.setOnClickListener(new VolumeClickListener(this, 5));
            chirpToneLl5.setOnClickListener(new VolumeClickListener(this, 6));

            // Marks the tone given to setChirpTone, or "1" by default, when the dialog opens.
            refreshChirpIcons();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares strings in order; for example "3" selects chirpToneIv3, while null, "5" and "9" all
     * reach the else branch and select the fifth icon.
     */
    public final void refreshChirpIcons() {
        if("1".equals(chirpTone)) {
            selectChirpIcon(chirpToneIv1, chirpToneIv2, chirpToneIv3, chirpToneIv4, chirpToneIv5);
        }else if("2".equals(chirpTone)) {
            selectChirpIcon(chirpToneIv2, chirpToneIv1, chirpToneIv3, chirpToneIv4, chirpToneIv5);
        }else if("3".equals(chirpTone)) {
            selectChirpIcon(chirpToneIv3, chirpToneIv1, chirpToneIv2, chirpToneIv4, chirpToneIv5);
        }else if("4".equals(chirpTone)) {
            selectChirpIcon(chirpToneIv4, chirpToneIv1, chirpToneIv2, chirpToneIv3, chirpToneIv5);
        }else {
            selectChirpIcon(chirpToneIv5, chirpToneIv1, chirpToneIv2, chirpToneIv3, chirpToneIv4);
        }
    }

    /**
     * The first argument gets the selected drawable and the other four get the normal one, so
     * exactly one circle shows as chosen.
     */
    public final void selectChirpIcon(ImageView selectImg, ImageView o1, ImageView o2, ImageView o3, ImageView o4) {
        selectImg.setBackgroundResource(R.drawable.box_circle_select);
        o1.setBackgroundResource(R.drawable.box_circle_normal);
        o2.setBackgroundResource(R.drawable.box_circle_normal);
        o3.setBackgroundResource(R.drawable.box_circle_normal);
        o4.setBackgroundResource(R.drawable.box_circle_normal);
    }

    /**
     * Writes the percent and centres the label over the thumb. Example with dip2px(20) = 60 px,
     * bar left 40, label width 60, bar width 600, max 100 and progress 50: start = 40 − 30 + 60 =
     * 70, track = 600 − 120 = 480, x = 480 / 100 × 50 + 70 = 310.
     */
    public final void updateProgressLabel(int progress, SeekBar seekBar, TextView progressLabel) {
        progressLabel.setText(progress + "%");
        float max = Math.abs(seekBar.getMax());
        float thumbWidth = ResourceUtils.dip2px(20f);

        // The track starts one thumb width inside the bar's left edge, moved left by half the
        // label width so the label's centre lines up with the thumb.
        float progressPosition = seekBar.getLeft() - progressLabel.getWidth() / 2f + thumbWidth;
        // The usable track leaves one thumb width free at each end.
        float progressBarWidth = seekBar.getWidth() - thumbWidth * 2f;
        float labelPos = progressBarWidth / max * progress + progressPosition;
        progressLabel.setX(labelPos);
    }


    public VolumeDialog setOnConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    /**
     * Text that cannot be parsed, including null, keeps the previous volume, and the clamp still
     * runs: "150" gives 100, "-5" gives 0, and "abc" leaves the old value.
     */
    public VolumeDialog setVolume(String volumeString) {
        try {
            this.volume = Integer.parseInt(volumeString);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if(this.volume < 0) {
            this.volume = 0;
        }else if (this.volume > 100) {
            this.volume = 100;
        }

        return this;
    }

    /**
     * Only fills the fields; the icons change on screen when refreshChirpIcons next runs.
     */
    public VolumeDialog setChirpTone(String chirpTone) {
        this.chirpTone = chirpTone;
        this.pendingChirpTone = chirpTone;
        return this;
    }

    /**
     * Callback type for the confirm result: the volume from 0 to 100 and the tone key.
     */
    public interface ConfirmClickListener{
        void onConfirmClick(int volume, String chirpTone);
    }
}
