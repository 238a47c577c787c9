/*
 * Ids of raw resources, which are opened by id as unprocessed files rather than parsed.
 */
package com.ai.addxbind;

public final class R$raw {
    public static final int beep = 2131820565;
    public static final int blue_connecting = 2131820566;
    public static final int blue_connecting_small = 2131820567;
    public static final int connect_complete = 2131820568;
    public static final int connect_scale = 2131820569;
    public static final int scan_qrcode_ding = 2131820574;
    public static final int scan_wifi = 2131820575;

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private R$raw() {
    }
}
