/*
 * Maps each layout resource name to a fixed int ID, so code can refer to a layout by constant
 * instead of looking it up by name. Every value shares the high byte 0x7F and one type byte, and
 * the low 16 bits rise with the alphabetical order of the names. The class keeps no state and only
 * holds constants, so there is no call order to follow.
 */
package com.ai.addx.themeMain;

/**
 * Every field is a static final int set to a literal, so Java treats it as a compile-time constant
 * and copies the number into each class that reads it. If a value here changes, a class compiled
 * against the old value keeps the old number until it is recompiled too.
 */
public final class R$layout {
    /**
     * Worked split of the first value: 2131558400 is 0x7F0D0000, which gives package byte 0x7F,
     * type byte 0x0D and entry index 0. Every other field in this class has the same top two bytes
     * and differs only in the low 16 bits.
     */
    public static final int a4x_standard_item_common_setting = 2131558400;
    /**
     * Consecutive names step by one here: 2131558401 is 0x7F0D0001, entry 1. The abc_ run
     * continues unbroken up to abc_tooltip at 2131558428, entry 28.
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
     * The sequence jumps by 81, from 2131558428 to 2131558509, so entries in between have no field
     * in this class. Never compute one ID from another by adding an offset; always read the named
     * constant.
     */
    public static final int activity_device_setting_main_theme = 2131558509;
    public static final int activity_feedback = 2131558527;
    public static final int activity_guide = 2131558533;
    public static final int activity_location = 2131558583;
    public static final int activity_main = 2131558594;
    public static final int activity_scan_qr_code_other = 2131558661;
    public static final int activity_show_doorbell_push_live = 2131558697;
    public static final int activity_web_view = 2131558739;
    /**
     * The belvedere_ names hold eight consecutive values, 2131558750 to 2131558757. Even so, being
     * adjacent here says nothing about how the layouts relate to each other.
     */
    public static final int belvedere_dialog = 2131558750;
    public static final int belvedere_dialog_row = 2131558751;
    public static final int belvedere_floating_action_menu = 2131558752;
    public static final int belvedere_floating_action_menu_item = 2131558753;
    public static final int belvedere_image_stream = 2131558754;
    public static final int belvedere_stream_list_item = 2131558755;
    public static final int belvedere_stream_list_item_genric_file = 2131558756;
    public static final int belvedere_stream_list_item_square_static = 2131558757;
    /**
     * Values keep rising with alphabetical order across prefixes: camera_main_toolbar sorts after
     * every belvedere_ name and has a larger value. A renamed or added layout can therefore shift
     * later numbers after a rebuild, so don't persist these ints as stable keys.
     */
    public static final int camera_main_toolbar = 2131558759;
    /**
     * common_loading_container and the two common_permission_dialog variants sit at 2131558762 to
     * 2131558764. The _horizontal variant is a separate entry with its own ID, not a flag on the
     * plain one.
     */
    public static final int common_loading_container = 2131558762;
    public static final int common_permission_dialog = 2131558763;
    public static final int common_permission_dialog_horizontal = 2131558764;
    public static final int custom_dialog = 2131558768;
    /**
     * The design_ run, 2131558771 to 2131558785, has no gaps. Each layout still has its own ID, so
     * code must pass the exact constant for the layout it means.
     */
    public static final int design_bottom_navigation_item = 2131558771;
    public static final int design_bottom_sheet_dialog = 2131558772;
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
    /**
     * Among the dialog_ names the values jump, for example from 2131558791 to 2131558809 and from
     * 2131558828 to 2131558844. Their order only reflects the sorted names.
     */
    public static final int dialog_add_pre_location = 2131558791;
    public static final int dialog_common_corner_message = 2131558809;
    public static final int dialog_handler_share_request = 2131558828;
    public static final int dialog_notification = 2131558844;
    public static final int dialog_pre_location_guide = 2131558854;
    public static final int dialog_request_share_success = 2131558857;
    public static final int dialog_sport_track = 2131558875;
    /**
     * fragment_mine_theme_main at 2131558919 is the only fragment_ entry in this class. Its value
     * is an ordinary layout ID of the same type as the activity_ entries.
     */
    public static final int fragment_mine_theme_main = 2131558919;
    /**
     * The include_, inflate_ and inflater_ entries are ordinary layout IDs like the rest. The
     * prefix alone decides nothing about how they are loaded; only the code that uses them shows
     * that.
     */
    public static final int include_doorbell_push_live_bottom_btn = 2131558930;
    public static final int include_player_center = 2131558933;
    public static final int include_player_surface_and_thumb = 2131558934;
    public static final int inflate_live_video_mic = 2131558935;
    public static final int inflate_live_video_rocker = 2131558936;
    public static final int inflater_float_view = 2131558945;
    public static final int inflater_player_ratio_item = 2131558946;
    /**
     * item_ entries run from 2131558963 to 2131559056 with many gaps. item_common_setting at
     * 2131558968 and a4x_standard_item_common_setting at 2131558400 are two different layouts with
     * distinct IDs and cannot be swapped for each other.
     */
    public static final int item_choose_wifi_failed_info = 2131558963;
    public static final int item_common_choose = 2131558967;
    public static final int item_common_setting = 2131558968;
    public static final int item_device = 2131558970;
    public static final int item_device_default_new = 2131558971;
    public static final int item_guide_page = 2131558996;
    public static final int item_header_add_pre_location = 2131558997;
    public static final int item_library_toolbar = 2131559007;
    public static final int item_live_fullscreen_pop_btn = 2131559012;
    public static final int item_live_fun_one_btn = 2131559013;
    public static final int item_pop_bottom = 2131559022;
    public static final int item_pre_location = 2131559023;
    public static final int item_setting_item_theme_main = 2131559056;
    /**
     * layout_ entries span 2131559084 to 2131559122. The webrtc player and zone variants (normal,
     * full, split) each have their own ID, so the caller picks the variant by choosing the
     * constant.
     */
    public static final int layout_dialog_loading = 2131559084;
    public static final int layout_doorbell_push_live_webrtc_player_normal = 2131559085;
    public static final int layout_error_zone_live_player = 2131559086;
    public static final int layout_my_tool_bar = 2131559098;
    public static final int layout_my_tool_bar_inflate = 2131559099;
    public static final int layout_nocontrol_webrtc_player_normal = 2131559100;
    public static final int layout_rocker_position = 2131559104;
    public static final int layout_webrtc_player_full = 2131559115;
    public static final int layout_webrtc_player_normal = 2131559116;
    public static final int layout_webrtc_player_split = 2131559117;
    public static final int layout_webrtc_zone_full = 2131559118;
    public static final int layout_webrtc_zone_normal = 2131559119;
    public static final int layout_zone_live_player = 2131559122;
    /**
     * The live_plager_ names are used as they stand. Their values, 2131559123 to 2131559125, sort
     * directly after layout_zone_live_player.
     */
    public static final int live_plager_full_error_page = 2131559123;
    public static final int live_plager_no_full_error_default_page = 2131559124;
    public static final int live_plager_no_full_error_multi_page1 = 2131559125;
    public static final int live_video_bottom_extend_opt = 2131559126;
    /**
     * main_add_device, main_item_tab_view and main_layout are three consecutive entries,
     * 2131559127 to 2131559129. main_layout is not the same ID as activity_main at 2131558594.
     */
    public static final int main_add_device = 2131559127;
    public static final int main_item_tab_view = 2131559128;
    public static final int main_layout = 2131559129;
    /**
     * merge_ entries are plain layout IDs in this class. Nothing here records how the layout is
     * attached when it is inflated.
     */
    public static final int merge_live_ani = 2131559144;
    public static final int merge_toast_live_mic = 2131559145;
    public static final int merge_toast_live_ring = 2131559146;
    /**
     * The mtrl_ run starts at 2131559148 and skips one value between mtrl_layout_snackbar_include
     * (2131559165) and mtrl_picker_actions (2131559167), another case where counting from a
     * neighbour gives a wrong ID.
     */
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
     * The notification_ entries are the consecutive values 2131559181 to 2131559195. They are
     * layout IDs of the same type byte 0x0D as every other field here.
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
    /**
     * playback_webrtc_player_full and _normal are separate from the layout_webrtc_player_ entries
     * at 2131559115 and 2131559116. Swapping the two families would load a different layout.
     */
    public static final int playback_webrtc_player_full = 2131559204;
    public static final int playback_webrtc_player_normal = 2131559205;
    public static final int popup_window_common_view = 2131559206;
    public static final int popwindow_fullscreen_menu = 2131559207;
    public static final int popwindow_fullscreen_ratio = 2131559208;
    public static final int pull_to_refresh_header_horizontal = 2131559209;
    public static final int pull_to_refresh_header_vertical = 2131559210;
    public static final int pull_to_refresh_verical_head = 2131559211;
    public static final int quick_view_load_more = 2131559212;
    /**
     * seekbar is 2131559214, two above quick_view_load_more at 2131559212, so one entry is
     * skipped.
     */
    public static final int seekbar = 2131559214;
    public static final int select_dialog_item_material = 2131559215;
    public static final int select_dialog_multichoice_material = 2131559216;
    public static final int select_dialog_singlechoice_material = 2131559217;
    public static final int split_item_device = 2131559218;
    public static final int star_rating_layout = 2131559220;
    public static final int support_simple_spinner_dropdown_item = 2131559221;
    /**
     * test_ entries are constants like the others, with a skip from 2131559225 to 2131559228.
     * Whether they are used at run time can't be told from this class.
     */
    public static final int test_action_chip = 2131559222;
    public static final int test_chip_zero_corner_radius = 2131559223;
    public static final int test_design_checkbox = 2131559224;
    public static final int test_design_radiobutton = 2131559225;
    public static final int test_reflow_chipgroup = 2131559228;
    public static final int test_toolbar = 2131559229;
    public static final int test_toolbar_custom_background = 2131559230;
    public static final int test_toolbar_elevation = 2131559231;
    public static final int test_toolbar_surface = 2131559232;
    public static final int text_view_with_line_height_from_appearance = 2131559233;
    public static final int text_view_with_line_height_from_layout = 2131559234;
    public static final int text_view_with_line_height_from_style = 2131559235;
    public static final int text_view_with_theme_line_height = 2131559236;
    public static final int text_view_without_line_height = 2131559237;
    /**
     * theme_main_item_record at 2131559238 sorts after the text_view_ entries and takes the next
     * value after them, 2131559237.
     */
    public static final int theme_main_item_record = 2131559238;
    public static final int toast = 2131559239;
    public static final int video_brightness = 2131559241;
    public static final int video_layout_ad = 2131559242;
    public static final int video_layout_standard = 2131559243;
    public static final int video_progress_dialog = 2131559244;
    public static final int video_volume_dialog = 2131559245;
    /**
     * The zab_, zs_ and zui_ prefixes are kept exactly as named. Their values start at 2131559255
     * and, apart from a skip to zs_activity_help_center at 2131559258, climb by one to the end of
     * the class.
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
     * Last and largest value: 2131559331 is 0x7F0D03A3, entry 931. That is still well inside the
     * 16-bit entry range and below the menu type's first value, 0x7F0E0000.
     */
    public static final int zui_view_typing_indicator_content = 2131559331;

    /**
     * A private constructor with no other constructor means no code outside this class can create
     * an instance; the constants are reached only through the class name.
     */
    private R$layout() {
    }
}
