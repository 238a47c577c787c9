/*
 * Gives every layout a fixed 32-bit Android resource ID, so screens, dialogs, list rows and
 * fragments can be inflated by number through calls such as Activity.setContentView(int) or
 * LayoutInflater.inflate(int, ViewGroup, boolean). All values share the upper half 0x7f0d. The
 * lower half rises by one from 0x0000 to 0x03a3 in the same order the names sort, which gives 932
 * entries with no gaps and no repeats. The class holds no state beyond these constants and cannot
 * be instantiated. No call order applies: any constant can be read at any time and never changes.
 */
package com.evvera.iot;

/**
 * The class is final and holds only static constants plus a private constructor, so it works
 * purely as a namespace, and callers write R$layout.name. Each field is a public static final int
 * with a literal initializer, which makes it a compile-time constant under Java rules. Referencing
 * classes therefore copy the number into their own code instead of reading the field at run time,
 * and the constants can serve as switch case labels. A value changed here reaches another class
 * only once that class is compiled again.
 */
public final class R$layout {
  /**
   * This is the first entry, index 0. Read as 0xPPTTEEEE, the value has package byte 0x7f, type
   * byte 0x0d and entry 0x0000; in decimal it is 2131558400, and every later constant is this base
   * plus its position. It sorts ahead of the abc_ names because its second character, the digit 4,
   * has a lower character code than the letter b. The top byte 0x7f keeps every value positive as
   * a signed int and far from 0, which the platform treats as meaning no resource.
   */
  public static final int a4x_standard_item_common_setting = 0x7f0d0000;

  /**
   * The 28 abc_ entries take indices 1 through 28 (0x01 to 0x1c). Names that share a prefix sort
   * by their first differing character. For example, abc_action_bar_title_item (1) comes before
   * abc_action_bar_up_container (2) because t sorts before u, and abc_action_mode_bar (5) comes
   * before abc_action_mode_close_item_material (6) because b sorts before c.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0001;

  public static final int abc_action_bar_up_container = 0x7f0d0002;

  public static final int abc_action_menu_item_layout = 0x7f0d0003;

  public static final int abc_action_menu_layout = 0x7f0d0004;

  public static final int abc_action_mode_bar = 0x7f0d0005;

  public static final int abc_action_mode_close_item_material = 0x7f0d0006;

  public static final int abc_activity_chooser_view = 0x7f0d0007;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;

  public static final int abc_alert_dialog_material = 0x7f0d000a;

  public static final int abc_alert_dialog_title_material = 0x7f0d000b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d000c;

  public static final int abc_dialog_title_material = 0x7f0d000d;

  public static final int abc_expanded_menu_layout = 0x7f0d000e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d000f;

  public static final int abc_list_menu_item_icon = 0x7f0d0010;

  public static final int abc_list_menu_item_layout = 0x7f0d0011;

  public static final int abc_list_menu_item_radio = 0x7f0d0012;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;

  public static final int abc_popup_menu_item_layout = 0x7f0d0014;

  public static final int abc_screen_content_include = 0x7f0d0015;

  public static final int abc_screen_simple = 0x7f0d0016;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;

  public static final int abc_screen_toolbar = 0x7f0d0018;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;

  public static final int abc_search_view = 0x7f0d001a;

  public static final int abc_select_dialog_material = 0x7f0d001b;

  public static final int abc_tooltip = 0x7f0d001c;

  /**
   * The activity_ block is the largest run, with 318 entries from 0x1d (29) to 0x15a (346). Each
   * low half equals the number of names that sort before it. Here 29 names precede activity_about,
   * so its value is 2131558400 + 29 = 2131558429. An ID that no longer matches the layout table
   * makes inflation fail with Resources.NotFoundException, or load a different layout if it lands
   * on another valid entry.
   */
  public static final int activity_about = 0x7f0d001d;

  public static final int activity_account_settings = 0x7f0d001e;

  /**
   * The _1 and _2 pair shows the hexadecimal rollover: _1 is 0x1f (31) and _2 is 0x20 (32). The
   * index still grows by exactly one, so reading the low digits as decimal would mislead when
   * comparing neighbours.
   */
  public static final int activity_add_ap_device_1 = 0x7f0d001f;

  public static final int activity_add_ap_device_2 = 0x7f0d0020;

  public static final int activity_add_code_result = 0x7f0d0021;

  public static final int activity_add_condition = 0x7f0d0022;

  /**
   * Names that are a prefix of another name sort first. activity_add_device is 0x23 (35), followed
   * by _1 (36), _2 (37), _2_scene_normal (38) and _3 (39). Next comes _ap_dingdong (40), because
   * the digits 1 to 3 have lower character codes than the letter a. After it follow _ap_searching
   * (41), _dialog (42), _qr (43) and _step (44).
   */
  public static final int activity_add_device = 0x7f0d0023;

  public static final int activity_add_device_1 = 0x7f0d0024;

  public static final int activity_add_device_2 = 0x7f0d0025;

  public static final int activity_add_device_2_scene_normal = 0x7f0d0026;

  public static final int activity_add_device_3 = 0x7f0d0027;

  public static final int activity_add_device_ap_dingdong = 0x7f0d0028;

  public static final int activity_add_device_ap_searching = 0x7f0d0029;

  public static final int activity_add_device_dialog = 0x7f0d002a;

  public static final int activity_add_device_qr = 0x7f0d002b;

  public static final int activity_add_device_step = 0x7f0d002c;

  /**
   * The five guide screens sit at 0x2d to 0x31 (45 to 49), one apart in the same order as their
   * trailing digits. path1 (50) follows because g sorts before p, then register (51) and result
   * (52).
   */
  public static final int activity_add_ipc_guide1 = 0x7f0d002d;

  public static final int activity_add_ipc_guide2 = 0x7f0d002e;

  public static final int activity_add_ipc_guide3 = 0x7f0d002f;

  public static final int activity_add_ipc_guide4 = 0x7f0d0030;

  public static final int activity_add_ipc_guide5 = 0x7f0d0031;

  public static final int activity_add_ipc_path1 = 0x7f0d0032;

  public static final int activity_add_ipc_register = 0x7f0d0033;

  public static final int activity_add_ipc_result = 0x7f0d0034;

  /**
   * This is the last activity_add_ entry at 0x35 (53). The next name, activity_ai_analysis, takes
   * 0x36 (54) because the d in "add" sorts before the i in "ai".
   */
  public static final int activity_add_xh02m_switch_on = 0x7f0d0035;

  public static final int activity_ai_analysis = 0x7f0d0036;

  public static final int activity_ai_assistant = 0x7f0d0037;

  public static final int activity_ai_settings = 0x7f0d0038;

  public static final int activity_alarm = 0x7f0d0039;

  public static final int activity_alarm_security_plan = 0x7f0d003a;

  public static final int activity_alarm_security_plan_train = 0x7f0d003b;

  public static final int activity_alarm_smoke = 0x7f0d003c;

  public static final int activity_album = 0x7f0d003d;

  public static final int activity_anti_flicker = 0x7f0d003e;

  public static final int activity_ap_set_device_name = 0x7f0d003f;

  public static final int activity_ap_set_password = 0x7f0d0040;

  public static final int activity_app_force_update = 0x7f0d0041;

  public static final int activity_base_station_create = 0x7f0d0042;

  public static final int activity_bind_device_course = 0x7f0d0043;

  public static final int activity_bluetooth_configure = 0x7f0d0044;

  public static final int activity_bluetooth_search = 0x7f0d0045;

  public static final int activity_bluetooth_set_wifi = 0x7f0d0046;

  public static final int activity_bluetooth_tip = 0x7f0d0047;

  public static final int activity_bypass_alarm = 0x7f0d0048;

  public static final int activity_calendar = 0x7f0d0049;

  public static final int activity_car_mark = 0x7f0d004a;

  public static final int activity_car_mark_change_name = 0x7f0d004b;

  public static final int activity_car_mark_detail = 0x7f0d004c;

  public static final int activity_car_mark_notify = 0x7f0d004d;

  /**
   * The four names from here show ordering by the first differing letter. activity_change_password
   * is 0x4e (78) and precedes activity_chart_co_ppm (79), since "chan" versus "char" differs at n
   * and r. activity_choose_fireware (80) and activity_choose_wifi (81) follow.
   * activity_co_ppm_list (82) comes after them because h sorts before o.
   */
  public static final int activity_change_password = 0x7f0d004e;

  public static final int activity_chart_co_ppm = 0x7f0d004f;

  public static final int activity_choose_fireware = 0x7f0d0050;

  public static final int activity_choose_wifi = 0x7f0d0051;

  public static final int activity_co_ppm_list = 0x7f0d0052;

  public static final int activity_co_setting_notifcation = 0x7f0d0053;

  public static final int activity_co_smoke_history = 0x7f0d0054;

  public static final int activity_co_smoke_peak = 0x7f0d0055;

  public static final int activity_common = 0x7f0d0056;

  public static final int activity_conn_result = 0x7f0d0057;

  public static final int activity_contact_us = 0x7f0d0058;

  /**
   * The next entries run n, p, r, s at the same position. activity_contact_us is 0x58 (88),
   * activity_copre_learn_more is 89, the two activity_corf_ screens are 90 and 91, and
   * activity_cosmoke_setting is 0x5c (92). activity_create_account (93) then follows because o
   * sorts before r.
   */
  public static final int activity_copre_learn_more = 0x7f0d0059;

  public static final int activity_corf_setting_notification = 0x7f0d005a;

