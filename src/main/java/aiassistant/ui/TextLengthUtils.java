/*
 * Limits EditText input by a weighted length in which every char outside the 0–127 range counts as
 * two units and every other char as one. lengthFilter installs a filter that adds the weighted
 * length of the current text, minus the range being replaced, to that of the incoming text and
 * rejects the whole insertion when the
 * sum passes the limit.
 */
package aiassistant.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public final class TextLengthUtils {

    public static void lengthFilter(Context context, final EditText editText, final int MAX_LENGTH, final String notice) {
        // 限制edittext输入长度，非单字节字符按2个字符算
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_LENGTH) { //new一个过滤规则
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                int num = getCharacterNum(dest.toString())
                        - getCharacterNum(dest.subSequence(dstart, dend).toString());
                int num1 = getCharacterNum(source.toString());
                // The current text is counted without the range dstart..dend being replaced,
                // and source is counted whole. For example, with a
                // limit of 10 and "abcd" (4) already typed, pasting three Chinese chars (6) gives
                // 10 and is allowed, but a fourth would make 12.
                if (num + num1 > MAX_LENGTH) {
                    // Returning an empty string drops the entire insertion; it is never cut down
                    // to the part that would fit.
                    return "";
                }
                return source;
            }
        }};
        editText.setFilters(filters);
    }

    /**
     * 计算文本长度 汉字按2个长度算
     */
    public static int getCharacterNum(final String message) {
        String s = message;
        int messageLength;
        int num;
        if (!s.equals("")) {
            num = s.length();
            // Each counted char adds one more unit on top of the plain length, so "ab你" gives 3 +
            // 1 = 4.
            messageLength = getChineseNum(s) + num;
            return messageLength;
        } // end if
        else {
            messageLength = 0;
        }
        return messageLength;
    }

    /**
     * 非单字节字符（如汉字）个数
     */

    public static int getChineseNum(final String context) {
        int lenOfChinese = 0;
        final char[] ch = context.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            final char temp = ch[i];
            // Casting to byte keeps the low 8 bits and casting back sign-extends them, so only
            // values 0–127 survive unchanged. 'é' (0xE9) comes back as 0xFFE9 and is counted, and
            // each half of a surrogate pair counts separately.
            if ((char) (byte) temp != temp) {
                lenOfChinese++;
            }
        }
        return lenOfChinese;
    }

}
