/*
 * Holds integer identifiers for the app's string entries, one public static final int field per
 * entry, so other code can name a text by a constant instead of a raw number. The class has no
 * methods, no instances and no state besides these constants, so the only use is reading a field
 * through the class name. Each field is a compile-time constant, which the Java compiler copies
 * into every class that reads it. A class compiled against an older value therefore keeps that
 * older number until it is recompiled, even after the value here changes.
 */
package com.ai.addxsettings;

/**
 * The class is final and has only a private constructor, so it works purely as a namespace for the
 * constants below. The values rise along the declarations, from 2131886080 for Deleting to
 * 2131890717 for zui_unable_open_file, but they are not contiguous. Always look an identifier up
 * by its own field, and never derive one by adding an offset to another.
 */
public final class R$string {
    /**
     * Upper-case names such as Deleting are separate fields from lower-case ones such as delete
     * (2131886743). Java field names are case-sensitive, so the two never collide and each returns
     * its own entry.
     */
    public static final int Deleting = 2131886080;
    public static final int End = 2131886081;
    public static final int Ghz2_4 = 2131886082;
    public static final int Ghz5 = 2131886083;
    public static final int Ignore_version = 2131886084;
    public static final int Indoor_motion_alarm = 2131886085;
    /**
     * The value continues on the next line. Splitting a declaration across lines does not change
     * the constant, which here is 2131886086, and the same holds for every other split declaration
     * in the class.
     */
    public static final int Install_on_shelf =
            2131886086;
    public static final int Local_network = 2131886087;
    public static final int Local_network_tips1 = 2131886088;
    public static final int Local_network_tips2 = 2131886089;
    public static final int NSCameraUsageDescription = 2131886090;
    public static final int NSLocalNetworkUsageDescription = 2131886091;
    public static final int NSLocationAlwaysAndWhenInUseUsageDescription = 2131886092;
    public static final int NSLocationWhenInUseUsageDescription = 2131886093;
    public static final int NSMicrophoneUsageDescription = 2131886094;
    public static final int NSPhotoLibraryUsageDescription = 2131886095;
    public static final int No_new_gallery =
            2131886096;
    public static final int SDcard_video_viewers_limit =
            2131886097;
    public static final int Smart_assistant =
            2131886098;
    /**
     * This is the first gap in the sequence: Smart_assistant is 2131886098 and this field is
     * 2131886100, so no field in the class carries 2131886099. Adding 1 to Smart_assistant would
     * give a number with no named constant behind it.
     */
    public static final int Username_inuse = 2131886100;
    public static final int abc_action_bar_home_description = 2131886101;
    public static final int abc_action_bar_up_description = 2131886102;
    public static final int abc_action_menu_overflow_description = 2131886103;
    public static final int abc_action_mode_done = 2131886104;
    public static final int abc_activity_chooser_view_see_all = 2131886105;
    public static final int abc_activitychooserview_choose_application = 2131886106;
    public static final int abc_capital_off = 2131886107;
    public static final int abc_capital_on = 2131886108;
    public static final int abc_menu_alt_shortcut_label = 2131886109;
    public static final int abc_menu_ctrl_shortcut_label = 2131886110;
    public static final int abc_menu_delete_shortcut_label = 2131886111;
    public static final int abc_menu_enter_shortcut_label = 2131886112;
    public static final int abc_menu_function_shortcut_label = 2131886113;
    public static final int abc_menu_meta_shortcut_label = 2131886114;
    public static final int abc_menu_shift_shortcut_label = 2131886115;
    public static final int abc_menu_space_shortcut_label = 2131886116;
    public static final int abc_menu_sym_shortcut_label = 2131886117;
    public static final int abc_prepend_shortcut_label = 2131886118;
    public static final int abc_search_hint = 2131886119;
    public static final int abc_searchview_description_clear = 2131886120;
    public static final int abc_searchview_description_query = 2131886121;
    public static final int abc_searchview_description_search = 2131886122;
    public static final int abc_searchview_description_submit = 2131886123;
    public static final int abc_searchview_description_voice = 2131886124;
    public static final int abc_shareactionprovider_share_with = 2131886125;
    public static final int abc_shareactionprovider_share_with_application = 2131886126;
    public static final int abc_toolbar_collapse_description = 2131886127;
    public static final int about = 2131886128;
    public static final int about_str_inter = 2131886130;
    public static final int accept = 2131886132;
    public static final int account_alexa_button = 2131886133;
    public static final int account_alexa_failed1 = 2131886134;
    public static final int account_alexa_failed2 = 2131886135;
    public static final int account_alexa_failed3 = 2131886136;
    public static final int account_alexa_succeed = 2131886137;
    public static final int account_alexa_succeed_tips1 = 2131886138;
    public static final int account_alexa_succeed_tips2 = 2131886139;
    public static final int account_alexa_tips = 2131886140;
    public static final int account_google_button = 2131886142;
    public static final int account_google_succeed_tips1 = 2131886143;
    public static final int account_google_succeed_tips2 = 2131886144;
    public static final int account_google_tips = 2131886145;
    public static final int account_had_been_bind = 2131886146;
    public static final int account_no_registered = 2131886148;
    public static final int account_settings = 2131886149;
    public static final int action_tracing_open = 2131886150;
    public static final int action_tracking =
            2131886151;
    public static final int activity_zone_tips =
            2131886155;
    public static final int activity_zones =
            2131886156;
    public static final int add_activity_zone = 2131886157;
    public static final int add_camera_again = 2131886159;
    public static final int add_camera_first =
            2131886160;
    public static final int add_camera_now = 2131886161;
    public static final int add_connect_hotspot = 2131886162;
    public static final int add_copied_pwd = 2131886163;
    public static final int add_device_AP = 2131886164;
    public static final int add_device_WiFi = 2131886165;
    public static final int add_device_long_press = 2131886166;
    public static final int add_device_name = 2131886167;
    public static final int add_device_plugin = 2131886168;
    public static final int add_device_power_des_key_point = 2131886169;
    public static final int add_device_power_double_des = 2131886170;
    public static final int add_device_power_title = 2131886171;
    public static final int add_device_push_button = 2131886172;
    public static final int add_device_shared = 2131886173;
    public static final int add_dif_Cloudvideo = 2131886174;
    public static final int add_dif_SDvideo = 2131886175;
    public static final int add_dif_alarm = 2131886176;
    public static final int add_dif_nearstream = 2131886177;
    public static final int add_dif_stream = 2131886178;
    public static final int add_feature_dif = 2131886179;
    public static final int add_hotspot_pwd = 2131886180;
    public static final int add_hotspot_ssid = 2131886181;
    public static final int add_hotspot_suit = 2131886182;
    public static final int add_method_check = 2131886183;
    public static final int add_method_hotspot = 2131886184;
    public static final int add_method_wifi = 2131886185;
    public static final int add_new_camera = 2131886186;
    public static final int add_new_camera_now = 2131886187;
    public static final int add_new_device_b = 2131886188;
    public static final int add_new_device_g = 2131886189;
    public static final int add_nofind_device = 2131886190;
    public static final int add_notsupport_hotspot = 2131886191;
    public static final int add_other_error = 2131886192;
    public static final int add_preset_scuess = 2131886193;
    public static final int add_pwd = 2131886194;
    public static final int add_pwd_remember = 2131886195;
    public static final int add_reselect = 2131886196;
    public static final int add_set_hotspotpwd = 2131886197;
    public static final int add_set_pwd = 2131886198;
    public static final int add_sleep = 2131886199;
    public static final int add_sleep_plan =
            2131886200;
    public static final int add_successfully = 2131886201;
    public static final int add_timeout = 2131886205;
    public static final int add_way_choose = 2131886213;
    public static final int add_wifi_suit = 2131886214;
    public static final int address = 2131886228;
    public static final int address1_placeholder = 2131886229;
    public static final int address2_placeholder = 2131886230;
    public static final int admin = 2131886231;
    public static final int admin_info = 2131886232;
    public static final int admin_sharing_in_same_country = 2131886233;
    public static final int admin_wakeup_camera = 2131886234;
    public static final int advanced_info =
            2131886235;
    public static final int after_checking_tips = 2131886236;
    public static final int after_checking_tips1 = 2131886237;
    public static final int agree = 2131886238;
    public static final int agree_and_continue = 2131886239;
    public static final int ai_analysis =
            2131886240;
    public static final int ai_analysis_description =
            2131886241;
    public static final int ai_analysis_description1 =
            2131886242;
    public static final int ai_car =
            2131886243;
    public static final int ai_filter = 2131886244;
    public static final int ai_filter_des = 2131886245;
    public static final int ai_filter_des2 =
            2131886246;
    public static final int ai_pet =
            2131886247;
    public static final int ai_pet_hint =
            2131886248;
    /**
     * The three duration options are declared as 10s, 15s, 5s, and their ids follow that order
     * (2131886249, 2131886250, 2131886251). The names compare character by character, and '1'
     * comes before '5', so 5s gets the highest id. A list built in id order would show 10, 15, 5
     * seconds rather than ascending durations.
     */
    public static final int alarmDuration_options_10s = 2131886249;
    public static final int alarmDuration_options_15s = 2131886250;
    public static final int alarmDuration_options_5s = 2131886251;
    public static final int alarm_no =
            2131886252;
    public static final int alarm_on =
            2131886253;
    public static final int alarm_playing = 2131886254;
    public static final int alarm_setting = 2131886255;
    public static final int alarm_volume = 2131886256;
    public static final int alerdy_move_location =
            2131886257;
    public static final int alert = 2131886258;
    public static final int alert_buttom = 2131886259;
    public static final int alexa_auth_cancel_bt = 2131886260;
    public static final int alexa_auth_cancel_failed_toast = 2131886261;
    public static final int alexa_auth_cancel_pop_window_text = 2131886262;
    public static final int alexa_auth_cancel_succeed_toast = 2131886263;
    public static final int alexa_link = 2131886264;
    public static final int alexa_link_allow = 2131886265;
    public static final int alexa_link_refuse = 2131886266;
    public static final int alignqr = 2131886267;
    public static final int all_alerts = 2131886268;
    public static final int all_device = 2131886269;
    public static final int all_screen = 2131886270;
    public static final int allow = 2131886271;
    public static final int allow_bluetooth_permission = 2131886272;
    public static final int allow_bluetooth_permission_button = 2131886273;
    public static final int allow_camera_permission = 2131886274;
    public static final int allow_libary = 2131886275;
    public static final int allow_location_permission = 2131886276;
    public static final int allow_location_permission_for_camera = 2131886277;
    public static final int allow_location_permission_get_wifi = 2131886278;
    public static final int allow_location_permission_title = 2131886279;
    public static final int allowa_camera_permission = 2131886280;
    public static final int already_ignore =
            2131886281;
    public static final int already_long_press = 2131886282;
    public static final int already_register = 2131886283;
    public static final int alter_location = 2131886284;
    public static final int amazon_alexa = 2131886285;
    public static final int analysis_item = 2131886286;
    public static final int and = 2131886287;
    public static final int andriod_storage_perm_recording = 2131886288;
    public static final int android_google_payment_not_detected = 2131886289;
    public static final int android_migration_statement_4 = 2131886290;
    public static final int android_payment_payway_ali = 2131886291;
    public static final int android_payment_payway_wechat = 2131886292;
    public static final int android_photos_permission = 2131886293;
    public static final int android_storage_perm_download = 2131886294;
    public static final int android_storage_perm_screenshot = 2131886295;
    public static final int android_storage_perm_share = 2131886296;
    public static final int android_storage_perm_ticket_upload = 2131886297;
    public static final int android_storage_permission_enable = 2131886298;
    public static final int android_storage_permission_title = 2131886299;
    public static final int anti_flicker =
            2131886301;
    public static final int anti_flicker_setting = 2131886302;
    public static final int anti_flicker_tips =
            2131886303;
    public static final int apayment_success = 2131886304;
    public static final int apaymntt_fail = 2131886305;
    /**
     * appName (2131886307), appNameWithEnv (2131886308) and app_name (2131886312) are three
     * distinct constants with different values. Using one in place of another reads a different
     * entry even though the names look alike.
     */
    public static final int appInternalName = 2131886306;
    public static final int appName = 2131886307;
    public static final int appNameWithEnv = 2131886308;
    public static final int app_build_info = 2131886309;
    public static final int app_is_update_to_date = 2131886310;
    public static final int app_lang_follow_system = 2131886311;
    public static final int app_name = 2131886312;
    public static final int app_transfer_content = 2131886313;
    public static final int app_transfer_content_logout = 2131886314;
    public static final int app_update = 2131886315;
    public static final int app_version = 2131886316;
    public static final int appbar_scrolling_view_behavior = 2131886317;
    public static final int apple_cancle = 2131886318;
    public static final int apple_reject = 2131886319;
    public static final int articles_list_fragment_error_message = 2131886321;
    public static final int articles_list_fragment_no_articles_found = 2131886322;
    public static final int ask_request_list_failed_request_message = 2131886323;
    public static final int audio_recording_instr =
            2131886324;
    public static final int audio_setting =
            2131886325;
    public static final int auto =
            2131886326;
    public static final int auto_ota = 2131886331;
    public static final int auto_ota_content = 2131886332;
    public static final int auto_ota_status_off = 2131886333;
    public static final int auto_ota_status_on = 2131886334;
    public static final int auto_ota_switch = 2131886335;
    public static final int auto_ota_title = 2131886336;
    public static final int auto_power_on_page_descr = 2131886337;
    public static final int auto_power_on_page_title = 2131886338;
    public static final int auto_sleep = 2131886339;
    public static final int auto_sleep_prompt =
            2131886340;
    public static final int auto_sleep_subtext = 2131886341;
    public static final int auto_switch_alexa = 2131886342;
    public static final int auto_switch_google = 2131886343;
    public static final int auto_video_record_desc =
            2131886355;
    public static final int available_2_4g_are_follows = 2131886356;
    public static final int available_device = 2131886357;
    public static final int available_fireware =
            2131886358;
    public static final int awareness_bird_fans = 2131886359;
    public static final int awareness_service = 2131886360;
    public static final int awareness_table_1_device = 2131886361;
    public static final int awareness_table_2_device = 2131886362;
    public static final int awareness_table_4_device = 2131886363;
    public static final int awareness_table_device_number = 2131886364;
    public static final int awareness_table_unlimited_device = 2131886365;
    public static final int awarenessbasic = 2131886366;
    public static final int awarenessplus = 2131886367;
    public static final int awarenesspro = 2131886368;
    public static final int back_door = 2131886369;
    public static final int batter_low_upgrade = 2131886370;
    public static final int battery_camera = 2131886371;
    public static final int battery_camera_tips = 2131886372;
    public static final int battery_issue = 2131886374;
    public static final int battery_level = 2131886375;
    public static final int bed_room = 2131886376;
    public static final int before_offline =
            2131886377;
    public static final int belvedere_dialog_camera = 2131886378;
    public static final int belvedere_dialog_gallery = 2131886379;
    public static final int belvedere_fam_desc_collapse_fam = 2131886380;
    public static final int belvedere_fam_desc_expand_fam = 2131886381;
    public static final int belvedere_fam_desc_open_gallery = 2131886382;
    public static final int belvedere_fam_desc_open_google_photos = 2131886383;
    public static final int belvedere_image_stream_file_too_large = 2131886384;
    public static final int belvedere_image_stream_title = 2131886385;
    public static final int belvedere_image_stream_unknown_app = 2131886386;
    public static final int belvedere_permissions_denied = 2131886387;
    public static final int belvedere_sdk_fpa_suffix_v2 = 2131886388;
    public static final int belvedere_stream_item_camera_tile_desc = 2131886389;
    public static final int belvedere_stream_item_select_file_desc = 2131886390;
    public static final int belvedere_stream_item_select_image_desc = 2131886391;
    public static final int belvedere_stream_item_unselect_file_desc = 2131886392;
    public static final int belvedere_stream_item_unselect_image_desc = 2131886393;
    public static final int belvedere_toolbar_desc_collapse = 2131886394;
    public static final int bind_111 = 2131886395;
    public static final int bind_ap_alert_connect = 2131886396;
    public static final int bind_ap_alert_descr_android = 2131886397;
    public static final int bind_ap_alert_descr_ios = 2131886398;
    public static final int bind_ap_alert_join_ios = 2131886399;
    public static final int bind_ap_alert_title_android = 2131886400;
    public static final int bind_ap_content = 2131886401;
    public static final int bind_ap_help_content = 2131886402;
    public static final int bind_ap_help_title = 2131886403;
    public static final int bind_ap_help_wifi_pw = 2131886404;
    public static final int bind_ap_no_found_ap = 2131886405;
    public static final int bind_ap_title = 2131886406;
    public static final int bind_connect_ap_page_descr = 2131886407;
    public static final int bind_connect_ap_page_title = 2131886408;
    public static final int bind_db_select_way_content = 2131886409;
    public static final int bind_db_select_way_title = 2131886410;
    public static final int bind_db_select_way_way1_bt = 2131886411;
    public static final int bind_db_select_way_way1_text = 2131886412;
    public static final int bind_db_select_way_way2_text = 2131886413;
    public static final int bind_device_b0_step0_desc = 2131886414;
    public static final int bind_device_delete = 2131886415;
    public static final int bind_device_g_step0_desc = 2131886416;
    public static final int bind_device_guide = 2131886417;
    public static final int bind_device_guide_confirm = 2131886418;
    public static final int bind_device_guide_confirm_window = 2131886419;
    public static final int bind_device_save_wifi = 2131886420;
    public static final int bind_device_saved = 2131886421;
    public static final int bind_device_scan = 2131886422;
    public static final int bind_device_scan_failed = 2131886423;
    public static final int bind_device_scan_failed_2 = 2131886424;
    public static final int bind_device_skip = 2131886425;
    public static final int bind_result_scuess = 2131886426;
    public static final int bind_result_scuess_check = 2131886427;
    public static final int bind_step_wifi_finish = 2131886428;
    public static final int bird = 2131886429;
    public static final int bird_find_subcategory = 2131886430;
    public static final int bird_exist = 2131886431;
    public static final int bird_fans_free_plan_price = 2131886432;
    public static final int bird_fans_free_plan_price_finish = 2131886433;
    public static final int bird_fans_free_plan_title = 2131886434;
    public static final int bird_feedback_failed = 2131886435;
    public static final int bird_feedback_input_text = 2131886436;
    public static final int bird_feedback_mark = 2131886437;
    public static final int bird_feedback_success = 2131886438;
    public static final int bird_feedback_title = 2131886439;
    public static final int bird_list_enter_bt = 2131886440;
    public static final int bird_list_feedback_bt = 2131886441;
    public static final int bird_list_percentage = 2131886442;
    public static final int bird_list_title = 2131886443;
    public static final int bluetooth = 2131886444;
    public static final int bluetooth_permission = 2131886445;
    public static final int bluetooth_system_center = 2131886446;
    public static final int bluetooth_tips1 = 2131886447;
    public static final int bluetooth_tips2 = 2131886448;
    public static final int bottom_sheet_behavior = 2131886449;
    public static final int bt_new_device_pop = 2131886455;
    public static final int bt_no_found_device = 2131886456;
    public static final int bt_no_found_device_link = 2131886457;
    public static final int bt_searching_device = 2131886458;
    public static final int bt_select_device = 2131886459;
    public static final int build_env = 2131886460;
    public static final int buy = 2131886469;
    public static final int buy_desc = 2131886470;
    public static final int calibrate_in_progress = 2131886474;
    public static final int calibrate_start = 2131886475;
    public static final int calibrate_success = 2131886476;
    public static final int calibrating_now_try_later = 2131886477;
    public static final int calling_accept_bt = 2131886478;
    public static final int calling_decline_bt = 2131886479;
    public static final int calling_mute_bt = 2131886480;
    public static final int calling_speaker_bt = 2131886481;
    public static final int camera = 2131886482;
    public static final int camera_alarm = 2131886483;
    public static final int camera_alarm_tips = 2131886484;
    public static final int camera_alarm_white_tips = 2131886485;
    public static final int camera_deleted = 2131886486;
    public static final int camera_is_offline = 2131886487;
    public static final int camera_line_busy = 2131886488;
    public static final int camera_location = 2131886489;
    public static final int camera_not_activated = 2131886490;
    public static final int camera_not_activated_short = 2131886491;
    public static final int camera_off = 2131886492;
    public static final int camera_off_low_battery = 2131886493;
    public static final int camera_off_solar = 2131886494;
    public static final int camera_offline_desc = 2131886495;
    public static final int camera_permission = 2131886496;
    public static final int camera_permission_tips = 2131886497;
    public static final int camera_poor_network = 2131886498;
    public static final int camera_poor_network_short = 2131886499;
    public static final int camera_serial_number = 2131886500;
    public static final int camera_sleep = 2131886501;
    public static final int camera_sleep_open = 2131886502;
    public static final int camera_wake_up =
            2131886503;
    public static final int camera_white_tips =
            2131886504;
    public static final int camera_will_not_record =
            2131886505;
    public static final int can_move_this_location = 2131886506;
    public static final int can_not_find_camera_qr_code = 2131886507;
    public static final int can_not_find_qr_code = 2131886508;
    public static final int can_not_find_reset = 2131886509;
    public static final int can_not_get_ssid = 2131886510;
    public static final int can_not_get_ssid_short = 2131886511;
    public static final int can_not_power_up = 2131886512;
    public static final int cancel =
            2131886513;
    public static final int cannot_receive_code = 2131886514;
    public static final int cannot_receive_code_reason1 = 2131886515;
    public static final int cannot_receive_code_reason2 = 2131886516;
    public static final int cannot_receive_code_reason3 = 2131886517;
    public static final int cannot_receive_code_reason4 = 2131886518;
    public static final int cannot_receive_code_reason5 = 2131886519;
    public static final int cannot_receive_code_reason6 = 2131886520;
    public static final int cannot_receive_code_reason_bold1 = 2131886521;
    public static final int cannot_receive_code_reason_bold2 = 2131886522;
    public static final int cannot_switch = 2131886523;
    public static final int cannot_take_screenshot = 2131886524;
    public static final int car_reid_describ =
            2131886525;
    public static final int categories_list_fragment_error_message = 2131886526;
    public static final int change = 2131886527;
    public static final int change_binding_email = 2131886528;
    public static final int change_binding_phone = 2131886529;
    public static final int change_email = 2131886530;
    public static final int change_net_device_power_des = 2131886531;
    public static final int change_net_device_power_des_key_point = 2131886532;
    public static final int change_not_save =
            2131886533;
    public static final int change_notification = 2131886534;
    public static final int change_password = 2131886535;
    public static final int change_password_failed = 2131886536;
    public static final int change_password_success = 2131886537;
    public static final int change_password_tips = 2131886538;
    public static final int change_phone = 2131886539;
    public static final int change_statement_1 = 2131886540;
    public static final int change_statement_2 = 2131886541;
    public static final int change_statement_2_email = 2131886542;
    public static final int change_statement_5 = 2131886543;
    public static final int change_vehicle_name = 2131886545;
    public static final int change_voice = 2131886546;
    public static final int change_voice_girl = 2131886547;
    public static final int change_voice_man = 2131886548;
    public static final int change_voice_monster = 2131886549;
    public static final int change_voice_normal = 2131886550;
    public static final int change_wifi =
            2131886551;
    public static final int change_wifi_network = 2131886552;
    public static final int character_counter_content_description = 2131886554;
    public static final int character_counter_overflowed_content_description = 2131886555;
    public static final int character_counter_pattern = 2131886556;
    /**
     * The four capacity options run from 2131886557 to 2131886560 in the order 100pct, 25pct,
     * 50pct, 75pct. 100pct gets the lowest id because '1' sorts before '2'. A picker filled in id
     * order would therefore put 100% first and 25% second.
     */
    public static final int chargeAutoPowerOnCapacity_options_100pct = 2131886557;
    public static final int chargeAutoPowerOnCapacity_options_25pct = 2131886558;
    public static final int chargeAutoPowerOnCapacity_options_50pct = 2131886559;
    public static final int chargeAutoPowerOnCapacity_options_75pct = 2131886560;
    public static final int charging =
            2131886561;
    public static final int charging_completed =
            2131886562;
    public static final int check_email_sample = 2131886563;
    public static final int check_for_update_version = 2131886564;
    public static final int check_inbox_des = 2131886565;
    public static final int check_net_config = 2131886566;
    public static final int check_requirements = 2131886567;
    public static final int check_update_version = 2131886568;
    public static final int check_wifi_0 = 2131886569;
    public static final int check_wifi_1 = 2131886570;
    public static final int check_wifi_2 =
            2131886571;
    public static final int check_wifi_3 =
            2131886572;
    public static final int check_wifi_4 =
            2131886573;
    public static final int check_wifi_no =
            2131886574;
    public static final int check_your_inbox = 2131886575;
    public static final int chime_setting_title =
            2131886576;
    public static final int chip_text = 2131886577;
    public static final int choose =
            2131886578;
    public static final int choose_camera_type = 2131886579;
    public static final int choose_connect_way_ethernet = 2131886580;
    public static final int choose_connect_way_title = 2131886581;
    public static final int choose_connect_way_wifi = 2131886582;
    public static final int choose_error_msg = 2131886583;
    public static final int choose_firmware_update = 2131886584;
    public static final int choose_location = 2131886586;
    public static final int choose_other_wifi = 2131886587;
    public static final int choose_question_type = 2131886588;
    public static final int city = 2131886589;
    public static final int clear_cache = 2131886591;
    public static final int clear_cache_des = 2131886592;
    public static final int clear_cache_not_affect_download_media = 2131886593;
    public static final int clear_text_end_icon_content_description = 2131886594;
    public static final int click_support = 2131886595;
    public static final int close = 2131886596;
    public static final int close_btn = 2131886597;
    public static final int close_combiend =
            2131886598;
    public static final int close_combiend_tips =
            2131886599;
    public static final int close_led =
            2131886600;
    public static final int close_motion_detection_tip =
            2131886601;
    public static final int cloud_service_buy = 2131886602;
    public static final int cloud_size_change = 2131886603;
    public static final int cloud_storage_params = 2131886604;
    public static final int cloud_strorage =
            2131886605;
    public static final int commonMotionBody = 2131886606;
    public static final int common_format = 2131886607;
    public static final int common_service = 2131886624;
    public static final int config_night_mode = 2131886627;
    public static final int confirm =
            2131886628;
    public static final int confirm_camera_on = 2131886629;
    public static final int confirm_model_number = 2131886630;
    public static final int confirm_new_password = 2131886631;
    public static final int confirm_open =
            2131886632;
    public static final int confirm_password = 2131886633;
    public static final int confirm_scan_state = 2131886634;
    public static final int confirm_scan_state_directions = 2131886635;
    public static final int confirm_scanning_sound = 2131886636;
    public static final int confirm_scanning_sound_window = 2131886637;
    public static final int confirm_speaker_1 = 2131886638;
    public static final int confirm_speaker_2 = 2131886639;
    public static final int confirm_speaker_open =
            2131886640;
    public static final int congratulation_add_camera = 2131886641;
    public static final int connect_error_ap_1 = 2131886642;
    public static final int connect_error_ap_2 = 2131886643;
    public static final int connect_error_ap_3 = 2131886644;
    public static final int connect_error_failed_1 = 2131886645;
    public static final int connect_error_failed_2 = 2131886646;
    public static final int connect_error_failed_3 = 2131886647;
    public static final int connect_error_ip = 2131886648;
    public static final int connect_error_ip_1 = 2131886649;
    public static final int connect_error_method = 2131886650;
    public static final int connect_error_no_voice = 2131886651;
    public static final int connect_error_other = 2131886652;
    public static final int connect_error_password_1 = 2131886653;
    public static final int connect_error_unsupport_ethernet = 2131886654;
    public static final int connect_error_unsupport_wifi = 2131886655;
    public static final int connect_error_wifi = 2131886656;
    public static final int connect_error_wifi_net = 2131886657;
    public static final int connect_find_device = 2131886658;
    public static final int connect_heard_failed = 2131886659;
    public static final int connect_initialize = 2131886660;
    public static final int connect_no_wifi = 2131886661;
    public static final int connect_register = 2131886662;
    public static final int connect_server = 2131886663;
    public static final int connect_sever_timeout = 2131886664;
    public static final int connect_success = 2131886665;
    public static final int connect_to_wifi = 2131886666;
    public static final int connect_wifi = 2131886667;
    public static final int connect_wifi2 = 2131886668;
    public static final int connect_wifi_no_voice_error = 2131886669;
    public static final int connect_wifi_tips = 2131886670;
    public static final int connect_wifi_unkonw_error = 2131886671;
    public static final int connecting = 2131886672;
    public static final int connection_failed = 2131886673;
    public static final int connection_mode = 2131886674;
    public static final int contact_admin_set_az = 2131886675;
    public static final int contact_fragment_title = 2131886676;
    public static final int control_bar = 2131886677;
    /**
     * These five interval ids (2131886678 to 2131886682) are in the order 10, 180, 30, 300, 60.
     * Since "time_30" is a prefix of "time_300", the shorter name comes first. The pirCooldownTime
     * and sdCardCooldownSeconds options below end in "s" and come out in a different order.
     */
    public static final int cool_down_time_interval_time_10 = 2131886678;
    public static final int cool_down_time_interval_time_180 = 2131886679;
    public static final int cool_down_time_interval_time_30 = 2131886680;
    public static final int cool_down_time_interval_time_300 = 2131886681;
    public static final int cool_down_time_interval_time_60 = 2131886682;
    public static final int copyright = 2131886683;
    public static final int copyright_android = 2131886684;
    /**
     * countlyKey and countlyServer hold only the numeric ids 2131886685 and 2131886686, like every
     * field in the class. The text they name is not in this class and has to be read through the
     * id. The same applies to flymeId, flymeKey, miId, miKey, oppoKey, oppoSecret and wechatAppId.
     */
    public static final int countlyKey = 2131886685;
    public static final int countlyServer = 2131886686;
    public static final int country = 2131886687;
    public static final int country_region = 2131886689;
    public static final int coupon = 2131886690;
    public static final int coupon_expire = 2131886691;
    public static final int coupon_used = 2131886692;
    public static final int create_location =
            2131886695;
    public static final int create_new_password = 2131886696;
    public static final int create_your_account = 2131886698;
    public static final int crying_detection = 2131886707;
    public static final int crying_detection_high = 2131886708;
    public static final int crying_detection_low = 2131886709;
    public static final int crying_detection_mid = 2131886710;
    public static final int crying_detection_on = 2131886711;
    public static final int crying_tag = 2131886712;
    public static final int current_location =
            2131886713;
    public static final int currently_spt = 2131886714;
    public static final int data_acquisition_failed = 2131886716;
    public static final int day = 2131886717;
    public static final int default_common = 2131886740;
    public static final int default_device_name = 2131886741;
    public static final int delete =
            2131886743;
    public static final int delete_account = 2131886744;
    public static final int delete_account_failed = 2131886745;
    public static final int delete_location_desc = 2131886746;
    public static final int delete_notice_content_0 = 2131886747;
    public static final int delete_notice_content_1 = 2131886748;
    public static final int delete_notice_content_2 = 2131886749;
    public static final int delete_notice_content_3 = 2131886750;
    public static final int delete_notice_content_4_ios = 2131886751;
    public static final int delete_notice_content_4_ios_link = 2131886752;
    public static final int delete_notice_title_0 = 2131886753;
    public static final int delete_notice_title_1 = 2131886754;
    public static final int delete_notice_title_2 = 2131886755;
    public static final int delete_notice_title_3 = 2131886756;
    public static final int delete_notice_title_4 = 2131886757;
    public static final int delete_one_dialog_message = 2131886758;
    public static final int delete_photo =
            2131886759;
    public static final int delete_photo_title = 2131886760;
    public static final int delete_photos =
            2131886761;
    public static final int delete_sleep_time =
            2131886762;
    public static final int delete_success = 2131886763;
    public static final int delete_this_location = 2131886764;
    public static final int delete_vehicle =
            2131886765;
    public static final int delete_vehicles =
            2131886766;
    public static final int delete_wifi = 2131886767;
    public static final int deleted_successfully =
            2131886768;
    public static final int deselect_all = 2131886871;
    public static final int detail_location = 2131886872;
    public static final int detection_area = 2131886873;
    public static final int detection_parcel = 2131886874;
    public static final int detection_parcel_desc = 2131886875;
    public static final int detection_pedestrian = 2131886876;
    public static final int detection_preference = 2131886877;
    public static final int detection_preference_subtext = 2131886878;
    public static final int detection_sensitivity = 2131886879;
    public static final int device_already_bind_by_other = 2131886882;
    public static final int device_auth_limitation = 2131886883;
    public static final int device_b0_default_name = 2131886884;
    public static final int device_bind_heared_common_voice = 2131886885;
    public static final int device_default_name = 2131886894;
    public static final int device_g0_default_name = 2131886896;
    public static final int device_info =
            2131886897;
    public static final int device_installing = 2131886898;
    public static final int device_ip =
            2131886899;
    public static final int device_is_updating = 2131886900;
    public static final int device_k0_default_name = 2131886901;
    public static final int device_language =
            2131886902;
    /**
     * The device_language suffixes are cn, en, es, fr, ge, it, ja, pt and ru. The voiceLanguage
     * options further down use cn, de, en, es, fr, it, ja and ru. Because ge pairs with nothing
     * and pt has no voice counterpart, code that maps one block to the other cannot simply reuse
     * the suffix.
     */
    public static final int device_language_cn = 2131886903;
    public static final int device_language_en = 2131886904;
    public static final int device_language_es = 2131886905;
    public static final int device_language_fr = 2131886906;
    public static final int device_language_ge = 2131886907;
    public static final int device_language_it = 2131886908;
    public static final int device_language_ja = 2131886909;
    public static final int device_language_pt = 2131886910;
    public static final int device_language_ru = 2131886911;
    public static final int device_manager = 2131886912;
    public static final int device_name =
            2131886913;
    public static final int device_name_invalid_tips = 2131886914;
    public static final int device_no_access =
            2131886915;
    public static final int device_no_replied = 2131886916;
    public static final int device_not_bound = 2131886917;
    public static final int device_offline = 2131886919;
    public static final int device_other_device = 2131886920;
    public static final int device_plan_manage = 2131886921;
    public static final int device_plan_manage_drag = 2131886922;
    public static final int device_plan_manage_full_toast = 2131886923;
    public static final int device_plan_manage_no_device = 2131886924;
    public static final int device_plan_manage_not_support = 2131886925;
    public static final int device_plan_manage_unsaved_pop_window_text = 2131886926;
    public static final int device_restarted_update =
            2131886927;
    public static final int device_s0_default_name = 2131886928;
    public static final int device_settings =
            2131886929;
    public static final int device_state = 2131886930;
    public static final int device_state_ios = 2131886931;
    public static final int device_type_camera = 2131886932;
    public static final int device_type_doorbell = 2131886933;
    public static final int device_type_unknown = 2131886934;
    public static final int device_unactivated = 2131886935;
    public static final int device_update_scuess =
            2131886936;
    public static final int dialog_message_cancel_share =
            2131886937;
    public static final int dialog_message_del_multi_with_guest = 2131886938;
    public static final int dialog_message_del_multi_without_guest = 2131886939;
    public static final int dialog_payment_cloud_content = 2131886940;
    public static final int dialog_payment_ling_content = 2131886941;
    public static final int dialog_payment_ling_title = 2131886942;
    public static final int dialog_payment_title = 2131886943;
    public static final int dialog_payment_zone_content = 2131886944;
    public static final int dialog_title_del_multi = 2131886945;
    public static final int dialog_title_del_one = 2131886946;
    public static final int did_not_hear_scanning_sound = 2131886947;
    public static final int ding_dong = 2131886948;
    public static final int disable =
            2131886949;
    public static final int disagree = 2131886950;
    public static final int distance = 2131886952;
    public static final int district_country = 2131886953;
    public static final int do_alarm_tips = 2131886954;
    public static final int do_not_disturb = 2131886955;
    public static final int do_not_disturb_15min = 2131886956;
    public static final int do_not_disturb_15min_describ = 2131886957;
    public static final int do_not_disturb_describ = 2131886958;
    public static final int do_not_update = 2131886959;
    public static final int done =
            2131886960;
    public static final int dont_say_green_light = 2131886961;
    public static final int doorBellRing_options_1 = 2131886962;
    public static final int doorBellRing_options_2 = 2131886963;
    public static final int doorBellRing_options_3 = 2131886964;
    public static final int doorbellPressNotifyType_options_phone = 2131886965;
    public static final int doorbellPressNotifyType_options_push = 2131886966;
    public static final int doorbell_call = 2131886967;
    public static final int doorbell_notification_mode = 2131886968;
    public static final int doorbell_notification_switch = 2131886969;
    public static final int double_click_exit = 2131886970;
    public static final int double_click_power = 2131886971;
    public static final int double_click_power_button = 2131886972;
    public static final int double_click_power_directions = 2131886973;
    public static final int double_click_power_key = 2131886974;
    public static final int double_click_power_key_2 = 2131886975;
    public static final int double_click_power_key_reset = 2131886976;
    public static final int double_click_power_key_reset_next = 2131886977;
    public static final int download = 2131886978;
    public static final int download_done = 2131886979;
    public static final int download_error = 2131886980;
    public static final int download_faild_and_try = 2131886981;
    public static final int download_position = 2131886982;
    /**
     * The seven live-resolution ids run from 2131886983 to 2131886989, with 640_360 and 640_480
     * last because '6' sorts after '1' and '2'. The lowest id is 1280_720, not the smallest frame
     * size. Code that needs resolutions in size order must sort them itself rather than rely on id
     * order.
     */
    public static final int dp_live_revolution_1280_720 = 2131886983;
    public static final int dp_live_revolution_1920_1080 = 2131886984;
    public static final int dp_live_revolution_2048_1536 = 2131886985;
    public static final int dp_live_revolution_2304_1296 = 2131886986;
    public static final int dp_live_revolution_2560_1440 = 2131886987;
    public static final int dp_live_revolution_640_360 = 2131886988;
    public static final int dp_live_revolution_640_480 = 2131886989;
    /**
     * The record block mirrors the live block with ids 2131886990 to 2131886996. Each record entry
     * is seven above the live entry with the same suffix: 1280_720 is 2131886983 for live and
     * 2131886990 for record. Code should still name each field rather than add 7, because nothing
     * in the class ties the two blocks together.
     */
    public static final int dp_record_revolution_1280_720 = 2131886990;
    public static final int dp_record_revolution_1920_1080 = 2131886991;
    public static final int dp_record_revolution_2048_1536 = 2131886992;
    public static final int dp_record_revolution_2304_1296 = 2131886993;
    public static final int dp_record_revolution_2560_1440 = 2131886994;
    public static final int dp_record_revolution_640_360 = 2131886995;
    public static final int dp_record_revolution_640_480 = 2131886996;
    public static final int drop_out = 2131886997;
    public static final int duration_alarm = 2131886999;
    public static final int edit =
            2131887000;
    public static final int edit2 = 2131887001;
    public static final int email = 2131887002;
    public static final int email_bind_success = 2131887003;
    public static final int email_change_success = 2131887004;
    public static final int email_exists = 2131887005;
    public static final int email_invalid_tips = 2131887006;
    public static final int email_or_phone_number = 2131887007;
    public static final int email_phone_number_invalid_tips = 2131887008;
    public static final int email_unregister_tips = 2131887009;
    public static final int enable_nearby_devices_perm = 2131887025;
    public static final int enabled =
            2131887026;
    public static final int end_do_not_disturb = 2131887027;
    public static final int enter_coupon = 2131887028;
    public static final int enter_device_name = 2131887029;
    public static final int enter_password = 2131887030;
    public static final int enter_pwd_tips_for_del_account = 2131887031;
    public static final int error_2002 =
            2131887033;
    public static final int error_2002_short = 2131887034;
    public static final int error_3011 = 2131887035;
    public static final int error_3012 = 2131887036;
    public static final int error_3013 = 2131887037;
    public static final int error_email_format = 2131887038;
    public static final int error_icon_content_description = 2131887039;
    public static final int error_load_data_failed = 2131887040;
    public static final int error_message = 2131887041;
    public static final int error_msg_invalid_email = 2131887042;
    public static final int error_msg_invalid_message = 2131887043;
    public static final int error_msg_invalid_name = 2131887044;
    public static final int error_no_net =
            2131887045;
    public static final int error_no_register = 2131887046;
    public static final int error_phone_email_format = 2131887047;
    public static final int error_two_passwork_match = 2131887048;
    public static final int error_unknown = 2131887049;
    public static final int error_vaild_code = 2131887050;
    public static final int ethernet_internet_failed_check_box = 2131887051;
    public static final int ethernet_internet_failed_confirm_window = 2131887052;
    public static final int ethernet_internet_failed_content = 2131887053;
    public static final int ethernet_internet_failed_title = 2131887054;
    public static final int ethernet_ip_failed_title = 2131887055;
    public static final int ethernet_mac_address = 2131887056;
    public static final int ethernet_wire_connect_check_box = 2131887057;
    public static final int ethernet_wire_connect_confirm_window = 2131887058;
    public static final int ethernet_wire_connect_content = 2131887059;
    public static final int ethernet_wire_connect_title = 2131887060;
    public static final int event_list = 2131887061;
    public static final int expired_code = 2131887117;
    public static final int expired_notification = 2131887118;
    public static final int expiry_date = 2131887119;
    public static final int explore = 2131887120;
    public static final int exposed_dropdown_menu_content_description = 2131887121;
    public static final int fab_transformation_scrim_behavior = 2131887122;
    public static final int fab_transformation_sheet_behavior = 2131887123;
    public static final int faied_get_sdvideo = 2131887124;
    public static final int failed_get_infomation = 2131887125;
    public static final int failed_information = 2131887126;
    public static final int failed_restore = 2131887127;
    public static final int failed_to_add_location = 2131887128;
    public static final int failed_to_delete_and_try =
            2131887129;
    public static final int failed_to_get_information_and_try = 2131887130;
    public static final int familiar_vehicle =
            2131887132;
    public static final int familiar_vehicle_tips = 2131887133;
    public static final int feedback = 2131887135;
    public static final int feedback_add_new = 2131887136;
    public static final int feedback_choose_device_content = 2131887137;
    public static final int feedback_choose_device_input_default = 2131887138;
    public static final int feedback_choose_device_subtitle = 2131887139;
    public static final int feedback_choose_device_title = 2131887140;
    public static final int feedback_failed = 2131887141;
    public static final int feedback_number = 2131887142;
    public static final int feedback_submit_success = 2131887143;
    public static final int filter = 2131887144;
    public static final int find_device_mac_wifi = 2131887145;
    public static final int find_device_mac_wire = 2131887146;
    public static final int find_password_by_email = 2131887147;
    public static final int find_password_by_phone = 2131887148;
    public static final int find_qrcode_way = 2131887149;
    public static final int fireware_is_downloading = 2131887151;
    public static final int fireware_is_installing = 2131887152;
    public static final int fireware_is_updating =
            2131887153;
    public static final int fireware_need_force_update_tips =
            2131887154;
    public static final int fireware_need_update_tips =
            2131887155;
    public static final int fireware_update = 2131887156;
    public static final int fireware_update_failed =
            2131887157;
    public static final int firmware_info =
            2131887158;
    public static final int firmware_update_fail = 2131887159;
    public static final int firmware_update_skip = 2131887160;
    public static final int firmware_update_timeout =
            2131887161;
    public static final int firmware_upgraded_successfully =
            2131887162;
    public static final int five_vehicle_marked =
            2131887163;
    public static final int flash_light_item = 2131887164;
    public static final int flicker_rate = 2131887165;
    public static final int flymeId = 2131887166;
    public static final int flymeKey = 2131887167;
    public static final int follow_instruction_retry = 2131887169;
    public static final int follow_step_retry = 2131887170;
    public static final int for_battery_cameras = 2131887171;
    public static final int for_plugin_cameras = 2131887172;
    public static final int forbidden = 2131887173;
    public static final int forck_update_share =
            2131887174;
    public static final int forgot_password_ = 2131887175;
    public static final int forgot_password_btn = 2131887176;
    public static final int forgot_password_not_login_account = 2131887177;
    public static final int forgot_password_tips = 2131887178;
    public static final int format =
            2131887179;
    public static final int formatting_cannot_use = 2131887180;
    public static final int found_event1 = 2131887181;
    public static final int found_event2 = 2131887182;
    public static final int found_video1 = 2131887183;
    public static final int found_video2 = 2131887184;
    public static final int free_30d = 2131887185;
    public static final int free_30d_plus = 2131887186;
    public static final int free_info = 2131887187;
    public static final int free_trial_4_cams_descr = 2131887188;
    public static final int free_trial_all_cams_descr = 2131887189;
    public static final int free_trial_btn_long = 2131887190;
    public static final int free_trial_fail_alert_descr = 2131887191;
    public static final int free_trial_fail_alert_title = 2131887192;
    public static final int free_trial_skip_btn = 2131887193;
    public static final int free_trial_try_btn = 2131887194;
    public static final int fri = 2131887195;
    public static final int friday = 2131887196;
    public static final int friday_2 = 2131887197;
    public static final int from_time = 2131887198;
    public static final int front_door = 2131887199;
    public static final int g4_change_wifi = 2131887200;
    public static final int g4_change_wifi_tips = 2131887201;
    public static final int gallery = 2131887202;
    public static final int garage = 2131887203;
    public static final int garden = 2131887204;
    public static final int get_awareness_first_bt = 2131887234;
    public static final int get_cloud_size = 2131887235;
    public static final int get_coupon_bottom = 2131887236;
    public static final int get_coupon_sec = 2131887237;
    public static final int get_free = 2131887238;
    public static final int get_live_url_error = 2131887239;
    public static final int get_location_failed = 2131887240;
    public static final int get_location_static = 2131887241;
    public static final int get_new_pushes = 2131887242;
    public static final int get_now = 2131887243;
    public static final int get_phone_verify_code = 2131887244;
    public static final int get_policy_desc = 2131887245;
    public static final int get_started = 2131887246;
    public static final int get_use_permission =
            2131887247;
    public static final int gif_ad_1 = 2131887248;
    public static final int gif_ad_2 = 2131887249;
    public static final int gif_ad_3 = 2131887250;
    public static final int go_album_download = 2131887251;
    public static final int go_buy =
            2131887252;
    public static final int go_buy_2 = 2131887253;
    public static final int go_buy_plus = 2131887254;
    public static final int go_live = 2131887255;
    public static final int go_on = 2131887256;
    public static final int go_open =
            2131887257;
    public static final int go_set =
            2131887258;
    public static final int go_system_settings = 2131887259;
    public static final int go_to_bind = 2131887260;
    public static final int go_to_buy = 2131887261;
    public static final int good =
            2131887262;
    public static final int google_assistant = 2131887265;
    public static final int google_auth_agree = 2131887266;
    public static final int google_auth_cancel = 2131887267;
    public static final int google_auth_cancel_guide = 2131887268;
    public static final int google_link = 2131887270;
    public static final int google_permission_des = 2131887271;
    public static final int google_permission_one = 2131887272;
    public static final int google_permission_three = 2131887273;
    public static final int google_permission_two = 2131887274;
    public static final int google_privacy_policy = 2131887275;
    public static final int google_unlink_address = 2131887277;
    public static final int got_it =
            2131887278;
    public static final int grant_location_permission = 2131887279;
    public static final int guardian_read = 2131887280;
    public static final int guest = 2131887281;
    public static final int guest_request = 2131887282;
    public static final int guide_content_2 = 2131887284;
    public static final int guide_content_3 = 2131887285;
    public static final int guide_content_4 = 2131887286;
    public static final int guide_long_press_power_tips = 2131887288;
    public static final int guide_long_press_power_tips_b0 = 2131887289;
    public static final int guide_long_press_power_tips_s0 = 2131887290;
    public static final int guide_title_2 = 2131887298;
    public static final int guide_title_3 = 2131887299;
    public static final int h1 = 2131887300;
    public static final int h12 = 2131887301;
    public static final int handler_success =
            2131887302;
    public static final int hao_to_invite =
            2131887303;
    public static final int has_account_and_login = 2131887304;
    public static final int have_no_device = 2131887305;
    public static final int have_problem = 2131887306;
    public static final int hear_beep = 2131887307;
    public static final int hear_device_power_on = 2131887308;
    public static final int hear_device_power_on_b0 = 2131887309;
    public static final int hear_device_power_on_s0 = 2131887310;
    public static final int hear_device_voice = 2131887311;
    public static final int heard_qr_code = 2131887312;
    public static final int heard_scan_finished = 2131887313;
    public static final int heard_scan_qr_code = 2131887314;
    public static final int heard_scaning_sound = 2131887315;
    public static final int help = 2131887316;
    public static final int help_center = 2131887318;
    public static final int help_feedback = 2131887319;
    public static final int help_guide = 2131887320;
    public static final int help_search_no_results_label = 2131887321;
    public static final int help_search_subtitle_format = 2131887322;
    public static final int help_see_all_articles_label = 2131887323;
    public static final int help_see_all_n_articles_label = 2131887324;
    public static final int hg_awareness = 2131887325;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887326;
    public static final int high =
            2131887327;
    public static final int high_cod = 2131887328;
    public static final int hint_feedback = 2131887340;
    public static final int hint_feedback_contact = 2131887341;
    public static final int hold_qr_code_in_front = 2131887544;
    public static final int hold_speak = 2131887545;
    public static final int home = 2131887546;
    public static final int home_ap_change = 2131887547;
    public static final int home_back_hotspot = 2131887548;
    public static final int home_device_hotspot = 2131887549;
    public static final int home_hotspot_connect = 2131887551;
    public static final int home_hotspot_goconnect = 2131887552;
    public static final int home_hotspot_pir = 2131887553;
    public static final int home_hotspot_power = 2131887554;
    public static final int home_hotspot_step1 = 2131887555;
    public static final int home_hotspot_step2 = 2131887556;
    public static final int home_notconnect_hotspot = 2131887559;
    public static final int home_viewdevice = 2131887562;
    public static final int home_wifi_hotspot = 2131887563;
    public static final int hot = 2131887565;
    public static final int hot_country = 2131887566;
    public static final int how_to_add_friend_camera =
            2131887568;
    public static final int how_to_open_nightvision = 2131887569;
    public static final int howing_reduced = 2131887570;
    public static final int human_tracking =
            2131887571;
    public static final int human_tracking_2 = 2131887572;
    public static final int i_have_read_above_content = 2131887573;
    public static final int icon_content_description = 2131887574;
    /**
     * The field named id (2131887575) is just another string identifier, one above
     * icon_content_description (2131887574). It has no special role in the class.
     */
    public static final int id = 2131887575;
    public static final int if_storage_not_access = 2131887576;
    public static final int ijkplayer_dummy = 2131887581;
    public static final int image_and_screen_shot = 2131887582;
    public static final int image_save_to_ablum = 2131887583;
    public static final int indicator =
            2131887585;
    public static final int indicator_des =
            2131887586;
    public static final int indoor_chime_bind = 2131887587;
    public static final int indoor_chime_bind_bt = 2131887588;
    public static final int indoor_chime_bind_title = 2131887589;
    public static final int indoor_chime_change = 2131887590;
    public static final int indoor_chime_connect_content = 2131887591;
    public static final int indoor_chime_down = 2131887592;
    public static final int indoor_chime_up = 2131887593;
    public static final int infrared_des =
            2131887594;
    public static final int input_email_new = 2131887595;
    public static final int input_email_send = 2131887596;
    public static final int input_new_email = 2131887597;
    public static final int input_new_phone = 2131887598;
    public static final int input_phone_number_new = 2131887599;
    public static final int input_phone_number_simple = 2131887600;
    public static final int input_phone_number_you_bind = 2131887601;
    public static final int install_bracket_1 = 2131887602;
    public static final int install_bracket_2 =
            2131887603;
    public static final int install_the_camera =
            2131887604;
    public static final int installation_guide =
            2131887605;
    public static final int installation_settings =
            2131887606;
    public static final int installation_suggestions = 2131887607;
    public static final int installing = 2131887608;
    public static final int intelligent_recognition = 2131887609;
    public static final int inter_volume = 2131887610;
    public static final int interconnect_srt = 2131887611;
    public static final int interconnected = 2131887612;
    public static final int interval_time = 2131887613;
    public static final int interval_time_sd = 2131887614;
    public static final int invite =
            2131887616;
    public static final int invite_info_des =
            2131887617;
    public static final int invite_info_des_key_point = 2131887618;
    public static final int invite_title_des =
            2131887622;
    public static final int invited_join_device = 2131887624;
    public static final int ios_ZDKRequests_createRequest_leaveAMessage_title = 2131887625;
    public static final int ios_answer_bot_cell_text_inactivity_get_in_touch_message = 2131887626;
    public static final int ios_answer_bot_text_label_ask_a_question = 2131887627;
    public static final int ios_answer_bot_text_label_disabled = 2131887628;
    public static final int ios_answer_bot_text_label_hi = 2131887629;
    public static final int ios_conversation_ui_chat_handover_message_selection = 2131887630;
    public static final int ios_conversation_ui_chat_welcome_message_handover = 2131887631;
    public static final int is_heard_scan_qr_code = 2131887632;
    public static final int is_last_location = 2131887633;
    public static final int is_playing = 2131887634;
    public static final int issue_1 = 2131887635;
    public static final int issue_2 = 2131887636;
    public static final int item_view_role_description = 2131887710;
    public static final int join_friend_device = 2131887713;
    public static final int join_new_device = 2131887714;
    public static final int jump_ad = 2131887715;
    public static final int keep_phone_camera_close = 2131887717;
    public static final int keep_router = 2131887718;
    public static final int know = 2131887721;
    public static final int know_vehicle_popwindow = 2131887722;
    public static final int known_vehicle =
            2131887723;
    public static final int language = 2131887724;
    public static final int later = 2131887725;
    public static final int latest_version = 2131887726;
    public static final int learn_how_use = 2131887727;
    public static final int learn_more = 2131887728;
    public static final int learn_more_2 = 2131887729;
    public static final int learn_more_3 = 2131887730;
    public static final int level_sensitivity =
            2131887731;
    public static final int library_cloud = 2131887732;
    public static final int library_feedback = 2131887733;
    public static final int library_feedback_failed = 2131887734;
    public static final int library_feedback_not_complete = 2131887735;
    public static final int library_feedback_success = 2131887736;
    public static final int library_sdcard = 2131887737;
    public static final int library_sdcard_no_device = 2131887738;
    public static final int library_sdcard_select_device = 2131887739;
    public static final int library_sdcard_select_device_bt = 2131887740;
    public static final int library_sdcard_wake_device = 2131887741;
    public static final int library_sign = 2131887742;
    public static final int library_tips1 = 2131887743;
    public static final int library_tips2 = 2131887744;
    public static final int library_tips3 = 2131887745;
    public static final int library_tips4 = 2131887746;
    public static final int light_setting =
            2131887747;
    public static final int like_device_name = 2131887748;
    public static final int limit_reached = 2131887749;
    public static final int link_to_google = 2131887750;
    public static final int live =
            2131887756;
    public static final int live_alarm = 2131887757;
    public static final int live_audio_recording_swt = 2131887758;
    public static final int live_failure_auto_guidance = 2131887759;
    public static final int live_failure_auto_thanks = 2131887760;
    public static final int live_failure_auto_try_btn = 2131887761;
    public static final int live_failure_resolution_guidance = 2131887762;
    public static final int live_feed =
            2131887763;
    public static final int live_issue = 2131887764;
    public static final int live_network_timeout = 2131887765;
    public static final int live_not_start = 2131887766;
    public static final int live_play = 2131887767;
    public static final int live_play_finish = 2131887768;
    public static final int live_resolution = 2131887769;
    public static final int live_resolution_auto_descr = 2131887770;
    public static final int live_resolution_auto_title = 2131887771;
    public static final int live_server_timeout = 2131887772;
    public static final int live_stream_error = 2131887773;
    public static final int live_stream_timeout = 2131887774;
    public static final int live_viewers_limit = 2131887775;
    public static final int live_white_light = 2131887776;
    public static final int livingroom = 2131887777;
    public static final int load_end = 2131887778;
    public static final int load_failed = 2131887779;
    public static final int load_message_error = 2131887780;
    public static final int load_more_title = 2131887781;
    public static final int loading = 2131887782;
    public static final int loading_failed = 2131887783;
    public static final int locating = 2131887784;
    public static final int location =
            2131887785;
    public static final int location_2 = 2131887786;
    public static final int location_address_des = 2131887787;
    public static final int location_create_success = 2131887788;
    public static final int location_error = 2131887789;
    public static final int location_management = 2131887790;
    public static final int location_name = 2131887791;
    public static final int location_name_error = 2131887792;
    public static final int location_name_exist = 2131887793;
    public static final int location_name_required = 2131887794;
    public static final int location_not_ = 2131887795;
    public static final int location_not_save = 2131887796;
    public static final int location_perm_purpose_search_device = 2131887797;
    public static final int location_permission = 2131887798;
    public static final int location_permission_help_adding = 2131887799;
    public static final int location_permission_tips = 2131887800;
    public static final int location_permission_word = 2131887801;
    public static final int location_save_success = 2131887802;
    public static final int location_selection =
            2131887803;
    public static final int location_service = 2131887804;
    public static final int location_setting = 2131887805;
    public static final int log_in_tips = 2131887806;
    public static final int log_update = 2131887807;
    public static final int log_upload_fail = 2131887808;
    public static final int log_upload_success = 2131887809;
    public static final int login_expired = 2131887810;
    public static final int login_other_device = 2131887811;
    public static final int login_way_password = 2131887817;
    public static final int login_way_verify_code = 2131887818;
    public static final int logout = 2131887819;
    public static final int logout_des = 2131887820;
    public static final int long_press_reboot = 2131887821;
    public static final int long_press_reboot_directions = 2131887822;
    public static final int long_press_reset_button = 2131887823;
    public static final int long_press_the_power_key_b0 = 2131887824;
    public static final int loss_aifunction = 2131887825;
    public static final int low =
            2131887826;
    public static final int low_battery_warning = 2131887827;
    public static final int low_power = 2131887828;
    public static final int mac_address = 2131887829;
    public static final int magicpix_turn_on_confirm = 2131887830;
    public static final int mail_phone_register_des = 2131887831;
    public static final int mail_registered = 2131887832;
    public static final int make_sure_cemera_on = 2131887833;
    public static final int manual_f = 2131887834;
    public static final int manual_input = 2131887835;
    public static final int mark = 2131887837;
    public static final int mark_first =
            2131887838;
    public static final int marked_cancle = 2131887839;
    public static final int marked_fail = 2131887840;
    public static final int marked_success = 2131887841;
    public static final int marked_vehicle = 2131887842;
    /**
     * material_slider_range_end (2131887854) sits one below material_slider_range_start
     * (2131887855) because "end" sorts before "start". Id order does not show which bound is
     * lower.
     */
    public static final int material_slider_range_end = 2131887854;
    public static final int material_slider_range_start = 2131887855;
    public static final int may_be_connection = 2131887863;
    public static final int mcu_version = 2131887864;
    public static final int mechanical_chime_switch =
            2131887865;
    public static final int mechanical_chime_switch_content = 2131887866;
    public static final int mechanical_chime_switch_error =
            2131887867;
    public static final int mechanical_chime_switch_error_text =
            2131887868;
    public static final int mechanical_chime_switch_error_text_link =
            2131887869;
    public static final int mechanical_chime_switch_pop_content =
            2131887870;
    public static final int mechanical_chime_switch_pop_helpbt =
            2131887871;
    public static final int mechanical_chime_switch_pop_title =
            2131887872;
    public static final int mechanical_chime_volume = 2131887873;
    public static final int mechanical_play = 2131887874;
    public static final int medium =
            2131887875;
    public static final int membership_expire = 2131887876;
    public static final int membership_tip = 2131887877;
    public static final int merge = 2131887878;
    public static final int merge_push = 2131887879;
    public static final int merge_push_tips = 2131887880;
    public static final int merge_push_tips1 = 2131887881;
    public static final int merge_tips =
            2131887882;
    public static final int merge_vehicles =
            2131887883;
    public static final int merged_failed =
            2131887884;
    public static final int merged_successfully =
            2131887885;
    public static final int miId = 2131887886;
    public static final int miKey = 2131887887;
    public static final int microphone = 2131887888;
    public static final int microphone_permission = 2131887889;
    public static final int microphone_permission_tips = 2131887890;
    public static final int migration_statement_1 = 2131887891;
    public static final int migration_statement_2_1 = 2131887892;
    public static final int migration_statement_2_2 = 2131887893;
    public static final int migration_statement_2_3 = 2131887894;
    public static final int migration_statement_3 = 2131887895;
    public static final int migration_statement_3_android = 2131887896;
    public static final int migration_statement_5 = 2131887897;
    public static final int migration_statement_6_1 = 2131887898;
    public static final int migration_statement_6_2 = 2131887899;
    public static final int migration_statement_7 = 2131887900;
    public static final int migration_statement_7_android = 2131887901;
    public static final int min30 = 2131887902;
    public static final int mine = 2131887903;
    public static final int missed = 2131887904;
    public static final int model_number =
            2131887941;
    public static final int momo_payment = 2131887942;
    public static final int mon = 2131887943;
    public static final int monday = 2131887944;
    public static final int monday_2 = 2131887945;
    public static final int monkey_awareness = 2131887946;
    /**
     * month_1 is 2131887947 but month_2 is 2131887951, four higher, because month_10, month_11 and
     * month_12 take 2131887948 to 2131887950. Computing month_1 + (n - 1) for n = 2 would yield
     * 2131887948, which is month_10. Each month must be taken from its own field.
     */
    public static final int month_1 = 2131887947;
    public static final int month_10 = 2131887948;
    public static final int month_11 = 2131887949;
    public static final int month_12 = 2131887950;
    public static final int month_2 = 2131887951;
    public static final int month_3 = 2131887952;
    public static final int month_4 = 2131887953;
    public static final int month_5 = 2131887954;
    public static final int month_6 = 2131887955;
    public static final int month_7 = 2131887956;
    public static final int month_8 = 2131887957;
    public static final int month_9 = 2131887958;
    public static final int more = 2131887959;
    public static final int more_data = 2131887960;
    public static final int more_event = 2131887961;
    public static final int more_info =
            2131887962;
    public static final int more_pre_location = 2131887963;
    public static final int more_selection = 2131887964;
    public static final int motion_alarm =
            2131887965;
    public static final int motion_detection =
            2131887966;
    public static final int motion_detection_des =
            2131887967;
    public static final int motion_issue = 2131887968;
    public static final int motion_sport_auto_is_open = 2131887969;
    public static final int motion_tracking = 2131887970;
    public static final int motion_tracking_open =
            2131887971;
    public static final int move_app_name = 2131887972;
    public static final int mtn_desc = 2131887973;
    public static final int mtn_go_momo_or_wait = 2131887974;
    public static final int mtn_momo_payment_title = 2131887975;
    public static final int mtn_mpesa_payment = 2131887976;
    public static final int mtrl_badge_numberless_content_description = 2131887977;
    public static final int mtrl_chip_close_icon_content_description = 2131887978;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887979;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887980;
    public static final int mtrl_picker_a11y_next_month = 2131887981;
    public static final int mtrl_picker_a11y_prev_month = 2131887982;
    public static final int mtrl_picker_announce_current_selection = 2131887983;
    public static final int mtrl_picker_cancel = 2131887984;
    public static final int mtrl_picker_confirm = 2131887985;
    public static final int mtrl_picker_date_header_selected = 2131887986;
    public static final int mtrl_picker_date_header_title = 2131887987;
    public static final int mtrl_picker_date_header_unselected = 2131887988;
    public static final int mtrl_picker_day_of_week_column_header = 2131887989;
    public static final int mtrl_picker_invalid_format = 2131887990;
    public static final int mtrl_picker_invalid_format_example = 2131887991;
    public static final int mtrl_picker_invalid_format_use = 2131887992;
    public static final int mtrl_picker_invalid_range = 2131887993;
    public static final int mtrl_picker_navigate_to_year_description = 2131887994;
    public static final int mtrl_picker_out_of_range = 2131887995;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887996;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887997;
    public static final int mtrl_picker_range_header_selected = 2131887998;
    public static final int mtrl_picker_range_header_title = 2131887999;
    public static final int mtrl_picker_range_header_unselected = 2131888000;
    public static final int mtrl_picker_save = 2131888001;
    public static final int mtrl_picker_text_input_date_hint = 2131888002;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131888003;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131888004;
    public static final int mtrl_picker_text_input_day_abbr = 2131888005;
    public static final int mtrl_picker_text_input_month_abbr = 2131888006;
    public static final int mtrl_picker_text_input_year_abbr = 2131888007;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888008;
    public static final int mtrl_picker_toggle_to_day_selection = 2131888009;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131888010;
    public static final int mtrl_picker_toggle_to_year_selection = 2131888011;
    public static final int multi_choice = 2131888012;
    public static final int my_device = 2131888014;
    public static final int my_house = 2131888016;
    public static final int n_device_use_this_location = 2131888017;
    public static final int name_required = 2131888033;
    public static final int nearby_devices_perm = 2131888039;
    public static final int nearby_perm_purpose_search_device = 2131888040;
    public static final int nest_day =
            2131888041;
    public static final int network_activity_no_connectivity =
            2131888042;
    public static final int network_error =
            2131888044;
    public static final int network_error_our_server = 2131888045;
    public static final int network_low =
            2131888046;
    public static final int network_name = 2131888047;
    public static final int network_speed_fast = 2131888048;
    public static final int network_speed_slow = 2131888049;
    public static final int network_timeout = 2131888050;
    public static final int network_unavailable_and_try = 2131888051;
    public static final int new_bind_device_name = 2131888052;
    public static final int new_device = 2131888053;
    public static final int new_feature = 2131888054;
    public static final int new_location = 2131888055;
    public static final int new_password = 2131888056;
    public static final int new_phone = 2131888057;
    public static final int new_version = 2131888058;
    public static final int next = 2131888059;
    public static final int next_format = 2131888060;
    public static final int nightVisionMode_options_infrared = 2131888061;
    public static final int nightVisionMode_options_white = 2131888062;
    /**
     * The night vision sensitivity ids run high (2131888063), low (2131888064), mid (2131888065),
     * which is alphabetical. A control that must show low, mid, high needs an explicit order
     * rather than ascending ids.
     */
    public static final int nightVisionSensitivity_options_high = 2131888063;
    public static final int nightVisionSensitivity_options_low = 2131888064;
    public static final int nightVisionSensitivity_options_mid = 2131888065;
    public static final int night_mode_red =
            2131888066;
    public static final int night_mode_white =
            2131888067;
    public static final int night_version = 2131888068;
    public static final int night_version_setting = 2131888069;
    public static final int night_version_tips =
            2131888070;
    public static final int night_vision_color_descr = 2131888071;
    public static final int night_vision_color_title = 2131888072;
    public static final int night_vision_off_descr = 2131888073;
    public static final int night_vision_on_descr = 2131888074;
    public static final int night_vision_white_black_descr = 2131888075;
    public static final int night_vision_white_black_title = 2131888076;
    public static final int no =
            2131888077;
    public static final int noProduct = 2131888078;
    public static final int no_access = 2131888079;
    public static final int no_camera = 2131888080;
    public static final int no_camera_auth = 2131888081;
    public static final int no_item_selected =
            2131888084;
    public static final int no_locations = 2131888085;
    public static final int no_net = 2131888086;
    public static final int no_network = 2131888087;
    public static final int no_network_cannot_set =
            2131888088;
    public static final int no_password = 2131888089;
    public static final int no_position = 2131888090;
    public static final int no_qr_code = 2131888091;
    public static final int no_response = 2131888092;
    public static final int no_resumable_order = 2131888093;
    public static final int no_select_timezone = 2131888095;
    public static final int no_supper_5g = 2131888096;
    public static final int no_tip = 2131888097;
    public static final int no_url = 2131888098;
    public static final int no_wifi_nearby = 2131888099;
    public static final int no_wifi_signal =
            2131888100;
    public static final int nocamera_spt_alexa = 2131888101;
    public static final int nocamera_spt_google = 2131888102;
    public static final int nodata_libary_tip = 2131888103;
    public static final int nodata_tip = 2131888104;
    public static final int not_account_alexa_tips = 2131888105;
    public static final int not_account_alexa_tips1 = 2131888106;
    public static final int not_account_alexa_tips2 = 2131888107;
    public static final int not_account_google_tips = 2131888108;
    public static final int not_account_google_tips1 = 2131888109;
    public static final int not_account_google_tips2 = 2131888110;
    public static final int not_allow = 2131888111;
    public static final int not_found = 2131888112;
    public static final int not_hear_scan_qr_code = 2131888113;
    public static final int not_interconnected = 2131888114;
    public static final int not_know = 2131888115;
    public static final int not_logged_in = 2131888116;
    public static final int not_open =
            2131888117;
    public static final int not_open_now = 2131888118;
    public static final int not_show_tips_any_more = 2131888119;
    public static final int not_support_5g = 2131888120;
    public static final int not_support_vehicle_marking =
            2131888121;
    public static final int not_use =
            2131888122;
    public static final int notication_no_end = 2131888123;
    public static final int notification_des =
            2131888124;
    public static final int notification_des_tips = 2131888125;
    public static final int notification_detection_people =
            2131888126;
    public static final int notification_general = 2131888127;
    public static final int notification_help = 2131888128;
    public static final int notification_keep_runing_content = 2131888129;
    public static final int notification_keep_runing_title = 2131888130;
    public static final int notification_keep_running = 2131888131;
    public static final int notification_motion_switch = 2131888132;
    public static final int notification_no_item_choose = 2131888133;
    public static final int notification_push = 2131888134;
    public static final int notification_scuess_offline = 2131888135;
    public static final int notification_sec = 2131888136;
    public static final int notification_setting =
            2131888137;
    public static final int notification_to_choose_item = 2131888138;
    public static final int notification_warm_des = 2131888139;
    public static final int notifications = 2131888140;
    public static final int notifications_for_marked =
            2131888141;
    public static final int notifications_for_two =
            2131888142;
    public static final int notifications_for_unmarked =
            2131888143;
    public static final int notifications_permission = 2131888144;
    public static final int num_new_message = 2131888146;
    public static final int number_az =
            2131888147;
    public static final int off_time = 2131888148;
    public static final int office = 2131888149;
    public static final int offline =
            2131888150;
    public static final int offline_reconnect = 2131888154;
    public static final int ok =
            2131888155;
    public static final int old_password = 2131888156;
    public static final int one_az = 2131888157;
    public static final int online =
            2131888158;
    public static final int only_video3 = 2131888159;
    public static final int only_video4 = 2131888160;
    public static final int open_bluetooth = 2131888161;
    public static final int open_bluetooth_bonding = 2131888162;
    public static final int open_bluetooth_help_adding = 2131888163;
    public static final int open_fail_retry =
            2131888165;
    public static final int open_led =
            2131888166;
    public static final int open_location_Info = 2131888167;
    public static final int open_location_service = 2131888168;
    public static final int open_location_wifi = 2131888169;
    public static final int open_smart = 2131888170;
    public static final int open_wifi = 2131888171;
    public static final int open_wifi_ap = 2131888172;
    public static final int open_wifi_word = 2131888173;
    public static final int opened = 2131888174;
    public static final int oppoKey = 2131888175;
    public static final int oppoSecret = 2131888176;
    public static final int options_include = 2131888177;
    public static final int or = 2131888178;
    public static final int ota_failed_low_power = 2131888179;
    public static final int other =
            2131888183;
    public static final int other_error_with_code =
            2131888184;
    public static final int other_payment_not_detected = 2131888185;
    public static final int other_plans = 2131888186;
    public static final int other_plans_des = 2131888187;
    public static final int package_detained = 2131888188;
    public static final int package_down = 2131888189;
    public static final int package_guide = 2131888190;
    public static final int package_guide_five = 2131888191;
    public static final int package_guide_four = 2131888192;
    public static final int package_guide_four_tips = 2131888193;
    public static final int package_guide_four_tips_2 = 2131888194;
    public static final int package_guide_four_tips_3 = 2131888195;
    public static final int package_guide_one = 2131888196;
    public static final int package_guide_six = 2131888197;
    public static final int package_guide_six_1 = 2131888198;
    public static final int package_guide_six_2 = 2131888199;
    public static final int package_guide_six_3 = 2131888200;
    public static final int package_guide_three = 2131888201;
    public static final int package_guide_two = 2131888202;
    public static final int package_guide_two_2 = 2131888203;
    public static final int package_guide_two_3 = 2131888204;
    public static final int package_guide_two_4 = 2131888205;
    public static final int package_name = 2131888206;
    public static final int package_scenes = 2131888207;
    public static final int package_tag = 2131888208;
    public static final int package_tips = 2131888209;
    public static final int package_up = 2131888210;
    public static final int page_expired = 2131888211;
    public static final int pan_tilt_calibration = 2131888212;
    public static final int pan_tilt_calibration_descr = 2131888213;
    public static final int password_code_error = 2131888214;
    public static final int password_incorrect = 2131888215;
    public static final int password_or_code_invalid = 2131888216;
    public static final int password_toggle_content_description = 2131888217;
    public static final int path_password_eye = 2131888218;
    public static final int path_password_eye_mask_strike_through = 2131888219;
    public static final int path_password_eye_mask_visible = 2131888220;
    public static final int path_password_strike_through = 2131888221;
    public static final int pay_attention_data = 2131888222;
    public static final int pay_scuess = 2131888223;
    public static final int payment_auto_pay = 2131888224;
    public static final int payment_auto_pay_subtext = 2131888225;
    public static final int payment_choose_buy_time = 2131888226;
    public static final int payment_choose_vip_item_first = 2131888227;
    public static final int payment_cloud_save = 2131888228;
    public static final int payment_current_vip = 2131888229;
    public static final int payment_download_it = 2131888230;
    public static final int payment_fail_alert_descr = 2131888231;
    public static final int payment_fail_alert_title = 2131888232;
    public static final int payment_generate_order = 2131888233;
    public static final int payment_get_product_list_error = 2131888234;
    public static final int payment_pay = 2131888235;
    public static final int payment_pay_failed = 2131888236;
    public static final int payment_pay_failed_totally = 2131888237;
    public static final int payment_pay_success = 2131888238;
    public static final int payment_play_store_fail = 2131888239;
    public static final int payment_please_choose_time = 2131888240;
    public static final int payment_price = 2131888241;
    public static final int payment_product_already_paid = 2131888242;
    public static final int payment_product_not_exist = 2131888243;
    public static final int payment_to_buy = 2131888244;
    public static final int payment_user_cancel = 2131888245;
    public static final int payment_verifying = 2131888246;
    public static final int payment_vip_update = 2131888247;
    public static final int pem_des = 2131888248;
    public static final int permission =
            2131888249;
    public static final int permission_dialog_message_get_camera = 2131888250;
    public static final int permission_dialog_message_get_location = 2131888251;
    public static final int permission_dialog_message_get_mircrophone = 2131888252;
    public static final int permission_dialog_message_get_storage = 2131888253;
    public static final int permission_dialog_title = 2131888254;
    public static final int permission_name_calendar = 2131888255;
    public static final int permission_name_camera = 2131888256;
    public static final int permission_name_contacts = 2131888257;
    public static final int permission_name_location = 2131888258;
    public static final int permission_name_microphone = 2131888259;
    public static final int permission_name_phone = 2131888260;
    public static final int permission_name_sensors = 2131888261;
    public static final int permission_name_sms = 2131888262;
    public static final int permission_name_storage = 2131888263;
    public static final int person_alerts = 2131888264;
    public static final int person_alter_tips = 2131888265;
    public static final int phone_already_register = 2131888267;
    public static final int phone_no_net =
            2131888268;
    public static final int phone_number = 2131888269;
    public static final int phone_number_bind_success = 2131888270;
    public static final int phone_number_change_success = 2131888271;
    public static final int phone_number_invalid_tips = 2131888272;
    public static final int phone_weak_network_short = 2131888273;
    public static final int photos =
            2131888274;
    public static final int photos_permission = 2131888275;
    public static final int photos_permission_tips = 2131888276;
    public static final int pirAi_options_detectPersonAi = 2131888287;
    public static final int pirAi_options_detectPersonAi_pop = 2131888288;
    /**
     * These cooldown ids (2131888289 to 2131888293) come out as 10s, 180s, 300s, 30s, 60s. In
     * "300s" versus "30s", the third character '0' sorts before 's', so 300s precedes 30s. The
     * cool_down_time_interval block above has no trailing "s" and comes out as 10, 180, 30, 300,
     * 60.
     */
    public static final int pirCooldownTime_options_10s = 2131888289;
    public static final int pirCooldownTime_options_180s = 2131888290;
    public static final int pirCooldownTime_options_300s = 2131888291;
    public static final int pirCooldownTime_options_30s = 2131888292;
    public static final int pirCooldownTime_options_60s = 2131888293;
    /**
     * Digits sort before letters, so the three fixed lengths 10s, 15s and 20s (2131888294 to
     * 2131888296) precede auto (2131888297).
     */
    public static final int pirRecordTime_options_10s = 2131888294;
    public static final int pirRecordTime_options_15s = 2131888295;
    public static final int pirRecordTime_options_20s = 2131888296;
    public static final int pirRecordTime_options_auto = 2131888297;
    /**
     * The PIR sensitivity block puts auto first (2131888298), followed by high, low and mid in
     * alphabetical order. Its order differs from the three-value night vision sensitivity block
     * because of the extra auto entry.
     */
    public static final int pirSensitivity_options_auto = 2131888298;
    public static final int pirSensitivity_options_high = 2131888299;
    public static final int pirSensitivity_options_low = 2131888300;
    public static final int pirSensitivity_options_mid = 2131888301;
    public static final int plan = 2131888312;
    public static final int plan_activated_alert_descr = 2131888313;
    public static final int plan_activated_alert_title = 2131888314;
    public static final int plan_basic = 2131888315;
    public static final int plan_common = 2131888316;
    public static final int plan_expires = 2131888317;
    public static final int plan_feature_title = 2131888318;
    public static final int plan_hg_four = 2131888319;
    public static final int plan_hg_single = 2131888320;
    public static final int plan_monkey_single = 2131888321;
    public static final int plan_monkey_two = 2131888322;
    public static final int plan_monkey_unlimited = 2131888323;
    public static final int plan_plus = 2131888324;
    public static final int plan_pro = 2131888325;
    public static final int play_next_event = 2131888326;
    public static final int play_previous_event = 2131888327;
    public static final int playback_is_living_now =
            2131888328;
    public static final int playback_video =
            2131888329;
    public static final int player_days = 2131888330;
    public static final int player_days_hour = 2131888331;
    public static final int player_error = 2131888332;
    public static final int please_install_playstore = 2131888333;
    public static final int please_open_location_service = 2131888334;
    public static final int please_open_permission = 2131888335;
    public static final int please_pay_vip_first =
            2131888336;
    public static final int please_pay_vip_first_2 = 2131888337;
    public static final int please_read_policy_and_agree = 2131888338;
    public static final int please_retry =
            2131888339;
    public static final int please_scan_qr_code_first = 2131888340;
    public static final int please_select = 2131888341;
    public static final int please_turn_on_motion_detection =
            2131888342;
    public static final int please_turn_on_wifi_setting = 2131888343;
    public static final int plugin_camera = 2131888344;
    public static final int plugin_camera_tips = 2131888345;
    public static final int position_deleted = 2131888346;
    public static final int position_tips = 2131888347;
    public static final int postal_code = 2131888348;
    /**
     * The five power source options, battery_power_only, plug_in, solar_panel, unselected and
     * wired, take consecutive ids from 2131888349 to 2131888353. The unselected entry sits in the
     * middle of the range, so neither the lowest nor the highest id marks the empty choice.
     */
    public static final int powerSource_options_battery_power_only = 2131888349;
    public static final int powerSource_options_plug_in = 2131888350;
    public static final int powerSource_options_solar_panel = 2131888351;
    public static final int powerSource_options_unselected = 2131888352;
    public static final int powerSource_options_wired = 2131888353;
    public static final int power_source_item_name = 2131888354;
    public static final int power_source_page_subtitle = 2131888355;
    public static final int power_source_page_title = 2131888356;
    public static final int pre_location_max_5 = 2131888357;
    public static final int pre_position_add = 2131888358;
    public static final int preset_location = 2131888359;
    public static final int privacy_and_terms = 2131888360;
    public static final int privacy_policy = 2131888361;
    public static final int problem_and_feedback = 2131888362;
    public static final int prompt = 2131888364;
    public static final int prompt_volume = 2131888365;
    public static final int province_region = 2131888366;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131888367;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131888368;
    public static final int pull_to_refresh_from_bottom_release_label = 2131888369;
    public static final int pull_to_refresh_pull_label = 2131888370;
    public static final int pull_to_refresh_refreshing_label = 2131888371;
    public static final int pull_to_refresh_release_label = 2131888372;
    public static final int purchase_effective_device = 2131888373;
    public static final int purchase_history_current_subscription = 2131888374;
    public static final int purchase_history_next_renewal_time = 2131888375;
    public static final int purchase_history_no_history = 2131888376;
    public static final int purchase_history_purchase_time = 2131888377;
    public static final int purchase_history_refunded = 2131888378;
    public static final int purchase_history_title = 2131888379;
    public static final int purchase_manage_device = 2131888380;
    public static final int purchase_purchase_duration = 2131888381;
    public static final int purchase_record = 2131888382;
    public static final int purchase_support_device = 2131888383;
    public static final int push_bird_fans_after_content = 2131888384;
    public static final int push_bird_fans_before_content = 2131888385;
    public static final int push_bird_fans_title = 2131888386;
    public static final int push_group_tips = 2131888387;
    public static final int push_permission = 2131888388;
    public static final int pwd_error = 2131888389;
    public static final int qr_expire =
            2131888390;
    public static final int qr_scurss = 2131888391;
    public static final int qrcode_way1 = 2131888392;
    public static final int qrcode_way2 = 2131888393;
    public static final int qrcode_way3 = 2131888394;
    public static final int question_reply = 2131888395;
    public static final int question_type = 2131888396;
    public static final int questions_contact = 2131888399;
    public static final int questions_pictures = 2131888400;
    public static final int questions_statement_error = 2131888401;
    public static final int quick_connect = 2131888402;
    public static final int quick_connect_tips = 2131888403;
    public static final int rate_add_attachment = 2131888404;
    public static final int ratio_720p = 2131888405;
    public static final int reach_max_live_num = 2131888406;
    public static final int receive_fail = 2131888407;
    public static final int receive_scuess = 2131888408;
    public static final int receive_tips =
            2131888409;
    public static final int reconnect = 2131888410;
    public static final int reconnect_camera = 2131888411;
    public static final int reconnect_wifi = 2131888412;
    public static final int reconnect_wifi_button = 2131888413;
    public static final int reconnect_wifi_camera = 2131888414;
    public static final int record_failed = 2131888415;
    public static final int record_success = 2131888416;
    public static final int record_video = 2131888417;
    public static final int record_video_tips =
            2131888418;
    public static final int recording_setting = 2131888419;
    public static final int reference_instruction_power = 2131888420;
    public static final int reference_instruction_reboot = 2131888421;
    public static final int refresh =
            2131888422;
    public static final int registrationsharing = 2131888423;
    public static final int reject = 2131888424;
    public static final int reject_audio = 2131888425;
    public static final int release_stop = 2131888426;
    public static final int remember_password = 2131888427;
    public static final int remove_device =
            2131888428;
    public static final int remove_device_des =
            2131888429;
    public static final int remove_device_success = 2131888430;
    public static final int remove_device_title = 2131888431;
    public static final int remove_share_device_des = 2131888432;
    public static final int remove_share_device_title =
            2131888433;
    public static final int remove_tag_tips =
            2131888434;
    public static final int renewal_clause_key_clause = 2131888435;
    public static final int renewal_clause_key_terms = 2131888436;
    public static final int renewal_download_tips = 2131888437;
    public static final int replay = 2131888438;
    public static final int request_activity_title = 2131888439;
    public static final int request_attachment_generic_unknown_app = 2131888440;
    public static final int request_dialog_body_unsaved_changes = 2131888441;
    public static final int request_dialog_button_label_cancel = 2131888442;
    public static final int request_dialog_button_label_delete = 2131888443;
    public static final int request_dialog_title_unsaved_changes = 2131888444;
    public static final int request_email_entry_hint = 2131888445;
    public static final int request_error = 2131888446;
    public static final int request_error_create_request = 2131888447;
    public static final int request_error_load_comments = 2131888448;
    public static final int request_expired = 2131888449;
    public static final int request_file_attachment_download_in_progress = 2131888450;
    public static final int request_frequent = 2131888451;
    public static final int request_list_activity_title = 2131888452;
    public static final int request_list_empty_start_conversation = 2131888453;
    public static final int request_list_empty_text = 2131888454;
    public static final int request_list_error_message = 2131888455;
    public static final int request_list_fragment_error_message = 2131888456;
    public static final int request_list_me = 2131888457;
    public static final int request_list_re = 2131888458;
    public static final int request_list_ticket_closed = 2131888459;
    public static final int request_menu_button_label_add_attachments = 2131888460;
    public static final int request_menu_button_label_send = 2131888461;
    public static final int request_message_date_today = 2131888462;
    public static final int request_message_date_yesterday = 2131888463;
    public static final int request_message_entry_hint = 2131888464;
    public static final int request_message_inline_image_title_format = 2131888465;
    public static final int request_message_status_delivered = 2131888466;
    public static final int request_messages_status_error = 2131888467;
    public static final int request_name_entry_hint = 2131888468;
    public static final int request_permission_title = 2131888469;
    public static final int request_retry_dialog_delete_message = 2131888470;
    public static final int request_retry_dialog_retry = 2131888471;
    public static final int request_system_message_closed_ticket = 2131888472;
    public static final int request_timeout_and_try =
            2131888474;
    public static final int request_toolbar_last_reply = 2131888475;
    public static final int request_write_a_message = 2131888476;
    public static final int resend_after_tip = 2131888477;
    public static final int resend_after_tip_ios = 2131888478;
    public static final int resent_verification_code = 2131888480;
    public static final int reset = 2131888481;
    public static final int reset_password_success = 2131888482;
    public static final int resign_in = 2131888483;
    public static final int restore_purchase_record = 2131888484;
    public static final int restore_successfully = 2131888485;
    public static final int retry2 = 2131888486;
    public static final int retry_view_button_label = 2131888487;
    public static final int review_window_choose_dissatisfied = 2131888488;
    public static final int review_window_choose_satisfied = 2131888489;
    public static final int review_window_choose_title = 2131888490;
    public static final int review_window_dissatisfied_feedback = 2131888491;
    public static final int review_window_dissatisfied_title = 2131888492;
    public static final int review_window_fail_toast = 2131888493;
    public static final int review_window_satisfied_go_bt = 2131888494;
    public static final int review_window_satisfied_title = 2131888495;
    public static final int review_window_skip = 2131888496;
    public static final int review_window_submit = 2131888497;
    public static final int review_window_success_toast = 2131888498;
    public static final int root_warning_title = 2131888503;
    public static final int rotate_image = 2131888504;
    public static final int rotate_image_open = 2131888505;
    public static final int same_email = 2131888507;
    public static final int same_one_vehicle =
            2131888508;
    public static final int same_phone = 2131888509;
    public static final int same_time_play_most = 2131888510;
    public static final int sat = 2131888511;
    public static final int saturday = 2131888512;
    public static final int saturday_2 = 2131888513;
    public static final int save =
            2131888514;
    public static final int save_album = 2131888515;
    public static final int save_failed_and_try =
            2131888516;
    public static final int save_gb = 2131888517;
    public static final int saved_success = 2131888518;
    public static final int saved_successfully = 2131888519;
    public static final int say_green_light = 2131888520;
    public static final int scan_QR_code = 2131888521;
    public static final int scan_QR_code_directions = 2131888522;
    public static final int scan_camera_qr_code = 2131888523;
    public static final int scan_camera_way = 2131888524;
    public static final int scan_info_des = 2131888526;
    public static final int scan_info_title = 2131888527;
    public static final int scan_no_qr_button = 2131888528;
    public static final int scan_qr_code_des = 2131888530;
    public static final int scan_qr_code_directions = 2131888531;
    public static final int scan_qr_code_failed = 2131888532;
    public static final int scan_qr_code_notice1 = 2131888533;
    public static final int scan_qr_code_notice2 = 2131888534;
    public static final int scan_qr_code_notice_title1 = 2131888535;
    public static final int scan_qr_code_notice_title2 = 2131888536;
    public static final int scan_qrcode_by_phone = 2131888537;
    public static final int scan_the_qr_code = 2131888539;
    public static final int scene = 2131888540;
    public static final int schedule_time =
            2131888541;
    public static final int screenshot_sharing = 2131888542;
    public static final int screenshots = 2131888543;
    /**
     * The SD card cooldown ids follow the same character order as the PIR cooldown options (10s,
     * 180s, 300s, 30s, 60s), but the two blocks are separate constants. For example, 10s is
     * 2131888544 here and 2131888289 in the PIR block.
     */
    public static final int sdCardCooldownSeconds_options_10s = 2131888544;
    public static final int sdCardCooldownSeconds_options_180s = 2131888545;
    public static final int sdCardCooldownSeconds_options_300s = 2131888546;
    public static final int sdCardCooldownSeconds_options_30s = 2131888547;
    public static final int sdCardCooldownSeconds_options_60s = 2131888548;
    /**
     * The plain sdCardVideoModes entry (2131888549) is its own id, separate from its three option
     * entries continual, eventual and onChargeContinual (2131888550 to 2131888552). The base field
     * is not a list of the options and gives no way to reach them.
     */
    public static final int sdCardVideoModes = 2131888549;
    public static final int sdCardVideoModes_options_continual = 2131888550;
    public static final int sdCardVideoModes_options_eventual = 2131888551;
    public static final int sdCardVideoModes_options_onChargeContinual = 2131888552;
    /**
     * The SD card video time options repeat the cooldown pattern, 10s, 180s, 300s, 30s, 60s, at
     * 2131888553 to 2131888557.
     */
    public static final int sdCardVideoTime_options_10s = 2131888553;
    public static final int sdCardVideoTime_options_180s = 2131888554;
    public static final int sdCardVideoTime_options_300s = 2131888555;
    public static final int sdCardVideoTime_options_30s = 2131888556;
    public static final int sdCardVideoTime_options_60s = 2131888557;
    public static final int sd_card =
            2131888558;
    public static final int sd_card_emtpy = 2131888559;
    public static final int sd_card_format_failed =
            2131888560;
    public static final int sd_card_format_remind =
            2131888561;
    public static final int sd_card_format_success =
            2131888562;
    public static final int sd_card_formating =
            2131888563;
    public static final int sd_card_formatting =
            2131888564;
    public static final int sd_card_not_exist =
            2131888565;
    public static final int sd_error = 2131888566;
    public static final int sd_error_format_sure = 2131888567;
    public static final int sd_format_error =
            2131888568;
    public static final int sd_is_formatting =
            2131888569;
    public static final int sd_management =
            2131888570;
    public static final int sd_no_data_date =
            2131888571;
    public static final int sd_supper = 2131888572;
    public static final int sdcard_7_24 = 2131888573;
    public static final int sdcard_has_no_video =
            2131888574;
    public static final int sdcard_need_format =
            2131888575;
    public static final int sdcard_need_format_shared =
            2131888576;
    public static final int sdcard_no_more_video =
            2131888577;
    public static final int sdvideo_error = 2131888578;
    public static final int sdvideo_timeout = 2131888579;
    public static final int search = 2131888580;
    public static final int search_buletooth = 2131888581;
    public static final int search_menu_title = 2131888582;
    public static final int seconds = 2131888584;
    public static final int sections_list_fragment_error_message = 2131888587;
    public static final int selcet_spot_2 = 2131888588;
    public static final int select_4vehicle =
            2131888589;
    public static final int select_all = 2131888591;
    public static final int select_camera = 2131888592;
    public static final int select_items = 2131888593;
    public static final int select_network = 2131888594;
    public static final int select_one_ai = 2131888595;
    public static final int select_one_option =
            2131888596;
    public static final int select_spot_1 = 2131888597;
    public static final int select_street = 2131888598;
    public static final int select_terms = 2131888599;
    public static final int select_wifi_title = 2131888600;
    public static final int send_log = 2131888601;
    public static final int send_log_tips = 2131888602;
    public static final int sendingcode = 2131888604;
    public static final int sensitivity_level = 2131888605;
    public static final int sent_alarm_failed = 2131888606;
    public static final int sent_alarm_successfully = 2131888607;
    public static final int sepvalue = 2131888608;
    public static final int serial_number = 2131888609;
    public static final int server_error = 2131888610;
    public static final int service_center = 2131888611;
    public static final int service_cloud_desc = 2131888612;
    public static final int service_cloud_desc_hg = 2131888613;
    public static final int service_detail = 2131888614;
    public static final int set = 2131888615;
    public static final int set_autopoweron =
            2131888616;
    public static final int set_autopoweron_charge = 2131888617;
    public static final int set_autopoweron_charge_explain = 2131888618;
    public static final int set_autopoweron_charge_level = 2131888619;
    public static final int set_autopoweron_charge_level1 = 2131888620;
    public static final int set_autopoweron_charge_level2 = 2131888621;
    public static final int set_autopoweron_charge_level3 = 2131888622;
    public static final int set_autopoweron_charge_level4 = 2131888623;
    public static final int set_az = 2131888624;
    public static final int set_buttoncall = 2131888625;
    public static final int set_info_electricity = 2131888626;
    public static final int set_info_hotspot =
            2131888627;
    public static final int set_info_hotspotpwd =
            2131888628;
    public static final int set_info_status1 =
            2131888629;
    public static final int set_info_status2 =
            2131888630;
    public static final int set_pan_tilt_settings = 2131888631;
    public static final int set_power_settings = 2131888632;
    public static final int set_wifi_connect = 2131888633;
    public static final int set_wifi_other_methods_bt = 2131888634;
    public static final int setting_ap_change = 2131888635;
    public static final int setting_ap_connectwifi = 2131888636;
    public static final int setting_call_switch =
            2131888637;
    public static final int setting_db_charge = 2131888638;
    public static final int setting_db_chargetype1 =
            2131888639;
    public static final int setting_db_chargetype2 =
            2131888640;
    public static final int setting_db_remove =
            2131888641;
    public static final int setting_db_remove_off = 2131888642;
    public static final int setting_db_remove_on =
            2131888643;
    public static final int setting_db_ring = 2131888644;
    public static final int setting_db_tone =
            2131888645;
    public static final int setting_db_tone1 =
            2131888646;
    public static final int setting_db_tone2 =
            2131888647;
    public static final int setting_db_tone3 =
            2131888648;
    public static final int setting_e_status =
            2131888649;
    public static final int setup_success = 2131888651;
    public static final int share =
            2131888653;
    public static final int share_error = 2131888654;
    public static final int share_error_2014 = 2131888655;
    public static final int share_scan_qr_content = 2131888656;
    public static final int share_to = 2131888657;
    public static final int shared_by =
            2131888658;
    public static final int shared_by_ = 2131888659;
    public static final int shared_devices = 2131888660;
    public static final int shared_invalid_qr_code = 2131888661;
    public static final int shared_self_error = 2131888662;
    public static final int sharing = 2131888663;
    public static final int shooting_interval = 2131888664;
    public static final int shooting_interval_des =
            2131888665;
    public static final int shooting_interval_sd = 2131888666;
    public static final int shot_fail = 2131888667;
    public static final int sign_error_username_empty = 2131888669;
    public static final int sign_in = 2131888670;
    public static final int sign_password_again_input = 2131888671;
    public static final int sign_password_input = 2131888672;
    public static final int sign_up = 2131888673;
    public static final int sign_up_register = 2131888674;
    public static final int sign_up_tips = 2131888675;
    public static final int sign_username_input = 2131888676;
    public static final int signal_strength = 2131888677;
    public static final int signin_status = 2131888678;
    public static final int siren_des =
            2131888679;
    public static final int size = 2131888680;
    public static final int skip = 2131888681;
    public static final int sleep =
            2131888682;
    public static final int sleep_end_time =
            2131888683;
    public static final int sleep_end_time_atsteam = 2131888684;
    public static final int sleep_mode =
            2131888685;
    public static final int sleep_period =
            2131888686;
    public static final int sleep_period_etting =
            2131888687;
    public static final int sleep_plan = 2131888688;
    public static final int sleep_prompt = 2131888689;
    public static final int sleep_setting =
            2131888690;
    public static final int sleep_start = 2131888691;
    public static final int sleep_start_time =
            2131888692;
    public static final int sleep_tips =
            2131888693;
    public static final int sleep_work_time =
            2131888694;
    public static final int sleeping =
            2131888695;
    public static final int smart_camera = 2131888698;
    public static final int smart_common_contrast = 2131888699;
    public static final int smart_push = 2131888700;
    public static final int smart_push_novip_des = 2131888701;
    public static final int smart_push_other = 2131888702;
    public static final int smart_push_other_des = 2131888703;
    public static final int smart_push_package_des = 2131888704;
    public static final int smart_push_package_guide = 2131888705;
    public static final int smart_push_tips =
            2131888706;
    public static final int smart_push_tips1 =
            2131888707;
    public static final int smart_service_desc = 2131888708;
    public static final int sound = 2131888726;
    public static final int source = 2131888727;
    public static final int speaker = 2131888728;
    public static final int speaker_volume = 2131888729;
    public static final int split_screen = 2131888730;
    public static final int sport_auto = 2131888731;
    public static final int starlight_sensor_descr = 2131888733;
    public static final int starlight_sensor_title = 2131888734;
    public static final int startlight_sensor_descr = 2131888735;
    public static final int status_bar_notification_info_overflow = 2131888737;
    public static final int status_led = 2131888738;
    public static final int stay_this_page = 2131888739;
    public static final int storage = 2131888747;
    public static final int storage_space_access = 2131888748;
    public static final int str_inter =
            2131888758;
    public static final int street_address_2 = 2131888759;
    public static final int strong =
            2131888760;
    public static final int submit = 2131888761;
    public static final int submit_bt = 2131888762;
    public static final int submit_deletion = 2131888763;
    public static final int sun = 2131888764;
    public static final int sunday = 2131888765;
    public static final int sunday_2 = 2131888766;
    public static final int supper_net_work = 2131888767;
    public static final int support_activity_title = 2131888768;
    public static final int support_articles_list_fragment_error_message = 2131888769;
    public static final int support_articles_list_fragment_no_articles_found = 2131888770;
    public static final int support_categories_list_fragment_error_message = 2131888771;
    public static final int support_conversations_menu = 2131888772;
    public static final int support_help_search_no_results_label = 2131888773;
    public static final int support_help_see_all_articles_label = 2131888774;
    public static final int support_help_see_all_n_articles_label = 2131888775;
    public static final int support_sections_list_fragment_error_message = 2131888776;
    public static final int sure_to_clear_cache = 2131888777;
    public static final int sure_to_delete_location = 2131888778;
    public static final int sure_to_delete_zone =
            2131888779;
    public static final int sure_to_drop_out = 2131888780;
    public static final int sure_to_remove_device =
            2131888781;
    public static final int sure_to_turn_alarm_on = 2131888782;
    public static final int sure_to_turn_off_detection =
            2131888783;
    public static final int swicth_264cod_tips1 =
            2131888784;
    public static final int switch_264cod_tips =
            2131888785;
    public static final int switch_265cod_tips =
            2131888786;
    public static final int switch_265cod_tips2 =
            2131888787;
    public static final int switch_account = 2131888788;
    public static final int switch_language = 2131888789;
    public static final int switch_language_descr = 2131888790;
    public static final int switch_resolution_failed = 2131888791;
    public static final int switch_to_auto_now = 2131888792;
    public static final int switch_to_auto_reminder = 2131888793;
    public static final int system_album_name = 2131888797;
    public static final int system_error_try_again = 2131888798;
    public static final int system_permission_center = 2131888799;
    public static final int system_permission_center_allow = 2131888800;
    public static final int system_permission_center_ble_content = 2131888801;
    public static final int system_permission_center_ble_title = 2131888802;
    public static final int system_permission_center_cam_content = 2131888803;
    public static final int system_permission_center_cam_title = 2131888804;
    public static final int system_permission_center_loc_content = 2131888805;
    public static final int system_permission_center_loc_title = 2131888806;
    public static final int system_permission_center_mic_content = 2131888807;
    public static final int system_permission_center_mic_title = 2131888808;
    public static final int system_permission_center_not_allow = 2131888809;
    public static final int system_permission_center_notify_content = 2131888810;
    public static final int system_permission_center_notify_title = 2131888811;
    public static final int system_permission_center_phone_content = 2131888812;
    public static final int system_permission_center_phone_title = 2131888813;
    public static final int system_permission_center_sto_content = 2131888814;
    public static final int system_permission_center_sto_title = 2131888815;
    public static final int system_permission_center_title = 2131888816;
    public static final int system_update = 2131888817;
    public static final int system_version = 2131888818;
    public static final int tap_to_know =
            2131888819;
    public static final int terminated_day = 2131888820;
    public static final int terminated_format = 2131888821;
    /**
     * thu (2131889958) is 3137 above terminated_format (2131886821): 2131889958 - 2131886821 =
     * 3137. The size of a gap between neighbouring fields carries no meaning for callers.
     */
    public static final int thu = 2131889958;
    public static final int thursday = 2131889959;
    public static final int thursday_2 = 2131889960;
    public static final int tier_message_bird_fans_note = 2131889961;
    public static final int tier_message_bird_notifacation_describe = 2131889962;
    public static final int tier_message_bird_subcategory_describe = 2131889963;
    public static final int tier_name_basic = 2131889964;
    public static final int tier_name_lite_new = 2131889965;
    public static final int tier_name_lite_old = 2131889966;
    public static final int tier_name_no_plan = 2131889967;
    public static final int tier_name_plus = 2131889968;
    public static final int tier_name_pro = 2131889969;
    public static final int time_zone =
            2131889971;
    public static final int timer_unit = 2131889972;
    /**
     * tips_not_wifi (2131890196) is 224 above timer_unit (2131889972). Within this tips block,
     * tips_ssid_empty (2131890201) is three above tips_not_wifi_confirm (2131890198), so even
     * adjacent names cannot be reached by adding 1.
     */
    public static final int tips_not_wifi = 2131890196;
    public static final int tips_not_wifi_cancel = 2131890197;
    public static final int tips_not_wifi_confirm = 2131890198;
    public static final int tips_ssid_empty = 2131890201;
    public static final int tips_wifi_password_empty = 2131890202;
    public static final int to_coninue_please_check_internet = 2131890312;
    public static final int to_get_phone_wifi = 2131890313;
    public static final int to_get_wifi_list_nearby = 2131890314;
    public static final int to_time =
            2131890315;
    public static final int toast_add_zone_total_3 =
            2131890316;
    public static final int toast_change_language =
            2131890318;
    public static final int toast_del_all_are_guest = 2131890323;
    public static final int toast_del_one_is_guest = 2131890324;
    public static final int toast_zone_not_playing = 2131890333;
    public static final int today = 2131890334;
    public static final int total_event1 = 2131890340;
    public static final int total_event2 = 2131890341;
    public static final int total_video1 = 2131890342;
    public static final int total_video2 = 2131890343;
    public static final int tracking_guide = 2131890344;
    public static final int tracking_guide_2 = 2131890345;
    public static final int tracking_mode = 2131890346;
    public static final int troubleshooting_issue = 2131890347;
    public static final int troubleshooting_issue2 = 2131890348;
    public static final int try_later = 2131890349;
    public static final int tue = 2131890350;
    public static final int tuesday = 2131890351;
    public static final int tuesday_2 = 2131890352;
    public static final int turn_alern = 2131890353;
    public static final int turn_off_push_tips =
            2131890354;
    public static final int turn_on_camera = 2131890355;
    public static final int turn_on_camera_directions = 2131890356;
    public static final int turn_on_camera_scanQR = 2131890357;
    public static final int turn_on_location_services = 2131890358;
    public static final int turn_on_location_services_get_wifi = 2131890359;
    public static final int turn_on_location_services_title = 2131890360;
    public static final int turned_off = 2131890361;
    public static final int turned_on_donot_disturb = 2131890362;
    public static final int twok = 2131890363;
    public static final int twoway_radio = 2131890364;
    public static final int unable_to_load_image = 2131890365;
    public static final int unauthorized = 2131890366;
    public static final int unavailable_before_upgrade = 2131890367;
    public static final int understanc_agree = 2131890368;
    public static final int unheard_scan_qr_code = 2131890369;
    public static final int unit_day = 2131890370;
    public static final int unit_days = 2131890371;
    public static final int unit_hour = 2131890372;
    public static final int unit_hours = 2131890373;
    public static final int unmarked_successfully = 2131890374;
    public static final int unmarked_vehicle = 2131890375;
    public static final int unmute_failed_content = 2131890376;
    public static final int unmute_failed_content_guest = 2131890377;
    public static final int unmute_failed_title = 2131890378;
    public static final int update = 2131890379;
    public static final int update_device_name_scuess = 2131890380;
    public static final int update_location_scuess = 2131890381;
    public static final int update_now = 2131890382;
    public static final int update_the_latest_version = 2131890386;
    public static final int update_time_string = 2131890387;
    public static final int update_timezone_scuess = 2131890388;
    public static final int update_user_name_success = 2131890389;
    public static final int updating = 2131890390;
    public static final int upgrade_firmware = 2131890391;
    public static final int upgrade_for_free = 2131890392;
    public static final int upgrade_now_btn = 2131890393;
    public static final int upgrage_to_plan = 2131890394;
    public static final int uploaded_fail = 2131890395;
    public static final int uploaded_success = 2131890396;
    /**
     * The url_ fields are string ids like every other field. Any address they lead to sits in the
     * resource text, not in this class.
     */
    public static final int url_doorbell_guide_normal = 2131890397;
    public static final int url_h5_base = 2131890398;
    public static final int url_h5_base_oversea = 2131890399;
    public static final int url_indoor_unit_guide = 2131890400;
    public static final int url_privacy_policy = 2131890401;
    public static final int url_terms_of_use = 2131890402;
    public static final int use_app_scan =
            2131890403;
    public static final int use_coupon = 2131890404;
    public static final int use_guide = 2131890405;
    public static final int user_account_in_protection = 2131890406;
    public static final int user_agreement = 2131890407;
    public static final int user_guide_4 = 2131890408;
    public static final int user_guide_desc_1 = 2131890409;
    public static final int user_guide_package =
            2131890410;
    public static final int user_name = 2131890413;
    public static final int username_noncompliance = 2131890430;
    public static final int vehicle_approaching = 2131890431;
    public static final int vehicle_leaving = 2131890432;
    public static final int vehicle_name =
            2131890433;
    public static final int vehicle_notification =
            2131890434;
    public static final int vehicle_parked = 2131890435;
    public static final int verificatio_code_require = 2131890436;
    public static final int verification_code_expired = 2131890437;
    public static final int verification_code_not_right = 2131890438;
    public static final int verification_code_subtitle = 2131890439;
    public static final int verificting_error = 2131890440;
    public static final int verify_identity_desc_1 = 2131890441;
    public static final int verify_network = 2131890442;
    public static final int verify_network_des = 2131890443;
    public static final int verify_send_code = 2131890444;
    public static final int verify_user_info = 2131890445;
    public static final int verify_user_rebind = 2131890446;
    public static final int vicoo_policy = 2131890447;
    public static final int videoAntiFlickerFrequency_options_50Hz = 2131890448;
    public static final int videoAntiFlickerFrequency_options_60Hz = 2131890449;
    /**
     * The resolution options are ordered 2k, high, mid (2131890450 to 2131890452). A digit sorts
     * before a letter, so id order does not rank the quality levels.
     */
    public static final int videoResolution_options_2k = 2131890450;
    public static final int videoResolution_options_high = 2131890451;
    public static final int videoResolution_options_mid = 2131890452;
    public static final int video_audio_recording_swt = 2131890453;
    public static final int video_duration = 2131890454;
    /**
     * The base video_duration (2131890454) comes just before its 10, 15 and 20 variants
     * (2131890455 to 2131890457). Here numeric and character order happen to agree because all
     * three values have two digits.
     */
    public static final int video_duration_10 = 2131890455;
    public static final int video_duration_15 = 2131890456;
    public static final int video_duration_20 = 2131890457;
    public static final int video_feedback_agree = 2131890458;
    public static final int video_feedback_cell_other = 2131890459;
    public static final int video_feedback_check = 2131890460;
    public static final int video_hb = 2131890461;
    public static final int video_max_below_20m = 2131890462;
    public static final int video_over_day = 2131890463;
    public static final int video_resolution = 2131890464;
    public static final int video_saved_to_ablum = 2131890465;
    public static final int video_saving = 2131890466;
    public static final int video_settings = 2131890467;
    public static final int video_smooth = 2131890468;
    public static final int video_tag = 2131890469;
    public static final int videolist_error =
            2131890470;
    public static final int videolist_timeout =
            2131890471;
    public static final int view_article_attachments_error = 2131890472;
    public static final int view_article_html_body = 2131890473;
    public static final int view_article_seperator = 2131890474;
    public static final int view_article_vote_prompt = 2131890475;
    public static final int vip_activity_zone_descr = 2131890476;
    public static final int vip_activity_zone_title = 2131890477;
    public static final int vip_activity_zone_warning = 2131890478;
    public static final int vip_cloud_storage_descr = 2131890479;
    public static final int vip_cloud_storage_title = 2131890480;
    public static final int vip_compare_continue_free_btn = 2131890481;
    public static final int vip_compare_feature_title = 2131890482;
    public static final int vip_compare_free_title = 2131890483;
    public static final int vip_compare_page_title = 2131890484;
    public static final int vip_compare_try_btn = 2131890485;
    public static final int vip_feature_activity_zone = 2131890486;
    public static final int vip_feature_cloud_storage = 2131890487;
    public static final int vip_feature_cloud_storage_day_count = 2131890488;
    public static final int vip_feature_cooldown_time = 2131890489;
    public static final int vip_feature_device_quantity = 2131890490;
    public static final int vip_feature_device_quantity_unlimited = 2131890491;
    public static final int vip_feature_motion_alerts = 2131890492;
    public static final int vip_feature_motion_detection = 2131890493;
    public static final int vip_feature_not_supported = 2131890494;
    public static final int vip_feature_package_detection = 2131890495;
    public static final int vip_feature_person_detection = 2131890496;
    public static final int vip_feature_pet_detection = 2131890497;
    public static final int vip_feature_record_length = 2131890498;
    public static final int vip_feature_record_length_20s = 2131890499;
    public static final int vip_feature_record_length_3min = 2131890500;
    public static final int vip_feature_recording_length_20s = 2131890501;
    public static final int vip_feature_smart_push = 2131890502;
    public static final int vip_feature_vehicle_detection = 2131890503;
    public static final int vip_profile_non_vip_card_descr = 2131890504;
    public static final int vip_profile_non_vip_card_title = 2131890505;
    public static final int vip_recommend_page_title = 2131890506;
    public static final int vip_smart_push_descr = 2131890507;
    public static final int vip_smart_push_title = 2131890508;
    public static final int vip_subscribe_now = 2131890509;
    public static final int vip_video_length_descr = 2131890510;
    public static final int vip_video_length_title = 2131890511;
    /**
     * The voiceLanguage options run cn, de, en, es, fr, it, ja, ru at 2131890512 to 2131890519.
     * These eight ids are distinct from the device_language entries and follow their own suffix
     * set.
     */
    public static final int voiceLanguage_options_cn = 2131890512;
    public static final int voiceLanguage_options_de = 2131890513;
    public static final int voiceLanguage_options_en = 2131890514;
    public static final int voiceLanguage_options_es = 2131890515;
    public static final int voiceLanguage_options_fr = 2131890516;
    public static final int voiceLanguage_options_it = 2131890517;
    public static final int voiceLanguage_options_ja = 2131890518;
    public static final int voiceLanguage_options_ru = 2131890519;
    public static final int voice_talk_failed_and_retry = 2131890520;
    public static final int volume = 2131890521;
    public static final int wait_for_permission_tips = 2131890522;
    public static final int wakeup_camera = 2131890523;
    public static final int weak =
            2131890525;
    public static final int weak_wifi_notation =
            2131890526;
    public static final int wechatAppId = 2131890527;
    public static final int wed = 2131890528;
    public static final int wednesday = 2131890529;
    public static final int wednesday_2 = 2131890530;
    public static final int where_is_qrcode = 2131890538;
    public static final int while_using = 2131890539;
    public static final int white_light = 2131890540;
    public static final int white_tips = 2131890541;
    public static final int whitelight_des =
            2131890542;
    public static final int wifi = 2131890543;
    public static final int wifi_channel = 2131890545;
    public static final int wifi_confim = 2131890546;
    public static final int wifi_connect = 2131890547;
    public static final int wifi_issue = 2131890548;
    public static final int wifi_name = 2131890549;
    public static final int wifi_password = 2131890550;
    public static final int wifi_scanning = 2131890551;
    public static final int wifi_setting = 2131890552;
    public static final int wifi_state = 2131890555;
    public static final int wifi_state_ios = 2131890556;
    public static final int wiki_bt = 2131890557;
    public static final int wired_connection = 2131890558;
    public static final int wlan_enable_play = 2131890559;
    public static final int wrong_az_tips =
            2131890561;
    public static final int wrong_code = 2131890562;
    public static final int yes =
            2131890563;
    public static final int zab_cell_text_acknowledgement_did_help = 2131890564;
    public static final int zab_cell_text_acknowledgement_did_not_help = 2131890565;
    public static final int zab_cell_text_answerbot_disabled_header = 2131890566;
    public static final int zab_cell_text_answerbot_disabled_response = 2131890567;
    public static final int zab_cell_text_contact_options_header = 2131890568;
    public static final int zab_cell_text_did_help_ask_again = 2131890569;
    public static final int zab_cell_text_help_followup_question = 2131890570;
    public static final int zab_cell_text_inactivity_contact_option_header = 2131890571;
    public static final int zab_cell_text_no_articles = 2131890572;
    public static final int zab_cell_text_prompt = 2131890573;
    public static final int zab_cell_text_prompt_another_question = 2131890574;
    public static final int zab_cell_text_prompt_another_question_no_transfer_options = 2131890575;
    public static final int zab_cell_text_question_did_article_help_with_question = 2131890576;
    public static final int zab_cell_text_welcome = 2131890577;
    public static final int zab_error_load_article = 2131890578;
    public static final int zab_hint_type_your_question = 2131890579;
    public static final int zab_view_article_help_followup_question = 2131890580;
    public static final int zab_view_article_help_no = 2131890581;
    public static final int zab_view_article_help_question = 2131890582;
    public static final int zab_view_article_help_reason_didnt_answer = 2131890583;
    public static final int zab_view_article_help_reason_not_related = 2131890584;
    public static final int zab_view_article_help_yes = 2131890585;
    public static final int zab_view_article_html_body = 2131890586;
    public static final int zab_view_article_loaded_accessibility = 2131890587;
    public static final int zab_view_article_separator = 2131890588;
    public static final int zch_chat_comment_acknowledgement = 2131890589;
    public static final int zch_chat_comment_composer_hint = 2131890590;
    public static final int zch_chat_ended = 2131890591;
    public static final int zch_chat_handover_message_selection = 2131890592;
    public static final int zch_chat_rating_comment_action_label = 2131890593;
    public static final int zch_chat_rating_comment_prompt_message = 2131890594;
    public static final int zch_chat_rating_label_bad = 2131890595;
    public static final int zch_chat_rating_label_good = 2131890596;
    public static final int zch_chat_rating_request_prompt = 2131890597;
    public static final int zch_chat_transcript_email_prompt = 2131890598;
    public static final int zch_chat_transcript_prompt = 2131890599;
    public static final int zch_chat_transcript_request_confirmation = 2131890600;
    public static final int zch_chat_welcome_message_handover = 2131890601;
    public static final int zch_end_chat = 2131890602;
    public static final int zch_member_join = 2131890603;
    public static final int zch_member_leave = 2131890604;
    public static final int zch_offline_form_completion_acknowledgement = 2131890605;
    public static final int zch_offline_form_introduction_message = 2131890606;
    public static final int zch_offline_form_message_field_prompt = 2131890607;
    public static final int zch_offline_form_welcome_message = 2131890608;
    public static final int zch_offline_message = 2131890609;
    public static final int zch_pre_chat_department_field_message = 2131890610;
    public static final int zch_pre_chat_email_field_hint = 2131890611;
    public static final int zch_pre_chat_email_field_invalid_message = 2131890612;
    public static final int zch_pre_chat_email_field_message = 2131890613;
    public static final int zch_pre_chat_introduction_greeting = 2131890614;
    public static final int zch_pre_chat_introduction_message = 2131890615;
    public static final int zch_pre_chat_message_acknowledgement = 2131890616;
    public static final int zch_pre_chat_name_field_hint = 2131890617;
    public static final int zch_pre_chat_name_field_message = 2131890618;
    public static final int zch_pre_chat_phone_field_hint = 2131890619;
    public static final int zch_pre_chat_phone_field_message = 2131890620;
    public static final int zch_pre_chat_response_accepted_message = 2131890621;
    public static final int zch_pre_chat_skip_button = 2131890622;
    public static final int zch_pre_chat_welcome_message = 2131890623;
    public static final int zch_queue_position = 2131890624;
    public static final int zch_request_transcript = 2131890625;
    public static final int zendesk_no_connectivity_error = 2131890626;
    public static final int zendesk_retry_button_label = 2131890627;
    public static final int zg_general_contact_us_button_label_accessibility = 2131890628;
    public static final int zg_general_no_connection_message = 2131890629;
    /**
     * zone_1, zone_2 and zone_3 are consecutive (2131890630 to 2131890632), and zone_with_args
     * follows at 2131890633. They are still four separate constants rather than an indexable
     * range.
     */
    public static final int zone_1 = 2131890630;
    public static final int zone_2 = 2131890631;
    public static final int zone_3 = 2131890632;
    public static final int zone_with_args =
            2131890633;
    public static final int zs_engine_greeting_message = 2131890634;
    public static final int zs_engine_message_retry_button = 2131890635;
    public static final int zs_engine_message_send_error_message = 2131890636;
    public static final int zs_engine_request_created_conversations_enabled_message = 2131890637;
    public static final int zs_engine_request_created_conversations_off_message = 2131890638;
    public static final int zs_engine_request_created_request_list_button = 2131890639;
    public static final int zs_engine_request_creation_email_prompt_hint = 2131890640;
    public static final int zs_engine_request_creation_email_prompt_message = 2131890641;
    public static final int zs_engine_request_creation_email_validation_failed_message = 2131890642;
    public static final int zs_general_contact_us_button_label_accessibility = 2131890643;
    public static final int zs_general_referrer_logo_label_accessibility = 2131890644;
    public static final int zs_help_center_content_loaded_accessibility = 2131890645;
    public static final int zs_help_center_search_loaded_accessibility = 2131890646;
    public static final int zs_request_announce_comment_created_accessibility = 2131890647;
    public static final int zs_request_announce_comment_failed_accessibility = 2131890648;
    public static final int zs_request_announce_comments_loaded_accessibility = 2131890649;
    public static final int zs_request_attachment_carousel_attachment_accessibility = 2131890650;
    public static final int zs_request_attachment_carousel_remove_attachment_accessibility = 2131890651;
    public static final int zs_request_attachment_indicator_accessibility = 2131890652;
    public static final int zs_request_attachment_indicator_n_attachments_selected_accessibility = 2131890653;
    public static final int zs_request_attachment_indicator_no_attachments_selected_accessibility = 2131890654;
    public static final int zs_request_attachment_indicator_one_attachments_selected_accessibility = 2131890655;
    public static final int zs_request_contact_option_leave_a_message = 2131890656;
    public static final int zs_request_list_content_load_failed_accessibility = 2131890657;
    public static final int zs_request_list_content_loaded_accessibility = 2131890658;
    public static final int zs_request_list_content_loaded_empty_accessibility = 2131890659;
    public static final int zs_request_list_content_loading_accessibility = 2131890660;
    public static final int zs_request_message_agent_file_accessibility = 2131890661;
    public static final int zs_request_message_agent_image_accessibility = 2131890662;
    public static final int zs_request_message_agent_sent_accessibility = 2131890663;
    public static final int zs_request_message_agent_text_accessibility = 2131890664;
    public static final int zs_request_message_user_error_accessibility = 2131890665;
    public static final int zs_request_message_user_file_accessibility = 2131890666;
    public static final int zs_request_message_user_image_accessibility = 2131890667;
    public static final int zs_request_message_user_sent_accessibility = 2131890668;
    public static final int zs_request_message_user_text_accessibility = 2131890669;
    public static final int zs_request_toolbar_accessibility = 2131890670;
    public static final int zs_view_article_error = 2131890671;
    public static final int zs_view_article_loaded_accessibility = 2131890672;
    public static final int zs_view_article_loading_title = 2131890673;
    public static final int zs_view_article_vote_no_accessibility = 2131890674;
    public static final int zs_view_article_vote_no_remove_accessibility = 2131890675;
    public static final int zs_view_article_vote_yes_accessibility = 2131890676;
    public static final int zs_view_article_vote_yes_remove_accessibility = 2131890677;
    public static final int zs_view_article_voted_failed_accessibility_announce = 2131890678;
    public static final int zs_view_article_voted_no_accessibility_announce = 2131890679;
    public static final int zs_view_article_voted_yes_accessibility_announce = 2131890680;
    public static final int zui_attachment_indicator_accessibility = 2131890681;
    public static final int zui_attachment_indicator_n_attachments_selected_accessibility = 2131890682;
    public static final int zui_attachment_indicator_no_attachments_selected_accessibility = 2131890683;
    public static final int zui_attachment_indicator_one_attachments_selected_accessibility = 2131890684;
    public static final int zui_bot_label = 2131890685;
    public static final int zui_button_label_no = 2131890686;
    public static final int zui_button_label_yes = 2131890687;
    public static final int zui_cell_text_suggested_article_header = 2131890688;
    public static final int zui_cell_text_suggested_articles_header = 2131890689;
    public static final int zui_default_bot_name = 2131890690;
    public static final int zui_dialog_email_error = 2131890691;
    public static final int zui_dialog_email_hint = 2131890692;
    public static final int zui_failed_message_copy = 2131890693;
    public static final int zui_failed_message_delete = 2131890694;
    public static final int zui_failed_message_retry = 2131890695;
    public static final int zui_hint_type_message = 2131890696;
    public static final int zui_label_connecting = 2131890697;
    public static final int zui_label_dialog_delete_btn = 2131890698;
    public static final int zui_label_dialog_retry_btn = 2131890699;
    public static final int zui_label_failed = 2131890700;
    public static final int zui_label_reconnecting = 2131890701;
    public static final int zui_label_reconnecting_failed = 2131890702;
    public static final int zui_label_send = 2131890703;
    public static final int zui_label_sent = 2131890704;
    public static final int zui_label_tap_retry = 2131890705;
    public static final int zui_message_log_article_opened_formatter = 2131890706;
    public static final int zui_message_log_article_suggestion_message = 2131890707;
    public static final int zui_message_log_attachment_sending_failed = 2131890708;
    public static final int zui_message_log_default_visitor_name = 2131890709;
    public static final int zui_message_log_message_attachment_type_not_supported = 2131890710;
    public static final int zui_message_log_message_attachments_not_supported = 2131890711;
    public static final int zui_message_log_message_failed_to_send = 2131890712;
    public static final int zui_message_log_message_file_exceeds_max_size = 2131890713;
    public static final int zui_message_log_transfer_option_selection_formatter = 2131890714;
    public static final int zui_retry_button_label = 2131890715;
    public static final int zui_toolbar_title = 2131890716;
    public static final int zui_unable_open_file = 2131890717;

    /**
     * The constructor is private and empty, so no code outside the class can create an instance.
     * Together with the final modifier this also rules out subclasses. Because every member is
     * static, callers read the fields through the class name and never need an object.
     */
    private R$string() {
    }

}