  public static final int activity_corf_smoke_setting = 0x7f0d005b;

  public static final int activity_cosmoke_setting = 0x7f0d005c;

  public static final int activity_create_account = 0x7f0d005d;

  public static final int activity_create_automation = 0x7f0d005e;

  public static final int activity_delete_account = 0x7f0d005f;

  public static final int activity_delete_all_devices = 0x7f0d0060;

  public static final int activity_device_base_info = 0x7f0d0061;

  public static final int activity_device_base_more_info = 0x7f0d0062;

  public static final int activity_device_check = 0x7f0d0063;

  public static final int activity_device_connect_2 = 0x7f0d0064;

  public static final int activity_device_create = 0x7f0d0065;

  public static final int activity_device_info = 0x7f0d0066;

  public static final int activity_device_install = 0x7f0d0067;

  public static final int activity_device_keypad_guide = 0x7f0d0068;

  public static final int activity_device_language_setting = 0x7f0d0069;

  public static final int activity_device_sda51_install = 0x7f0d006a;

  public static final int activity_device_senior_setting = 0x7f0d006b;

  public static final int activity_device_setting = 0x7f0d006c;

  public static final int activity_device_setting_main_theme = 0x7f0d006d;

  public static final int activity_device_share_admin = 0x7f0d006e;

  public static final int activity_device_share_guest = 0x7f0d006f;

  public static final int activity_device_update = 0x7f0d0070;

  public static final int activity_device_version_info = 0x7f0d0071;

  public static final int activity_device_voice_setting = 0x7f0d0072;

  /**
   * The eight driveway install guides occupy a clean consecutive run from 0x73 (115) to 0x7a
   * (122). activity_driveway_push_interval is 123 and activity_driveway_push_settings is 124; they
   * come after the guides because i sorts before p.
   */
  public static final int activity_driveway_install_guide1 = 0x7f0d0073;

  public static final int activity_driveway_install_guide2 = 0x7f0d0074;

  public static final int activity_driveway_install_guide3 = 0x7f0d0075;

  public static final int activity_driveway_install_guide4 = 0x7f0d0076;

  public static final int activity_driveway_install_guide5 = 0x7f0d0077;

  public static final int activity_driveway_install_guide6 = 0x7f0d0078;

  public static final int activity_driveway_install_guide7 = 0x7f0d0079;

  public static final int activity_driveway_install_guide8 = 0x7f0d007a;

  public static final int activity_driveway_push_interval = 0x7f0d007b;

  public static final int activity_driveway_push_settings = 0x7f0d007c;

  public static final int activity_exec_geofense_task = 0x7f0d007d;

  public static final int activity_faq_details = 0x7f0d007e;

  public static final int activity_feedback = 0x7f0d007f;

  public static final int activity_forgot_password = 0x7f0d0080;

  public static final int activity_google_assistant_webview = 0x7f0d0081;

  public static final int activity_google_pin_code_operation = 0x7f0d0082;

  public static final int activity_google_pin_list = 0x7f0d0083;

  public static final int activity_gps_geofence = 0x7f0d0084;

  public static final int activity_guide = 0x7f0d0085;

  public static final int activity_guide_install = 0x7f0d0086;

  public static final int activity_help = 0x7f0d0087;

  public static final int activity_help_html = 0x7f0d0088;

  public static final int activity_history_video_filter = 0x7f0d0089;

  public static final int activity_house_create = 0x7f0d008a;

  public static final int activity_house_manage = 0x7f0d008b;

  public static final int activity_house_settings = 0x7f0d008c;

  public static final int activity_image = 0x7f0d008d;

  public static final int activity_input_device_sn = 0x7f0d008e;

  public static final int activity_invite = 0x7f0d008f;

  public static final int activity_ipc_free_trial_result = 0x7f0d0090;

  public static final int activity_ipc_free_trial_service = 0x7f0d0091;

  public static final int activity_ipc_player_main = 0x7f0d0092;

  public static final int activity_ipc_setting = 0x7f0d0093;

  public static final int activity_ipc_setting_purchase_record = 0x7f0d0094;

  public static final int activity_ipc_setting_share = 0x7f0d0095;

  public static final int activity_ipc_setting_smart_service = 0x7f0d0096;

  public static final int activity_ipc_setting_smart_service_info = 0x7f0d0097;

  public static final int activity_ipc_setting_smart_service_pay = 0x7f0d0098;

  public static final int activity_ipc_setting_subscribe_loading = 0x7f0d0099;

  public static final int activity_ipc_user_manage = 0x7f0d009a;

  public static final int activity_keypad_code_info = 0x7f0d009b;

  public static final int activity_keypad_code_pwd_list = 0x7f0d009c;

  public static final int activity_keypad_create_code = 0x7f0d009d;

  public static final int activity_keypad_pwd_name = 0x7f0d009e;

  public static final int activity_keypad_setting = 0x7f0d009f;

  public static final int activity_layout_alarmslience = 0x7f0d00a0;

  /**
   * Digits sort before the underscore. The plain guide1 to guide3 screens take 0xa1 to 0xa3 (161
   * to 163), ahead of guide_a_1 at 0xa4 (164), because the character codes of 1 to 3 are below
   * that of _.
   */
  public static final int activity_light_install_guide1 = 0x7f0d00a1;

  public static final int activity_light_install_guide2 = 0x7f0d00a2;

  public static final int activity_light_install_guide3 = 0x7f0d00a3;

  public static final int activity_light_install_guide_a_1 = 0x7f0d00a4;

  public static final int activity_light_install_guide_a_2 = 0x7f0d00a5;

  public static final int activity_light_install_guide_a_3 = 0x7f0d00a6;

  public static final int activity_light_install_guide_a_4 = 0x7f0d00a7;

  public static final int activity_light_install_guide_a_5 = 0x7f0d00a8;

  /**
   * The _b_ screens take 0xa9 to 0xac (169 to 172). The IDs count entries that exist, not name
   * suffixes, so _b_5 sits directly after _b_3 with no index reserved between them. _finish is
   * 0xad (173) because b sorts before f.
   */
  public static final int activity_light_install_guide_b_1 = 0x7f0d00a9;

  public static final int activity_light_install_guide_b_2 = 0x7f0d00aa;

  public static final int activity_light_install_guide_b_3 = 0x7f0d00ab;

  public static final int activity_light_install_guide_b_5 = 0x7f0d00ac;

  public static final int activity_light_install_guide_finish = 0x7f0d00ad;

  public static final int activity_light_manage = 0x7f0d00ae;

  public static final int activity_light_push = 0x7f0d00af;

  public static final int activity_listener_install_guide1 = 0x7f0d00b0;

  public static final int activity_listener_install_guide2 = 0x7f0d00b1;

  public static final int activity_listener_install_guide3 = 0x7f0d00b2;

  public static final int activity_listener_install_guide4 = 0x7f0d00b3;

  public static final int activity_listener_install_guide5 = 0x7f0d00b4;

  public static final int activity_listener_no_phone_test = 0x7f0d00b5;

  public static final int activity_listener_push = 0x7f0d00b6;

  public static final int activity_location = 0x7f0d00b7;

  public static final int activity_logcat = 0x7f0d00b8;

  public static final int activity_login = 0x7f0d00b9;

  public static final int activity_mailbox_install_guide1 = 0x7f0d00ba;

  public static final int activity_mailbox_install_guide2 = 0x7f0d00bb;

  public static final int activity_mailbox_install_guide3 = 0x7f0d00bc;

  public static final int activity_mailbox_install_guide4 = 0x7f0d00bd;

  /**
   * The same counting applies here. guide4 is 0xbd (189), guide5_1 is 0xbe (190), guide5_3 is 0xbf
   * (191) and guide6 is 0xc0 (192). Every entry is exactly one above its predecessor, whatever the
   * numbers in the names say.
   */
  public static final int activity_mailbox_install_guide5_1 = 0x7f0d00be;

  public static final int activity_mailbox_install_guide5_3 = 0x7f0d00bf;

  public static final int activity_mailbox_install_guide6 = 0x7f0d00c0;

  public static final int activity_mailbox_push = 0x7f0d00c1;

  public static final int activity_main = 0x7f0d00c2;

  public static final int activity_mode_settings = 0x7f0d00c3;

  public static final int activity_motion_detecion = 0x7f0d00c4;

  public static final int activity_motion_detector_size = 0x7f0d00c5;

  public static final int activity_motion_test = 0x7f0d00c6;

  public static final int activity_network_detail = 0x7f0d00c7;

  public static final int activity_notification_settings = 0x7f0d00c8;

  public static final int activity_open_station_bt_tip = 0x7f0d00c9;

  public static final int activity_other_error = 0x7f0d00ca;

  public static final int activity_pir_video = 0x7f0d00cb;

  public static final int activity_privacy_policy = 0x7f0d00cc;

  public static final int activity_push_voice_switch = 0x7f0d00cd;

  public static final int activity_rebind_location = 0x7f0d00ce;

  public static final int activity_rebind_location_for_multi_device = 0x7f0d00cf;

  public static final int activity_region = 0x7f0d00d0;

  public static final int activity_remote_create = 0x7f0d00d1;

  public static final int activity_remote_guide = 0x7f0d00d2;

  public static final int activity_remote_manage = 0x7f0d00d3;

  public static final int activity_remote_setting = 0x7f0d00d4;

  public static final int activity_rename_device = 0x7f0d00d5;

  public static final int activity_room_check = 0x7f0d00d6;

