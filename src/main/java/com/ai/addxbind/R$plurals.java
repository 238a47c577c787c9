/*
 * Id of one plurals resource, resolved by id together with a quantity.
 */
package com.ai.addxbind;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
