/*
 * Watches the hidden EditText of a Verify8CodeView: after each edit it keeps at most eight
 * characters as the view's editContent, redraws the boxes and reports the content to the view's
 * OnChangeListener, if one is set.
 */
package com.evvera.iot.view;

import android.text.Editable;

public final class Verify8CodeTextWatcher extends SimpleTextWatcher {
    public final Verify8CodeView view;

    public Verify8CodeTextWatcher(Verify8CodeView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        if (content.length() > view.digitViews.length) {
            // Cutting the text fires this watcher again with the shortened content.
            s.delete(view.digitViews.length, s.length());
            return;
        }
        view.editContent = content;
        view.refreshDigits();
        if (view.onChangeListener != null) {
            view.onChangeListener.onChange(content);
        }
    }
}