  public static final int activity_room_create = 0x7f0d00d7;

  public static final int activity_room_create_new = 0x7f0d00d8;

  public static final int activity_room_management = 0x7f0d00d9;

  public static final int activity_room_select = 0x7f0d00da;

  /**
   * The activity_sbs50_ run holds 37 entries from 0xdb (219) to 0xff (255). It ends where the low
   * byte is full, so the next entry, activity_sc07_notifcation, carries into the third hex digit
   * as 0x100 (256). That boundary has no special meaning, because the entry field is 16 bits wide
   * and fits up to 65536 entries before reaching the type byte.
   */
  public static final int activity_sbs50_add_light_select_group = 0x7f0d00db;

  public static final int activity_sbs50_base_station_create = 0x7f0d00dc;

  public static final int activity_sbs50_bluetooth_configure = 0x7f0d00dd;

  public static final int activity_sbs50_bluetooth_search = 0x7f0d00de;

  public static final int activity_sbs50_bluetooth_set_wifi = 0x7f0d00df;

  public static final int activity_sbs50_bluetooth_tip = 0x7f0d00e0;

  public static final int activity_sbs50_device_confirm_layout = 0x7f0d00e1;

  public static final int activity_sbs50_device_connect_2 = 0x7f0d00e2;

  public static final int activity_sbs50_device_create = 0x7f0d00e3;

  public static final int activity_sbs50_driveway_alarm_setting = 0x7f0d00e4;

  public static final int activity_sbs50_group_schedule_device = 0x7f0d00e5;

  public static final int activity_sbs50_group_schedule_result = 0x7f0d00e6;

  public static final int activity_sbs50_light_add_schedule = 0x7f0d00e7;

  public static final int activity_sbs50_light_add_schedule_time = 0x7f0d00e8;

  public static final int activity_sbs50_light_auto_settings = 0x7f0d00e9;

  public static final int activity_sbs50_light_days_week = 0x7f0d00ea;

  public static final int activity_sbs50_light_edit_schedule = 0x7f0d00eb;

  public static final int activity_sbs50_light_group = 0x7f0d00ec;

  public static final int activity_sbs50_light_group_setting = 0x7f0d00ed;

  public static final int activity_sbs50_light_motion = 0x7f0d00ee;

  public static final int activity_sbs50_light_schedule = 0x7f0d00ef;

  public static final int activity_sbs50_light_schedule_conflict = 0x7f0d00f0;

  public static final int activity_sbs50_light_schedule_create = 0x7f0d00f1;

  public static final int activity_sbs50_light_schedule_name = 0x7f0d00f2;

  public static final int activity_sbs50_light_setting = 0x7f0d00f3;

  public static final int activity_sbs50_listener_setting = 0x7f0d00f4;

  public static final int activity_sbs50_mailbox_setting = 0x7f0d00f5;

  public static final int activity_sbs50_smoke_rf_setting = 0x7f0d00f6;

  public static final int activity_sbs50_station_setting = 0x7f0d00f7;

  public static final int activity_sbs50_sth51_chart = 0x7f0d00f8;

  public static final int activity_sbs50_temp_humidity_setting = 0x7f0d00f9;

  public static final int activity_sbs50_temp_humidity_setting_alexa = 0x7f0d00fa;

  public static final int activity_sbs50_temp_humidity_task_list = 0x7f0d00fb;

  public static final int activity_sbs50_temp_humidity_task_list_export_data = 0x7f0d00fc;

  public static final int activity_sbs50_water_rf_setting = 0x7f0d00fd;

  public static final int activity_sbs50_xh02m_setting = 0x7f0d00fe;

  public static final int activity_sbs50_xp02smr_setting = 0x7f0d00ff;

  public static final int activity_sc07_notifcation = 0x7f0d0100;

  public static final int activity_sc07_setting = 0x7f0d0101;

  public static final int activity_scan = 0x7f0d0102;

  public static final int activity_scan_friend = 0x7f0d0103;

  public static final int activity_scan_qr = 0x7f0d0104;

  public static final int activity_scan_qr_code_other = 0x7f0d0105;

  public static final int activity_sdcard_manage = 0x7f0d0106;

  public static final int activity_security_alarm_delay = 0x7f0d0107;

  public static final int activity_security_dispatch = 0x7f0d0108;

  public static final int activity_security_emergency_contact = 0x7f0d0109;

  public static final int activity_security_emergency_contact_edit = 0x7f0d010a;

  public static final int activity_security_history = 0x7f0d010b;

  public static final int activity_security_immunity = 0x7f0d010c;

  public static final int activity_security_my_service = 0x7f0d010d;

  public static final int activity_security_pay_webview = 0x7f0d010e;

  public static final int activity_security_phone = 0x7f0d010f;

  public static final int activity_security_remarks = 0x7f0d0110;

  public static final int activity_security_select_device = 0x7f0d0111;

  public static final int activity_security_service = 0x7f0d0112;

  public static final int activity_security_service_desc = 0x7f0d0113;

  /**
   * activity_security_setting is 0x114 (276). Its eight longer variants follow directly, from
   * _base_info (277) to _verification_code (284), because the bare name is a prefix of each. Among
   * them, _pin_code (280) precedes _pin_code_create (281) by the same prefix rule.
   */
  public static final int activity_security_setting = 0x7f0d0114;

  public static final int activity_security_setting_base_info = 0x7f0d0115;

  public static final int activity_security_setting_monitoring = 0x7f0d0116;

  public static final int activity_security_setting_pay_bils = 0x7f0d0117;

  public static final int activity_security_setting_pin_code = 0x7f0d0118;

  public static final int activity_security_setting_pin_code_create = 0x7f0d0119;

  public static final int activity_security_setting_police_address = 0x7f0d011a;

  public static final int activity_security_setting_service_content = 0x7f0d011b;

  public static final int activity_security_setting_verification_code = 0x7f0d011c;

  public static final int activity_security_smoke_alarm = 0x7f0d011d;

  public static final int activity_security_training = 0x7f0d011e;

  public static final int activity_select_question = 0x7f0d011f;

  public static final int activity_select_time_zone = 0x7f0d0120;

  public static final int activity_set_device_name = 0x7f0d0121;

  public static final int activity_set_wifi = 0x7f0d0122;

  public static final int activity_settings = 0x7f0d0123;

  public static final int activity_setup = 0x7f0d0124;

  public static final int activity_setup_desc_step = 0x7f0d0125;

  public static final int activity_setup_desc_step_last = 0x7f0d0126;

  public static final int activity_share_sure_dialog = 0x7f0d0127;

  public static final int activity_shared_new_device_dialog = 0x7f0d0128;

  public static final int activity_show_doorbell_push_live = 0x7f0d0129;

  public static final int activity_smart_ark_device_setting = 0x7f0d012a;

  public static final int activity_smart_code_tip = 0x7f0d012b;

  public static final int activity_smart_create_code = 0x7f0d012c;

  public static final int activity_smart_create_master_code = 0x7f0d012d;

  public static final int activity_smart_create_master_result = 0x7f0d012e;

  public static final int activity_smart_door_state_dialog = 0x7f0d012f;

  public static final int activity_smart_drop_create = 0x7f0d0130;

  public static final int activity_smart_drop_device_connect = 0x7f0d0131;

  public static final int activity_smart_openbox_pwd = 0x7f0d0132;

  public static final int activity_smart_pwd_detail = 0x7f0d0133;

  public static final int activity_smart_pwd_manager = 0x7f0d0134;

  /**
   * An underscore sorts before any lowercase letter. activity_smoke_config_tip is 0x135 (309) and
   * precedes activity_smoke_configure (310), since after the shared "config" the _ (code 0x5F) is
   * lower than u (code 0x75).
   */
  public static final int activity_smoke_config_tip = 0x7f0d0135;

  public static final int activity_smoke_configure = 0x7f0d0136;

  public static final int activity_smoke_create = 0x7f0d0137;

  public static final int activity_smoke_info = 0x7f0d0138;

  public static final int activity_smoke_rf_info = 0x7f0d0139;

  public static final int activity_smoke_rf_setting = 0x7f0d013a;

  public static final int activity_smoke_sbs50rf_settings_notification = 0x7f0d013b;

  public static final int activity_smoke_setting = 0x7f0d013c;

  public static final int activity_smoke_test = 0x7f0d013d;

  public static final int activity_splash = 0x7f0d013e;

  public static final int activity_spoken_local = 0x7f0d013f;

  public static final int activity_station_connect = 0x7f0d0140;

  public static final int activity_station_info = 0x7f0d0141;

  public static final int activity_station_setting = 0x7f0d0142;

  public static final int activity_switch_encode = 0x7f0d0143;

  public static final int activity_temp_humidity_settings_notification = 0x7f0d0144;

  public static final int activity_test = 0x7f0d0145;

  public static final int activity_to_connect_device_ap_guide = 0x7f0d0146;

  public static final int activity_token_invalid = 0x7f0d0147;

  public static final int activity_user_edit = 0x7f0d0148;

  public static final int activity_user_invite = 0x7f0d0149;

  public static final int activity_user_manage = 0x7f0d014a;

  public static final int activity_user_opration_wifi = 0x7f0d014b;

  /**
   * The three video screens are 0x14c (332), 0x14d (333) and 0x14e (334). The digits 1 and 2 sort
   * before the letter r, so both battery entries precede the reset entry.
   */
  public static final int activity_video_1_battery_sth51 = 0x7f0d014c;

  public static final int activity_video_2_battery_sth51 = 0x7f0d014d;

