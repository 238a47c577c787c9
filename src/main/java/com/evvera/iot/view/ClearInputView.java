/*
 * LinearLayout that shows a single centered ImageView with icon_input_clear as its background.
 * Every constructor calls setupView after super, so each instance gets exactly one image.
 * setupView is final, so subclasses cannot change what runs during construction; calling it again
 * adds a second image.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xsense.security.R;

public class ClearInputView extends LinearLayout {
    public ClearInputView(Context context) {
        super(context);
        setupView(context);
    }

    public final void setupView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.drawable.icon_input_clear);
        addView(imageView);
        setGravity(Gravity.CENTER);
    }

    public ClearInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public ClearInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }
}
