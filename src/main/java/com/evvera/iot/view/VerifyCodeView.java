/*
 * Six-box variant of the code entry view: a cursorless EditText receives typing, and a
 * VerifyCodeTextWatcher created with this view is attached to it. Display runs through
 * refreshDigits, which writes editContent into the six TextViews. Both setEditContent and
 * setShowCode invoke it after updating the state it reads.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xsense.security.R;

public class VerifyCodeView extends RelativeLayout {
    public EditText editText;
    public TextView[] digitViews;
    public String editContent = "";
    public boolean showCode = true;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.layout_view_verify_code, this);
        digitViews = new TextView[6];
        digitViews[0] = findViewById(R.id.tv_0);
        digitViews[1] = findViewById(R.id.tv_1);
        digitViews[2] = findViewById(R.id.tv_2);
        digitViews[3] = findViewById(R.id.tv_3);
        digitViews[4] = findViewById(R.id.tv_4);
        digitViews[5] = findViewById(R.id.tv_5);

        editText = findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new VerifyCodeTextWatcher(this));
    }

    /**
     * A null editContent leaves the boxes untouched. Otherwise position i shows character i, an
     * asterisk when showCode is false, or nothing past the end, so "4821" fills four boxes and
     * clears two.
     */
    public final void refreshDigits() {
        if (editContent == null) return;
        for (int i = 0; i < 6; i++) {
            if (i < editContent.length()) {
                if (showCode) {
                    digitViews[i].setText(String.valueOf(editContent.charAt(i)));
                } else {
                    digitViews[i].setText("*");
                }
            } else {
                digitViews[i].setText("");
            }
        }
    }

    public void clearContent() {
        try {
            for (TextView digitView : digitViews) {
                digitView.setText("");
            }
            editText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a null editContent into an empty string, so callers always get a non-null value.
     */
    public String getEditContent() {
        if (editContent == null) editContent = "";
        return editContent;
    }

    public void setEditContent(String content) {
        // The field is set first, then the EditText text, and the boxes are redrawn last from the
        // field.
        editContent = content;
        editText.setText(content);
        refreshDigits();
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
        refreshDigits();
    }


    public interface OnChangeListener {
        void onChange(String content);
    }

    public OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }
}
