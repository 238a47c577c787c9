/*
 * Builds spannable text with foreground colour spans: over a given index range, over every
 * case-insensitive match of a search string, or over the last occurrence of a separator. Colours
 * are given as resource ids, as colour ints, or as a ready span object, depending on the method.
 * Errors are caught and printed, and the text is then returned with whatever spans were already
 * applied.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.evvera.iot.base.WeApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanUtil {

    /**
     * Colours the range from start to end with a colour resource id; a range outside the string
     * throws inside the try, so the text comes back uncoloured.
     */
    public static SpannableStringBuilder getBuilder(String str, int start, int end, int id) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        try {
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(WeApplication.getContext().getResources().getColor(id));

            builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return builder;
    }

    /**
     * 高亮文本
     *
     * @param color int 颜色id
     * @param text String 主题文本
     * @param hlText String 需要高亮文本
     */
    public static SpannableString matchSearchText(int color, String text, String hlText) {
        SpannableString s = new SpannableString(text);
        try {
            if (CheckUtils.isEmpty(hlText)) {
                return s;
            }
            // Quoting makes the search text literal, and lowercasing both sides makes the match
            // case-insensitive: "HE" in "Hello hello" matches 0 to 2 and 6 to 8.
            Pattern p = Pattern.compile(Pattern.quote(hlText.toLowerCase()));
            Matcher m = p.matcher(new SpannableString(text.toLowerCase()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ForegroundColorSpan span = new ForegroundColorSpan(WeApplication.getContext().getResources().getColor(color));
                // Match indices found in the lowercased copy are applied to the original text,
                // keeping its casing.
                s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return s;
    }

    /**
     * Colours only the last occurrence of the separator with a colour int, not a resource id:
     * "a-b-c" with "-" colours index 3 to 4; null or empty input returns the text with no span.
     */
    public static SpannableString setSpanColor(String content, String split, int color) {
        if (content == null) { content = ""; }
        SpannableString spannableString = new SpannableString(content);
        if (CheckUtils.isEmpty(content) || CheckUtils.isEmpty(split)) {
            return spannableString;
        }
        try  {
            ForegroundColorSpan span = new ForegroundColorSpan(color);

            int firstIndex = content.lastIndexOf(split);
            if (firstIndex == -1) {
                return spannableString;
            }
            int endIndex = firstIndex + split.length();
            if (endIndex > content.length()) {
                return spannableString;
            }
            spannableString.setSpan(span, firstIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 高亮文本
     *
     * @param color Object 高亮所用的 span
     * @param text String 主题文本
     * @param hlText String 需要高亮文本
     */
    public static SpannableString matchSearchText(Object color, String text, String hlText) {
        SpannableString s = new SpannableString(text);
        try {
            if (CheckUtils.isEmpty(hlText)) {
                return s;
            }
            Pattern p = Pattern.compile(Pattern.quote(hlText.toLowerCase()));
            Matcher m = p.matcher(new SpannableString(text.toLowerCase()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return s;
    }
}
