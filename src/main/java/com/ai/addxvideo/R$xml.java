/*
 * Holds the IDs of compiled XML resources, the kind Resources.getXml opens as a parser. The values
 * rise in name order from 2132148224, skipping 2132148225 between the first two fields.
 */
package com.ai.addxvideo;

public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132148224;
    public static final int network_security_config = 2132148226;
    public static final int standalone_badge = 2132148227;
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;

    private R$xml() {}
}
