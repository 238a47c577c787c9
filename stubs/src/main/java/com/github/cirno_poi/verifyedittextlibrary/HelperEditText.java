/*
 * Stand-in for VerifyEditText's HelperEditText (com.github.cirno-poi VerifyEditText, not served by
 * any registry): one single-character box of a VerifyEditText. A delete key on an empty box is
 * handed to the VerifyEditText so that it clears the box before.
 */
package com.github.cirno_poi.verifyedittextlibrary;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

public class HelperEditText extends EditText {

    private Runnable onEmptyDelete;

    public HelperEditText(Context context) {
        super(context);
    }

    void setOnEmptyDelete(Runnable onEmptyDelete) {
        this.onEmptyDelete = onEmptyDelete;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && length() == 0 && onEmptyDelete != null) {
            onEmptyDelete.run();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
