/*
 * Holds raw resource IDs; Resources.openRawResource turns each into a stream of the file's bytes.
 */
package com.ai.addxsettings;

public final class R$raw {
    public static final int beep = 2131820565;
    public static final int live_ani = 2131820571;
    public static final int scan_wifi = 2131820575;

    private R$raw() {}
}
