/*
 * Tells a phone number from other account strings (e-mail): optional '+', then 6 to 15 digits.
 */
package com.belvovia.common.utils;

import java.util.regex.Pattern;

public final class InputValidator {
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{6,15}$");

    private InputValidator() {
    }

    public static boolean checkPhoneNumber(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }
}
