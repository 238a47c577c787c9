/*
 * Wraps a SeekBar and a TextView label, both inflated from one layout, and moves the label along
 * the track so it shows the current progress number above the thumb. Both constructors call
 * initSeekBar, which finds the two children and installs one internal change listener. That
 * listener repositions the label on every progress change and then forwards each event to the
 * optional progressListener. Callers therefore register through setOnSeekBarChangeListener, not on
 * the inner SeekBar. The label is made visible when a drag starts.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.R;

public class AddxSeekbar extends RelativeLayout {
    public SeekBar seekBar;
    public TextView textView;
    public SeekBar.OnSeekBarChangeListener progressListener;

    public AddxSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AddxSeekbar);

        float min = ta.getFloat(R.styleable.AddxSeekbar_min_addx_seek_bar, 0);

        ta.recycle();
        // Runs after super so the layout is inflated into this RelativeLayout; every other method
        // relies on the fields it assigns.
        initSeekBar();
        if (seekBar != null) {
            setMin((int) min);
        }

    }


    public AddxSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AddxSeekbar);

        float min = ta.getFloat(R.styleable.AddxSeekbar_min_addx_seek_bar, 0);

        ta.recycle();
        initSeekBar();
        if (seekBar != null) {
            setMin((int) min);
        }

    }

    /**
     * Falls back to 0 when the inner SeekBar was not found in the inflated layout.
     */
    public int getProgress() {
        if (seekBar != null) {
            return seekBar.getProgress();
        }
        return 0;
    }


    public void initSeekBar() {
        inflate(getContext(), R.layout.seekbar, this);
        seekBar = findViewById(R.id.seek_bar_relative_layout_seek_bar);
        textView = findViewById(R.id.seek_bar_relative_layout_text_view);
        LogUtils.d("AddxSeekbar", "initSeekBar====" + (seekBar == null));
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        int marginLeft = layoutParams.getMarginStart();
        if (seekBar != null && textView != null) {
            // The inner SeekBar's listener slot belongs to this wrapper. Setting a listener
            // directly on seekBar would replace this one, so the label would stop following the
            // thumb and progressListener would no longer be called.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label is moved before the caller's listener runs, so the caller already
                    // sees the updated label.
                    setMarginLeftForTextView(progress);
                    if (progressListener != null) {
                        progressListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (progressListener != null) {
                        progressListener.onStartTrackingTouch(seekBar);
                    }
                    // This is the only place the label is made visible, so a label hidden by
                    // setTextVisibility reappears on the next drag.
                    textView.setVisibility(VISIBLE);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (progressListener != null) {
                        progressListener.onStopTrackingTouch(seekBar);
                    }
                }
            });
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        if (enabled) {
            textView.setAlpha(1f);
            seekBar.setAlpha(1f);
        } else {
            textView.setAlpha(0.3f);
            seekBar.setAlpha(0.3f);

        }
    }

    // Moves the progress label so that it follows the thumb.
    public void setMarginLeftForTextView(int progress) {
        // width is the track length without the thumb insets. With integer maths, width 500, max
        // 100, progress 50 and dp_8 resolving to 16px, leftStart = 50*500/100 + 16 - 50 = 216.
        // getMax must be nonzero for the division.
        int width = (int) (seekBar.getWidth() - (2 * seekBar.getThumbOffset()));
        int toDpVal = (int) (progress < 70 ? getResources().getDimension(R.dimen.dp_8) : getResources().getDimension(R.dimen.dp_7));
        int leftStart = (progress * width / seekBar.getMax()) + toDpVal - progress;
        // Only the exact end value 100 takes the extra dp_3 step back.
        if ((progress == 100)) {
            toDpVal = (int) getResources().getDimension(R.dimen.dp_3);
            leftStart = leftStart - toDpVal;
        }
        textView.setText(String.valueOf(progress));
        LogUtils.d("AddxSeekbar", "setMarginLeftForTextView====" + seekBar.getX() + leftStart + seekBar.getThumbOffset() / 2);
        // setX works in parent coordinates, so the offset is added to the SeekBar's own X plus
        // half the thumb offset (integer halved).
        textView.setX(seekBar.getX() + leftStart + seekBar.getThumbOffset() / 2);
    }

    /**
     * SeekBar.setMin exists only from API 26, so on older devices the call does nothing and the
     * minimum stays at the SeekBar default.
     */
    public void setMin(int min) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.setMin(min);
        }
    }

    public void setProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }


    /**
     * The listener is stored, not set on seekBar; the internal listener forwards to it, and null
     * stops the forwarding.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        progressListener = listener;
    }


    public void setText(String text) {
        textView.setText(text);

    }

    /**
     * Uses GONE; onStartTrackingTouch sets the label back to VISIBLE.
     */
    public void setTextVisibility() {
        textView.setVisibility(View.GONE);

    }

}
