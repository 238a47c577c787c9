package com.ai.addxvideo;

/**
 * Holds the IDs of three raw resources, the kind Resources.openRawResource reads as a stream.
 */
public final class R$raw {
    public static final int beep = 2131820565;
    public static final int live_ani = 2131820571;
    public static final int scan_wifi = 2131820575;

    private R$raw() {}
}
