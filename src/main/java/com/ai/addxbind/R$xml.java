/*
 * Ids of XML resources, which are read by id as parsed XML rather than inflated as views.
 */
package com.ai.addxbind;

public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132148224;
    public static final int network_security_config = 2132148226;
    public static final int standalone_badge = 2132148227;
    /**
     * The standalone_badge entries are separate resources with distinct ids that ascend with their
     * names, from 2132148227 to 2132148231.
     */
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;

    private R$xml() {
    }
}