  public static final int activity_video_reset_sth51 = 0x7f0d014e;

  public static final int activity_water_alarm = 0x7f0d014f;

  public static final int activity_water_install_guide1 = 0x7f0d0150;

  public static final int activity_water_install_guide2 = 0x7f0d0151;

  public static final int activity_water_settings_notification = 0x7f0d0152;

  public static final int activity_web_view = 0x7f0d0153;

  public static final int activity_webrtc_playback = 0x7f0d0154;

  public static final int activity_wifi_join = 0x7f0d0155;

  public static final int activity_wifi_settings = 0x7f0d0156;

  public static final int activity_wifismoke_bluetooth_search = 0x7f0d0157;

  public static final int activity_xh02m_push = 0x7f0d0158;

  public static final int activity_xp02smr_night_mode = 0x7f0d0159;

  /**
   * This is the last activity_ entry at 0x15a (346). The next block, amu_ at 0x15b (347), follows
   * because c sorts before m in "activity" versus "amu".
   */
  public static final int activity_xp02smr_push = 0x7f0d015a;

  /**
   * The three amu_ entries are 347 to 349. The eight belvedere_ entries that follow run from 0x15e
   * (350) to 0x165 (357).
   */
  public static final int amu_info_window = 0x7f0d015b;

  public static final int amu_text_bubble = 0x7f0d015c;

  public static final int amu_webview = 0x7f0d015d;

  public static final int belvedere_dialog = 0x7f0d015e;

  public static final int belvedere_dialog_row = 0x7f0d015f;

  public static final int belvedere_floating_action_menu = 0x7f0d0160;

  public static final int belvedere_floating_action_menu_item = 0x7f0d0161;

  public static final int belvedere_image_stream = 0x7f0d0162;

  public static final int belvedere_stream_list_item = 0x7f0d0163;

  public static final int belvedere_stream_list_item_genric_file = 0x7f0d0164;

  public static final int belvedere_stream_list_item_square_static = 0x7f0d0165;

  /**
   * This entry is 0x166 (358). Three similarly named load-more layouts exist: this one,
   * item_load_more at 0x266 (614) and quick_view_load_more at 0x32c (812). Each has its own ID,
   * and no two constants share a value, so inflating by any one ID always selects exactly one
   * layout.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d0166;

  public static final int camera_main_toolbar = 0x7f0d0167;

  public static final int child_item_double_room = 0x7f0d0168;

  public static final int choose_wifi_permission_dialog = 0x7f0d0169;

  public static final int common_loading_container = 0x7f0d016a;

  public static final int common_permission_dialog = 0x7f0d016b;

  public static final int common_permission_dialog_horizontal = 0x7f0d016c;

  public static final int common_window = 0x7f0d016d;

  public static final int crop_image_activity = 0x7f0d016e;

  public static final int crop_image_view = 0x7f0d016f;

  /**
   * custom_dialog is 0x170 (368), cv_layout_calendar_view is 369 and cv_week_bar is 370. The
   * look-alike pair xs_cv_layout_calendar_view (853) and xs_cv_week_bar (854) sits far away near
   * the end, because the x prefix sorts late. Similar names therefore do not imply nearby IDs.
   */
  public static final int custom_dialog = 0x7f0d0170;

  public static final int cv_layout_calendar_view = 0x7f0d0171;

  public static final int cv_week_bar = 0x7f0d0172;

  /**
   * The 15 design_ entries run from 0x173 (371) to 0x181 (385). design_navigation_item (378) comes
   * before its _header, _separator and _subheader forms by the prefix rule.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0173;

  public static final int design_bottom_sheet_dialog = 0x7f0d0174;

  public static final int design_layout_snackbar = 0x7f0d0175;

  public static final int design_layout_snackbar_include = 0x7f0d0176;

  public static final int design_layout_tab_icon = 0x7f0d0177;

  public static final int design_layout_tab_text = 0x7f0d0178;

  public static final int design_menu_item_action_area = 0x7f0d0179;

  public static final int design_navigation_item = 0x7f0d017a;

  public static final int design_navigation_item_header = 0x7f0d017b;

  public static final int design_navigation_item_separator = 0x7f0d017c;

  public static final int design_navigation_item_subheader = 0x7f0d017d;

  public static final int design_navigation_menu = 0x7f0d017e;

  public static final int design_navigation_menu_item = 0x7f0d017f;

  public static final int design_text_input_end_icon = 0x7f0d0180;

  public static final int design_text_input_start_icon = 0x7f0d0181;

  /**
   * The dialog_ block holds 104 entries from 0x182 (386) to 0x1e9 (489). It is the third largest
   * group, after activity_ with 318 entries and item_ with 132.
   */
  public static final int dialog_accept_user_share = 0x7f0d0182;

  public static final int dialog_activation_code = 0x7f0d0183;

  public static final int dialog_add_device_base_station = 0x7f0d0184;

  public static final int dialog_add_device_hint_update = 0x7f0d0185;

  public static final int dialog_add_device_no_net = 0x7f0d0186;

  public static final int dialog_add_pre_location = 0x7f0d0187;

  public static final int dialog_add_smart_hint = 0x7f0d0188;

  public static final int dialog_audio = 0x7f0d0189;

  public static final int dialog_bind_find_device_view = 0x7f0d018a;

  /**
   * The nine dialog_bottom_ entries run from 0x18b (395) to 0x193 (403).
   * dialog_bottom_2_action_icon comes first because a digit sorts before every letter.
   * dialog_bottom_list (399) directly precedes dialog_bottom_list_radio (400).
   */
  public static final int dialog_bottom_2_action_icon = 0x7f0d018b;

  public static final int dialog_bottom_driveway_install_test = 0x7f0d018c;

  public static final int dialog_bottom_geofence_km = 0x7f0d018d;

  public static final int dialog_bottom_grid = 0x7f0d018e;

  public static final int dialog_bottom_list = 0x7f0d018f;

  public static final int dialog_bottom_list_radio = 0x7f0d0190;

  public static final int dialog_bottom_local_geo = 0x7f0d0191;

  public static final int dialog_bottom_select_region = 0x7f0d0192;

  public static final int dialog_bottom_sth51_task = 0x7f0d0193;

  public static final int dialog_bypass = 0x7f0d0194;

  public static final int dialog_calendar = 0x7f0d0195;

  public static final int dialog_carmark_cardlist = 0x7f0d0196;

  public static final int dialog_change_code = 0x7f0d0197;

  public static final int dialog_check_device_layout = 0x7f0d0198;

  public static final int dialog_common_corner_message = 0x7f0d0199;

  public static final int dialog_contact_us_bottom = 0x7f0d019a;

  public static final int dialog_content = 0x7f0d019b;

  public static final int dialog_corf_audio = 0x7f0d019c;

  public static final int dialog_create_keycode = 0x7f0d019d;

  public static final int dialog_customer_content = 0x7f0d019e;

  public static final int dialog_delete_account = 0x7f0d019f;

  public static final int dialog_detector = 0x7f0d01a0;

  public static final int dialog_device_bottom = 0x7f0d01a1;

  public static final int dialog_dispatch_fail_call = 0x7f0d01a2;

  public static final int dialog_driveway_audio = 0x7f0d01a3;

  public static final int dialog_driveway_install = 0x7f0d01a4;

  public static final int dialog_find_app_update = 0x7f0d01a5;

  public static final int dialog_find_ota_update = 0x7f0d01a6;

  public static final int dialog_fireware_update = 0x7f0d01a7;

  public static final int dialog_geofence_select_devices = 0x7f0d01a8;

  public static final int dialog_geofence_select_mode = 0x7f0d01a9;

  public static final int dialog_group_select_device = 0x7f0d01aa;

  public static final int dialog_guide_scan_qrcode = 0x7f0d01ab;

  public static final int dialog_handler_share_request = 0x7f0d01ac;

  public static final int dialog_history_filter = 0x7f0d01ad;

  public static final int dialog_history_filter_ipc = 0x7f0d01ae;

  public static final int dialog_house_list = 0x7f0d01af;

  public static final int dialog_install_fail = 0x7f0d01b0;

  public static final int dialog_ipc_free = 0x7f0d01b1;

  public static final int dialog_key_code_des = 0x7f0d01b2;

  public static final int dialog_led_brightness = 0x7f0d01b3;

  public static final int dialog_list = 0x7f0d01b4;

  public static final int dialog_loading = 0x7f0d01b5;

  public static final int dialog_login_more_error = 0x7f0d01b6;

  public static final int dialog_login_tip = 0x7f0d01b7;

  public static final int dialog_main_verson_low_hint = 0x7f0d01b8;

  public static final int dialog_mode_delay = 0x7f0d01b9;

  public static final int dialog_no_icon = 0x7f0d01ba;

  public static final int dialog_no_icon_text_left = 0x7f0d01bb;

  public static final int dialog_notification = 0x7f0d01bc;

  public static final int dialog_open_ring_warning = 0x7f0d01bd;

  public static final int dialog_ota_result = 0x7f0d01be;

  public static final int dialog_ota_updating = 0x7f0d01bf;

  public static final int dialog_photo = 0x7f0d01c0;

  public static final int dialog_picker = 0x7f0d01c1;

  public static final int dialog_picker_data_time = 0x7f0d01c2;

  public static final int dialog_picker_hour_minute = 0x7f0d01c3;

  public static final int dialog_pin_hint_operation = 0x7f0d01c4;

  public static final int dialog_pin_house_list = 0x7f0d01c5;

