/*
 * The number in a formatted text such as "80%" (non-digits dropped); 0 when there is none.
 */
package com.belvovia.common.utils;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static int removeSymbol(String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9-]", "").replaceAll("(?<!^)-", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
