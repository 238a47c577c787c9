/*
 * Holds the integer identifiers of the app's Android layout resources, one public static final int
 * per layout, so code can name a layout instead of writing its number. Callers hand a field such
 * as R$layout.activity_web_view to any API that takes a layout id, and the resource system
 * resolves it to the matching layout. There is no mutable state, no runtime logic and no required
 * call order; the class only exposes constants. Because the ids are plain ints, the compiler
 * cannot catch a layout id passed where another kind of id is expected.
 */
package com.ai.addxbind;

/**
 * Declared final with a private constructor and only static fields, so it is never subclassed or
 * instantiated and every member is reached through the class name.
 */
public final class R$layout {
    /**
     * Every field is a compile-time constant, so javac copies the literal into each class that
     * reads it: code using a4x_standard_item_common_setting holds 2131558400 itself, and changing
     * the value here without rebuilding that code leaves it with the old number.
     */
    public static final int a4x_standard_item_common_setting = 2131558400;
    /**
     * Values ascend in the same order as the names: this entry is 2131558401, one above the entry
     * before it, and the order holds down to the last field at 2131559331, so no two layout ids
     * here are equal.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    public static final int abc_action_bar_up_container = 2131558402;
    public static final int abc_action_menu_item_layout = 2131558403;
    public static final int abc_action_menu_layout = 2131558404;
    public static final int abc_action_mode_bar = 2131558405;
    public static final int abc_action_mode_close_item_material = 2131558406;
    public static final int abc_activity_chooser_view = 2131558407;
    public static final int abc_activity_chooser_view_list_item = 2131558408;
    public static final int abc_alert_dialog_button_bar_material = 2131558409;
    public static final int abc_alert_dialog_material = 2131558410;
    public static final int abc_alert_dialog_title_material = 2131558411;
    public static final int abc_cascading_menu_item_layout = 2131558412;
    public static final int abc_dialog_title_material = 2131558413;
    public static final int abc_expanded_menu_layout = 2131558414;
    public static final int abc_list_menu_item_checkbox = 2131558415;
    public static final int abc_list_menu_item_icon = 2131558416;
    public static final int abc_list_menu_item_layout = 2131558417;
    public static final int abc_list_menu_item_radio = 2131558418;
    public static final int abc_popup_menu_header_item_layout = 2131558419;
    public static final int abc_popup_menu_item_layout = 2131558420;
    public static final int abc_screen_content_include = 2131558421;
    public static final int abc_screen_simple = 2131558422;
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    public static final int abc_tooltip = 2131558428;
    /**
     * Consecutive names do not always get consecutive numbers: abc_tooltip is 2131558428 and this
     * entry is 2131558431, so one id cannot be reached from its neighbour by adding one.
     */
    public static final int activity_add_ap_device_1 = 2131558431;
    public static final int activity_add_ap_device_2 = 2131558432;
    /**
     * The digit in activity_add_device_1, _2 and _3 is part of each name, not an index: 2131558436
     * plus 1 is activity_add_device_2, but plus 2 gives 2131558438, which is
     * activity_add_device_2_scene_normal rather than activity_add_device_3.
     */
    public static final int activity_add_device_1 = 2131558436;
    public static final int activity_add_device_2 = 2131558437;
    public static final int activity_add_device_2_scene_normal = 2131558438;
    public static final int activity_add_device_3 = 2131558439;
    public static final int activity_add_device_ap_dingdong = 2131558440;
    public static final int activity_add_device_ap_searching = 2131558441;
    public static final int activity_add_device_qr = 2131558443;
    public static final int activity_ap_set_device_name = 2131558463;
    public static final int activity_ap_set_password = 2131558464;
    public static final int activity_bind_device_course = 2131558467;
    public static final int activity_choose_wifi = 2131558481;
    public static final int activity_conn_result = 2131558487;
    public static final int activity_device_update = 2131558512;
    public static final int activity_feedback = 2131558527;
    public static final int activity_guide_install = 2131558534;
    public static final int activity_location = 2131558583;
    public static final int activity_network_detail = 2131558599;
    public static final int activity_other_error = 2131558602;
    public static final int activity_scan_qr = 2131558660;
    public static final int activity_scan_qr_code_other = 2131558661;
    public static final int activity_select_question = 2131558687;
    public static final int activity_set_device_name = 2131558689;
    public static final int activity_to_connect_device_ap_guide = 2131558726;
    public static final int activity_user_opration_wifi = 2131558731;
    /**
     * As constant variables, these fields may appear as case labels in a switch over a layout id,
     * and because the values are all distinct, no two such labels would clash.
     */
    public static final int activity_web_view = 2131558739;
    public static final int belvedere_dialog = 2131558750;
    public static final int belvedere_dialog_row = 2131558751;
    public static final int belvedere_floating_action_menu = 2131558752;
    public static final int belvedere_floating_action_menu_item = 2131558753;
    public static final int belvedere_image_stream = 2131558754;
    public static final int belvedere_stream_list_item = 2131558755;
    public static final int belvedere_stream_list_item_genric_file = 2131558756;
    public static final int belvedere_stream_list_item_square_static = 2131558757;
    public static final int choose_wifi_permission_dialog = 2131558761;
    public static final int common_loading_container = 2131558762;
    /**
     * common_permission_dialog and common_permission_dialog_horizontal are separate layouts with
     * adjacent ids, 2131558763 and 2131558764; nothing in this class links them, so the caller
     * picks which one to use.
     */
    public static final int common_permission_dialog = 2131558763;
    public static final int common_permission_dialog_horizontal = 2131558764;
    public static final int custom_dialog = 2131558768;
    public static final int design_bottom_navigation_item = 2131558771;
    public static final int design_bottom_sheet_dialog = 2131558772;
    /**
     * design_layout_snackbar (2131558773) and mtrl_layout_snackbar further down (2131559164) have
     * similar names but are different layouts, and passing one for the other inflates a different
     * view tree.
     */
    public static final int design_layout_snackbar = 2131558773;
    public static final int design_layout_snackbar_include = 2131558774;
    public static final int design_layout_tab_icon = 2131558775;
    public static final int design_layout_tab_text = 2131558776;
    public static final int design_menu_item_action_area = 2131558777;
    public static final int design_navigation_item = 2131558778;
    public static final int design_navigation_item_header = 2131558779;
    public static final int design_navigation_item_separator = 2131558780;
    public static final int design_navigation_item_subheader = 2131558781;
    public static final int design_navigation_menu = 2131558782;
    public static final int design_navigation_menu_item = 2131558783;
    public static final int design_text_input_end_icon = 2131558784;
    public static final int design_text_input_start_icon = 2131558785;
    public static final int dialog_add_device_no_net = 2131558790;
    public static final int dialog_bind_find_device_view = 2131558794;
    public static final int dialog_common_corner_message = 2131558809;
    public static final int dialog_handler_share_request = 2131558828;
    public static final int dialog_notification = 2131558844;
    public static final int dialog_request_share_success = 2131558857;
    public static final int fragment_cable_guide = 2131558902;
    public static final int fragment_cannot_findqr_guide = 2131558903;
    public static final int fragment_cannot_question_guide = 2131558904;
    public static final int fragment_choose_cable_wire = 2131558905;
    public static final int fragment_indoorunit_pair = 2131558913;
    public static final int inflater_float_view = 2131558945;
    public static final int item_bind_result = 2131558956;
    public static final int item_bluetooth_device = 2131558957;
    public static final int item_bluetooth_device_big = 2131558958;
    public static final int item_choose_wifi_failed_info = 2131558963;
    public static final int item_common_choose = 2131558967;
    /**
     * Shares its trailing name with a4x_standard_item_common_setting at the top of the class but
     * has a different id, 2131558968 against 2131558400, so the two are not interchangeable.
     */
    public static final int item_common_setting = 2131558968;
    public static final int item_location_user = 2131559015;
    public static final int item_pop_bottom = 2131559022;
    public static final int item_qr_code_content = 2131559025;
    public static final int item_qr_code_image = 2131559026;
    public static final int item_question = 2131559027;
    public static final int item_saved_wifi_list = 2131559039;
    public static final int item_wifi_confiim = 2131559075;
    public static final int item_wifi_list = 2131559076;
    public static final int layout_add_location_input = 2131559082;
    public static final int layout_dialog_loading = 2131559084;
    /**
     * layout_my_tool_bar and layout_my_tool_bar_inflate are two resources whose ids differ by one,
     * 2131559098 and 2131559099; each must be referred to by its own name.
     */
    public static final int layout_my_tool_bar = 2131559098;
    public static final int layout_my_tool_bar_inflate = 2131559099;
    public static final int mtrl_alert_dialog = 2131559148;
    public static final int mtrl_alert_dialog_actions = 2131559149;
    public static final int mtrl_alert_dialog_title = 2131559150;
    public static final int mtrl_alert_select_dialog_item = 2131559151;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559152;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559153;
    public static final int mtrl_calendar_day = 2131559154;
    public static final int mtrl_calendar_day_of_week = 2131559155;
    public static final int mtrl_calendar_days_of_week = 2131559156;
    public static final int mtrl_calendar_horizontal = 2131559157;
    public static final int mtrl_calendar_month = 2131559158;
    public static final int mtrl_calendar_month_labeled = 2131559159;
    public static final int mtrl_calendar_month_navigation = 2131559160;
    public static final int mtrl_calendar_months = 2131559161;
    public static final int mtrl_calendar_vertical = 2131559162;
    public static final int mtrl_calendar_year = 2131559163;
    public static final int mtrl_layout_snackbar = 2131559164;
    public static final int mtrl_layout_snackbar_include = 2131559165;
    public static final int mtrl_picker_actions = 2131559167;
    public static final int mtrl_picker_dialog = 2131559168;
    public static final int mtrl_picker_fullscreen = 2131559169;
    public static final int mtrl_picker_header_dialog = 2131559170;
    public static final int mtrl_picker_header_fullscreen = 2131559171;
    public static final int mtrl_picker_header_selection_text = 2131559172;
    public static final int mtrl_picker_header_title_text = 2131559173;
    public static final int mtrl_picker_header_toggle = 2131559174;
    public static final int mtrl_picker_text_input_date = 2131559175;
    public static final int mtrl_picker_text_input_date_range = 2131559176;
    /**
     * The notification_ entries are ordinary layout ids like the rest; whichever API receives them
     * resolves the number against the resource table built alongside this class.
     */
    public static final int notification_action = 2131559181;
    public static final int notification_action_tombstone = 2131559182;
    public static final int notification_media_action = 2131559183;
    public static final int notification_media_cancel_action = 2131559184;
    public static final int notification_template_big_media = 2131559185;
    public static final int notification_template_big_media_custom = 2131559186;
    public static final int notification_template_big_media_narrow = 2131559187;
    public static final int notification_template_big_media_narrow_custom = 2131559188;
    public static final int notification_template_custom_big = 2131559189;
    public static final int notification_template_icon_group = 2131559190;
    public static final int notification_template_lines_media = 2131559191;
    public static final int notification_template_media = 2131559192;
    public static final int notification_template_media_custom = 2131559193;
    public static final int notification_template_part_chronometer = 2131559194;
    public static final int notification_template_part_time = 2131559195;
    public static final int popup_window_common_view = 2131559206;
    public static final int pull_to_refresh_header_horizontal = 2131559209;
    public static final int pull_to_refresh_header_vertical = 2131559210;
    public static final int pull_to_refresh_verical_head = 2131559211;
    public static final int quick_view_load_more = 2131559212;
    public static final int seekbar = 2131559214;
    public static final int select_dialog_item_material = 2131559215;
    public static final int select_dialog_multichoice_material = 2131559216;
    public static final int select_dialog_singlechoice_material = 2131559217;
    public static final int star_rating_layout = 2131559220;
    public static final int support_simple_spinner_dropdown_item = 2131559221;
    public static final int test_action_chip = 2131559222;
    public static final int test_chip_zero_corner_radius = 2131559223;
    public static final int test_design_checkbox = 2131559224;
    public static final int test_design_radiobutton = 2131559225;
    public static final int test_reflow_chipgroup = 2131559228;
    public static final int test_toolbar = 2131559229;
    public static final int test_toolbar_custom_background = 2131559230;
    public static final int test_toolbar_elevation = 2131559231;
    public static final int test_toolbar_surface = 2131559232;
    /**
     * The five text_view_ entries from here down differ only in their name suffixes, and each has
     * its own id from 2131559233 to 2131559237.
     */
    public static final int text_view_with_line_height_from_appearance = 2131559233;
    public static final int text_view_with_line_height_from_layout = 2131559234;
    public static final int text_view_with_line_height_from_style = 2131559235;
    public static final int text_view_with_theme_line_height = 2131559236;
    public static final int text_view_without_line_height = 2131559237;
    public static final int toast = 2131559239;
    public static final int window_delay_time = 2131559250;
    /**
     * From here to the end, the ids run from 2131559255 to 2131559331 and skip only 2131559257, so
     * neighbouring names in this stretch mostly differ by exactly one, yet code still refers to
     * each by name.
     */
    public static final int zab_activity_article = 2131559255;
    public static final int zab_view_resolution = 2131559256;
    public static final int zs_activity_help_center = 2131559258;
    public static final int zs_activity_request = 2131559259;
    public static final int zs_activity_request_list = 2131559260;
    public static final int zs_activity_request_list_empty_logo = 2131559261;
    public static final int zs_activity_request_list_scene_data = 2131559262;
    public static final int zs_activity_request_list_scene_empty = 2131559263;
    public static final int zs_activity_view_article = 2131559264;
    public static final int zs_fragment_help = 2131559265;
    public static final int zs_request_agent_attachment_generic = 2131559266;
    public static final int zs_request_agent_attachment_image = 2131559267;
    public static final int zs_request_agent_message = 2131559268;
    public static final int zs_request_attachment_actionview = 2131559269;
    public static final int zs_request_carousel_file = 2131559270;
    public static final int zs_request_carousel_image = 2131559271;
    public static final int zs_request_date_message = 2131559272;
    public static final int zs_request_dialog_retry = 2131559273;
    public static final int zs_request_list_ticket_item = 2131559274;
    public static final int zs_request_system_message = 2131559275;
    public static final int zs_request_toolbar_content = 2131559276;
    public static final int zs_request_user_attachment_generic = 2131559277;
    public static final int zs_request_user_attachment_image = 2131559278;
    public static final int zs_request_user_message = 2131559279;
    public static final int zs_row_action = 2131559280;
    public static final int zs_row_article = 2131559281;
    public static final int zs_row_article_attachment = 2131559282;
    public static final int zs_row_category = 2131559283;
    public static final int zs_row_loading_progress = 2131559284;
    public static final int zs_row_no_articles_found = 2131559285;
    public static final int zs_row_padding = 2131559286;
    public static final int zs_row_search_article = 2131559287;
    public static final int zs_row_section = 2131559288;
    public static final int zs_view_article_voting = 2131559289;
    public static final int zs_view_request_attachments_indicator = 2131559290;
    public static final int zs_view_request_conversations_disabled = 2131559291;
    public static final int zs_view_request_conversations_enabled = 2131559292;
    public static final int zs_view_request_message_composer = 2131559293;
    public static final int zui_activity_messaging = 2131559294;
    public static final int zui_banner_lost_connection = 2131559295;
    public static final int zui_cell_action_options = 2131559296;
    public static final int zui_cell_agent_file_view = 2131559297;
    public static final int zui_cell_agent_image_view = 2131559298;
    public static final int zui_cell_agent_message_view = 2131559299;
    public static final int zui_cell_agent_response_label = 2131559300;
    public static final int zui_cell_articles_response = 2131559301;
    public static final int zui_cell_end_user_file_view = 2131559302;
    public static final int zui_cell_end_user_image_view = 2131559303;
    public static final int zui_cell_end_user_message = 2131559304;
    public static final int zui_cell_file_content = 2131559305;
    public static final int zui_cell_response_options = 2131559306;
    public static final int zui_cell_response_options_stacked = 2131559307;
    public static final int zui_cell_system_message = 2131559308;
    public static final int zui_cell_typing_indicator = 2131559309;
    public static final int zui_layout_navbar = 2131559310;
    public static final int zui_messaging_dialog = 2131559311;
    public static final int zui_response_options_option = 2131559312;
    public static final int zui_response_options_selected_option = 2131559313;
    public static final int zui_view_action_option = 2131559314;
    public static final int zui_view_action_options_content = 2131559315;
    public static final int zui_view_agent_file_cell_content = 2131559316;
    public static final int zui_view_agent_image_cell_content = 2131559317;
    public static final int zui_view_article = 2131559318;
    public static final int zui_view_article_suggestion = 2131559319;
    public static final int zui_view_articles_response_content = 2131559320;
    public static final int zui_view_attachments_indicator = 2131559321;
    public static final int zui_view_avatar = 2131559322;
    public static final int zui_view_end_user_file_cell_content = 2131559323;
    public static final int zui_view_end_user_image_cell_content = 2131559324;
    public static final int zui_view_end_user_message_cell_content = 2131559325;
    public static final int zui_view_input_box = 2131559326;
    public static final int zui_view_messaging = 2131559327;
    public static final int zui_view_response_options_content = 2131559328;
    public static final int zui_view_system_message = 2131559329;
    public static final int zui_view_text_response_content = 2131559330;
    /**
     * Last and largest layout id, 2131559331, which is below Integer.MAX_VALUE (2147483647), so
     * every value here is positive as a signed int. The layout range also stays under the ids in
     * the menu, plurals, raw, transition and xml classes, which start at 2131623937, so an id from
     * one of those never equals a layout id.
     */
    public static final int zui_view_typing_indicator_content = 2131559331;

    /**
     * Private and empty, so no instance is ever created and the class serves only as a holder for
     * its static fields.
     */
    private R$layout() {
    }
}
