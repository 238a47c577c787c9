/*
 * Holds XML resource IDs, read with Resources.getXml as parsed XML.
 */
package com.ai.addxsettings;

public final class R$xml {
    /**
     * 2132148224 is 0x7F160000, entry 0 of type 0x16, so no value here can equal a layout ID,
     * which uses type 0x0D.
     */
    public static final int belvedere_attachment_storage_v2 = 2132148224;
    public static final int network_security_config = 2132148226;
    public static final int standalone_badge = 2132148227;
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;

    private R$xml() {}
}
