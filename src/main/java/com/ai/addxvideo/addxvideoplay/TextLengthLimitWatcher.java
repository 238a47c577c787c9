/*
 * Caps the name typed into one TextInputEditText. Once the text grows past 9 characters, it is
 * replaced by the result of TextHelper.handleText with a limit of 18, and the cursor is moved to
 * the end.
 */
package com.ai.addxvideo.addxvideoplay;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.belvovia.common.utils.TextHelper;
import com.google.android.material.textfield.TextInputEditText;

public final class TextLengthLimitWatcher implements TextWatcher {
    public final TextInputEditText textInput;

    public TextLengthLimitWatcher(TextInputEditText textInput) {
        this.textInput = textInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* no-op */
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /* no-op */
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 9) {
            // The watcher is detached during setText, since setText would call afterTextChanged
            // again and recurse.
            textInput.removeTextChangedListener(this);
            textInput.setText(TextHelper.handleText( textInput.getText().toString(), 18));
            Selection.setSelection(textInput.getText(), textInput.getText().length());
            textInput.addTextChangedListener(this);
        }
    }
}