  public static final int dialog_pre_location_guide = 0x7f0d01c6;

  public static final int dialog_privacy_policy = 0x7f0d01c7;

  public static final int dialog_remind_next_time = 0x7f0d01c8;

  public static final int dialog_request_share_success = 0x7f0d01c9;

  public static final int dialog_sbs50_install_test = 0x7f0d01ca;

  public static final int dialog_sbs50_listener_test = 0x7f0d01cb;

  public static final int dialog_sbs50_sound_brightness = 0x7f0d01cc;

  public static final int dialog_security_free = 0x7f0d01cd;

  public static final int dialog_security_history = 0x7f0d01ce;

  public static final int dialog_security_unsubscribe = 0x7f0d01cf;

  public static final int dialog_security_unsubscribe_bottom = 0x7f0d01d0;

  public static final int dialog_select_mode = 0x7f0d01d1;

  public static final int dialog_select_multi_device = 0x7f0d01d2;

  public static final int dialog_select_single = 0x7f0d01d3;

  public static final int dialog_select_wifi = 0x7f0d01d4;

  public static final int dialog_seruciry_trial_expire = 0x7f0d01d5;

  public static final int dialog_silenced_guide = 0x7f0d01d6;

  public static final int dialog_smart_modify_mode = 0x7f0d01d7;

  public static final int dialog_smoke_alarm_locate = 0x7f0d01d8;

  public static final int dialog_smoke_notifice_hint = 0x7f0d01d9;

  public static final int dialog_snack_bar = 0x7f0d01da;

  public static final int dialog_sport_track = 0x7f0d01db;

  public static final int dialog_station_loading = 0x7f0d01dc;

  public static final int dialog_subscribe_service_pay = 0x7f0d01dd;

  public static final int dialog_success = 0x7f0d01de;

  public static final int dialog_switch_mode = 0x7f0d01df;

  /**
   * Six tip dialogs sit in a row. dialog_tip_2 is 0x1e0 (480), then _no_icon_2 (481), _ota_update
   * (482) and _title (483), ordered by 2 before n before o before t. _title_icon (484) and
   * _title_icon_context (485) follow by the prefix rule. vertical_dialog_tip_no_icon_2 is a
   * separate entry at 840.
   */
  public static final int dialog_tip_2 = 0x7f0d01e0;

  public static final int dialog_tip_no_icon_2 = 0x7f0d01e1;

  public static final int dialog_tip_ota_update = 0x7f0d01e2;

  public static final int dialog_tip_title = 0x7f0d01e3;

  public static final int dialog_tip_title_icon = 0x7f0d01e4;

  public static final int dialog_tip_title_icon_context = 0x7f0d01e5;

  public static final int dialog_video_download = 0x7f0d01e6;

  public static final int dialog_volume = 0x7f0d01e7;

  public static final int dialog_water_audio = 0x7f0d01e8;

  public static final int dialog_water_later_hint = 0x7f0d01e9;

  /**
   * english_week_bar is 0x1ea (490). It sits between the dialog_ and exo_ blocks because d sorts
   * before e, and "en" sorts before "ex".
   */
  public static final int english_week_bar = 0x7f0d01ea;

  /**
   * The 10 exo_ entries run from 0x1eb (491) to 0x1f4 (500). exo_player_control_view is 495, while
   * the look-alike layout_xs_exo_player_control_view is 720 and layout_xs_exo_player_view is 721.
   * Code must name the exact constant it means to inflate.
   */
  public static final int exo_legacy_player_control_view = 0x7f0d01eb;

  public static final int exo_list_divider = 0x7f0d01ec;

  public static final int exo_player_control_ffwd_button = 0x7f0d01ed;

  public static final int exo_player_control_rewind_button = 0x7f0d01ee;

  public static final int exo_player_control_view = 0x7f0d01ef;

  public static final int exo_player_view = 0x7f0d01f0;

  public static final int exo_styled_settings_list = 0x7f0d01f1;

  public static final int exo_styled_settings_list_item = 0x7f0d01f2;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d01f3;

  public static final int exo_track_selection_dialog = 0x7f0d01f4;

  /**
   * The 28 fragment_ entries run from 0x1f5 (501) to 0x210 (528). The next entry,
   * header_layout_mode_settings, is therefore 529.
   */
  public static final int fragment_auto_on_setting = 0x7f0d01f5;

  public static final int fragment_cable_guide = 0x7f0d01f6;

  public static final int fragment_cannot_findqr_guide = 0x7f0d01f7;

  public static final int fragment_cannot_question_guide = 0x7f0d01f8;

  public static final int fragment_choose_cable_wire = 0x7f0d01f9;

  public static final int fragment_cry_detection = 0x7f0d01fa;

  public static final int fragment_doorbell_ringkey = 0x7f0d01fb;

  public static final int fragment_filter_choose = 0x7f0d01fc;

  public static final int fragment_history_security = 0x7f0d01fd;

  public static final int fragment_history_video = 0x7f0d01fe;

  public static final int fragment_house_devices = 0x7f0d01ff;

  public static final int fragment_house_rooms = 0x7f0d0200;

  public static final int fragment_indoorunit_pair = 0x7f0d0201;

  public static final int fragment_main_history = 0x7f0d0202;

  public static final int fragment_main_house = 0x7f0d0203;

  public static final int fragment_main_mode_child = 0x7f0d0204;

  public static final int fragment_main_personal = 0x7f0d0205;

  public static final int fragment_main_safe_mode = 0x7f0d0206;

  public static final int fragment_mine_theme_main = 0x7f0d0207;

  public static final int fragment_mode_automation = 0x7f0d0208;

  public static final int fragment_package_detection_guide = 0x7f0d0209;

  public static final int fragment_package_detection_guide_root = 0x7f0d020a;

  public static final int fragment_ringtone_setting = 0x7f0d020b;

  public static final int fragment_sdcard_control = 0x7f0d020c;

  public static final int fragment_settting_common = 0x7f0d020d;

  public static final int fragment_sleep_setting_main = 0x7f0d020e;

  public static final int fragment_sleep_time_edit = 0x7f0d020f;

  public static final int fragment_sleep_time_setting = 0x7f0d0210;

  /**
   * This entry is 0x211 (529). The same suffix appears in activity_mode_settings at 0xc3 (195) and
   * item_mode_settings at 0x26a (618). These are three independent layouts with distinct IDs.
   */
  public static final int header_layout_mode_settings = 0x7f0d0211;

  /**
   * include_ takes 530 to 534, inflate_ takes 535 and 536, and inflater_ takes 537 to 547, 11
   * entries in all. Every inflate_ name precedes every inflater_ name, because after the shared
   * "inflate" the _ sorts below r.
   */
  public static final int include_doorbell_push_live_bottom_btn = 0x7f0d0212;

  public static final int include_item_ai = 0x7f0d0213;

  public static final int include_item_setting = 0x7f0d0214;

  public static final int include_player_center = 0x7f0d0215;

  public static final int include_player_surface_and_thumb = 0x7f0d0216;

  public static final int inflate_live_video_mic = 0x7f0d0217;

  public static final int inflate_live_video_rocker = 0x7f0d0218;

  public static final int inflater_ai_selector_item = 0x7f0d0219;

  public static final int inflater_car_mark_cardlist_item = 0x7f0d021a;

  public static final int inflater_car_mark_desc_label = 0x7f0d021b;

  public static final int inflater_car_mark_error = 0x7f0d021c;

  public static final int inflater_car_mark_label = 0x7f0d021d;

  public static final int inflater_carmark_cardlist = 0x7f0d021e;

  public static final int inflater_carmark_desc_head = 0x7f0d021f;

  public static final int inflater_dialog_car_mark = 0x7f0d0220;

  public static final int inflater_float_view = 0x7f0d0221;

  public static final int inflater_player_ratio_item = 0x7f0d0222;

  public static final int inflater_setting_selector_item = 0x7f0d0223;

  /**
   * The item_ block has 132 entries from 0x224 (548) to 0x2a7 (679). These names mostly describe
   * list rows, but the ID rules are the same as for whole screens.
   */
  public static final int item_activity_zone = 0x7f0d0224;

  public static final int item_activity_zone_tips = 0x7f0d0225;

  /**
   * item_add_devices_grid is 0x226 (550), _list is 551, _new_grid is 552 and _new_grid_continue is
   * 553. This shows both rules at once: g before l before n, and a shorter shared prefix first.
   */
  public static final int item_add_devices_grid = 0x7f0d0226;

  public static final int item_add_devices_list = 0x7f0d0227;

  public static final int item_add_devices_new_grid = 0x7f0d0228;

  public static final int item_add_devices_new_grid_continue = 0x7f0d0229;

  public static final int item_ai_analysis = 0x7f0d022a;

  public static final int item_album_image = 0x7f0d022b;

  public static final int item_bind_result = 0x7f0d022c;

  public static final int item_bluetooth_device = 0x7f0d022d;

  public static final int item_bluetooth_device_big = 0x7f0d022e;

  public static final int item_bottom_grid = 0x7f0d022f;

  public static final int item_bottom_list = 0x7f0d0230;

  public static final int item_bypass_device = 0x7f0d0231;

  public static final int item_chart_co_ppm = 0x7f0d0232;

  public static final int item_choose_wifi_failed_info = 0x7f0d0233;

  public static final int item_co_list = 0x7f0d0234;

  public static final int item_code_settings = 0x7f0d0235;

  public static final int item_common_check = 0x7f0d0236;

