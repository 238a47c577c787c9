/*
 * Raw resource IDs of type byte 0x11; beep is 0x7F110015, entry 21.
 */
package com.ai.addx.themeMain;

public final class R$raw {
    public static final int beep = 2131820565;
    public static final int live_ani = 2131820571;
    public static final int scan_wifi = 2131820575;

    private R$raw() {
    }
}
