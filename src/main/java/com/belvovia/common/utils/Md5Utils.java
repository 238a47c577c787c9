/*
 * MD5 of a text as lower-case hex.
 */
package com.belvovia.common.utils;

import java.util.Locale;

public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.US);
    }
}
