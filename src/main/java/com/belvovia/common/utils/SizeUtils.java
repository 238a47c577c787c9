/*
 * A byte count in a unit with a number of decimals, e.g. parseSize(1572864, MB, 1) gives "1.5".
 */
package com.belvovia.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static String parseSize(long size, SizeUnit unit, int decimals) {
        return BigDecimal.valueOf(size).divide(BigDecimal.valueOf(unit.bytes), decimals, RoundingMode.HALF_UP).toPlainString();
    }

    public static String parseSize(int size, SizeUnit unit, int decimals) {
        return parseSize((long) size, unit, decimals);
    }
}
