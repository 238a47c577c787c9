/*
 * Menu resource IDs with type byte 0x0E; 2131623937 is 0x7F0E0001, distinct from every layout ID.
 */
package com.ai.addx.themeMain;

public final class R$menu {
    public static final int zs_fragment_help_menu_conversations = 2131623937;
    public static final int zs_view_request_conversations_disabled_menu = 2131623938;
    public static final int zui_message_options_copy_retry_delete = 2131623939;

    private R$menu() {
    }
}
