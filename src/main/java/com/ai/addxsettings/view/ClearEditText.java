/*
 * Text field with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field. The button is the field's end drawable if the layout
 * gives one, else the platform's clear icon.
 */
package com.ai.addxsettings.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * The field registers itself as its own TextWatcher in the constructor; of the three watcher
 * callbacks, only onTextChanged acts.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    /**
     * Fixed at construction; its bounds are set once there because setCompoundDrawablesRelative
     * draws a drawable with the bounds it already has, and the tap test reads their width.
     */
    private final Drawable clearDrawable;
    /**
     * Mirrors focus as reported by the focus listener, so text set while the field is unfocused
     * never shows the icon.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Relative compound drawables come as start, top, end, bottom, so index 2 is the end slot.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            end = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        clearDrawable = end;
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Hides the end drawable given by the layout right away; from now on it appears only with
        // focus and text.
        setClearIconVisible(false);
        // A later setOnFocusChangeListener call on this field would replace this listener, and the
        // icon would then stop following focus.
        setOnFocusChangeListener((v, focused) -> {
            hasFocus = focused;
            setClearIconVisible(focused && length() > 0);
        });
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end slot is non-null only while the icon shows, so a tap there while it is hidden is
        // handled as normal editing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In left-to-right layout the icon zone is the icon-wide strip inside the end padding:
            // width 600, paddingEnd 20, icon 48 gives x > 532.
            boolean onIcon = rtl ? x < getPaddingStart() + clearDrawable.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - clearDrawable.getBounds().width();
            if (onIcon) {
                // Emptying the text runs onTextChanged, which hides the icon while focused;
                // returning true keeps this release from the normal text handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
