/*
 * Integer ids of three menu resources, each inlined into callers as a compile-time constant.
 */
package com.ai.addxbind;

public final class R$menu {
    public static final int zs_fragment_help_menu_conversations = 2131623937;
    public static final int zs_view_request_conversations_disabled_menu = 2131623938;
    public static final int zui_message_options_copy_retry_delete = 2131623939;

    private R$menu() {
    }
}
