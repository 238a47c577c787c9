/*
 * Text input helpers: keep emoji out of an EditText, and cut a text to a maximum length.
 */
package com.belvovia.common.utils;

import android.text.InputFilter;
import android.widget.EditText;

public final class TextHelper {
    private TextHelper() {
    }

    /**
     * A null view is ignored.
     */
    public static void disableEmoji(EditText editText) {
        if (editText == null) {
            return;
        }
        // A filter returning null accepts the inserted text as is; returning a builder replaces
        // it. Characters of type SURROGATE (halves of characters beyond the basic plane) or
        // OTHER_SYMBOL are dropped, and the builder starts only at the first dropped character,
        // seeded with the text before it. Typing "a☺b" gives "a" at the symbol, then appends "b",
        // so "ab" is inserted.
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source.charAt(i));
                }
            }
            return kept;
        };
        // The new filter is appended to a copy of the existing ones, so filters such as length
        // limits stay in force.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }

    public static String handleText(String text, int maxLength) {
        // Null passes through; maxLength must not be negative, or substring throws.
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        // Cuts by UTF-16 units, so handleText("camera", 3) gives "cam", and a cut can split a
        // surrogate pair.
        return text.substring(0, maxLength);
    }
}
