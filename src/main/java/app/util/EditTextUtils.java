/*
 * Edit-field helpers for the forms: strip typed spaces, show helper views (clear button, eye icon)
 * only while a focused field has text, enable a button only while a field has text, switch
 * password masking, and the keyboard and touch checks BaseActivity uses to hide the keyboard on a
 * touch outside the listed fields.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class EditTextUtils {

    /**
     * Removes every space from the field when the new text holds one, and puts the cursor at the
     * end; text without spaces is left alone, so the watcher does not loop.
     */
    public static void setEditTextNotSpace(EditText editText, CharSequence s) {
        if (editText == null || s == null || !s.toString().contains(" ")) {
            return;
        }
        String text = s.toString().replace(" ", "");
        editText.setText(text);
        editText.setSelection(text.length());
    }

    /** Helper views are visible while the field has focus and text. */
    public static void setViewOnFocusChange(boolean hasFocus, EditText editText, View... views) {
        boolean show = hasFocus && editText != null && editText.getText().length() > 0;
        setVisible(show, views);
    }

    /** Helper views are visible while the field has text and focus. */
    public static void setViewOnTextChange(EditText editText, View... views) {
        boolean show = editText != null && editText.hasFocus() && editText.getText().length() > 0;
        setVisible(show, views);
    }

    public static void setViewEnableOnTextChange(EditText editText, View view) {
        if (view != null) {
            view.setEnabled(editText != null && !TextUtils.isEmpty(editText.getText().toString().trim()));
        }
    }

    public static void setVisible(boolean show, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static void setFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
        if (focusable) {
            editText.requestFocus();
        }
    }

    /** Shows the password as plain text when visible is true, masked otherwise, cursor at the end. */
    public static void changePasswordVisibility(boolean visible, EditText editText) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    public static boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) {
            return false;
        }
        for (View view : views) {
            if (isInView(view, ev)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTouchView(int[] ids, MotionEvent ev, Activity activity) {
        if (ids == null || ids.length == 0) {
            return false;
        }
        for (int id : ids) {
            if (isInView(activity.findViewById(id), ev)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInView(View view, MotionEvent ev) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    /** True when v is an EditText whose id is one of ids. */
    public static boolean isFocusEditText(View v, int[] ids) {
        if (!(v instanceof EditText) || ids == null) {
            return false;
        }
        for (int id : ids) {
            if (v.getId() == id) {
                return true;
            }
        }
        return false;
    }

    public static void clearViewFocus(View v, int[] ids) {
        if (v != null && isFocusEditText(v, ids)) {
            v.clearFocus();
        }
    }

    public static void hideInputForce(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyBoard(Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyBoard(EditText editText, Context context) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