  public static final int item_common_choose = 0x7f0d0237;

  public static final int item_common_setting = 0x7f0d0238;

  public static final int item_country_letter = 0x7f0d0239;

  public static final int item_device = 0x7f0d023a;

  public static final int item_device_default_new = 0x7f0d023b;

  public static final int item_device_line = 0x7f0d023c;

  public static final int item_device_security_dialog = 0x7f0d023d;

  public static final int item_device_share = 0x7f0d023e;

  public static final int item_device_title = 0x7f0d023f;

  public static final int item_double_room = 0x7f0d0240;

  public static final int item_double_room_ipc = 0x7f0d0241;

  /**
   * item_empty_text is 0x242 (578) and item_empty_view is 579. They are adjacent because only
   * their last word differs, with t sorting before v.
   */
  public static final int item_empty_text = 0x7f0d0242;

  public static final int item_empty_view = 0x7f0d0243;

  public static final int item_faq = 0x7f0d0244;

  public static final int item_filter = 0x7f0d0245;

  public static final int item_filter_device_label = 0x7f0d0246;

  public static final int item_filter_for_fragment = 0x7f0d0247;

  public static final int item_fireware = 0x7f0d0248;

  public static final int item_geofence_devices = 0x7f0d0249;

  public static final int item_geofence_km = 0x7f0d024a;

  public static final int item_geofence_poi = 0x7f0d024b;

  public static final int item_geofence_search = 0x7f0d024c;

  public static final int item_geofence_select_mode = 0x7f0d024d;

  public static final int item_google_pin = 0x7f0d024e;

  public static final int item_group_schedule_device = 0x7f0d024f;

  public static final int item_guide_install = 0x7f0d0250;

  public static final int item_guide_install_content = 0x7f0d0251;

  public static final int item_guide_install_next_btn = 0x7f0d0252;

  public static final int item_guide_install_title = 0x7f0d0253;

  public static final int item_guide_page = 0x7f0d0254;

  public static final int item_header_add_pre_location = 0x7f0d0255;

  public static final int item_history_content = 0x7f0d0256;

  public static final int item_history_title = 0x7f0d0257;

  public static final int item_house = 0x7f0d0258;

  public static final int item_house_device = 0x7f0d0259;

  public static final int item_house_select = 0x7f0d025a;

  public static final int item_ipc_main_device = 0x7f0d025b;

  public static final int item_ipc_purchase_record = 0x7f0d025c;

  public static final int item_ipc_share_user = 0x7f0d025d;

  public static final int item_language = 0x7f0d025e;

  public static final int item_library_toolbar = 0x7f0d025f;

  public static final int item_light_device_switch = 0x7f0d0260;

  public static final int item_light_group_device = 0x7f0d0261;

  public static final int item_light_group_schedule = 0x7f0d0262;

  public static final int item_light_schedule = 0x7f0d0263;

  public static final int item_live_fullscreen_pop_btn = 0x7f0d0264;

  public static final int item_live_fun_one_btn = 0x7f0d0265;

  public static final int item_load_more = 0x7f0d0266;

  public static final int item_location_user = 0x7f0d0267;

  public static final int item_mode_automation_list = 0x7f0d0268;

  public static final int item_mode_device = 0x7f0d0269;

  public static final int item_mode_settings = 0x7f0d026a;

  public static final int item_multi_device_select = 0x7f0d026b;

  public static final int item_picker_view = 0x7f0d026c;

  public static final int item_pir_video_tag = 0x7f0d026d;

  public static final int item_pop_bottom = 0x7f0d026e;

  public static final int item_pre_location = 0x7f0d026f;

  public static final int item_push_voice_switch = 0x7f0d0270;

  public static final int item_qr_code_content = 0x7f0d0271;

  public static final int item_qr_code_image = 0x7f0d0272;

  public static final int item_question = 0x7f0d0273;

  public static final int item_question_image = 0x7f0d0274;

  public static final int item_radio = 0x7f0d0275;

  public static final int item_rebind_location = 0x7f0d0276;

  public static final int item_rebind_location_for_multi_device = 0x7f0d0277;

  public static final int item_region = 0x7f0d0278;

  public static final int item_region_title = 0x7f0d0279;

  public static final int item_remote_list = 0x7f0d027a;

  public static final int item_room_device_title = 0x7f0d027b;

  public static final int item_room_label = 0x7f0d027c;

  public static final int item_room_select = 0x7f0d027d;

  public static final int item_room_sort = 0x7f0d027e;

  public static final int item_saved_wifi_list = 0x7f0d027f;

  public static final int item_sbs_50_simple_add = 0x7f0d0280;

  public static final int item_sbs_50_simple_content = 0x7f0d0281;

  public static final int item_sbs_50_simple_title = 0x7f0d0282;

  public static final int item_security_contact = 0x7f0d0283;

  public static final int item_security_dispatch = 0x7f0d0284;

  public static final int item_security_history_content = 0x7f0d0285;

  public static final int item_security_immunity = 0x7f0d0286;

  public static final int item_security_mode = 0x7f0d0287;

  public static final int item_security_mylist_selectdevice = 0x7f0d0288;

  public static final int item_security_myservice = 0x7f0d0289;

  public static final int item_security_pay_bils = 0x7f0d028a;

  public static final int item_security_phone = 0x7f0d028b;

  public static final int item_security_select_device = 0x7f0d028c;

  public static final int item_security_select_house = 0x7f0d028d;

  public static final int item_security_service_content = 0x7f0d028e;

  public static final int item_security_smoke_alarm = 0x7f0d028f;

  public static final int item_setting_item_theme_main = 0x7f0d0290;

  public static final int item_share_device = 0x7f0d0291;

  public static final int item_share_station = 0x7f0d0292;

  public static final int item_share_user = 0x7f0d0293;

  public static final int item_shared_device = 0x7f0d0294;

  public static final int item_shared_permission = 0x7f0d0295;

  public static final int item_simple_text = 0x7f0d0296;

  public static final int item_sleep_week = 0x7f0d0297;

  public static final int item_smart_pwd_list = 0x7f0d0298;

  public static final int item_smart_pwd_list_liner = 0x7f0d0299;

  public static final int item_tablayout = 0x7f0d029a;

  public static final int item_temp_humidity_task = 0x7f0d029b;

  public static final int item_temp_humidity_task_export = 0x7f0d029c;

  public static final int item_text = 0x7f0d029d;

  public static final int item_time_zone = 0x7f0d029e;

  public static final int item_user = 0x7f0d029f;

  public static final int item_user_list = 0x7f0d02a0;

  public static final int item_video_record = 0x7f0d02a1;

  public static final int item_water_later_time_layout = 0x7f0d02a2;

  /**
   * The item_ block closes with item_wifi_confiim (675), item_wifi_list (676),
   * item_wifi_list_xsense (677), item_wifi_settings (678) and item_wifismoke_bluetooth_search
   * (679). The "wifi_" names all come first because _ sorts below s. The matching
   * activity_wifismoke_bluetooth_search is 0x157 (343).
   */
  public static final int item_wifi_confiim = 0x7f0d02a3;

  public static final int item_wifi_list = 0x7f0d02a4;

  public static final int item_wifi_list_xsense = 0x7f0d02a5;

  public static final int item_wifi_settings = 0x7f0d02a6;

  public static final int item_wifismoke_bluetooth_search = 0x7f0d02a7;

  /**
   * The 43 layout_ entries run from 0x2a8 (680) to 0x2d2 (722). The first,
   * layout_add_device_failed (680), precedes layout_add_device_failed2 (681) by the prefix rule.
   */
  public static final int layout_add_device_failed = 0x7f0d02a8;

  public static final int layout_add_device_failed2 = 0x7f0d02a9;

  public static final int layout_add_location_input = 0x7f0d02aa;

  public static final int layout_bottom_menu_bar = 0x7f0d02ab;

  public static final int layout_dialog_loading = 0x7f0d02ac;

  public static final int layout_doorbell_push_live_webrtc_player_normal = 0x7f0d02ad;

  public static final int layout_error_zone_live_player = 0x7f0d02ae;

  public static final int layout_feedback_content = 0x7f0d02af;

  public static final int layout_footer_share_device_list = 0x7f0d02b0;

  public static final int layout_guide_mailbox = 0x7f0d02b1;

  public static final int layout_guide_remote_1 = 0x7f0d02b2;

  public static final int layout_guide_remote_2 = 0x7f0d02b3;

  public static final int layout_guide_remote_3 = 0x7f0d02b4;

  public static final int layout_guide_remote_4 = 0x7f0d02b5;

  public static final int layout_header_share_device_list = 0x7f0d02b6;

  public static final int layout_item_pin_houst = 0x7f0d02b7;

  public static final int layout_light_top_schedule = 0x7f0d02b8;

  public static final int layout_location_move = 0x7f0d02b9;

  public static final int layout_my_tool_bar = 0x7f0d02ba;

  public static final int layout_my_tool_bar_inflate = 0x7f0d02bb;

  public static final int layout_nocontrol_webrtc_player_normal = 0x7f0d02bc;

  public static final int layout_player_full = 0x7f0d02bd;

  public static final int layout_player_normal = 0x7f0d02be;

  public static final int layout_popup_window_date_picker = 0x7f0d02bf;

  public static final int layout_rocker_position = 0x7f0d02c0;

  public static final int layout_safe_mode_off = 0x7f0d02c1;

  public static final int layout_safe_mode_on = 0x7f0d02c2;

