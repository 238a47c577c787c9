/*
 * String checks and the spans the camera screens put into their texts: the first occurrence of a
 * target inside a content string coloured, and optionally clickable.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String upperFirstLetter(String s) {
        if (isEmpty(s) || !Character.isLowerCase(s.charAt(0))) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static SpannableString getSingleSpan(String content, String target, int color) {
        return adapterSpanString(new SpannableString(content), content, target, color, null);
    }

    public static SpannableString getSingleSpan(String content, String target, int color, View.OnClickListener listener) {
        return adapterSpanString(new SpannableString(content), content, target, color, listener);
    }

    public static SpannableString getSingleSpanClick(String content, String target, int color, View.OnClickListener listener) {
        return adapterSpanString(new SpannableString(content), content, target, color, listener);
    }

    /**
     * Colours the first occurrence of target in content; with a listener the same range is also
     * clickable (the text view needs a LinkMovementMethod for the click to arrive). A content that
     * lacks the target is returned unchanged.
     */
    public static SpannableString adapterSpanString(SpannableString span, String content, String target, final int color,
                                                    final View.OnClickListener listener) {
        if (isEmpty(content) || isEmpty(target)) {
            return span;
        }
        int start = content.indexOf(target);
        if (start < 0) {
            return span;
        }
        int end = start + target.length();
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
