/*
 * Holds one plurals resource ID, passed to Resources.getQuantityString to pick text by count.
 */
package com.ai.addxsettings;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {}
}