  public static final int layout_snack_bar = 0x7f0d02c3;

  public static final int layout_top_ipc_detail_title = 0x7f0d02c4;

  public static final int layout_top_ipc_title = 0x7f0d02c5;

  public static final int layout_top_title = 0x7f0d02c6;

  public static final int layout_top_title_loading = 0x7f0d02c7;

  public static final int layout_top_title_skip = 0x7f0d02c8;

  /**
   * layout_view_verify_code is 0x2c9 (713) and layout_view_verify_code_8 is 714. The webrtc group
   * follows: player_full (715), player_normal (716), player_split (717), zone_full (718) and
   * zone_normal (719). playback_webrtc_player_full (804) and playback_webrtc_player_normal (805)
   * are separate entries.
   */
  public static final int layout_view_verify_code = 0x7f0d02c9;

  public static final int layout_view_verify_code_8 = 0x7f0d02ca;

  public static final int layout_webrtc_player_full = 0x7f0d02cb;

  public static final int layout_webrtc_player_normal = 0x7f0d02cc;

  public static final int layout_webrtc_player_split = 0x7f0d02cd;

  public static final int layout_webrtc_zone_full = 0x7f0d02ce;

  public static final int layout_webrtc_zone_normal = 0x7f0d02cf;

  public static final int layout_xs_exo_player_control_view = 0x7f0d02d0;

  public static final int layout_xs_exo_player_view = 0x7f0d02d1;

  public static final int layout_zone_live_player = 0x7f0d02d2;

  /**
   * The three live_plager_ entries are 723 to 725. live_video_bottom_extend_opt is 726, because p
   * sorts before v after the shared "live_".
   */
  public static final int live_plager_full_error_page = 0x7f0d02d3;

  public static final int live_plager_no_full_error_default_page = 0x7f0d02d4;

  public static final int live_plager_no_full_error_multi_page1 = 0x7f0d02d5;

  public static final int live_video_bottom_extend_opt = 0x7f0d02d6;

  /**
   * main_ takes 727 to 729 and material_ takes 730 to 743, 14 entries. "main" sorts before
   * "material" because i sorts before t at the third character.
   */
  public static final int main_add_device = 0x7f0d02d7;

  public static final int main_item_tab_view = 0x7f0d02d8;

  public static final int main_layout = 0x7f0d02d9;

  public static final int material_chip_input_combo = 0x7f0d02da;

  public static final int material_clock_display = 0x7f0d02db;

  public static final int material_clock_display_divider = 0x7f0d02dc;

  public static final int material_clock_period_toggle = 0x7f0d02dd;

  public static final int material_clock_period_toggle_land = 0x7f0d02de;

  public static final int material_clockface_textview = 0x7f0d02df;

  public static final int material_clockface_view = 0x7f0d02e0;

  public static final int material_radial_view_group = 0x7f0d02e1;

  public static final int material_textinput_timepicker = 0x7f0d02e2;

  public static final int material_time_chip = 0x7f0d02e3;

  public static final int material_time_input = 0x7f0d02e4;

  public static final int material_timepicker = 0x7f0d02e5;

  public static final int material_timepicker_dialog = 0x7f0d02e6;

  public static final int material_timepicker_textinput_display = 0x7f0d02e7;

  /**
   * merge_ takes 744 to 746 and ml_camera_scan takes 747. The 29 mtrl_ entries then run from 0x2ec
   * (748) to 0x308 (776). The order "me", "ml", "mt" again follows character codes.
   */
  public static final int merge_live_ani = 0x7f0d02e8;

  public static final int merge_toast_live_mic = 0x7f0d02e9;

  public static final int merge_toast_live_ring = 0x7f0d02ea;

  public static final int ml_camera_scan = 0x7f0d02eb;

  public static final int mtrl_alert_dialog = 0x7f0d02ec;

  public static final int mtrl_alert_dialog_actions = 0x7f0d02ed;

  public static final int mtrl_alert_dialog_title = 0x7f0d02ee;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d02ef;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d02f0;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d02f1;

  public static final int mtrl_calendar_day = 0x7f0d02f2;

  public static final int mtrl_calendar_day_of_week = 0x7f0d02f3;

  public static final int mtrl_calendar_days_of_week = 0x7f0d02f4;

  public static final int mtrl_calendar_horizontal = 0x7f0d02f5;

  public static final int mtrl_calendar_month = 0x7f0d02f6;

  public static final int mtrl_calendar_month_labeled = 0x7f0d02f7;

  public static final int mtrl_calendar_month_navigation = 0x7f0d02f8;

  public static final int mtrl_calendar_months = 0x7f0d02f9;

  public static final int mtrl_calendar_vertical = 0x7f0d02fa;

  public static final int mtrl_calendar_year = 0x7f0d02fb;

  public static final int mtrl_layout_snackbar = 0x7f0d02fc;

  public static final int mtrl_layout_snackbar_include = 0x7f0d02fd;

  public static final int mtrl_navigation_rail_item = 0x7f0d02fe;

  public static final int mtrl_picker_actions = 0x7f0d02ff;

  public static final int mtrl_picker_dialog = 0x7f0d0300;

  public static final int mtrl_picker_fullscreen = 0x7f0d0301;

  public static final int mtrl_picker_header_dialog = 0x7f0d0302;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0303;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0304;

  public static final int mtrl_picker_header_title_text = 0x7f0d0305;

  public static final int mtrl_picker_header_toggle = 0x7f0d0306;

  public static final int mtrl_picker_text_input_date = 0x7f0d0307;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0308;

  /**
   * The four new_guide_ entries are 0x309 to 0x30c (777 to 780). _1 and _2 come before _right and
   * _security because digits sort before letters.
   */
  public static final int new_guide_1 = 0x7f0d0309;

  public static final int new_guide_2 = 0x7f0d030a;

  public static final int new_guide_right = 0x7f0d030b;

  public static final int new_guide_security = 0x7f0d030c;

  /**
   * The 15 notification_ entries run from 0x30d (781) to 0x31b (795). The eight places_ entries
   * follow at 796 to 803.
   */
  public static final int notification_action = 0x7f0d030d;

  public static final int notification_action_tombstone = 0x7f0d030e;

  public static final int notification_media_action = 0x7f0d030f;

  public static final int notification_media_cancel_action = 0x7f0d0310;

  public static final int notification_template_big_media = 0x7f0d0311;

  public static final int notification_template_big_media_custom = 0x7f0d0312;

  public static final int notification_template_big_media_narrow = 0x7f0d0313;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0314;

  public static final int notification_template_custom_big = 0x7f0d0315;

  public static final int notification_template_icon_group = 0x7f0d0316;

  public static final int notification_template_lines_media = 0x7f0d0317;

  public static final int notification_template_media = 0x7f0d0318;

  public static final int notification_template_media_custom = 0x7f0d0319;

  public static final int notification_template_part_chronometer = 0x7f0d031a;

  public static final int notification_template_part_time = 0x7f0d031b;

  public static final int places_autocomplete_activity = 0x7f0d031c;

  public static final int places_autocomplete_fragment = 0x7f0d031d;

  public static final int places_autocomplete_impl_error = 0x7f0d031e;

  public static final int places_autocomplete_impl_fragment_fullscreen = 0x7f0d031f;

  public static final int places_autocomplete_impl_fragment_overlay = 0x7f0d0320;

  public static final int places_autocomplete_impl_powered_by_google = 0x7f0d0321;

  public static final int places_autocomplete_impl_search_bar = 0x7f0d0322;

  public static final int places_autocomplete_prediction = 0x7f0d0323;

  /**
   * The two playback_ entries are 804 and 805. They come after places_ because "plac" sorts before
   * "play", since c sorts before y.
   */
  public static final int playback_webrtc_player_full = 0x7f0d0324;

  public static final int playback_webrtc_player_normal = 0x7f0d0325;

  /**
   * popup_window_common_view is 806 and the two popwindow_ entries are 807 and 808, since u sorts
   * before w. pull_to_refresh_ takes 809 to 811 and quick_view_load_more takes 812.
   * sbs50_window_select_house is 0x32d (813), while the plain window_select_house is a separate
   * entry at 0x353 (851).
   */
  public static final int popup_window_common_view = 0x7f0d0326;

  public static final int popwindow_fullscreen_menu = 0x7f0d0327;

  public static final int popwindow_fullscreen_ratio = 0x7f0d0328;

  public static final int pull_to_refresh_header_horizontal = 0x7f0d0329;

  public static final int pull_to_refresh_header_vertical = 0x7f0d032a;

  public static final int pull_to_refresh_verical_head = 0x7f0d032b;

  public static final int quick_view_load_more = 0x7f0d032c;

  public static final int sbs50_window_select_house = 0x7f0d032d;

  /**
   * seekbar is 0x32e (814). It precedes the three select_dialog_ entries (815 to 817) because e
   * sorts before l at the third character.
   */
  public static final int seekbar = 0x7f0d032e;

  public static final int select_dialog_item_material = 0x7f0d032f;

  public static final int select_dialog_multichoice_material = 0x7f0d0330;

  public static final int select_dialog_singlechoice_material = 0x7f0d0331;

  /**
   * split_item_device is 818, staggered_layout is 819, star_rating_layout is 820 and
   * support_simple_spinner_dropdown_item is 821. Here the ordering hinges on the second and third
   * letters: "sp", then "sta" and "star" compared at g versus r, then "su".
   */
  public static final int split_item_device = 0x7f0d0332;

  public static final int staggered_layout = 0x7f0d0333;

