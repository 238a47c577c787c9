/*
 * Shows an entered code across eight boxes while a cursorless EditText takes the input. The
 * constructor inflates the layout, collects the eight TextViews and the EditText, and attaches a
 * Verify8CodeTextWatcher built with this view. refreshDigits renders editContent into the boxes,
 * either as the characters or masked as asterisks. setEditContent and setShowCode call it after
 * changing what it reads.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xsense.security.R;

public class Verify8CodeView extends RelativeLayout {
    public EditText editText;
    public TextView[] digitViews;
    public String editContent = "";
    public boolean showCode = true;

    public Verify8CodeView(Context context) {
        this(context, null);
    }

    public Verify8CodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Verify8CodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must provide tv_0 to tv_7 and edit_text_view, since every later method uses
        // these views without a null check.
        View.inflate(context, R.layout.layout_view_verify_code_8, this);
        digitViews = new TextView[8];
        digitViews[0] = findViewById(R.id.tv_0);
        digitViews[1] = findViewById(R.id.tv_1);
        digitViews[2] = findViewById(R.id.tv_2);
        digitViews[3] = findViewById(R.id.tv_3);
        digitViews[4] = findViewById(R.id.tv_4);
        digitViews[5] = findViewById(R.id.tv_5);
        digitViews[6] = findViewById(R.id.tv_6);
        digitViews[7] = findViewById(R.id.tv_7);


        editText = findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new Verify8CodeTextWatcher(this));
    }

    /**
     * Boxes past the end of editContent are blanked, and characters after the eighth are not
     * shown. For example, "123" with showCode false gives three asterisks and five empty boxes.
     */
    public final void refreshDigits() {
        if (editContent == null) return;
        for (int i = 0; i < 8; i++) {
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

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void clearContent() {
        try {
            for (TextView digitView : digitViews) {
                digitView.setText("");
            }
            // Only the boxes and the EditText are cleared here; editContent is not assigned, and
            // any exception is printed rather than thrown.
            editText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEditContent() {
        if (editContent == null) editContent = "";
        return editContent;
    }

    public void setEditContent(String content) {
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
