/*
 * Single plurals ID; 2131755010 is 0x7F100002, type byte 0x10, entry 2.
 */
package com.ai.addx.themeMain;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