  public static final int star_rating_layout = 0x7f0d0334;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0335;

  /**
   * The 11 test_ entries run from 0x336 (822) to 0x340 (832). They have ordinary IDs and are
   * inflatable like any other entry in this class.
   */
  public static final int test_action_chip = 0x7f0d0336;

  public static final int test_chip_zero_corner_radius = 0x7f0d0337;

  public static final int test_design_checkbox = 0x7f0d0338;

  public static final int test_design_radiobutton = 0x7f0d0339;

  public static final int test_factory_dialog_select = 0x7f0d033a;

  public static final int test_navigation_bar_item_layout = 0x7f0d033b;

  public static final int test_reflow_chipgroup = 0x7f0d033c;

  public static final int test_toolbar = 0x7f0d033d;

  public static final int test_toolbar_custom_background = 0x7f0d033e;

  public static final int test_toolbar_elevation = 0x7f0d033f;

  public static final int test_toolbar_surface = 0x7f0d0340;

  /**
   * The text_view_ entries run from 0x341 to 0x345 (833 to 837). The three "from" variants follow
   * appearance, layout, style, and then comes with_theme (836). without_line_height is last at 837
   * because "with_" sorts before "witho".
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d0341;

  public static final int text_view_with_line_height_from_layout = 0x7f0d0342;

  public static final int text_view_with_line_height_from_style = 0x7f0d0343;

  public static final int text_view_with_theme_line_height = 0x7f0d0344;

  public static final int text_view_without_line_height = 0x7f0d0345;

  /**
   * theme_main_item_record is 838, toast is 839 and vertical_dialog_tip_no_icon_2 is 840. The
   * video_ entries follow at 841 to 845.
   */
  public static final int theme_main_item_record = 0x7f0d0346;

  public static final int toast = 0x7f0d0347;

  public static final int vertical_dialog_tip_no_icon_2 = 0x7f0d0348;

  public static final int video_brightness = 0x7f0d0349;

  public static final int video_layout_ad = 0x7f0d034a;

  public static final int video_layout_standard = 0x7f0d034b;

  public static final int video_progress_dialog = 0x7f0d034c;

  public static final int video_volume_dialog = 0x7f0d034d;

  /**
   * The view_marker_ entries are 0x34e to 0x350 (846 to 848). viewstub_device_weaknet is 0x351
   * (849), after them because "view_" sorts below "views".
   */
  public static final int view_marker_co_ppm = 0x7f0d034e;

  public static final int view_marker_sth51 = 0x7f0d034f;

  public static final int view_marker_text = 0x7f0d0350;

  public static final int viewstub_device_weaknet = 0x7f0d0351;

  /**
   * window_delay_time is 850, window_select_house is 851 and word_details_bottom_sheet is 852,
   * since "win" sorts before "wor". The two xs_cv_ entries then take 853 and 854.
   */
  public static final int window_delay_time = 0x7f0d0352;

  public static final int window_select_house = 0x7f0d0353;

  public static final int word_details_bottom_sheet = 0x7f0d0354;

  public static final int xs_cv_layout_calendar_view = 0x7f0d0355;

  public static final int xs_cv_week_bar = 0x7f0d0356;

  /**
   * The zab_ entries are 855 and 856 and zone_activity is 857. The zs_ block then starts at 0x35a
   * (858).
   */
  public static final int zab_activity_article = 0x7f0d0357;

  public static final int zab_view_resolution = 0x7f0d0358;

  public static final int zone_activity = 0x7f0d0359;

  /**
   * The 36 zs_ entries run from 0x35a (858) to 0x37d (893). They precede the zui_ block because s
   * sorts before u.
   */
  public static final int zs_activity_help_center = 0x7f0d035a;

  public static final int zs_activity_request = 0x7f0d035b;

  public static final int zs_activity_request_list = 0x7f0d035c;

  /**
   * zs_activity_request is 859 and zs_activity_request_list is 0x35c (860). The list's three
   * longer variants follow at 861, 862 and 863: _empty_logo, _scene_data and _scene_empty.
   */
  public static final int zs_activity_request_list_empty_logo = 0x7f0d035d;

  public static final int zs_activity_request_list_scene_data = 0x7f0d035e;

  public static final int zs_activity_request_list_scene_empty = 0x7f0d035f;

  public static final int zs_activity_view_article = 0x7f0d0360;

  public static final int zs_fragment_help = 0x7f0d0361;

  public static final int zs_request_agent_attachment_generic = 0x7f0d0362;

  public static final int zs_request_agent_attachment_image = 0x7f0d0363;

  public static final int zs_request_agent_message = 0x7f0d0364;

  public static final int zs_request_attachment_actionview = 0x7f0d0365;

  public static final int zs_request_carousel_file = 0x7f0d0366;

  public static final int zs_request_carousel_image = 0x7f0d0367;

  public static final int zs_request_date_message = 0x7f0d0368;

  public static final int zs_request_dialog_retry = 0x7f0d0369;

  public static final int zs_request_list_ticket_item = 0x7f0d036a;

  public static final int zs_request_system_message = 0x7f0d036b;

  public static final int zs_request_toolbar_content = 0x7f0d036c;

  public static final int zs_request_user_attachment_generic = 0x7f0d036d;

  public static final int zs_request_user_attachment_image = 0x7f0d036e;

  public static final int zs_request_user_message = 0x7f0d036f;

  public static final int zs_row_action = 0x7f0d0370;

  public static final int zs_row_article = 0x7f0d0371;

  public static final int zs_row_article_attachment = 0x7f0d0372;

  public static final int zs_row_category = 0x7f0d0373;

  public static final int zs_row_loading_progress = 0x7f0d0374;

  public static final int zs_row_no_articles_found = 0x7f0d0375;

  public static final int zs_row_padding = 0x7f0d0376;

  public static final int zs_row_search_article = 0x7f0d0377;

  public static final int zs_row_section = 0x7f0d0378;

  public static final int zs_view_article_voting = 0x7f0d0379;

  public static final int zs_view_request_attachments_indicator = 0x7f0d037a;

  public static final int zs_view_request_conversations_disabled = 0x7f0d037b;

  public static final int zs_view_request_conversations_enabled = 0x7f0d037c;

  public static final int zs_view_request_message_composer = 0x7f0d037d;

  /**
   * The 38 zui_ entries from 0x37e (894) to 0x3a3 (931) form the final group. Names within it
   * again follow character order, such as zui_cell_agent_file_view (897) before
   * zui_cell_agent_image_view (898).
   */
  public static final int zui_activity_messaging = 0x7f0d037e;

  public static final int zui_banner_lost_connection = 0x7f0d037f;

  public static final int zui_cell_action_options = 0x7f0d0380;

  public static final int zui_cell_agent_file_view = 0x7f0d0381;

  public static final int zui_cell_agent_image_view = 0x7f0d0382;

  public static final int zui_cell_agent_message_view = 0x7f0d0383;

  public static final int zui_cell_agent_response_label = 0x7f0d0384;

  public static final int zui_cell_articles_response = 0x7f0d0385;

  public static final int zui_cell_end_user_file_view = 0x7f0d0386;

  public static final int zui_cell_end_user_image_view = 0x7f0d0387;

  public static final int zui_cell_end_user_message = 0x7f0d0388;

  public static final int zui_cell_file_content = 0x7f0d0389;

  public static final int zui_cell_response_options = 0x7f0d038a;

  public static final int zui_cell_response_options_stacked = 0x7f0d038b;

  public static final int zui_cell_system_message = 0x7f0d038c;

  public static final int zui_cell_typing_indicator = 0x7f0d038d;

  public static final int zui_layout_navbar = 0x7f0d038e;

  public static final int zui_messaging_dialog = 0x7f0d038f;

  public static final int zui_response_options_option = 0x7f0d0390;

  public static final int zui_response_options_selected_option = 0x7f0d0391;

  public static final int zui_view_action_option = 0x7f0d0392;

  public static final int zui_view_action_options_content = 0x7f0d0393;

  public static final int zui_view_agent_file_cell_content = 0x7f0d0394;

  public static final int zui_view_agent_image_cell_content = 0x7f0d0395;

  public static final int zui_view_article = 0x7f0d0396;

  public static final int zui_view_article_suggestion = 0x7f0d0397;

  public static final int zui_view_articles_response_content = 0x7f0d0398;

  public static final int zui_view_attachments_indicator = 0x7f0d0399;

  public static final int zui_view_avatar = 0x7f0d039a;

  public static final int zui_view_end_user_file_cell_content = 0x7f0d039b;

  public static final int zui_view_end_user_image_cell_content = 0x7f0d039c;

  public static final int zui_view_end_user_message_cell_content = 0x7f0d039d;

  public static final int zui_view_input_box = 0x7f0d039e;

  public static final int zui_view_messaging = 0x7f0d039f;

  public static final int zui_view_response_options_content = 0x7f0d03a0;

  public static final int zui_view_system_message = 0x7f0d03a1;

  public static final int zui_view_text_response_content = 0x7f0d03a2;

  /**
   * The last constant has index 0x3a3 (931), so the class holds 932 entries, from 0 to 931. In
   * decimal its value is 2131558400 + 931 = 2131559331, still well within the positive int range.
   */
  public static final int zui_view_typing_indicator_content = 0x7f0d03a3;

  /**
   * This constructor is private and empty, so no code outside the class can create an instance,
   * and because the class is final nothing can extend it. Since every member is static, an
   * instance would carry no data anyway.
   */
  private R$layout() {
  }
}
