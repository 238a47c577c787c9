/*
 * Stand-in for VerifyEditText (com.github.cirno-poi VerifyEditText, not served by any registry): a
 * row of single-digit boxes, each with an underline, for entering a code. Typing moves to the
 * next box, delete on an empty box goes back, and when every box holds a digit the listener gets
 * the whole code. The field names are the ones the app's code reads: d the boxes, f their
 * underlines, g the focused index, m and n the focused and plain underline colours, o true when
 * underlines are not recoloured. The app's CreateFocusChangeListener recolours them on focus.
 */
package com.github.cirno_poi.verifyedittextlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.device.listener.CreateFocusChangeListener;

public class VerifyEditText extends LinearLayout {

    private static final int COUNT = 4;
    /** Mode of the app's CreateFocusChangeListener that recolours this view's underlines. */
    private static final int FOCUS_MODE = 7;

    public final List<HelperEditText> d = new ArrayList<>();
    public final List<View> f = new ArrayList<>();
    public int g;
    public int m = Color.BLACK;
    public int n = Color.LTGRAY;
    public boolean o;
    private a_2 listener;

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            HelperEditText box = new HelperEditText(context);
            box.setBackground(null);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setOnFocusChangeListener(new CreateFocusChangeListener(this, FOCUS_MODE));
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1) {
                        if (index + 1 < d.size()) {
                            d.get(index + 1).requestFocus();
                        }
                        String content = getContent();
                        if (content.length() == d.size() && listener != null) {
                            listener.inputComplete(VerifyEditText.this, content);
                        }
                    }
                }
            });
            box.setOnEmptyDelete(new Runnable() {
                @Override
                public void run() {
                    if (index > 0) {
                        HelperEditText previous = d.get(index - 1);
                        previous.setText("");
                        previous.requestFocus();
                    }
                }
            });
            View line = new View(context);
            line.setBackgroundColor(n);
            cell.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            cell.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
            LayoutParams cellParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            cellParams.setMargins(gap, 0, gap, 0);
            addView(cell, cellParams);
            d.add(box);
            f.add(line);
        }
    }

    public void setInputCompleteListener(a_2 listener) {
        this.listener = listener;
    }

    /** The digits entered so far, box by box. */
    public String getContent() {
        StringBuilder content = new StringBuilder();
        for (HelperEditText box : d) {
            content.append(box.getText());
        }
        return content.toString();
    }

    /** Told the whole code once every box holds a digit. */
    public interface a_2 {
        void inputComplete(VerifyEditText verifyEditText, String content);
    }
}
