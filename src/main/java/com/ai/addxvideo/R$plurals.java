/*
 * Holds one plurals resource ID, the kind used with Resources.getQuantityString.
 */
package com.ai.addxvideo;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {}
}
