/*
 * Maps three menu resource names to Android menu resource IDs, the kind of value
 * MenuInflater.inflate takes.
 */
package com.ai.addxvideo;

public final class R$menu {
    public static final int zs_fragment_help_menu_conversations = 2131623937;
    public static final int zs_view_request_conversations_disabled_menu = 2131623938;
    public static final int zui_message_options_copy_retry_delete = 2131623939;

    private R$menu() {}
}
