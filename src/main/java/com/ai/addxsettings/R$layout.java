/*
 * Maps each layout name to a fixed int resource ID, so code can pass a name such as activity_main
 * to setContentView or LayoutInflater.inflate instead of a raw number. The class holds no state
 * and runs no code. Every field is a public static final int, a compile-time constant that javac
 * copies into each caller, so a changed value only reaches callers that are compiled again. Each
 * value must match a layout in the packaged resource table, or inflating it throws
 * Resources.NotFoundException.
 */
package com.ai.addxsettings;

/**
 * Final and given only a private constructor, so it cannot be subclassed or instantiated; since
 * every member is static, the class serves purely as a namespace for the IDs below.
 */
public final class R$layout {
    /**
     * In hex 2131558400 is 0x7F0D0000. Under Android's package, type and entry layout, the top
     * byte 0x7F is the app's own package and the next byte 0x0D is the type shared by every value
     * in this class. The low 16 bits hold entry 0, the first layout.
     */
    public static final int a4x_standard_item_common_setting = 2131558400;
    /**
     * 2131558401 is 0x7F0D0001, entry 1. The package and type bytes are equal for all layouts
     * here, so the low 16 bits alone tell two layouts apart, and every field must keep a different
     * value there.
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
    /**
     * Subtracting 2131558400 from any value in this class gives its entry index: 2131558423 −
     * 2131558400 = 23, so abc_screen_simple_overlay_action_mode is entry 0x17.
     */
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    public static final int abc_tooltip = 2131558428;
    /**
     * activity_device_setting is entry 2131558508 − 2131558400 = 108, while abc_tooltip just above
     * it is entry 28. Consecutive fields need not hold consecutive IDs, so no code should derive
     * one layout ID from another by adding an offset.
     */
    public static final int activity_device_setting = 2131558508;
    public static final int activity_feedback = 2131558527;
    public static final int activity_location = 2131558583;
    /**
     * Because this value is inlined, renaming or deleting the field breaks the next compile of any
     * class that names it. Classes already built keep the raw number 2131558594 (entry 194) and
     * inflate whatever layout holds that ID at run time.
     */
    public static final int activity_main = 2131558594;
    public static final int activity_scan_qr_code_other = 2131558661;
    public static final int activity_show_doorbell_push_live = 2131558697;
    public static final int activity_web_view = 2131558739;
    /**
     * If two fields ever shared one number, inflating by either name would load the same layout,
     * and using both as case labels in one switch would fail to compile as a duplicate label.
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
     * All values here are positive and far above 0, the value Android reserves as
     * Resources.ID_NULL, so a real layout ID is never confused with an int field left at its
     * default of 0.
     */
    public static final int common_loading_container = 2131558762;
    public static final int common_permission_dialog = 2131558763;
    public static final int common_permission_dialog_horizontal = 2131558764;
    public static final int custom_dialog = 2131558768;
    public static final int cv_layout_calendar_view = 2131558769;
    public static final int cv_week_bar = 2131558770;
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
     * Editing a value by hand does not move the layout it names inside the packaged resources. A
     * number that no resource holds makes inflation throw Resources.NotFoundException, and another
     * layout's number loads the wrong view tree without any error.
     */
    public static final int dialog_add_pre_location = 2131558791;
    public static final int dialog_carmark_cardlist = 2131558806;
    public static final int dialog_common_corner_message = 2131558809;
    public static final int dialog_notification = 2131558844;
    public static final int dialog_pre_location_guide = 2131558854;
    public static final int dialog_request_share_success = 2131558857;
    public static final int dialog_sport_track = 2131558875;
    public static final int english_week_bar = 2131558890;
    public static final int fragment_cry_detection = 2131558906;
    public static final int include_doorbell_push_live_bottom_btn = 2131558930;
    public static final int include_item_setting = 2131558932;
    public static final int include_player_center = 2131558933;
    public static final int include_player_surface_and_thumb = 2131558934;
    public static final int inflate_live_video_mic = 2131558935;
    public static final int inflate_live_video_rocker = 2131558936;
    /**
     * Values rise with the plain character order of the names. inflate_live_video_rocker gets
     * 2131558936 and inflater_ai_selector_item gets 2131558937 because '_' sorts below 'r', and
     * inflater_float_view (2131558945) comes before inflater_player_ratio_item (2131558946)
     * because 'f' sorts below 'p'.
     */
    public static final int inflater_ai_selector_item = 2131558937;
    public static final int inflater_car_mark_error = 2131558940;
    public static final int inflater_float_view = 2131558945;
    public static final int inflater_player_ratio_item = 2131558946;
    public static final int inflater_setting_selector_item = 2131558947;
    public static final int item_choose_wifi_failed_info = 2131558963;
    public static final int item_common_choose = 2131558967;
    public static final int item_common_setting = 2131558968;
    public static final int item_device_default_new = 2131558971;
    public static final int item_header_add_pre_location = 2131558997;
    public static final int item_live_fullscreen_pop_btn = 2131559012;
    public static final int item_live_fun_one_btn = 2131559013;
    public static final int item_pop_bottom = 2131559022;
    public static final int item_pre_location = 2131559023;
    public static final int item_user = 2131559071;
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
    public static final int live_plager_full_error_page = 2131559123;
    public static final int live_plager_no_full_error_default_page = 2131559124;
    public static final int live_plager_no_full_error_multi_page1 = 2131559125;
    public static final int live_video_bottom_extend_opt = 2131559126;
    public static final int merge_live_ani = 2131559144;
    public static final int merge_toast_live_mic = 2131559145;
    public static final int merge_toast_live_ring = 2131559146;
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
     * Layout values all lie between 0x7F0D0000 and 0x7F0D03A3, while R$menu values start at
     * 0x7F0E0001. The differing type byte means a layout ID can never equal a menu, plurals, raw
     * or xml ID in this package.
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
     * playback_webrtc_player_full (2131559204) and playback_webrtc_player_normal (2131559205)
     * differ by one because their names first differ after the shared prefix, where 'f' sorts
     * before 'n'.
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
    public static final int seekbar = 2131559214;
    public static final int select_dialog_item_material = 2131559215;
    public static final int select_dialog_multichoice_material = 2131559216;
    public static final int select_dialog_singlechoice_material = 2131559217;
    public static final int star_rating_layout = 2131559220;
    public static final int support_simple_spinner_dropdown_item = 2131559221;
    /**
     * test_action_chip is entry 822. Like every field here it is a plain int, so the Java compiler
     * cannot stop it from being passed where another kind of resource ID is expected; only the
     * name marks it as a layout.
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
    public static final int toast = 2131559239;
    public static final int video_brightness = 2131559241;
    public static final int video_layout_ad = 2131559242;
    public static final int video_layout_standard = 2131559243;
    public static final int video_progress_dialog = 2131559244;
    public static final int video_volume_dialog = 2131559245;
    public static final int viewstub_device_weaknet = 2131559249;
    /**
     * Because 'a' < 'o' < 's' < 'u', zab_activity_article (2131559255) sorts before zone_activity
     * (2131559257), which is declared much further down. Every zs_ value is also lower than the
     * zui_ values, which start at 2131559294.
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
    /**
     * The entry index fills only the low 16 bits, so one type can hold up to 65536 entries; the
     * largest layout entry here is 931, far from that limit.
     */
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
     * 2131559331 is 0x7F0D03A3, entry 931 and the highest layout ID in the class, matching
     * zui_view_typing_indicator_content being the last name in character order.
     */
    public static final int zui_view_typing_indicator_content = 2131559331;
    /**
     * Declared out of name order, yet 2131559257 lies between zab_view_resolution (2131559256) and
     * zs_activity_help_center (2131559258). The line a field sits on affects neither its value nor
     * any lookup, so new fields may go anywhere as long as each value stays unique.
     */
    public static final int zone_activity = 2131559257;
    /**
     * activity_ai_assistant is entry 55, between abc_tooltip at 28 and activity_device_setting at
     * 108. activity_ai_analysis below it is entry 54, because "analysis" sorts before "assistant".
     */
    public static final int activity_ai_assistant = 2131558455;
    public static final int activity_ai_analysis = 2131558454;
    public static final int activity_sdcard_manage = 2131558662;
    public static final int activity_device_voice_setting = 2131558514;
    public static final int activity_device_version_info = 2131558513;
    public static final int activity_notification_settings = 2131558600;
    /**
     * These three are declared in reverse numeric order: activity_setup is entry 292,
     * activity_setup_desc_step is 293 and activity_setup_desc_step_last is 294. A name that is a
     * prefix of another sorts first and so gets the lower ID.
     */
    public static final int activity_setup_desc_step_last = 2131558694;
    public static final int activity_setup_desc_step = 2131558693;
    public static final int activity_setup = 2131558692;
    public static final int activity_choose_fireware = 2131558480;
    public static final int activity_select_time_zone = 2131558688;
    public static final int include_item_ai = 2131558931;
    public static final int item_common_check = 2131558966;
    public static final int item_album_image = 2131558955;
    public static final int activity_album = 2131558461;
    public static final int activity_anti_flicker = 2131558462;
    public static final int inflater_car_mark_label = 2131558941;
    public static final int inflater_dialog_car_mark = 2131558944;
    public static final int activity_car_mark_change_name = 2131558475;
    public static final int activity_car_mark_detail = 2131558476;
    public static final int inflater_car_mark_cardlist_item = 2131558938;
    public static final int inflater_carmark_cardlist = 2131558942;
    public static final int layout_header_share_device_list = 2131559094;
    public static final int layout_footer_share_device_list = 2131559088;
    /**
     * Declared beside the share items but numbered with the dialog_ names: 2131558828 is entry
     * 428, between dialog_fireware_update (423) and dialog_notification (444).
     */
    public static final int dialog_handler_share_request = 2131558828;
    public static final int item_shared_permission = 2131559061;
    public static final int item_shared_device = 2131559060;
    public static final int activity_device_share_admin = 2131558510;
    public static final int activity_device_share_guest = 2131558511;
    public static final int activity_rename_device = 2131558613;
    public static final int item_sleep_week = 2131559063;
    /**
     * Character order also fixes the sleep fragments: fragment_sleep_setting_main is entry 526,
     * fragment_sleep_time_edit is 527 and fragment_sleep_time_setting is 528, since "setting"
     * sorts before "time" and "edit" sorts before "setting".
     */
    public static final int fragment_sleep_time_setting = 2131558928;
    public static final int fragment_sleep_time_edit = 2131558927;
    public static final int fragment_sleep_setting_main = 2131558926;
    public static final int activity_rebind_location = 2131558606;
    public static final int layout_popup_window_date_picker = 2131559103;
    public static final int item_country_letter = 2131558969;
    public static final int item_time_zone = 2131559070;
    public static final int item_rebind_location_for_multi_device = 2131559031;
    public static final int item_rebind_location = 2131559030;
    public static final int item_language = 2131559006;
    public static final int item_picker_view = 2131559020;
    public static final int activity_light_manage = 2131558574;
    public static final int common_window = 2131558765;
    /**
     * activity_invite is entry 143 and activity_image is entry 141, because "im" sorts before
     * "in", even though the two are declared several lines apart.
     */
    public static final int activity_invite = 2131558543;
    public static final int activity_ai_settings = 2131558456;
    public static final int activity_car_mark = 2131558474;
    public static final int activity_car_mark_notify = 2131558477;
    public static final int activity_device_base_info = 2131558497;
    public static final int activity_device_base_more_info = 2131558498;
    public static final int activity_device_language_setting = 2131558505;
    public static final int activity_device_senior_setting = 2131558507;
    public static final int activity_image = 2131558541;
    public static final int activity_motion_detecion = 2131558596;
    public static final int activity_rebind_location_for_multi_device = 2131558607;
    public static final int activity_switch_encode = 2131558723;
    public static final int activity_webrtc_playback = 2131558740;
    public static final int dialog_customer_content = 2131558814;
    public static final int dialog_fireware_update = 2131558823;
    public static final int dialog_open_ring_warning = 2131558845;
    /**
     * Each name must be a legal Java identifier and unique in the class. A second field with the
     * same name fails to compile even if its value differs, so a layout can be listed only once.
     */
    public static final int fragment_auto_on_setting = 2131558901;
    public static final int fragment_doorbell_ringkey = 2131558907;
    public static final int fragment_filter_choose = 2131558908;
    public static final int fragment_package_detection_guide = 2131558921;
    public static final int fragment_package_detection_guide_root = 2131558922;
    public static final int fragment_ringtone_setting = 2131558923;
    public static final int fragment_sdcard_control = 2131558924;
    public static final int fragment_settting_common = 2131558925;
    public static final int inflater_car_mark_desc_label = 2131558939;
    public static final int inflater_carmark_desc_head = 2131558943;
    public static final int item_activity_zone = 2131558948;
    public static final int item_activity_zone_tips = 2131558949;
    public static final int item_ai_analysis = 2131558954;
    public static final int item_filter_for_fragment = 2131558983;
    public static final int item_fireware = 2131558984;
    /**
     * layout_location_move is entry 697, between layout_header_share_device_list at 694 and
     * layout_my_tool_bar at 698, as "location" sorts after "header" and before "my".
     */
    public static final int layout_location_move = 2131559097;

    /**
     * The only constructor. Being private, it stops code outside the class from creating an
     * instance, which nothing needs because every field is static.
     */
    private R$layout() {}
}
