/*
 * Maps each drawable name to one fixed int, so other code can pass a drawable as a plain number or
 * compare against one. Every field is a public static final int with a literal initializer, which
 * makes it a compile-time constant. A class that reads one keeps its own copy of the number and
 * may use it as a switch case label. The values all share the high part 0x7f08 and rise by exactly
 * one from each name to the next, with the names in ascending character-code order. The class
 * holds no other state and needs no call order, because it has no methods and cannot be
 * instantiated.
 */
package com.evvera.iot;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is reached statically, as in R$drawable.circle. The $ is part of
 * the identifier as declared, so every reference must spell the class name exactly this way.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the table, 0x7f08000e, and every later field equals it plus that
     * field's zero-based position. So a value minus 0x7f08000e gives the index of its name, and
     * this one is index 0. Worked: the last field holds 0x7f0806b4, and 0x6b4 - 0x00e = 1716 - 14
     * = 1702, so the table has 1703 constants with no gaps and no repeated value.
     */
    public static final int a4x_selector_edittext_forcus_normal = 0x7f08000e;
    /**
     * The previous name sorts ahead of this one because the second characters compare as '4' (code
     * 52) against 'b' (code 98). Throughout the table digits sort before '_' (95), and '_' sorts
     * before every lowercase letter (97 to 122). That is why a name can land ahead of names that
     * look alphabetically earlier.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000f;
    public static final int abc_action_bar_item_background_material = 0x7f080010;
    public static final int abc_btn_borderless_material = 0x7f080011;
    public static final int abc_btn_check_material = 0x7f080012;
    /**
     * A name that extends another with a suffix follows it directly when nothing else sorts
     * between them, because a shorter prefix always compares lower than any longer string that
     * begins with it. Worked: abc_btn_check_material is 0x7f080012 and this one is 0x7f080013.
     */
    public static final int abc_btn_check_material_anim = 0x7f080013;
    /**
     * The zero-padded suffixes _000 and _015 keep character order the same as numeric order, so
     * this pair sits at 0x7f080014 and 0x7f080015 in the expected sequence. Unpadded suffixes that
     * run past 9 elsewhere in the table do not keep that property.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_colored_material = 0x7f080016;
    public static final int abc_btn_default_mtrl_shape = 0x7f080017;
    public static final int abc_btn_radio_material = 0x7f080018;
    public static final int abc_btn_radio_material_anim = 0x7f080019;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001b;
    /**
     * The five-digit padded suffixes _00001 and _00012 keep character order equal to numeric
     * order, so 0x7f08001c comes before 0x7f08001d. Adding one to the first value lands on the
     * second only because no other name sorts between them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001c;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001d;
    public static final int abc_cab_background_internal_bg = 0x7f08001e;
    public static final int abc_cab_background_top_material = 0x7f08001f;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080020;
    /**
     * Like every field here, this is a constant variable under Java's rules. A class that reads
     * abc_control_background_material keeps its own copy of 0x7f080021 from when that class was
     * built. Changing the number here therefore leaves such a class holding the old value until it
     * is rebuilt too.
     */
    public static final int abc_control_background_material = 0x7f080021;
    public static final int abc_dialog_material_background = 0x7f080022;
    public static final int abc_edit_text_material = 0x7f080023;
    public static final int abc_ic_ab_back_material = 0x7f080024;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080025;
    public static final int abc_ic_clear_material = 0x7f080026;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_go_search_api_material = 0x7f080028;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080029;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002a;
    public static final int abc_ic_menu_overflow_material = 0x7f08002b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002e;
    public static final int abc_ic_search_api_material = 0x7f08002f;
    public static final int abc_ic_voice_search_api_material = 0x7f080030;
    /**
     * Because each value is constant and unique, these fields can label the cases of one switch
     * statement without a duplicate-label error. Worked: the dark and light holo item backgrounds
     * are 0x7f080031 and 0x7f080032, one apart and never equal.
     */
    public static final int abc_item_background_holo_dark = 0x7f080031;
    public static final int abc_item_background_holo_light = 0x7f080032;
    public static final int abc_list_divider_material = 0x7f080033;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
    public static final int abc_list_focused_holo = 0x7f080035;
    public static final int abc_list_longpressed_holo = 0x7f080036;
    public static final int abc_list_pressed_holo_dark = 0x7f080037;
    public static final int abc_list_pressed_holo_light = 0x7f080038;
    /**
     * The abc_list_selector_ names split on the character after that prefix, giving 'b'
     * (background_transition), then 'd' (disabled), then 'h' (holo). Each split holds a dark and
     * light pair, so the six values run 0x7f080039 to 0x7f08003e in that order.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
    public static final int abc_list_selector_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_holo_light = 0x7f08003e;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
    public static final int abc_popup_background_mtrl_mult = 0x7f080040;
    public static final int abc_ratingbar_indicator_material = 0x7f080041;
    public static final int abc_ratingbar_material = 0x7f080042;
    public static final int abc_ratingbar_small_material = 0x7f080043;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
    public static final int abc_seekbar_thumb_material = 0x7f080049;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
    public static final int abc_seekbar_track_material = 0x7f08004b;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
    public static final int abc_spinner_textfield_background_material = 0x7f08004d;
    public static final int abc_star_black_48dp = 0x7f08004e;
    public static final int abc_star_half_black_48dp = 0x7f08004f;
    public static final int abc_switch_thumb_material = 0x7f080050;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080051;
    public static final int abc_tab_indicator_material = 0x7f080052;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080053;
    public static final int abc_text_cursor_material = 0x7f080054;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080055;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080056;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080057;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;
    public static final int abc_textfield_search_material = 0x7f08005c;
    /**
     * This is the last of the abc_ names. The block runs from 0x7f08000f to 0x7f08005d, which is
     * 0x5d - 0x0f + 1 = 0x4f = 79 consecutive entries. Any name whose first characters sort below
     * "abc_" would shift it.
     */
    public static final int abc_vector_test = 0x7f08005d;
    /**
     * about_bg follows every abc_ name because, after the shared "ab", 'c' (99) is lower than 'o'
     * (111). Its value 0x7f08005e minus 0x7f08000e is 0x50 = 80, so it is index 80 in the list.
     */
    public static final int about_bg = 0x7f08005e;
    public static final int about_logo = 0x7f08005f;
    public static final int add_device_item_bg = 0x7f080060;
    public static final int add_device_item_bg_top = 0x7f080061;
    public static final int add_location_item_bg = 0x7f080062;
    /**
     * The add_mate_sbs50_ names are ordered by what follows that prefix, here "sam51", "sth51",
     * "xh02m" and "xp02sm". That puts them at 0x7f080063 to 0x7f080066, before any
     * add_mate_sbs50b_ name.
     */
    public static final int add_mate_sbs50_sam51 = 0x7f080063;
    public static final int add_mate_sbs50_sth51 = 0x7f080064;
    public static final int add_mate_sbs50_xh02m = 0x7f080065;
    public static final int add_mate_sbs50_xp02sm = 0x7f080066;
    /**
     * add_mate_sbs50b_gif1 (0x7f080067) comes after add_mate_sbs50_xp02sm (0x7f080066). At the
     * first differing position '_' (95) is compared with 'b' (98), and the lower character wins
     * regardless of what follows.
     */
    public static final int add_mate_sbs50b_gif1 = 0x7f080067;
    public static final int add_mate_sbs50b_gif2 = 0x7f080068;
    public static final int add_mate_sbs50b_sam51 = 0x7f080069;
    public static final int add_mate_sbs50b_sda51 = 0x7f08006a;
    public static final int add_mate_ssc0a_1 = 0x7f08006b;
    /**
     * add_mate_ssl51_3 comes before add_mate_ssl51_gif1 because '3' (51) is lower than 'g' (103).
     * A digit suffix and a word suffix on the same stem therefore always place the digit one
     * first.
     */
    public static final int add_mate_ssl51_3 = 0x7f08006c;
    public static final int add_mate_ssl51_gif1 = 0x7f08006d;
    public static final int add_mate_ssl51_gif2 = 0x7f08006e;
    public static final int add_mate_sth51_1 = 0x7f08006f;
    public static final int add_mate_sth51_2 = 0x7f080070;
    public static final int add_mate_sth51_install1 = 0x7f080071;
    public static final int add_mate_sth51_install2 = 0x7f080072;
    public static final int add_mate_xc07wx_1 = 0x7f080073;
    public static final int add_mate_xc07wx_2 = 0x7f080074;
    public static final int add_mate_xc07wx_3 = 0x7f080075;
    public static final int add_mate_xc07wx_install1 = 0x7f080076;
    public static final int add_mate_xc07wx_install2 = 0x7f080077;
    public static final int add_mate_xh02m_1 = 0x7f080078;
    public static final int add_mate_xh02m_2 = 0x7f080079;
    public static final int add_mate_xh02m_3 = 0x7f08007a;
    public static final int add_mate_xp02sm_1 = 0x7f08007b;
    public static final int add_mate_xp02sm_2 = 0x7f08007c;
    public static final int add_mate_xp02sm_install1 = 0x7f08007d;
    public static final int add_mate_xp02sm_install2 = 0x7f08007e;
    /**
     * The five add_mate_xs01wx names end in single digits 1 to 5, so each equals 0x7f08007e plus
     * its digit. Worked: wx5 is 0x7e + 5 = 0x83. That arithmetic holds only while no suffix grows
     * past one digit.
     */
    public static final int add_mate_xs01wx1 = 0x7f08007f;
    public static final int add_mate_xs01wx2 = 0x7f080080;
    public static final int add_mate_xs01wx3 = 0x7f080081;
    public static final int add_mate_xs01wx4 = 0x7f080082;
    public static final int add_mate_xs01wx5 = 0x7f080083;
    /**
     * add_matewifi_sbs50b_gif1 follows every add_mate_ name because, at the ninth character, '_'
     * (95) is lower than 'w' (119). So 0x7f080083 to 0x7f080084 is the boundary between the two
     * stems.
     */
    public static final int add_matewifi_sbs50b_gif1 = 0x7f080084;
    public static final int add_matewifi_sbs50b_gif2 = 0x7f080085;
    public static final int add_pop_mate_bl_sbs50b = 0x7f080086;
    public static final int add_pop_scan_sbs50b = 0x7f080087;
    public static final int add_pop_sn_sbs50b = 0x7f080088;
    public static final int add_signup_loading_ssc0a_1 = 0x7f080089;
    public static final int add_smokes = 0x7f08008a;
    public static final int add_ssl51_charg = 0x7f08008b;
    public static final int add_three_sbs = 0x7f08008c;
    public static final int add_tow_sbs50 = 0x7f08008d;
    public static final int add_xp02sm = 0x7f08008e;
    public static final int amu_bubble_mask = 0x7f08008f;
    public static final int amu_bubble_shadow = 0x7f080090;
    public static final int android_set_icon_protecet = 0x7f080091;
    public static final int anim_co_confirm_station_light = 0x7f080092;
    public static final int anim_co_reset_station_light = 0x7f080093;
    /**
     * anim_connect sorts before its own _0 to _3 variants by the prefix rule. Each variant equals
     * 0x7f080095 plus its digit, so _3 is 0x7f080098. This only works because all four suffixes
     * are single digits.
     */
    public static final int anim_connect = 0x7f080094;
    public static final int anim_connect_0 = 0x7f080095;
    public static final int anim_connect_1 = 0x7f080096;
    public static final int anim_connect_2 = 0x7f080097;
    public static final int anim_connect_3 = 0x7f080098;
    public static final int anim_corf_confirm_station_light = 0x7f080099;
    public static final int anim_device_sda51_pairing = 0x7f08009a;
    public static final int anim_loading_juhua = 0x7f08009b;
    public static final int anim_main_smoke_alarm = 0x7f08009c;
    public static final int anim_reset_station_light = 0x7f08009d;
    /**
     * The double underscore in this name does not move it relative to its neighbours. Placement is
     * decided at "smoke" against "station", where 'm' (109) is lower than 't' (116). So it sits at
     * 0x7f08009e, just before the station entries.
     */
    public static final int anim_sbs50_confirm_smoke__light = 0x7f08009e;
    public static final int anim_sbs50_confirm_station_black_light = 0x7f08009f;
    public static final int anim_sbs50_confirm_station_light = 0x7f0800a0;
    public static final int anim_sbs50_reconnect_wifi = 0x7f0800a1;
    public static final int anim_sbs50_reset_listener_light = 0x7f0800a2;
    public static final int anim_sbs50_reset_ssl51 = 0x7f0800a3;
    public static final int anim_sbs50_reset_station_black_light = 0x7f0800a4;
    public static final int anim_sbs50_reset_station_light = 0x7f0800a5;
    public static final int anim_sbs50_reset_temp_humidity = 0x7f0800a6;
    public static final int anim_sbs50_reset_water_light = 0x7f0800a7;
    public static final int anim_sbs50_reset_xh02m = 0x7f0800a8;
    public static final int anim_sbs50_reset_xp02sm = 0x7f0800a9;
    public static final int anim_sc07_light = 0x7f0800aa;
    public static final int anim_sc07_reset_station_light = 0x7f0800ab;
    public static final int anim_scan_motion = 0x7f0800ac;
    public static final int anim_xs01_wx_light = 0x7f0800ad;
    public static final int app_updatenow = 0x7f0800ae;
    public static final int avd_hide_password = 0x7f0800af;
    public static final int avd_show_password = 0x7f0800b0;
    public static final int banner = 0x7f0800b1;
    public static final int base_icon_maker = 0x7f0800b2;
    /**
     * The belvedere_ names form a contiguous run from 0x7f0800b3 to 0x7f0800bd. That is 0xbd -
     * 0xb3 + 1 = 11 entries, and their order inside the run follows the text after the prefix.
     */
    public static final int belvedere_fam_icon_add = 0x7f0800b3;
    public static final int belvedere_ic_camera = 0x7f0800b4;
    public static final int belvedere_ic_camera_black = 0x7f0800b5;
    public static final int belvedere_ic_check_bg = 0x7f0800b6;
    public static final int belvedere_ic_check_circle = 0x7f0800b7;
    public static final int belvedere_ic_close = 0x7f0800b8;
    public static final int belvedere_ic_collections = 0x7f0800b9;
    public static final int belvedere_ic_file = 0x7f0800ba;
    public static final int belvedere_ic_image = 0x7f0800bb;
    public static final int belvedere_round_corner_background = 0x7f0800bc;
    public static final int belvedere_toolbar_shadow = 0x7f0800bd;
    /**
     * bg_000_corners_11 opens the bg_ block because '0' is the lowest character that follows "bg_"
     * in any name. The block ends at bg_wifi_half_circle_gray_selector (0x7f080151), giving 0x151
     * - 0xbe + 1 = 148 entries.
     */
    public static final int bg_000_corners_11 = 0x7f0800be;
    public static final int bg_add_device_normal_r15 = 0x7f0800bf;
    public static final int bg_add_device_press_r15 = 0x7f0800c0;
    public static final int bg_alarm = 0x7f0800c1;
    public static final int bg_alarm_red_tip_dialog = 0x7f0800c2;
    public static final int bg_alpha_corner_11 = 0x7f0800c3;
    public static final int bg_auto_payment = 0x7f0800c4;
    public static final int bg_black15_corners_8 = 0x7f0800c5;
    public static final int bg_black_alpha25_r12 = 0x7f0800c6;
    public static final int bg_black_alpha60_r4 = 0x7f0800c7;
    public static final int bg_blue_alpha60_r4 = 0x7f0800c8;
    /**
     * The five bg_btn_login_ entries run 0x7f0800c9 to 0x7f0800cd. "normal" precedes "not_enable"
     * because at the third letter 'r' (114) is lower than 't' (116), and "press", "selector" and
     * "two_selector" follow in letter order.
     */
    public static final int bg_btn_login_normal = 0x7f0800c9;
    public static final int bg_btn_login_not_enable = 0x7f0800ca;
    public static final int bg_btn_login_press = 0x7f0800cb;
    public static final int bg_btn_login_selector = 0x7f0800cc;
    public static final int bg_btn_login_two_selector = 0x7f0800cd;
    public static final int bg_btn_red_press_r6 = 0x7f0800ce;
    public static final int bg_btn_red_r15 = 0x7f0800cf;
    public static final int bg_btn_red_r6 = 0x7f0800d0;
    public static final int bg_btn_red_selector = 0x7f0800d1;
    public static final int bg_btn_yellow_r8 = 0x7f0800d2;
    public static final int bg_chart_ppm_fade_red = 0x7f0800d3;
    /**
     * bg_circle_fill_gray (0x7f0800d4) is a strict prefix of bg_circle_fill_gray_mic_focus
     * (0x7f0800d5), so the shorter name takes the lower value. Both still sort before
     * bg_circle_fill_green, because "gray" has 'a' where "green" has 'e'.
     */
    public static final int bg_circle_fill_gray = 0x7f0800d4;
    public static final int bg_circle_fill_gray_mic_focus = 0x7f0800d5;
    public static final int bg_circle_fill_green = 0x7f0800d6;
    public static final int bg_circle_fill_red = 0x7f0800d7;
    public static final int bg_circle_fill_themecolor = 0x7f0800d8;
    public static final int bg_circle_fill_themecolor_10 = 0x7f0800d9;
    public static final int bg_circle_fill_themecolor_stroke_8997a7 = 0x7f0800da;
    public static final int bg_circle_fill_white = 0x7f0800db;
    public static final int bg_circle_fill_white_stoke_themecolor = 0x7f0800dc;
    public static final int bg_circle_fill_white_stroke_8997a7 = 0x7f0800dd;
    public static final int bg_circle_gray = 0x7f0800de;
    public static final int bg_circle_stoke_white = 0x7f0800df;
    public static final int bg_cloud_radius = 0x7f0800e0;
    public static final int bg_cloud_service_buy = 0x7f0800e1;
    public static final int bg_color_f5f5f5 = 0x7f0800e2;
    public static final int bg_common = 0x7f0800e3;
    public static final int bg_common_half_circle_gray_selector = 0x7f0800e4;
    public static final int bg_common_half_circle_white = 0x7f0800e5;
    public static final int bg_corners_20_top_gray = 0x7f0800e6;
    public static final int bg_corners_60_gray = 0x7f0800e7;
    public static final int bg_corners_60_red = 0x7f0800e8;
    public static final int bg_corners_60_themecolor = 0x7f0800e9;
    public static final int bg_corners_8_bottom_gray_gradient = 0x7f0800ea;
    public static final int bg_corners_8_top_white = 0x7f0800eb;
    public static final int bg_device_config_tip = 0x7f0800ec;
    public static final int bg_divider_color_f6f7f9_corner_8 = 0x7f0800ed;
    public static final int bg_divider_corner_8 = 0x7f0800ee;
    public static final int bg_edit_color_theme_circle = 0x7f0800ef;
    public static final int bg_et_input_error = 0x7f0800f0;
    public static final int bg_et_input_normal = 0x7f0800f1;
    public static final int bg_et_input_normal_stroke = 0x7f0800f2;
    public static final int bg_f6f7f9_r12 = 0x7f0800f3;
    public static final int bg_f9_red_r5 = 0x7f0800f4;
    /**
     * Within bg_fill_, names whose next character is a digit ('0', '3', '5', '9') take 0x7f0800f5
     * to 0x7f0800f8. Only then come the names starting with a letter, from bg_fill_alpha_
     * (0x7f0800f9) up to bg_fill_white_stroke_gray_corners_8 (0x7f080103).
     */
    public static final int bg_fill_02_white_corners_8 = 0x7f0800f5;
    public static final int bg_fill_33000000_corners_8 = 0x7f0800f6;
    public static final int bg_fill_5ac4a7_corners_whole = 0x7f0800f7;
    public static final int bg_fill_9f9f9f_corners_8 = 0x7f0800f8;
    public static final int bg_fill_alpha_5_themecolor_corners_whole = 0x7f0800f9;
    public static final int bg_fill_b6b6b6_corners_8 = 0x7f0800fa;
    public static final int bg_fill_f4f4f4_corners_8 = 0x7f0800fb;
    public static final int bg_fill_f5f6fa_corners_whole = 0x7f0800fc;
    public static final int bg_fill_f6f5fa_corners_whole = 0x7f0800fd;
    public static final int bg_fill_f6f7f9_corners_whole = 0x7f0800fe;
    public static final int bg_fill_theme_color_a10_corners_whole = 0x7f0800ff;
    public static final int bg_fill_themecolor_corners_8 = 0x7f080100;
    public static final int bg_fill_themecolor_corners_whole = 0x7f080101;
    public static final int bg_fill_white_corners_8 = 0x7f080102;
    public static final int bg_fill_white_stroke_gray_corners_8 = 0x7f080103;
    public static final int bg_gray_corners_11 = 0x7f080104;
    public static final int bg_gray_corners_8 = 0x7f080105;
    public static final int bg_gray_stroke_devider_corner_8 = 0x7f080106;
    public static final int bg_gray_stroke_gray_8 = 0x7f080107;
    public static final int bg_house_header = 0x7f080108;
    public static final int bg_input_shape_f7f7_3dp = 0x7f080109;
    public static final int bg_input_shape_f7f7_4dp = 0x7f08010a;
    public static final int bg_input_shape_ffffff_4dp = 0x7f08010b;
    public static final int bg_input_shape_white_4dp = 0x7f08010c;
    public static final int bg_ipc_main_item_r10 = 0x7f08010d;
    public static final int bg_item_add_device = 0x7f08010e;
    public static final int bg_item_filter_normal_r5 = 0x7f08010f;
    public static final int bg_item_filter_press_r5 = 0x7f080110;
    public static final int bg_item_filter_selector_r5 = 0x7f080111;
    public static final int bg_item_price_normal = 0x7f080112;
    public static final int bg_list_item_normal = 0x7f080113;
    public static final int bg_list_item_press = 0x7f080114;
    public static final int bg_list_item_selector = 0x7f080115;
    public static final int bg_loading_alpha_r6 = 0x7f080116;
    public static final int bg_loading_contain = 0x7f080117;
    public static final int bg_login = 0x7f080118;
    public static final int bg_login_edittext = 0x7f080119;
    public static final int bg_main = 0x7f08011a;
    public static final int bg_main_mode_select = 0x7f08011b;
    public static final int bg_main_mode_stroke = 0x7f08011c;
    public static final int bg_network_cable = 0x7f08011d;
    public static final int bg_notification_tip = 0x7f08011e;
    public static final int bg_payment_payway = 0x7f08011f;
    public static final int bg_peyment_popwindow = 0x7f080120;
    public static final int bg_progress_loading = 0x7f080121;
    public static final int bg_radius_32 = 0x7f080122;
    public static final int bg_radius_4 = 0x7f080123;
    public static final int bg_radius_8 = 0x7f080124;
    public static final int bg_red_alpha60_r4 = 0x7f080125;
    public static final int bg_registered_box = 0x7f080126;
    public static final int bg_room_label_normal = 0x7f080127;
    public static final int bg_room_label_press = 0x7f080128;
    public static final int bg_safe_mode_off = 0x7f080129;
    public static final int bg_safe_mode_on = 0x7f08012a;
    public static final int bg_saved_wifi = 0x7f08012b;
    public static final int bg_scan_btn = 0x7f08012c;
    public static final int bg_selctor_theme_circle_gray = 0x7f08012d;
    public static final int bg_selector_r8 = 0x7f08012e;
    public static final int bg_set_wifi = 0x7f08012f;
    public static final int bg_shadow_pop = 0x7f080130;
    public static final int bg_shape_cdcdcd_3dp_slide_bg_white = 0x7f080131;
    public static final int bg_shape_ea2819_3dp_slide_bg_white = 0x7f080132;
    public static final int bg_switch_mode_delay = 0x7f080133;
    public static final int bg_tip_dialog = 0x7f080134;
    public static final int bg_top_radius_shadow = 0x7f080135;
    public static final int bg_transparent = 0x7f080136;
    public static final int bg_update_btn_black_r3 = 0x7f080137;
    public static final int bg_user_list = 0x7f080138;
    public static final int bg_verify_box = 0x7f080139;
    public static final int bg_vip = 0x7f08013a;
    /**
     * bg_white_bootom_radius15 (0x7f08013b) precedes bg_white_bottom_radius10 (0x7f08013c). Their
     * third letters are 'o' (111) and 't' (116), so the ordering is fixed before the digits are
     * ever compared.
     */
    public static final int bg_white_bootom_radius15 = 0x7f08013b;
    public static final int bg_white_bottom_radius10 = 0x7f08013c;
    public static final int bg_white_corners_11 = 0x7f08013d;
    public static final int bg_white_corners_8 = 0x7f08013e;
    public static final int bg_white_left_radius30 = 0x7f08013f;
    /**
     * Radius suffixes are compared by character, not by number. r10 (0x7f080140), r10_shadow, r15
     * and r30 all come before r8 (0x7f080144), because '8' (56) is higher than both '1' (49) and
     * '3' (51).
     */
    public static final int bg_white_r10 = 0x7f080140;
    public static final int bg_white_r10_shadow = 0x7f080141;
    public static final int bg_white_r15 = 0x7f080142;
    public static final int bg_white_r30 = 0x7f080143;
    public static final int bg_white_r8 = 0x7f080144;
    public static final int bg_white_r8_bg_red = 0x7f080145;
    public static final int bg_white_shape_15_dp = 0x7f080146;
    public static final int bg_white_solide_white = 0x7f080147;
    public static final int bg_white_stroke_24838383_corners_8 = 0x7f080148;
    public static final int bg_white_stroke_gray_corners_10 = 0x7f080149;
    public static final int bg_white_stroke_gray_corners_8 = 0x7f08014a;
    public static final int bg_white_stroke_theme_r8 = 0x7f08014b;
    public static final int bg_white_stroke_warning_corners_8 = 0x7f08014c;
    public static final int bg_white_top_radius10 = 0x7f08014d;
    public static final int bg_white_top_radius15 = 0x7f08014e;
    public static final int bg_white_top_radius20 = 0x7f08014f;
    public static final int bg_white_top_radius5 = 0x7f080150;
    public static final int bg_wifi_half_circle_gray_selector = 0x7f080151;
    /**
     * big_btn_white_export follows the whole bg_ block because, at the second character, 'g' (103)
     * is lower than 'i' (105). Its value 0x7f080152 is exactly one above the last bg_ entry,
     * 0x7f080151.
     */
    public static final int big_btn_white_export = 0x7f080152;
    public static final int big_default_icon_loading_light = 0x7f080153;
    public static final int big_icon_agenda = 0x7f080154;
    public static final int big_icon_edit = 0x7f080155;
    public static final int big_icon_lightset = 0x7f080156;
    public static final int big_icon_mobile = 0x7f080157;
    public static final int big_icon_nightmode = 0x7f080158;
    public static final int big_icon_off_light = 0x7f080159;
    public static final int big_icon_offline_light = 0x7f08015a;
    public static final int big_icon_on_light = 0x7f08015b;
    public static final int bind_check_network_0 = 0x7f08015c;
    public static final int bnav_device = 0x7f08015d;
    public static final int bnav_library = 0x7f08015e;
    public static final int bnav_mine = 0x7f08015f;
    public static final int bottom_round_theme_alpha_5 = 0x7f080160;
    public static final int bottom_round_white = 0x7f080161;
    public static final int box_circle_normal = 0x7f080162;
    public static final int box_circle_select = 0x7f080163;
    public static final int box_icon_normal = 0x7f080164;
    public static final int box_icon_select = 0x7f080165;
    public static final int brvah_sample_footer_loading = 0x7f080166;
    public static final int brvah_sample_footer_loading_progress = 0x7f080167;
    public static final int btn_alexa_note = 0x7f080168;
    public static final int btn_checkbox_checked_mtrl = 0x7f080169;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08016a;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08016b;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08016c;
    public static final int btn_radio_off_mtrl = 0x7f08016d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016e;
    public static final int btn_radio_on_mtrl = 0x7f08016f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080170;
    public static final int btn_white_export = 0x7f080171;
    public static final int btn_white_normal = 0x7f080172;
    public static final int btn_white_press = 0x7f080173;
    public static final int btn_white_selector = 0x7f080174;
    /**
     * bttom_left_right_btn_white_selector_r12 comes after every btn_ name because "btn" and "btt"
     * differ at the third letter, 'n' (110) against 't' (116). That places it at 0x7f080175,
     * directly after btn_white_selector.
     */
    public static final int bttom_left_right_btn_white_selector_r12 = 0x7f080175;
    public static final int calendar_icon_back = 0x7f080176;
    public static final int calendar_icon_next = 0x7f080177;
    public static final int camera_mark = 0x7f080178;
    /**
     * The three camera_statue_point_ entries are offline 0x7f080179, online 0x7f08017a and sleep
     * 0x7f08017b. "offline" precedes "online" because 'f' (102) is lower than 'n' (110) at the
     * second letter.
     */
    public static final int camera_statue_point_offline = 0x7f080179;
    public static final int camera_statue_point_online = 0x7f08017a;
    public static final int camera_statue_point_sleep = 0x7f08017b;
    public static final int card_view_r8 = 0x7f08017c;
    public static final int checkbox_check_red = 0x7f08017d;
    public static final int checkbox_green = 0x7f08017e;
    public static final int checkbox_green_white = 0x7f08017f;
    public static final int checkbox_uncheck = 0x7f080180;
    /**
     * circle is 0x7f080181, and 0x181 - 0x00e = 0x173 = 371, so it is index 371. Every name that
     * begins with "circle_" follows it directly, through circle_theme at 0x7f080188, by the prefix
     * rule.
     */
    public static final int circle = 0x7f080181;
    public static final int circle_fill_green = 0x7f080182;
    public static final int circle_fill_red = 0x7f080183;
    public static final int circle_fill_transparent_stroke_white = 0x7f080184;
    public static final int circle_fill_white = 0x7f080185;
    public static final int circle_half_black = 0x7f080186;
    public static final int circle_rect_fill_grey_border_white_selector = 0x7f080187;
    public static final int circle_theme = 0x7f080188;
    public static final int close = 0x7f080189;
    public static final int co_anim_confirm_station_light_off = 0x7f08018a;
    public static final int co_anim_confirm_station_light_on = 0x7f08018b;
    public static final int co_anim_reset_station_light_off = 0x7f08018c;
    public static final int co_anim_reset_station_light_on = 0x7f08018d;
    public static final int common_full_open_on_phone = 0x7f08018e;
    /**
     * The common_google_signin_btn_ names are one contiguous run from 0x7f08018f to 0x7f0801a0,
     * which is 0x1a0 - 0x18f + 1 = 18 entries. Within it, "icon" sorts before "text" and "dark"
     * before "disabled" before "light".
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f08018f;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080190;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080191;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080192;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080193;
    public static final int common_google_signin_btn_icon_light = 0x7f080194;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080195;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080196;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080197;
    public static final int common_google_signin_btn_text_dark = 0x7f080198;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080199;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08019a;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08019b;
    public static final int common_google_signin_btn_text_disabled = 0x7f08019c;
    public static final int common_google_signin_btn_text_light = 0x7f08019d;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08019e;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08019f;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801a0;
    /**
     * common_horizantal_devider_12 (0x7f0801a1) precedes common_horizantal_devider_8 (0x7f0801a2).
     * '1' (49) is lower than '8' (56), so the two-digit number sorts first.
     */
    public static final int common_horizantal_devider_12 = 0x7f0801a1;
    public static final int common_horizantal_devider_8 = 0x7f0801a2;
    public static final int common_selector_theme_bg = 0x7f0801a3;
    public static final int corf_anim_confirm_station_light_off = 0x7f0801a4;
    public static final int corf_anim_confirm_station_light_on = 0x7f0801a5;
    public static final int corf_setting_ppm_blue = 0x7f0801a6;
    public static final int corf_setting_ppm_orange = 0x7f0801a7;
    public static final int corf_setting_ppm_red = 0x7f0801a8;
    public static final int corner_4_theme = 0x7f0801a9;
    public static final int crop_image_menu_flip = 0x7f0801aa;
    public static final int crop_image_menu_rotate_left = 0x7f0801ab;
    public static final int crop_image_menu_rotate_right = 0x7f0801ac;
    public static final int cv_bg_material = 0x7f0801ad;
    public static final int dash = 0x7f0801ae;
    public static final int default_delete_rad = 0x7f0801af;
    public static final int default_more_rad = 0x7f0801b0;
    public static final int default_ptr_flip = 0x7f0801b1;
    public static final int default_ptr_rotate = 0x7f0801b2;
    public static final int default_standby = 0x7f0801b3;
    public static final int default_time = 0x7f0801b4;
    public static final int default_xh02m = 0x7f0801b5;
    public static final int default_xp02sm = 0x7f0801b6;
    public static final int des_install_battery_sbs_50_smoke_1 = 0x7f0801b7;
    public static final int des_install_battery_sbs_50_smoke_2 = 0x7f0801b8;
    public static final int design_fab_background = 0x7f0801b9;
    public static final int design_ic_visibility = 0x7f0801ba;
    public static final int design_ic_visibility_off = 0x7f0801bb;
    public static final int design_password_eye = 0x7f0801bc;
    public static final int design_snackbar_background = 0x7f0801bd;
    public static final int detector_selector_icon = 0x7f0801be;
    public static final int device_base_station = 0x7f0801bf;
    public static final int device_base_station_small = 0x7f0801c0;
    public static final int device_camera_2 = 0x7f0801c1;
    public static final int device_co_smoke_small = 0x7f0801c2;
    public static final int device_driveway_alarm = 0x7f0801c3;
    public static final int device_driveway_alarm_connect_bg = 0x7f0801c4;
    /**
     * The device_driveway_guide entries are ordered by the guide digit and then by suffix. A bare
     * _bg (as in guide3_bg, 0x7f0801c8) comes before _bg2 and _bg3, and _icon follows them because
     * 'b' (98) is lower than 'i' (105).
     */
    public static final int device_driveway_guide1_bg = 0x7f0801c5;
    public static final int device_driveway_guide2_bg1 = 0x7f0801c6;
    public static final int device_driveway_guide2_bg2 = 0x7f0801c7;
    public static final int device_driveway_guide3_bg = 0x7f0801c8;
    public static final int device_driveway_guide3_bg2 = 0x7f0801c9;
    public static final int device_driveway_guide3_bg3 = 0x7f0801ca;
    public static final int device_driveway_guide3_icon = 0x7f0801cb;
    public static final int device_driveway_guide5_bg1 = 0x7f0801cc;
    public static final int device_driveway_guide5_bg2 = 0x7f0801cd;
    public static final int device_driveway_guide6_bg = 0x7f0801ce;
    public static final int device_driveway_guide6_bg1 = 0x7f0801cf;
    public static final int device_driveway_guide6_bg2 = 0x7f0801d0;
    public static final int device_driveway_guide6_bg3 = 0x7f0801d1;
    public static final int device_driveway_guide6_bg4 = 0x7f0801d2;
    /**
     * device_electricity_1 to _4 each equal 0x7f0801d2 plus their digit, so _4 is 0x7f0801d6. With
     * single-digit suffixes this arithmetic agrees with the listed values.
     */
    public static final int device_electricity_1 = 0x7f0801d3;
    public static final int device_electricity_2 = 0x7f0801d4;
    public static final int device_electricity_3 = 0x7f0801d5;
    public static final int device_electricity_4 = 0x7f0801d6;
    public static final int device_entry_sensor = 0x7f0801d7;
    public static final int device_entry_sensor_small = 0x7f0801d8;
    public static final int device_install_sda51_1 = 0x7f0801d9;
    public static final int device_install_sda51_2 = 0x7f0801da;
    public static final int device_key = 0x7f0801db;
    public static final int device_keypad = 0x7f0801dc;
    public static final int device_keypad_details = 0x7f0801dd;
    public static final int device_lightteam_on = 0x7f0801de;
    public static final int device_motion_sensor = 0x7f0801df;
    public static final int device_motion_sensor_small = 0x7f0801e0;
    public static final int device_my_wifi_smoke_small = 0x7f0801e1;
    public static final int device_power_level_horizontal = 0x7f0801e2;
    public static final int device_power_level_vertical = 0x7f0801e3;
    public static final int device_remote_control = 0x7f0801e4;
    public static final int device_remote_control_small = 0x7f0801e5;
    public static final int device_remote_details = 0x7f0801e6;
    public static final int device_rf_co_smoke_small = 0x7f0801e7;
    public static final int device_sbs50_base_station = 0x7f0801e8;
    public static final int device_sbs50_base_station_details = 0x7f0801e9;
    public static final int device_sbs50_base_station_loading = 0x7f0801ea;
    public static final int device_sbs50_smoke = 0x7f0801eb;
    public static final int device_sbs50_smoke_small = 0x7f0801ec;
    /**
     * device_signal_1 to _3 (0x7f0801ed to 0x7f0801ef) come before device_signal_level
     * (0x7f0801f0), because each digit is lower than 'l' (108). device_signal_level_black then
     * follows by the prefix rule.
     */
    public static final int device_signal_1 = 0x7f0801ed;
    public static final int device_signal_2 = 0x7f0801ee;
    public static final int device_signal_3 = 0x7f0801ef;
    public static final int device_signal_level = 0x7f0801f0;
    public static final int device_signal_level_black = 0x7f0801f1;
    public static final int device_smart = 0x7f0801f2;
    public static final int device_smoke = 0x7f0801f3;
    public static final int device_smoke_small = 0x7f0801f4;
    public static final int device_test_sth51 = 0x7f0801f5;
    public static final int device_water = 0x7f0801f6;
    public static final int device_water_sensor = 0x7f0801f7;
    public static final int device_wifi_co_smoke = 0x7f0801f8;
    public static final int device_wifi_smoke = 0x7f0801f9;
    public static final int device_wifi_smoke_co = 0x7f0801fa;
    /**
     * device_xs01_wr closes the device_ block. The block runs from device_base_station at
     * 0x7f0801bf to here at 0x7f0801fb, which is 0x1fb - 0x1bf + 1 = 61 entries.
     */
    public static final int device_xs01_wr = 0x7f0801fb;
    public static final int dialog_bg_radius_8 = 0x7f0801fc;
    public static final int dialog_bottom_normal_ripple = 0x7f0801fd;
    public static final int dialog_bottom_radius_gray = 0x7f0801fe;
    public static final int dialog_bottom_radius_ripple = 0x7f0801ff;
    public static final int dialog_common_left = 0x7f080200;
    public static final int dialog_common_right = 0x7f080201;
    public static final int dialog_local_geo = 0x7f080202;
    public static final int dialog_top_radius = 0x7f080203;
    public static final int divider_horizontal = 0x7f080204;
    public static final int divider_line = 0x7f080205;
    public static final int drag_shape = 0x7f080206;
    /**
     * driveway_guide4_bg1 does not sit beside the device_driveway_guide names, because ordering
     * uses the whole name from its first character. It is 0x207 - 0x1d2 = 0x35 = 53 entries after
     * device_driveway_guide6_bg4.
     */
    public static final int driveway_guide4_bg1 = 0x7f080207;
    public static final int driveway_guide4_bg2 = 0x7f080208;
    public static final int driveway_guide4_bg3 = 0x7f080209;
    public static final int driveway_install_test_icon = 0x7f08020a;
    public static final int edit_cursor_shape = 0x7f08020b;
    /**
     * empty_drawable is 0x7f08020c. The names beginning "empty_" follow it in letter order of
     * their next word, "drawable", "history", "region" and "remote_control", up to 0x7f08020f.
     * emptystate_camera_loading comes next because '_' (95) is lower than 's' (115).
     */
    public static final int empty_drawable = 0x7f08020c;
    public static final int empty_history = 0x7f08020d;
    public static final int empty_region = 0x7f08020e;
    public static final int empty_remote_control = 0x7f08020f;
    public static final int emptystate_camera_loading = 0x7f080210;
    public static final int exchange_vip_bg = 0x7f080211;
    /**
     * The exo_ names form one run from 0x7f080212 to 0x7f080260, which is 0x260 - 0x212 + 1 = 79
     * entries. No other stem interleaves with it, because no other name begins with "exo".
     */
    public static final int exo_edit_mode_logo = 0x7f080212;
    public static final int exo_ic_audiotrack = 0x7f080213;
    public static final int exo_ic_check = 0x7f080214;
    public static final int exo_ic_chevron_left = 0x7f080215;
    public static final int exo_ic_chevron_right = 0x7f080216;
    public static final int exo_ic_default_album_image = 0x7f080217;
    public static final int exo_ic_forward = 0x7f080218;
    public static final int exo_ic_fullscreen_enter = 0x7f080219;
    public static final int exo_ic_fullscreen_exit = 0x7f08021a;
    public static final int exo_ic_pause_circle_filled = 0x7f08021b;
    public static final int exo_ic_play_circle_filled = 0x7f08021c;
    public static final int exo_ic_rewind = 0x7f08021d;
    public static final int exo_ic_settings = 0x7f08021e;
    public static final int exo_ic_skip_next = 0x7f08021f;
    public static final int exo_ic_skip_previous = 0x7f080220;
    public static final int exo_ic_speed = 0x7f080221;
    public static final int exo_ic_subtitle_off = 0x7f080222;
    public static final int exo_ic_subtitle_on = 0x7f080223;
    /**
     * The exo_icon_ names (0x7f080224 to 0x7f080233) follow every exo_ic_ name. After the shared
     * "exo_ic", '_' (95) is lower than 'o' (111), so the shorter stem's whole group comes first.
     */
    public static final int exo_icon_circular_play = 0x7f080224;
    public static final int exo_icon_fastforward = 0x7f080225;
    public static final int exo_icon_fullscreen_enter = 0x7f080226;
    public static final int exo_icon_fullscreen_exit = 0x7f080227;
    public static final int exo_icon_next = 0x7f080228;
    public static final int exo_icon_pause = 0x7f080229;
    public static final int exo_icon_play = 0x7f08022a;
    public static final int exo_icon_previous = 0x7f08022b;
    public static final int exo_icon_repeat_all = 0x7f08022c;
    public static final int exo_icon_repeat_off = 0x7f08022d;
    public static final int exo_icon_repeat_one = 0x7f08022e;
    public static final int exo_icon_rewind = 0x7f08022f;
    public static final int exo_icon_shuffle_off = 0x7f080230;
    public static final int exo_icon_shuffle_on = 0x7f080231;
    public static final int exo_icon_stop = 0x7f080232;
    public static final int exo_icon_vr = 0x7f080233;
    /**
     * exo_legacy_controls_ takes 0x7f080234 to 0x7f080241, which is 14 entries. Its suffixes
     * follow the same letter order as the exo_icon_ group above, from fastforward to vr.
     */
    public static final int exo_legacy_controls_fastforward = 0x7f080234;
    public static final int exo_legacy_controls_fullscreen_enter = 0x7f080235;
    public static final int exo_legacy_controls_fullscreen_exit = 0x7f080236;
    public static final int exo_legacy_controls_next = 0x7f080237;
    public static final int exo_legacy_controls_pause = 0x7f080238;
    public static final int exo_legacy_controls_play = 0x7f080239;
    public static final int exo_legacy_controls_previous = 0x7f08023a;
    public static final int exo_legacy_controls_repeat_all = 0x7f08023b;
    public static final int exo_legacy_controls_repeat_off = 0x7f08023c;
    public static final int exo_legacy_controls_repeat_one = 0x7f08023d;
    public static final int exo_legacy_controls_rewind = 0x7f08023e;
    public static final int exo_legacy_controls_shuffle_off = 0x7f08023f;
    public static final int exo_legacy_controls_shuffle_on = 0x7f080240;
    public static final int exo_legacy_controls_vr = 0x7f080241;
    public static final int exo_notification_fastforward = 0x7f080242;
    public static final int exo_notification_next = 0x7f080243;
    public static final int exo_notification_pause = 0x7f080244;
    public static final int exo_notification_play = 0x7f080245;
    public static final int exo_notification_previous = 0x7f080246;
    public static final int exo_notification_rewind = 0x7f080247;
    public static final int exo_notification_small_icon = 0x7f080248;
    public static final int exo_notification_stop = 0x7f080249;
    public static final int exo_rounded_rectangle = 0x7f08024a;
    /**
     * exo_styled_controls_ spans 0x7f08024b to 0x7f080260, which is 0x260 - 0x24b + 1 = 22
     * entries. overflow_hide precedes overflow_show, and subtitle_off precedes subtitle_on, by
     * plain letter comparison.
     */
    public static final int exo_styled_controls_audiotrack = 0x7f08024b;
    public static final int exo_styled_controls_check = 0x7f08024c;
    public static final int exo_styled_controls_fastforward = 0x7f08024d;
    public static final int exo_styled_controls_fullscreen_enter = 0x7f08024e;
    public static final int exo_styled_controls_fullscreen_exit = 0x7f08024f;
    public static final int exo_styled_controls_next = 0x7f080250;
    public static final int exo_styled_controls_overflow_hide = 0x7f080251;
    public static final int exo_styled_controls_overflow_show = 0x7f080252;
    public static final int exo_styled_controls_pause = 0x7f080253;
    public static final int exo_styled_controls_play = 0x7f080254;
    public static final int exo_styled_controls_previous = 0x7f080255;
    public static final int exo_styled_controls_repeat_all = 0x7f080256;
    public static final int exo_styled_controls_repeat_off = 0x7f080257;
    public static final int exo_styled_controls_repeat_one = 0x7f080258;
    public static final int exo_styled_controls_rewind = 0x7f080259;
    public static final int exo_styled_controls_settings = 0x7f08025a;
    public static final int exo_styled_controls_shuffle_off = 0x7f08025b;
    public static final int exo_styled_controls_shuffle_on = 0x7f08025c;
    public static final int exo_styled_controls_speed = 0x7f08025d;
    public static final int exo_styled_controls_subtitle_off = 0x7f08025e;
    public static final int exo_styled_controls_subtitle_on = 0x7f08025f;
    public static final int exo_styled_controls_vr = 0x7f080260;
    public static final int filter_bg_selector = 0x7f080261;
    public static final int foreround_common_selector = 0x7f080262;
    /**
     * The four gif_remote_guide_ entries run away, disarm, home, sos at 0x7f080263 to 0x7f080266.
     * Each suffix starts with a different letter, so that first letter alone fixes the order.
     */
    public static final int gif_remote_guide_away = 0x7f080263;
    public static final int gif_remote_guide_disarm = 0x7f080264;
    public static final int gif_remote_guide_home = 0x7f080265;
    public static final int gif_remote_guide_sos = 0x7f080266;
    public static final int googleg_disabled_color_18 = 0x7f080267;
    public static final int googleg_standard_color_18 = 0x7f080268;
    public static final int gradient_white_bg = 0x7f080269;
    public static final int grey_theme_r8_color_bg_selector = 0x7f08026a;
    public static final int guide_arrow_right = 0x7f08026b;
    public static final int guide_arrow_top = 0x7f08026c;
    public static final int guide_bg_grey = 0x7f08026d;
    public static final int guide_bg_grey_e5 = 0x7f08026e;
    public static final int guide_bg_normal = 0x7f08026f;
    public static final int guide_bg_select = 0x7f080270;
    /**
     * guide_install_1_listener_bg100 (0x7f080271) precedes guide_install_1_listener_bg1_51
     * (0x7f080272). After "bg1" the next characters are '0' (48) and '_' (95), so the three-digit
     * suffix takes the lower value.
     */
    public static final int guide_install_1_listener_bg100 = 0x7f080271;
    public static final int guide_install_1_listener_bg1_51 = 0x7f080272;
    public static final int guide_install_1_listener_bg2 = 0x7f080273;
    public static final int guide_install_2_listener_bg1 = 0x7f080274;
    public static final int guide_install_2_listener_bg2 = 0x7f080275;
    public static final int guide_install_2_listener_bg3 = 0x7f080276;
    public static final int guide_install_3_listener_bg1 = 0x7f080277;
    public static final int guide_install_3_listener_bg2 = 0x7f080278;
    /**
     * guide_install_3_listener_bg3 (0x7f080279) is a prefix of guide_install_3_listener_bg3_51
     * (0x7f08027a) and so sits directly before it. The same rule places each _51 entry right after
     * its base name in steps 4 and 5.
     */
    public static final int guide_install_3_listener_bg3 = 0x7f080279;
    public static final int guide_install_3_listener_bg3_51 = 0x7f08027a;
    public static final int guide_install_4_listener_bg1 = 0x7f08027b;
    public static final int guide_install_4_listener_bg1_51 = 0x7f08027c;
    public static final int guide_install_5_listener_bg1 = 0x7f08027d;
    public static final int guide_install_5_listener_bg1_51 = 0x7f08027e;
    public static final int guide_install_empty = 0x7f08027f;
    /**
     * The guide_scan_ entries run from entry (0x7f080280) to station (0x7f080287). smoke precedes
     * smoke_rf by the prefix rule, and sbs_50_station comes before smoke because 'b' (98) is lower
     * than 'm' (109).
     */
    public static final int guide_scan_entry = 0x7f080280;
    public static final int guide_scan_keypad = 0x7f080281;
    public static final int guide_scan_motion = 0x7f080282;
    public static final int guide_scan_remote = 0x7f080283;
    public static final int guide_scan_sbs_50_station = 0x7f080284;
    public static final int guide_scan_smoke = 0x7f080285;
    public static final int guide_scan_smoke_rf = 0x7f080286;
    public static final int guide_scan_station = 0x7f080287;
    public static final int height_8dp = 0x7f080288;
    public static final int help_icon_contact_us = 0x7f080289;
    public static final int help_icon_report = 0x7f08028a;
    /**
     * The history_ names run from 0x7f08028b to 0x7f080297, which is 0x297 - 0x28b + 1 = 13
     * entries. history_alarm directly precedes history_alarm_end because of the prefix rule.
     */
    public static final int history_alarm = 0x7f08028b;
    public static final int history_alarm_end = 0x7f08028c;
    public static final int history_away = 0x7f08028d;
    public static final int history_cancel_alarm = 0x7f08028e;
    public static final int history_closed = 0x7f08028f;
    public static final int history_device_fault = 0x7f080290;
    public static final int history_device_offline = 0x7f080291;
    public static final int history_disarmed = 0x7f080292;
    public static final int history_home = 0x7f080293;
    public static final int history_movement = 0x7f080294;
    public static final int history_opened = 0x7f080295;
    public static final int history_power_low = 0x7f080296;
    public static final int history_power_normal = 0x7f080297;
    public static final int home_add_device_r25_selector = 0x7f080298;
    public static final int home_default_lightteam_off = 0x7f080299;
    public static final int home_default_lightteam_on = 0x7f08029a;
    public static final int home_default_refresh = 0x7f08029b;
    public static final int home_default_sbs50b = 0x7f08029c;
    public static final int home_default_sma51 = 0x7f08029d;
    /**
     * home_default_spl51_off (0x7f08029e) precedes _on (0x7f08029f). At the letter after the
     * shared "o", 'f' (102) is lower than 'n' (110). The same comparison orders every _off/_on
     * pair in the table.
     */
    public static final int home_default_spl51_off = 0x7f08029e;
    public static final int home_default_spl51_on = 0x7f08029f;
    public static final int home_default_ssc0a = 0x7f0802a0;
    public static final int home_default_ssc0b = 0x7f0802a1;
    public static final int home_default_ssl51 = 0x7f0802a2;
    public static final int home_default_ssl51_on = 0x7f0802a3;
    public static final int home_default_sth51 = 0x7f0802a4;
    public static final int home_default_swl51_off = 0x7f0802a5;
    public static final int home_default_swl51_on = 0x7f0802a6;
    public static final int home_default_xc07wx = 0x7f0802a7;
    public static final int hot_country_bg = 0x7f0802a8;
    public static final int house_tab_devices_selector = 0x7f0802a9;
    public static final int house_tab_rooms_selector = 0x7f0802aa;
    public static final int house_tab_text_selector = 0x7f0802ab;
    /**
     * The ic_ block runs from ic_add at 0x7f0802ac to ic_warning at 0x7f0802d9, which is 0x2d9 -
     * 0x2ac + 1 = 46 entries. It stays separate from the icon_ names that follow.
     */
    public static final int ic_add = 0x7f0802ac;
    public static final int ic_add_device = 0x7f0802ad;
    public static final int ic_add_with_theme_bg = 0x7f0802ae;
    public static final int ic_back = 0x7f0802af;
    public static final int ic_bluetooth_nearby = 0x7f0802b0;
    public static final int ic_circle_gray = 0x7f0802b1;
    public static final int ic_clock_black_24dp = 0x7f0802b2;
    public static final int ic_close = 0x7f0802b3;
    public static final int ic_edit = 0x7f0802b4;
    public static final int ic_edit_gray = 0x7f0802b5;
    /**
     * ic_guide_index_1 to _4 each equal 0x7f0802b5 plus their digit, so _4 is 0x7f0802b9. This
     * holds only because the suffixes stay single digits.
     */
    public static final int ic_guide_index_1 = 0x7f0802b6;
    public static final int ic_guide_index_2 = 0x7f0802b7;
    public static final int ic_guide_index_3 = 0x7f0802b8;
    public static final int ic_guide_index_4 = 0x7f0802b9;
    public static final int ic_keyboard_black_24dp = 0x7f0802ba;
    public static final int ic_launcher_background = 0x7f0802bb;
    public static final int ic_launcher_foreground = 0x7f0802bc;
    public static final int ic_mtrl_checked_circle = 0x7f0802bd;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802be;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802bf;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802c0;
    public static final int ic_open = 0x7f0802c1;
    public static final int ic_password_ap_set_line_line = 0x7f0802c2;
    public static final int ic_payment_payway_normal = 0x7f0802c3;
    public static final int ic_payment_payway_selected = 0x7f0802c4;
    public static final int ic_photo = 0x7f0802c5;
    public static final int ic_rocker_auto = 0x7f0802c6;
    public static final int ic_selected_little_icon = 0x7f0802c7;
    /**
     * ic_svg_anim_ names (0x7f0802c8 to 0x7f0802cb) precede ic_svg_error (0x7f0802cc), because 'a'
     * (97) is lower than 'e' (101). Inside that group, error, loading, ok and waiting follow in
     * letter order.
     */
    public static final int ic_svg_anim_error = 0x7f0802c8;
    public static final int ic_svg_anim_loading = 0x7f0802c9;
    public static final int ic_svg_anim_ok = 0x7f0802ca;
    public static final int ic_svg_anim_waiting = 0x7f0802cb;
    public static final int ic_svg_error = 0x7f0802cc;
    public static final int ic_svg_loading = 0x7f0802cd;
    public static final int ic_svg_success = 0x7f0802ce;
    public static final int ic_svg_waiting = 0x7f0802cf;
    public static final int ic_svg_wifi_single_full = 0x7f0802d0;
    public static final int ic_svg_wifi_single_min = 0x7f0802d1;
    public static final int ic_svg_wifi_single_none = 0x7f0802d2;
    public static final int ic_svg_wifi_single_normal = 0x7f0802d3;
    public static final int ic_update_svg = 0x7f0802d4;
    /**
     * ic_voice_1 to _4 equal 0x7f0802d4 plus their digit, so _1 is 0x7f0802d5 and _4 is
     * 0x7f0802d8.
     */
    public static final int ic_voice_1 = 0x7f0802d5;
    public static final int ic_voice_2 = 0x7f0802d6;
    public static final int ic_voice_3 = 0x7f0802d7;
    public static final int ic_voice_4 = 0x7f0802d8;
    public static final int ic_warning = 0x7f0802d9;
    /**
     * icon_add_code_main opens the icon_ block directly after ic_warning. "ic_" sorts below "ico"
     * because '_' (95) is lower than 'o' (111). The block runs to icon_yes_green at 0x7f080428,
     * which is 0x428 - 0x2da + 1 = 335 entries.
     */
    public static final int icon_add_code_main = 0x7f0802da;
    public static final int icon_add_code_no_select = 0x7f0802db;
    public static final int icon_add_code_temp = 0x7f0802dc;
    public static final int icon_add_device = 0x7f0802dd;
    public static final int icon_add_device_all_sucurity = 0x7f0802de;
    public static final int icon_add_device_car = 0x7f0802df;
    public static final int icon_add_device_co_smoke = 0x7f0802e0;
    public static final int icon_add_device_falied = 0x7f0802e1;
    public static final int icon_add_device_hint_new = 0x7f0802e2;
    public static final int icon_add_device_listener = 0x7f0802e3;
    public static final int icon_add_device_listener_100 = 0x7f0802e4;
    public static final int icon_add_device_listener_51 = 0x7f0802e5;
    public static final int icon_add_device_rf_co = 0x7f0802e6;
    public static final int icon_add_device_right_arrow = 0x7f0802e7;
    public static final int icon_add_device_sal = 0x7f0802e8;
    public static final int icon_add_device_select = 0x7f0802e9;
    public static final int icon_add_device_smart_hint = 0x7f0802ea;
    public static final int icon_add_device_smoke = 0x7f0802eb;
    public static final int icon_add_device_success = 0x7f0802ec;
    public static final int icon_add_device_two_sbs10 = 0x7f0802ed;
    public static final int icon_add_device_two_sbs50 = 0x7f0802ee;
    public static final int icon_add_device_two_ses01 = 0x7f0802ef;
    public static final int icon_add_device_two_skf01 = 0x7f0802f0;
    public static final int icon_add_device_two_smoke = 0x7f0802f1;
    public static final int icon_add_device_two_sms01 = 0x7f0802f2;
    public static final int icon_add_device_two_xc01_m = 0x7f0802f3;
    public static final int icon_add_device_two_xc04_wx = 0x7f0802f4;
    public static final int icon_add_device_two_xs03 = 0x7f0802f5;
    public static final int icon_add_device_water = 0x7f0802f6;
    public static final int icon_add_device_wifi_co = 0x7f0802f7;
    public static final int icon_add_picture = 0x7f0802f8;
    public static final int icon_add_question = 0x7f0802f9;
    public static final int icon_add_sbs10_rf_smoke = 0x7f0802fa;
    public static final int icon_add_sbs50_rf_smoke = 0x7f0802fb;
    public static final int icon_add_smoke_config_tip = 0x7f0802fc;
    public static final int icon_add_wifi_smoke = 0x7f0802fd;
    public static final int icon_add_wifi_smoke_left = 0x7f0802fe;
    public static final int icon_alarm_co_smoke_red = 0x7f0802ff;
    public static final int icon_alarm_co_smoke_white = 0x7f080300;
    public static final int icon_alarm_delay = 0x7f080301;
    public static final int icon_alarm_light = 0x7f080302;
    public static final int icon_alarm_security_plan_white = 0x7f080303;
    public static final int icon_alarm_smoke_red = 0x7f080304;
    public static final int icon_alarm_smoke_white = 0x7f080305;
    public static final int icon_alarm_sos_alarming = 0x7f080306;
    public static final int icon_alarm_sos_alarming_delay = 0x7f080307;
    public static final int icon_alarm_sos_dialog = 0x7f080308;
    public static final int icon_alarming = 0x7f080309;
    /**
     * The 75 icon_anim_scan_motion_ frames run from 0x7f08030a to 0x7f080354, in character order
     * rather than frame order. Frame n from 1 to 9 is at offset 11 × (n - 1), except that 8 and 9
     * sit at 73 and 74. A two-digit frame 10k + j is at offset 11 × (k - 1) + 1 + j. So base + (n
     * - 1) does not give frame n.
     */
    public static final int icon_anim_scan_motion_1 = 0x7f08030a;
    /**
     * Frame 10 is at 0x7f08030b, the first offset after frame 1. Worked from the rule: k = 1 and j
     * = 0 give 11 × 0 + 1 + 0 = 1, and frames 10 to 19 then fill offsets 1 to 10.
     */
    public static final int icon_anim_scan_motion_10 = 0x7f08030b;
    public static final int icon_anim_scan_motion_11 = 0x7f08030c;
    public static final int icon_anim_scan_motion_12 = 0x7f08030d;
    public static final int icon_anim_scan_motion_13 = 0x7f08030e;
    public static final int icon_anim_scan_motion_14 = 0x7f08030f;
    public static final int icon_anim_scan_motion_15 = 0x7f080310;
    public static final int icon_anim_scan_motion_16 = 0x7f080311;
    public static final int icon_anim_scan_motion_17 = 0x7f080312;
    public static final int icon_anim_scan_motion_18 = 0x7f080313;
    public static final int icon_anim_scan_motion_19 = 0x7f080314;
    /**
     * Frame 2 is at 0x7f080315, which is offset 11, because frame 1 and the ten frames 10 to 19
     * sort ahead of it. Adding 1 to frame 1's value gives 0x7f08030b, which is frame 10, not frame
     * 2.
     */
    public static final int icon_anim_scan_motion_2 = 0x7f080315;
    public static final int icon_anim_scan_motion_20 = 0x7f080316;
    public static final int icon_anim_scan_motion_21 = 0x7f080317;
    public static final int icon_anim_scan_motion_22 = 0x7f080318;
    public static final int icon_anim_scan_motion_23 = 0x7f080319;
    public static final int icon_anim_scan_motion_24 = 0x7f08031a;
    public static final int icon_anim_scan_motion_25 = 0x7f08031b;
    public static final int icon_anim_scan_motion_26 = 0x7f08031c;
    public static final int icon_anim_scan_motion_27 = 0x7f08031d;
    public static final int icon_anim_scan_motion_28 = 0x7f08031e;
    public static final int icon_anim_scan_motion_29 = 0x7f08031f;
    /**
     * Frame 3 is at 0x7f080320, and 0x320 - 0x30a = 0x16 = 22 = 11 × 2. This matches the
     * single-digit rule: the groups 1, 10 to 19, 2 and 20 to 29 take 22 slots before it.
     */
    public static final int icon_anim_scan_motion_3 = 0x7f080320;
    public static final int icon_anim_scan_motion_30 = 0x7f080321;
    public static final int icon_anim_scan_motion_31 = 0x7f080322;
    public static final int icon_anim_scan_motion_32 = 0x7f080323;
    public static final int icon_anim_scan_motion_33 = 0x7f080324;
    public static final int icon_anim_scan_motion_34 = 0x7f080325;
    public static final int icon_anim_scan_motion_35 = 0x7f080326;
    public static final int icon_anim_scan_motion_36 = 0x7f080327;
    public static final int icon_anim_scan_motion_37 = 0x7f080328;
    public static final int icon_anim_scan_motion_38 = 0x7f080329;
    public static final int icon_anim_scan_motion_39 = 0x7f08032a;
    /**
     * Frame 4 is at 0x7f08032b, offset 0x21 = 33. Frame 40 directly follows it at 0x7f08032c by
     * the prefix rule.
     */
    public static final int icon_anim_scan_motion_4 = 0x7f08032b;
    public static final int icon_anim_scan_motion_40 = 0x7f08032c;
    public static final int icon_anim_scan_motion_41 = 0x7f08032d;
    public static final int icon_anim_scan_motion_42 = 0x7f08032e;
    public static final int icon_anim_scan_motion_43 = 0x7f08032f;
    public static final int icon_anim_scan_motion_44 = 0x7f080330;
    public static final int icon_anim_scan_motion_45 = 0x7f080331;
    public static final int icon_anim_scan_motion_46 = 0x7f080332;
    public static final int icon_anim_scan_motion_47 = 0x7f080333;
    public static final int icon_anim_scan_motion_48 = 0x7f080334;
    public static final int icon_anim_scan_motion_49 = 0x7f080335;
    /**
     * Frame 5 is at 0x7f080336, offset 0x2c = 44, and frames 50 to 59 then fill offsets 45 to 54.
     */
    public static final int icon_anim_scan_motion_5 = 0x7f080336;
    public static final int icon_anim_scan_motion_50 = 0x7f080337;
    public static final int icon_anim_scan_motion_51 = 0x7f080338;
    public static final int icon_anim_scan_motion_52 = 0x7f080339;
    public static final int icon_anim_scan_motion_53 = 0x7f08033a;
    public static final int icon_anim_scan_motion_54 = 0x7f08033b;
    public static final int icon_anim_scan_motion_55 = 0x7f08033c;
    public static final int icon_anim_scan_motion_56 = 0x7f08033d;
    public static final int icon_anim_scan_motion_57 = 0x7f08033e;
    public static final int icon_anim_scan_motion_58 = 0x7f08033f;
    public static final int icon_anim_scan_motion_59 = 0x7f080340;
    /**
     * Frame 6 is at 0x7f080341, offset 0x37 = 55, followed by frames 60 to 69 at offsets 56 to 65.
     */
    public static final int icon_anim_scan_motion_6 = 0x7f080341;
    public static final int icon_anim_scan_motion_60 = 0x7f080342;
    public static final int icon_anim_scan_motion_61 = 0x7f080343;
    public static final int icon_anim_scan_motion_62 = 0x7f080344;
    public static final int icon_anim_scan_motion_63 = 0x7f080345;
    public static final int icon_anim_scan_motion_64 = 0x7f080346;
    public static final int icon_anim_scan_motion_65 = 0x7f080347;
    public static final int icon_anim_scan_motion_66 = 0x7f080348;
    public static final int icon_anim_scan_motion_67 = 0x7f080349;
    public static final int icon_anim_scan_motion_68 = 0x7f08034a;
    public static final int icon_anim_scan_motion_69 = 0x7f08034b;
    /**
     * Frame 7 is at 0x7f08034c, offset 0x42 = 66. Only frames 70 to 75 share its prefix, so this
     * group has 6 two-digit members instead of 10.
     */
    public static final int icon_anim_scan_motion_7 = 0x7f08034c;
    public static final int icon_anim_scan_motion_70 = 0x7f08034d;
    public static final int icon_anim_scan_motion_71 = 0x7f08034e;
    public static final int icon_anim_scan_motion_72 = 0x7f08034f;
    public static final int icon_anim_scan_motion_73 = 0x7f080350;
    public static final int icon_anim_scan_motion_74 = 0x7f080351;
    /**
     * Frame 75 is at 0x7f080352. The two-digit rule gives 11 × 6 + 1 + 5 = 72, and 0x30a + 72 =
     * 0x352. Frames 8 and 9 therefore land at offsets 73 and 74.
     */
    public static final int icon_anim_scan_motion_75 = 0x7f080352;
    public static final int icon_anim_scan_motion_8 = 0x7f080353;
    /**
     * Frame 9 is at 0x7f080354, offset 74, which makes it the last frame value even though 75 is
     * the highest frame number. A loop from frame 1 to 75 must look up each field by name, not add
     * to a base value.
     */
    public static final int icon_anim_scan_motion_9 = 0x7f080354;
    public static final int icon_arrow_return = 0x7f080355;
    public static final int icon_arrow_right = 0x7f080356;
    public static final int icon_arrow_right_gray = 0x7f080357;
    public static final int icon_automation = 0x7f080358;
    public static final int icon_automation_delete = 0x7f080359;
    public static final int icon_base_auto_empty = 0x7f08035a;
    public static final int icon_bg_select_room = 0x7f08035b;
    public static final int icon_bluetooth_tip = 0x7f08035c;
    /**
     * icon_brightness_0 (0x7f08035d) precedes icon_brightness_100 (0x7f08035e) by the prefix rule,
     * since "0" is shorter than "100" and both begin with '1' or lower. The pair sits one apart.
     */
    public static final int icon_brightness_0 = 0x7f08035d;
    public static final int icon_brightness_100 = 0x7f08035e;
    public static final int icon_btn_smoke_slince = 0x7f08035f;
    public static final int icon_cancel_alarm = 0x7f080360;
    public static final int icon_check = 0x7f080361;
    public static final int icon_close_black = 0x7f080362;
    public static final int icon_close_notification = 0x7f080363;
    public static final int icon_close_white_bottom = 0x7f080364;
    /**
     * icon_co is 0x7f080365, and every "icon_co_" name follows it through icon_co_peak_rotate_blue
     * at 0x7f08036b. max precedes max_blue, which precedes min, because "max" is a prefix of
     * "max_blue" and 'a' (97) is lower than 'i' (105).
     */
    public static final int icon_co = 0x7f080365;
    public static final int icon_co_offline = 0x7f080366;
    public static final int icon_co_peak_max = 0x7f080367;
    public static final int icon_co_peak_max_blue = 0x7f080368;
    public static final int icon_co_peak_min = 0x7f080369;
    public static final int icon_co_peak_rotate = 0x7f08036a;
    public static final int icon_co_peak_rotate_blue = 0x7f08036b;
    public static final int icon_confirm_black = 0x7f08036c;
    public static final int icon_connect_confirm_smoke_off_light = 0x7f08036d;
    public static final int icon_connect_confirm_smoke_on_light = 0x7f08036e;
    public static final int icon_connect_confirm_smoke_on_red = 0x7f08036f;
    public static final int icon_contact = 0x7f080370;
    public static final int icon_contact_add = 0x7f080371;
    public static final int icon_contact_edit = 0x7f080372;
    public static final int icon_contact_us = 0x7f080373;
    public static final int icon_create_success = 0x7f080374;
    public static final int icon_delay = 0x7f080375;
    public static final int icon_description = 0x7f080376;
    public static final int icon_device_connecting = 0x7f080377;
    public static final int icon_device_driveway_setting = 0x7f080378;
    public static final int icon_device_keypad_guide = 0x7f080379;
    public static final int icon_device_offline = 0x7f08037a;
    public static final int icon_device_sbs50_smoke_setting = 0x7f08037b;
    public static final int icon_device_setting = 0x7f08037c;
    public static final int icon_device_water_setting = 0x7f08037d;
    public static final int icon_dialog_close = 0x7f08037e;
    public static final int icon_dialog_delete = 0x7f08037f;
    /**
     * icon_divice_offline (0x7f080380) precedes icon_divice_online (0x7f080381) by the 'f' against
     * 'n' comparison. These two sort apart from icon_device_ names because "divice" and "device"
     * differ at the second letter.
     */
    public static final int icon_divice_offline = 0x7f080380;
    public static final int icon_divice_online = 0x7f080381;
    public static final int icon_driveway_guide8_finish = 0x7f080382;
    public static final int icon_driveway_install_hint = 0x7f080383;
    public static final int icon_end_standby = 0x7f080384;
    public static final int icon_filter_device_remove = 0x7f080385;
    public static final int icon_flash_light_off = 0x7f080386;
    public static final int icon_flash_light_on = 0x7f080387;
    public static final int icon_geo_fence_devices_select = 0x7f080388;
    public static final int icon_geo_fence_devices_unselect = 0x7f080389;
    public static final int icon_geo_ipo_select = 0x7f08038a;
    public static final int icon_geo_ipo_unselect = 0x7f08038b;
    public static final int icon_geofence_devices = 0x7f08038c;
    public static final int icon_goto = 0x7f08038d;
    public static final int icon_history_add_home_share = 0x7f08038e;
    public static final int icon_history_auto = 0x7f08038f;
    public static final int icon_history_calendar = 0x7f080390;
    public static final int icon_history_delete_home_share = 0x7f080391;
    public static final int icon_history_filter = 0x7f080392;
    public static final int icon_history_time = 0x7f080393;
    public static final int icon_house_drop_down = 0x7f080394;
    public static final int icon_humidity_recovery = 0x7f080395;
    public static final int icon_image_clear = 0x7f080396;
    public static final int icon_immunity_delete = 0x7f080397;
    public static final int icon_incompatible_device = 0x7f080398;
    public static final int icon_input_clear = 0x7f080399;
    public static final int icon_ipo_bg = 0x7f08039a;
    public static final int icon_item_pin = 0x7f08039b;
    public static final int icon_key_pad_info_name = 0x7f08039c;
    public static final int icon_key_pad_info_pwd = 0x7f08039d;
    public static final int icon_key_pad_pwd_gone = 0x7f08039e;
    public static final int icon_key_pad_pwd_show = 0x7f08039f;
    public static final int icon_light_open = 0x7f0803a0;
    public static final int icon_light_sensor_off = 0x7f0803a1;
    public static final int icon_light_sensor_on = 0x7f0803a2;
    public static final int icon_lights_off = 0x7f0803a3;
    public static final int icon_lights_on = 0x7f0803a4;
    public static final int icon_loading = 0x7f0803a5;
    public static final int icon_login_close_eyes = 0x7f0803a6;
    public static final int icon_login_drop_down = 0x7f0803a7;
    public static final int icon_login_email = 0x7f0803a8;
    public static final int icon_login_open_eyes = 0x7f0803a9;
    public static final int icon_login_password = 0x7f0803aa;
    public static final int icon_main_alarm_driveway = 0x7f0803ab;
    public static final int icon_main_alarm_light_off = 0x7f0803ac;
    public static final int icon_main_alarm_light_on = 0x7f0803ad;
    public static final int icon_main_alarm_water = 0x7f0803ae;
    public static final int icon_main_device_share = 0x7f0803af;
    public static final int icon_main_history_normal = 0x7f0803b0;
    public static final int icon_main_history_press = 0x7f0803b1;
    public static final int icon_main_house_normal = 0x7f0803b2;
    public static final int icon_main_house_press = 0x7f0803b3;
    public static final int icon_main_mode_edit = 0x7f0803b4;
    public static final int icon_main_mode_normal = 0x7f0803b5;
    public static final int icon_main_mode_press = 0x7f0803b6;
    public static final int icon_main_personal_normal = 0x7f0803b7;
    public static final int icon_main_personal_press = 0x7f0803b8;
    public static final int icon_map_ipo_search = 0x7f0803b9;
    public static final int icon_map_ipo_search_gray = 0x7f0803ba;
    public static final int icon_mapview_range = 0x7f0803bb;
    public static final int icon_mobile = 0x7f0803bc;
    public static final int icon_mode_hint = 0x7f0803bd;
    public static final int icon_mode_setting = 0x7f0803be;
    public static final int icon_motion_detected = 0x7f0803bf;
    public static final int icon_motion_detection_off = 0x7f0803c0;
    public static final int icon_motion_detection_on = 0x7f0803c1;
    public static final int icon_my_about = 0x7f0803c2;
    public static final int icon_my_help_feedback = 0x7f0803c3;
    public static final int icon_my_house_manager = 0x7f0803c4;
    public static final int icon_my_rela_account = 0x7f0803c5;
    public static final int icon_my_service = 0x7f0803c6;
    public static final int icon_my_sound = 0x7f0803c7;
    public static final int icon_no_red = 0x7f0803c8;
    public static final int icon_not_base_station = 0x7f0803c9;
    public static final int icon_notification_line = 0x7f0803ca;
    public static final int icon_open_later_time = 0x7f0803cb;
    /**
     * The icon_person_security_free_ entries take 0x7f0803cc to 0x7f0803ce, with suffixes de, en
     * and fr in letter order. Each one is the previous value plus one.
     */
    public static final int icon_person_security_free_de = 0x7f0803cc;
    public static final int icon_person_security_free_en = 0x7f0803cd;
    public static final int icon_person_security_free_fr = 0x7f0803ce;
    public static final int icon_push_door_state_close = 0x7f0803cf;
    public static final int icon_push_door_state_open = 0x7f0803d0;
    public static final int icon_push_more_five_close = 0x7f0803d1;
    public static final int icon_push_more_open_failure = 0x7f0803d2;
    public static final int icon_push_remind_update_pwd = 0x7f0803d3;
    public static final int icon_pwd_detail_del = 0x7f0803d4;
    public static final int icon_pwd_detail_modify = 0x7f0803d5;
    public static final int icon_pwd_detail_name = 0x7f0803d6;
    public static final int icon_pwd_detail_permission = 0x7f0803d7;
    public static final int icon_pwd_detail_pwd = 0x7f0803d8;
    public static final int icon_pwd_manager_warn = 0x7f0803d9;
    public static final int icon_pwd_show = 0x7f0803da;
    public static final int icon_region = 0x7f0803db;
    public static final int icon_registered_close = 0x7f0803dc;
    public static final int icon_registered_close_eyes = 0x7f0803dd;
    public static final int icon_registered_drop_down = 0x7f0803de;
    public static final int icon_registered_open_eyes = 0x7f0803df;
    public static final int icon_reset_gps = 0x7f0803e0;
    public static final int icon_reset_wifi = 0x7f0803e1;
    public static final int icon_reset_wifi_lock = 0x7f0803e2;
    public static final int icon_rh = 0x7f0803e3;
    public static final int icon_room_add = 0x7f0803e4;
    public static final int icon_room_delete = 0x7f0803e5;
    public static final int icon_room_drag = 0x7f0803e6;
    public static final int icon_room_grid = 0x7f0803e7;
    public static final int icon_room_sort = 0x7f0803e8;
    public static final int icon_room_vertical = 0x7f0803e9;
    public static final int icon_sbs50_station_alarm_slience = 0x7f0803ea;
    public static final int icon_scan_line = 0x7f0803eb;
    public static final int icon_schedule = 0x7f0803ec;
    public static final int icon_search = 0x7f0803ed;
    public static final int icon_select_green = 0x7f0803ee;
    public static final int icon_select_mode_in = 0x7f0803ef;
    public static final int icon_select_mode_out = 0x7f0803f0;
    public static final int icon_smart_add_pwd_result_failure = 0x7f0803f1;
    public static final int icon_smart_add_pwd_result_success = 0x7f0803f2;
    public static final int icon_smart_connect_device = 0x7f0803f3;
    public static final int icon_smart_door_close_dialog = 0x7f0803f4;
    public static final int icon_smart_door_disenable_dialog = 0x7f0803f5;
    public static final int icon_smart_door_five_minus_close_dialog = 0x7f0803f6;
    public static final int icon_smart_door_open_dialog = 0x7f0803f7;
    public static final int icon_smart_main_code = 0x7f0803f8;
    public static final int icon_smart_mode_hint = 0x7f0803f9;
    public static final int icon_smart_pwd_empty = 0x7f0803fa;
    public static final int icon_smart_temp_code = 0x7f0803fb;
    public static final int icon_smoke = 0x7f0803fc;
    public static final int icon_smoke_wf_pair = 0x7f0803fd;
    public static final int icon_sos = 0x7f0803fe;
    public static final int icon_start_standby = 0x7f0803ff;
    public static final int icon_station_alarm_new = 0x7f080400;
    public static final int icon_station_alarm_slience = 0x7f080401;
    public static final int icon_station_connect_wiat_online = 0x7f080402;
    public static final int icon_submit_failed = 0x7f080403;
    public static final int icon_submit_success = 0x7f080404;
    public static final int icon_switch_delay = 0x7f080405;
    public static final int icon_tem = 0x7f080406;
    public static final int icon_temp_recovery = 0x7f080407;
    public static final int icon_test_sbs50_corf = 0x7f080408;
    public static final int icon_test_sbs50_smoke = 0x7f080409;
    public static final int icon_test_water = 0x7f08040a;
    public static final int icon_tip_error = 0x7f08040b;
    public static final int icon_tip_error_connect = 0x7f08040c;
    public static final int icon_versonhint = 0x7f08040d;
    public static final int icon_versonhint_select = 0x7f08040e;
    public static final int icon_warning = 0x7f08040f;
    /**
     * icon_water_alarm (0x7f080410) comes first among its variants by the prefix rule. It is
     * followed by _end, _test, _test_fail and _timeout up to 0x7f080414, and _test precedes
     * _test_fail for the same reason.
     */
    public static final int icon_water_alarm = 0x7f080410;
    public static final int icon_water_alarm_end = 0x7f080411;
    public static final int icon_water_alarm_test = 0x7f080412;
    public static final int icon_water_alarm_test_fail = 0x7f080413;
    public static final int icon_water_alarm_timeout = 0x7f080414;
    public static final int icon_water_fault = 0x7f080415;
    /**
     * icon_water_install_guide_1 to _9 equal 0x7f080415 plus their digit, so _9 is 0x7f08041e.
     * With nine single-digit suffixes, numeric and character order agree across the whole run.
     */
    public static final int icon_water_install_guide_1 = 0x7f080416;
    public static final int icon_water_install_guide_2 = 0x7f080417;
    public static final int icon_water_install_guide_3 = 0x7f080418;
    public static final int icon_water_install_guide_4 = 0x7f080419;
    public static final int icon_water_install_guide_5 = 0x7f08041a;
    public static final int icon_water_install_guide_6 = 0x7f08041b;
    public static final int icon_water_install_guide_7 = 0x7f08041c;
    public static final int icon_water_install_guide_8 = 0x7f08041d;
    public static final int icon_water_install_guide_9 = 0x7f08041e;
    public static final int icon_water_later_time = 0x7f08041f;
    public static final int icon_water_silenced = 0x7f080420;
    public static final int icon_wifi = 0x7f080421;
    public static final int icon_wifi_general = 0x7f080422;
    public static final int icon_wifi_operation_normal = 0x7f080423;
    public static final int icon_wifi_operation_press = 0x7f080424;
    public static final int icon_wifi_strong = 0x7f080425;
    public static final int icon_wifi_weak = 0x7f080426;
    public static final int icon_x_sense = 0x7f080427;
    public static final int icon_yes_green = 0x7f080428;
    public static final int indicator_arrow = 0x7f080429;
    public static final int indicator_bg_bottom = 0x7f08042a;
    public static final int indicator_bg_top = 0x7f08042b;
    /**
     * The install_battery_ block holds seven _1/_2 pairs from 0x7f08042c to 0x7f080439, which is
     * 14 entries. In each pair the _2 value is the _1 value plus one.
     */
    public static final int install_battery_co_smoke_1 = 0x7f08042c;
    public static final int install_battery_co_smoke_2 = 0x7f08042d;
    public static final int install_battery_co_smoke_rf_1 = 0x7f08042e;
    public static final int install_battery_co_smoke_rf_2 = 0x7f08042f;
    public static final int install_battery_entry_1 = 0x7f080430;
    public static final int install_battery_entry_2 = 0x7f080431;
    public static final int install_battery_listener_1 = 0x7f080432;
    public static final int install_battery_listener_2 = 0x7f080433;
    public static final int install_battery_motion_1 = 0x7f080434;
    public static final int install_battery_motion_2 = 0x7f080435;
    public static final int install_battery_smart_1 = 0x7f080436;
    public static final int install_battery_smart_2 = 0x7f080437;
    public static final int install_battery_smoke_rf_1 = 0x7f080438;
    public static final int install_battery_smoke_rf_2 = 0x7f080439;
    /**
     * The install_sma51_ names span 0x7f08043a to 0x7f08046d, which is 0x46d - 0x43a + 1 = 52
     * entries. Their order follows the characters after the stem, not the step numbers.
     */
    public static final int install_sma51_1_mail = 0x7f08043a;
    public static final int install_sma51_1_mailbox = 0x7f08043b;
    public static final int install_sma51_1_nmp = 0x7f08043c;
    public static final int install_sma51_1_post = 0x7f08043d;
    public static final int install_sma51_1_wall = 0x7f08043e;
    public static final int install_sma51_2_mp = 0x7f08043f;
    public static final int install_sma51_3 = 0x7f080440;
    public static final int install_sma51_4_1 = 0x7f080441;
    public static final int install_sma51_4_2 = 0x7f080442;
    /**
     * install_sma51_5_1post_1 is 0x7f080443 and the next entry, _3, is 0x7f080444. Suffix numbers
     * therefore do not act as offsets: _9 is 0x7f08044a, which is _1 + 7, not _1 + 8.
     */
    public static final int install_sma51_5_1post_1 = 0x7f080443;
    public static final int install_sma51_5_1post_3 = 0x7f080444;
    public static final int install_sma51_5_1post_4 = 0x7f080445;
    public static final int install_sma51_5_1post_5 = 0x7f080446;
    public static final int install_sma51_5_1post_6 = 0x7f080447;
    public static final int install_sma51_5_1post_7 = 0x7f080448;
    public static final int install_sma51_5_1post_8 = 0x7f080449;
    public static final int install_sma51_5_1post_9 = 0x7f08044a;
    public static final int install_sma51_5_2post_1 = 0x7f08044b;
    public static final int install_sma51_5_2post_3 = 0x7f08044c;
    public static final int install_sma51_5_2post_4 = 0x7f08044d;
    public static final int install_sma51_5_2post_5 = 0x7f08044e;
    public static final int install_sma51_5_2post_6 = 0x7f08044f;
    public static final int install_sma51_5_2post_7 = 0x7f080450;
    public static final int install_sma51_5_2post_8 = 0x7f080451;
    public static final int install_sma51_5_2post_9 = 0x7f080452;
    /**
     * install_sma51_5_3_wall_1 (0x7f080453) is followed by _10 (0x7f080454) and only then by _2
     * (0x7f080455). '0' comes after the shared "1", so "10" sits between "1" and "2".
     */
    public static final int install_sma51_5_3_wall_1 = 0x7f080453;
    public static final int install_sma51_5_3_wall_10 = 0x7f080454;
    public static final int install_sma51_5_3_wall_2 = 0x7f080455;
    public static final int install_sma51_5_3_wall_4 = 0x7f080456;
    public static final int install_sma51_5_3_wall_5 = 0x7f080457;
    public static final int install_sma51_5_3_wall_6 = 0x7f080458;
    public static final int install_sma51_5_3_wall_7 = 0x7f080459;
    public static final int install_sma51_5_3_wall_8 = 0x7f08045a;
    public static final int install_sma51_5_3_wall_9 = 0x7f08045b;
    /**
     * The mail sequence repeats the wall ordering: _1 at 0x7f08045c, _10 at 0x7f08045d, then _2 at
     * 0x7f08045e. Ten's position again breaks any base-plus-n arithmetic.
     */
    public static final int install_sma51_5_4_mail_1 = 0x7f08045c;
    public static final int install_sma51_5_4_mail_10 = 0x7f08045d;
    public static final int install_sma51_5_4_mail_2 = 0x7f08045e;
    public static final int install_sma51_5_4_mail_4 = 0x7f08045f;
    public static final int install_sma51_5_4_mail_5 = 0x7f080460;
    public static final int install_sma51_5_4_mail_6 = 0x7f080461;
    public static final int install_sma51_5_4_mail_8 = 0x7f080462;
    public static final int install_sma51_5_4_mail_9 = 0x7f080463;
    /**
     * install_sma51_5_4_wall_7 (0x7f080464) follows every 5_4_mail entry, because 'm' (109) is
     * lower than 'w' (119). The shared "5_4_" keeps it inside the same subgroup as the mail names.
     */
    public static final int install_sma51_5_4_wall_7 = 0x7f080464;
    public static final int install_sma51_5_5mailbox_1 = 0x7f080465;
    public static final int install_sma51_5_5mailbox_2 = 0x7f080466;
    public static final int install_sma51_5_5mailbox_4 = 0x7f080467;
    public static final int install_sma51_5_5mailbox_5 = 0x7f080468;
    public static final int install_sma51_5_5mailbox_6 = 0x7f080469;
    public static final int install_sma51_5_5mailbox_7 = 0x7f08046a;
    /**
     * install_sma51_5_ripgum (0x7f08046b) follows all the "5_<digit>" names, because the character
     * after "5_" is 'r' (114), higher than any digit. install_sma51_post1 comes next because '5'
     * is lower than 'p'.
     */
    public static final int install_sma51_5_ripgum = 0x7f08046b;
    public static final int install_sma51_post1 = 0x7f08046c;
    public static final int install_sma51_post2 = 0x7f08046d;
    public static final int install_ssc0a_1 = 0x7f08046e;
    public static final int install_ssc0a_2 = 0x7f08046f;
    public static final int install_ssc0a_3 = 0x7f080470;
    public static final int install_ssc0a_4 = 0x7f080471;
    public static final int install_ssc0a_5 = 0x7f080472;
    /**
     * install_ssl5a_end (0x7f080473) precedes the floor and wall names, since 'e' is lower than
     * 'f', which is lower than 'w'. The whole install_ssl5a_ run is 0x486 - 0x473 + 1 = 20
     * entries.
     */
    public static final int install_ssl5a_end = 0x7f080473;
    public static final int install_ssl5a_floor1_1 = 0x7f080474;
    public static final int install_ssl5a_floor1_2 = 0x7f080475;
    public static final int install_ssl5a_floor2 = 0x7f080476;
    public static final int install_ssl5a_floor3_1 = 0x7f080477;
    public static final int install_ssl5a_floor3_2 = 0x7f080478;
    public static final int install_ssl5a_floor5_1 = 0x7f080479;
    public static final int install_ssl5a_floor5_2 = 0x7f08047a;
    public static final int install_ssl5a_floor5_3 = 0x7f08047b;
    public static final int install_ssl5a_floor5_4 = 0x7f08047c;
    public static final int install_ssl5a_wall1_1 = 0x7f08047d;
    public static final int install_ssl5a_wall1_2 = 0x7f08047e;
    public static final int install_ssl5a_wall2 = 0x7f08047f;
    public static final int install_ssl5a_wall3_1 = 0x7f080480;
    public static final int install_ssl5a_wall3_2 = 0x7f080481;
    public static final int install_ssl5a_wall3_3 = 0x7f080482;
    public static final int install_ssl5a_wall5_1 = 0x7f080483;
    public static final int install_ssl5a_wall5_2 = 0x7f080484;
    public static final int install_ssl5a_wall5_3 = 0x7f080485;
    public static final int install_ssl5a_wall5_4 = 0x7f080486;
    /**
     * ipc_device_confirm (0x7f080487) precedes its _check and _uncheck variants by the prefix
     * rule. _check precedes _uncheck because 'c' (99) is lower than 'u' (117).
     */
    public static final int ipc_device_confirm = 0x7f080487;
    public static final int ipc_device_confirm_check = 0x7f080488;
    public static final int ipc_device_confirm_uncheck = 0x7f080489;
    public static final int ipc_switch_off = 0x7f08048a;
    public static final int ipc_switch_on = 0x7f08048b;
    public static final int item_mode_selector = 0x7f08048c;
    /**
     * The seven iv_mode_ entries run 0x7f08048d to 0x7f080493. alarm precedes alarm_delay by the
     * prefix rule, and enable_exit_delay precedes exit_delay because 'n' (110) is lower than 'x'
     * (120).
     */
    public static final int iv_mode_alarm = 0x7f08048d;
    public static final int iv_mode_alarm_delay = 0x7f08048e;
    public static final int iv_mode_away = 0x7f08048f;
    public static final int iv_mode_enable_exit_delay = 0x7f080490;
    public static final int iv_mode_exit_delay = 0x7f080491;
    public static final int iv_mode_home = 0x7f080492;
    public static final int iv_mode_push = 0x7f080493;
    /**
     * left_btn_white_ normal, press and selector take 0x7f080494 to 0x7f080496. The
     * right_btn_white_ names use the same suffix order at 0x7f08050b to 0x7f08050d, exactly 0x77 =
     * 119 higher for each matching suffix.
     */
    public static final int left_btn_white_normal_r12 = 0x7f080494;
    public static final int left_btn_white_press_r12 = 0x7f080495;
    public static final int left_btn_white_selector_r12 = 0x7f080496;
    public static final int line_history_gray = 0x7f080497;
    public static final int line_history_green = 0x7f080498;
    public static final int line_history_red = 0x7f080499;
    public static final int line_history_warning = 0x7f08049a;
    public static final int linear_add_device = 0x7f08049b;
    public static final int live_bottom_bg = 0x7f08049c;
    public static final int live_error_bg = 0x7f08049d;
    public static final int live_error_button = 0x7f08049e;
    public static final int live_progress_bar = 0x7f08049f;
    public static final int live_ratio_bg = 0x7f0804a0;
    public static final int live_record_time_bg = 0x7f0804a1;
    public static final int live_sleep_bg = 0x7f0804a2;
    public static final int live_top_bg = 0x7f0804a3;
    /**
     * lock is 0x7f0804a4 and unlock is 0x7f080621, so the two differ by 0x17d = 381. Code must
     * never derive one from the other arithmetically, because any name added between them would
     * change that gap.
     */
    public static final int lock = 0x7f0804a4;
    public static final int login_logo = 0x7f0804a5;
    public static final int logo_amazon_alexa = 0x7f0804a6;
    public static final int mail_gif = 0x7f0804a7;
    public static final int mail_gif_place = 0x7f0804a8;
    public static final int main_device_driveway_alarm = 0x7f0804a9;
    public static final int main_history_selector = 0x7f0804aa;
    public static final int main_house_selector = 0x7f0804ab;
    public static final int main_icon_adddevice = 0x7f0804ac;
    public static final int main_icon_service = 0x7f0804ad;
    public static final int main_icon_service_anim = 0x7f0804ae;
    public static final int main_mode_selector = 0x7f0804af;
    public static final int main_personal_selector = 0x7f0804b0;
    public static final int main_tab_text_selector = 0x7f0804b1;
    /**
     * The material_ names run 0x7f0804b2 to 0x7f0804bb, which is 10 entries.
     * material_cursor_drawable precedes the material_ic_ names because 'c' (99) is lower than 'i'
     * (105).
     */
    public static final int material_cursor_drawable = 0x7f0804b2;
    public static final int material_ic_calendar_black_24dp = 0x7f0804b3;
    public static final int material_ic_clear_black_24dp = 0x7f0804b4;
    public static final int material_ic_edit_black_24dp = 0x7f0804b5;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804b6;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804b7;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804b8;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804b9;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804ba;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804bb;
    public static final int menu_add = 0x7f0804bc;
    public static final int message_dialog_btn_bg_red = 0x7f0804bd;
    public static final int message_dialog_btn_bg_theme = 0x7f0804be;
    public static final int message_dialog_btn_cancel = 0x7f0804bf;
    public static final int message_dialog_btn_delete = 0x7f0804c0;
    public static final int message_dialog_btn_delete_green = 0x7f0804c1;
    public static final int mine_edit_text_bg = 0x7f0804c2;
    public static final int miui_back_drawable = 0x7f0804c3;
    public static final int miui_thumb_drawable = 0x7f0804c4;
    /**
     * The mtrl_ names take 0x7f0804c5 to 0x7f0804ce. mtrl_ic_arrow_drop_down precedes _up because
     * 'd' is lower than 'u', and mtrl_popupmenu_background precedes its _dark variant by the
     * prefix rule.
     */
    public static final int mtrl_dialog_background = 0x7f0804c5;
    public static final int mtrl_dropdown_arrow = 0x7f0804c6;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0804c7;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0804c8;
    public static final int mtrl_ic_cancel = 0x7f0804c9;
    public static final int mtrl_ic_error = 0x7f0804ca;
    public static final int mtrl_navigation_bar_item_background = 0x7f0804cb;
    public static final int mtrl_popupmenu_background = 0x7f0804cc;
    public static final int mtrl_popupmenu_background_dark = 0x7f0804cd;
    public static final int mtrl_tabs_default_indicator = 0x7f0804ce;
    public static final int navigation_empty_icon = 0x7f0804cf;
    public static final int new_day_left_bg = 0x7f0804d0;
    public static final int new_day_right_bg = 0x7f0804d1;
    public static final int nomal_left_right_btn_white_nomal_r12 = 0x7f0804d2;
    public static final int nomal_left_right_btn_white_press_r12 = 0x7f0804d3;
    /**
     * The notification_ names run 0x7f0804d4 to 0x7f0804e0, which is 13 entries. notification_bg
     * (0x7f0804d5) opens its own sub-run, followed by _low, _low_normal, _low_pressed, _normal and
     * _normal_pressed, each one higher than the last.
     */
    public static final int notification_action_background = 0x7f0804d4;
    public static final int notification_bg = 0x7f0804d5;
    public static final int notification_bg_low = 0x7f0804d6;
    public static final int notification_bg_low_normal = 0x7f0804d7;
    public static final int notification_bg_low_pressed = 0x7f0804d8;
    public static final int notification_bg_normal = 0x7f0804d9;
    public static final int notification_bg_normal_pressed = 0x7f0804da;
    public static final int notification_icon = 0x7f0804db;
    public static final int notification_icon_background = 0x7f0804dc;
    public static final int notification_setting_tip_bg = 0x7f0804dd;
    public static final int notification_template_icon_bg = 0x7f0804de;
    public static final int notification_template_icon_low_bg = 0x7f0804df;
    public static final int notification_tile_bg = 0x7f0804e0;
    public static final int notify_panel_notification_icon_bg = 0x7f0804e1;
    public static final int password_eye = 0x7f0804e2;
    public static final int permission_bg = 0x7f0804e3;
    public static final int permission_bg_horizontal = 0x7f0804e4;
    public static final int permission_desc_bg = 0x7f0804e5;
    public static final int personalcenter_addfriend = 0x7f0804e6;
    public static final int places_autocomplete_toolbar_shadow = 0x7f0804e7;
    public static final int places_powered_by_google_dark = 0x7f0804e8;
    public static final int places_powered_by_google_light = 0x7f0804e9;
    public static final int playback_car_selector = 0x7f0804ea;
    public static final int playback_people_selector = 0x7f0804eb;
    public static final int playback_pet_selector = 0x7f0804ec;
    public static final int playback_seek_progress = 0x7f0804ed;
    public static final int pop_btn_red = 0x7f0804ee;
    public static final int pop_camera_banner = 0x7f0804ef;
    public static final int pop_icon_email = 0x7f0804f0;
    public static final int pop_icon_good = 0x7f0804f1;
    public static final int pop_icon_history = 0x7f0804f2;
    public static final int pop_icon_loading = 0x7f0804f3;
    public static final int pop_icon_note = 0x7f0804f4;
    public static final int pop_icon_note_orange = 0x7f0804f5;
    public static final int pop_icon_personalcenter_addfriend = 0x7f0804f6;
    /**
     * pop_icon_sma51 (0x7f0804f7) is a prefix of pop_icon_sma51_red (0x7f0804f8), so the plain
     * name takes the lower value. These two close the pop_ run, which spans 0x4f8 - 0x4ee + 1 = 11
     * entries.
     */
    public static final int pop_icon_sma51 = 0x7f0804f7;
    public static final int pop_icon_sma51_red = 0x7f0804f8;
    public static final int popup_download_bg = 0x7f0804f9;
    public static final int price_vertical_devider = 0x7f0804fa;
    /**
     * The progress_ names run 0x7f0804fb to 0x7f080500. progressbar_app_download follows at
     * 0x7f080501 because, after "progress", '_' (95) is lower than 'b' (98).
     */
    public static final int progress_bar_loading = 0x7f0804fb;
    public static final int progress_horizontal = 0x7f0804fc;
    public static final int progress_horizontal_big = 0x7f0804fd;
    public static final int progress_horizontal_circle = 0x7f0804fe;
    public static final int progress_loading_bg = 0x7f0804ff;
    public static final int progress_red = 0x7f080500;
    public static final int progressbar_app_download = 0x7f080501;
    public static final int quantum_ic_arrow_back_grey600_24 = 0x7f080502;
    public static final int quantum_ic_clear_grey600_24 = 0x7f080503;
    public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f080504;
    public static final int quantum_ic_search_grey600_24 = 0x7f080505;
    public static final int question_red = 0x7f080506;
    public static final int radio_selector = 0x7f080507;
    public static final int rect_fill_transparent_stroke_white = 0x7f080508;
    public static final int rect_shadow = 0x7f080509;
    public static final int remote_guide_hold = 0x7f08050a;
    public static final int right_btn_white_normal_r12 = 0x7f08050b;
    public static final int right_btn_white_press_r12 = 0x7f08050c;
    public static final int right_btn_white_selector_r12 = 0x7f08050d;
    /**
     * The twelve ripple_ names span 0x7f08050e to 0x7f080519. ripple_bg_reset_wifi is a prefix of
     * its _bottom, _r5 and _top variants, which follow it in that character order.
     */
    public static final int ripple_bg_reset_wifi = 0x7f08050e;
    public static final int ripple_bg_reset_wifi_bottom = 0x7f08050f;
    public static final int ripple_bg_reset_wifi_r5 = 0x7f080510;
    public static final int ripple_bg_reset_wifi_top = 0x7f080511;
    public static final int ripple_bottom_grey_r12 = 0x7f080512;
    public static final int ripple_normal_grey = 0x7f080513;
    public static final int ripple_red_r15 = 0x7f080514;
    public static final int ripple_top_grey_r10 = 0x7f080515;
    public static final int ripple_top_grey_r5 = 0x7f080516;
    public static final int ripple_white_r4 = 0x7f080517;
    public static final int ripple_white_stroke_r5 = 0x7f080518;
    public static final int ripple_white_to_gray_r5 = 0x7f080519;
    public static final int rocker_auto = 0x7f08051a;
    public static final int rocker_auto_selector_full = 0x7f08051b;
    public static final int round_stroke_btn = 0x7f08051c;
    public static final int rsb_sth51_thumb_limit = 0x7f08051d;
    public static final int rsb_sth51_thumb_normal = 0x7f08051e;
    public static final int sample_footer_loading = 0x7f08051f;
    public static final int sample_footer_loading_progress = 0x7f080520;
    /**
     * The sbs50_ names at 0x7f080521 to 0x7f080528 pair each _off with a following _on. Each _on
     * value is its _off value plus one.
     */
    public static final int sbs50_anim_confirm_station_light_off = 0x7f080521;
    public static final int sbs50_anim_confirm_station_light_on = 0x7f080522;
    public static final int sbs50_anim_reset_station_light_off = 0x7f080523;
    public static final int sbs50_anim_reset_station_light_on = 0x7f080524;
    public static final int sbs50_anim_reset_water_light_off = 0x7f080525;
    public static final int sbs50_anim_reset_water_light_on = 0x7f080526;
    public static final int sbs50_reset_listener_light_off = 0x7f080527;
    public static final int sbs50_reset_listener_light_on = 0x7f080528;
    public static final int scan_label = 0x7f080529;
    public static final int scan_light = 0x7f08052a;
    /**
     * The security_ block runs from security_address at 0x7f08052b to security_vip_success at
     * 0x7f08055e, which is 0x55e - 0x52b + 1 = 52 entries.
     */
    public static final int security_address = 0x7f08052b;
    /**
     * security_content_1 to _7 equal 0x7f08052b plus their digit, so _7 is 0x7f080532. All seven
     * suffixes are single digits, so the arithmetic agrees with the listed values.
     */
    public static final int security_content_1 = 0x7f08052c;
    public static final int security_content_2 = 0x7f08052d;
    public static final int security_content_3 = 0x7f08052e;
    public static final int security_content_4 = 0x7f08052f;
    public static final int security_content_5 = 0x7f080530;
    public static final int security_content_6 = 0x7f080531;
    public static final int security_content_7 = 0x7f080532;
    public static final int security_dialog_free_de = 0x7f080533;
    public static final int security_dialog_free_fr = 0x7f080534;
    public static final int security_dialog_free_us = 0x7f080535;
    public static final int security_dialog_learn_more = 0x7f080536;
    public static final int security_edit_success = 0x7f080537;
    public static final int security_go_into = 0x7f080538;
    public static final int security_icon_base_info = 0x7f080539;
    public static final int security_icon_contacts = 0x7f08053a;
    public static final int security_icon_delay = 0x7f08053b;
    public static final int security_icon_emergency_contacts = 0x7f08053c;
    public static final int security_icon_noonlight = 0x7f08053d;
    public static final int security_icon_phone_number = 0x7f08053e;
    public static final int security_icon_pin = 0x7f08053f;
    public static final int security_icon_police_address = 0x7f080540;
    public static final int security_icon_remarks = 0x7f080541;
    public static final int security_icon_training = 0x7f080542;
    public static final int security_icon_xsense = 0x7f080543;
    public static final int security_plan_bottom_icon = 0x7f080544;
    public static final int security_plan_icon_fix = 0x7f080545;
    public static final int security_plan_icon_fix_bg = 0x7f080546;
    public static final int security_plan_icon_rota = 0x7f080547;
    public static final int security_plan_icon_rota_bg = 0x7f080548;
    public static final int security_plan_smoke_rota = 0x7f080549;
    public static final int security_plan_smoke_rota_bg = 0x7f08054a;
    public static final int security_plan_smoke_stop = 0x7f08054b;
    public static final int security_service_empty = 0x7f08054c;
    /**
     * security_smoke_alarm_progress_check_1 is 0x7f08054d, but _2 is 0x7f080550, which is _1 + 3,
     * because _12 and _13 sort between them. Stepping through these images must use the named
     * fields.
     */
    public static final int security_smoke_alarm_progress_check_1 = 0x7f08054d;
    public static final int security_smoke_alarm_progress_check_12 = 0x7f08054e;
    public static final int security_smoke_alarm_progress_check_13 = 0x7f08054f;
    public static final int security_smoke_alarm_progress_check_2 = 0x7f080550;
    public static final int security_smoke_alarm_progress_check_3 = 0x7f080551;
    public static final int security_smoke_alarm_progress_check_4 = 0x7f080552;
    public static final int security_smoke_alarm_progress_check_5 = 0x7f080553;
    public static final int security_smoke_alarm_progress_check_6 = 0x7f080554;
    /**
     * The uncheck run starts at 0x7f080555 with the same _1, _12, _13, _2 ordering as the check
     * run. uncheck_6 is 0x7f08055b, which is uncheck_1 + 6, not + 5.
     */
    public static final int security_smoke_alarm_progress_uncheck_1 = 0x7f080555;
    public static final int security_smoke_alarm_progress_uncheck_12 = 0x7f080556;
    public static final int security_smoke_alarm_progress_uncheck_13 = 0x7f080557;
    public static final int security_smoke_alarm_progress_uncheck_2 = 0x7f080558;
    public static final int security_smoke_alarm_progress_uncheck_3 = 0x7f080559;
    public static final int security_smoke_alarm_progress_uncheck_4 = 0x7f08055a;
    public static final int security_smoke_alarm_progress_uncheck_6 = 0x7f08055b;
    public static final int security_stroke_grey_r12 = 0x7f08055c;
    public static final int security_vip_cancel = 0x7f08055d;
    public static final int security_vip_success = 0x7f08055e;
    /**
     * seek_bar_ipc_thumb and the other seek_ names (0x7f08055f to 0x7f080562) precede the seekbar_
     * names (0x7f080563 to 0x7f080566). After "seek", '_' (95) is lower than 'b' (98).
     */
    public static final int seek_bar_ipc_thumb = 0x7f08055f;
    public static final int seek_bg_grey = 0x7f080560;
    public static final int seek_bg_ipc_detection = 0x7f080561;
    public static final int seek_bg_led = 0x7f080562;
    public static final int seekbar_background = 0x7f080563;
    public static final int seekbar_horizontal = 0x7f080564;
    public static final int seekbar_secondaryprogress = 0x7f080565;
    public static final int seekbar_thumb = 0x7f080566;
    public static final int select_checkbox_button = 0x7f080567;
    public static final int select_radio_button = 0x7f080568;
    public static final int selector_add_device_bg_r15 = 0x7f080569;
    public static final int selector_adddevice_text_selector = 0x7f08056a;
    public static final int selector_bg_red_r6 = 0x7f08056b;
    public static final int selector_gray_theme_r8 = 0x7f08056c;
    public static final int selector_gray_theme_r8_bind = 0x7f08056d;
    public static final int selector_grey_theme = 0x7f08056e;
    public static final int selector_white_r8_selector = 0x7f08056f;
    /**
     * selfteat_test_xh02m (0x7f080570) precedes the selftest_ names. Both share "selfte", and then
     * 'a' (97) is lower than 's' (115).
     */
    public static final int selfteat_test_xh02m = 0x7f080570;
    public static final int selfteat_test_xp02sm = 0x7f080571;
    public static final int selftest_sma51_mail = 0x7f080572;
    public static final int selftest_sma51_mailbox = 0x7f080573;
    public static final int selftest_sma51_post1_1 = 0x7f080574;
    public static final int selftest_sma51_post2_2 = 0x7f080575;
    public static final int selftest_sma51_wall = 0x7f080576;
    /**
     * The set_camera_subscribe_ entries span 0x7f080577 to 0x7f080582, which is 12 entries. Each
     * step digit groups its variants, and within step 4 each _g entry precedes the matching _w
     * entry because 'g' is lower than 'w'.
     */
    public static final int set_camera_subscribe_1_1 = 0x7f080577;
    public static final int set_camera_subscribe_1_2 = 0x7f080578;
    public static final int set_camera_subscribe_2_1 = 0x7f080579;
    public static final int set_camera_subscribe_2_2 = 0x7f08057a;
    public static final int set_camera_subscribe_3_1 = 0x7f08057b;
    public static final int set_camera_subscribe_3_2 = 0x7f08057c;
    public static final int set_camera_subscribe_4_1_g = 0x7f08057d;
    public static final int set_camera_subscribe_4_1_w = 0x7f08057e;
    public static final int set_camera_subscribe_4_2_g = 0x7f08057f;
    public static final int set_camera_subscribe_4_2_w = 0x7f080580;
    public static final int set_camera_subscribe_4_3_g = 0x7f080581;
    public static final int set_camera_subscribe_4_3_w = 0x7f080582;
    public static final int set_default_ssl51 = 0x7f080583;
    public static final int set_light_grey = 0x7f080584;
    public static final int set_light_high = 0x7f080585;
    public static final int set_light_low = 0x7f080586;
    public static final int set_light_red = 0x7f080587;
    public static final int set_sal100_test = 0x7f080588;
    public static final int set_sbs50b_alarmmute = 0x7f080589;
    /**
     * The set_xc07_wx_ entries put the three co_ states (alarm, normal, warning) at 0x7f08058a to
     * 0x7f08058c. The two smoke_ states follow at 0x7f08058d and 0x7f08058e, because "co" is lower
     * than "smoke".
     */
    public static final int set_xc07_wx_co_alarm = 0x7f08058a;
    public static final int set_xc07_wx_co_normal = 0x7f08058b;
    public static final int set_xc07_wx_co_warning = 0x7f08058c;
    public static final int set_xc07_wx_smoke_alarm = 0x7f08058d;
    public static final int set_xc07_wx_smoke_normal = 0x7f08058e;
    public static final int setup_step_bg = 0x7f08058f;
    public static final int setup_wifi_speed = 0x7f080590;
    /**
     * shape_15dp_circle_d6000f (0x7f080591) precedes shape_1dp_dotted_line_3131 (0x7f080592).
     * After "shape_1", '5' (53) is lower than 'd' (100), and shape_38dp follows because '3' is
     * higher than '1'.
     */
    public static final int shape_15dp_circle_d6000f = 0x7f080591;
    public static final int shape_1dp_dotted_line_3131 = 0x7f080592;
    public static final int shape_38dp_circle_d2d2d2 = 0x7f080593;
    public static final int shape_add_device_select_boom_right_10 = 0x7f080594;
    public static final int shape_add_device_select_right_10 = 0x7f080595;
    public static final int shape_add_device_select_top_right_10 = 0x7f080596;
    public static final int shape_d6000f_r10 = 0x7f080597;
    public static final int shape_d8d8d8_r10 = 0x7f080598;
    public static final int shape_stroke_red_solid_white_r5 = 0x7f080599;
    public static final int share_camera_2_1 = 0x7f08059a;
    public static final int share_camera_2_2 = 0x7f08059b;
    public static final int share_camera_2_2europe = 0x7f08059c;
    public static final int share_camera_2_3 = 0x7f08059d;
    public static final int silence_guide = 0x7f08059e;
    public static final int silence_guide_bg = 0x7f08059f;
    public static final int single_uncheck = 0x7f0805a0;
    public static final int smoke_test_guide_hold = 0x7f0805a1;
    public static final int splash_background = 0x7f0805a2;
    public static final int splash_bg = 0x7f0805a3;
    public static final int splash_bg_total = 0x7f0805a4;
    public static final int splash_logo = 0x7f0805a5;
    public static final int spot_off_gray = 0x7f0805a6;
    public static final int spot_on_red = 0x7f0805a7;
    /**
     * The src_ names form one run from 0x7f0805a8 to 0x7f0805be, which is 0x5be - 0x5a8 + 1 = 23
     * entries. src_input_ names sit together at 0x7f0805a9 to 0x7f0805af because they share that
     * longer prefix.
     */
    public static final int src_entry_connect = 0x7f0805a8;
    public static final int src_input_entry_sn = 0x7f0805a9;
    public static final int src_input_keypad_sn = 0x7f0805aa;
    public static final int src_input_motion_sn = 0x7f0805ab;
    public static final int src_input_remote_sn = 0x7f0805ac;
    public static final int src_input_sbs50_station = 0x7f0805ad;
    public static final int src_input_smoke_sn_rf = 0x7f0805ae;
    public static final int src_input_station_sn = 0x7f0805af;
    public static final int src_keypad_connect2 = 0x7f0805b0;
    public static final int src_motion_configure = 0x7f0805b1;
    public static final int src_motion_connect = 0x7f0805b2;
    public static final int src_remote_connect = 0x7f0805b3;
    public static final int src_remote_connect2 = 0x7f0805b4;
    public static final int src_remote_create = 0x7f0805b5;
    public static final int src_reset_station_new_light_off = 0x7f0805b6;
    public static final int src_reset_station_new_light_on = 0x7f0805b7;
    public static final int src_sbs50_corf = 0x7f0805b8;
    public static final int src_sbs50_listener = 0x7f0805b9;
    public static final int src_sbs50_rf_smoke = 0x7f0805ba;
    public static final int src_sbs50_water = 0x7f0805bb;
    public static final int src_select_wifi = 0x7f0805bc;
    public static final int src_smoke_rf_connect = 0x7f0805bd;
    public static final int src_water_connect = 0x7f0805be;
    public static final int status_connect_error = 0x7f0805bf;
    public static final int status_connect_success = 0x7f0805c0;
    public static final int stroke_gray_r20 = 0x7f0805c1;
    public static final int stroke_red_r2 = 0x7f0805c2;
    public static final int stroke_red_r3 = 0x7f0805c3;
    public static final int stroke_security_red_r3_5 = 0x7f0805c4;
    public static final int stroke_security_red_r5 = 0x7f0805c5;
    public static final int stroke_white_r10 = 0x7f0805c6;
    public static final int sub_flag_bg = 0x7f0805c7;
    /**
     * The switch_ names span 0x7f0805c8 to 0x7f0805d6, which is 15 entries. switch_btn
     * (0x7f0805c9) precedes switch_gray_ because 'b' is lower than 'g'.
     */
    public static final int switch_black_eyes_selector = 0x7f0805c8;
    public static final int switch_btn = 0x7f0805c9;
    public static final int switch_gray_thumb = 0x7f0805ca;
    public static final int switch_gray_track = 0x7f0805cb;
    public static final int switch_gray_unable_thumb = 0x7f0805cc;
    public static final int switch_gray_unable_track = 0x7f0805cd;
    public static final int switch_grey_eyes_selector = 0x7f0805ce;
    /**
     * switch_off (0x7f0805cf) and switch_on (0x7f0805d0) are adjacent, with off one lower by the
     * 'f' against 'n' comparison. The switch_red_ names follow because 'r' is higher than 'o'.
     */
    public static final int switch_off = 0x7f0805cf;
    public static final int switch_on = 0x7f0805d0;
    public static final int switch_red_thumb = 0x7f0805d1;
    public static final int switch_red_track = 0x7f0805d2;
    public static final int switch_red_unable_rack = 0x7f0805d3;
    public static final int switch_red_unable_thumb = 0x7f0805d4;
    public static final int switch_thumb_selector = 0x7f0805d5;
    public static final int switch_track_selector = 0x7f0805d6;
    /**
     * The tab_ names run from tab_away_normal at 0x7f0805d7 to tab_temp_bg_right_press at
     * 0x7f0805f2, which is 0x5f2 - 0x5d7 + 1 = 28 entries.
     */
    public static final int tab_away_normal = 0x7f0805d7;
    public static final int tab_away_press = 0x7f0805d8;
    public static final int tab_away_selector = 0x7f0805d9;
    public static final int tab_disarmed_normal = 0x7f0805da;
    public static final int tab_disarmed_press = 0x7f0805db;
    public static final int tab_disarmed_selector = 0x7f0805dc;
    public static final int tab_home_normal = 0x7f0805dd;
    public static final int tab_home_press = 0x7f0805de;
    public static final int tab_home_selector = 0x7f0805df;
    public static final int tab_house_devices_normal = 0x7f0805e0;
    public static final int tab_house_devices_press = 0x7f0805e1;
    public static final int tab_house_rooms_normal = 0x7f0805e2;
    public static final int tab_house_rooms_press = 0x7f0805e3;
    public static final int tab_main_text_selector = 0x7f0805e4;
    /**
     * Each tab_mode_ state has normal, select and selector entries in that order. "select" is a
     * prefix of "selector", so it sits directly before it. Away, disarm and home take 0x7f0805e5
     * to 0x7f0805ed, and the text selector closes the run at 0x7f0805ee.
     */
    public static final int tab_mode_away_normal = 0x7f0805e5;
    public static final int tab_mode_away_select = 0x7f0805e6;
    public static final int tab_mode_away_selector = 0x7f0805e7;
    public static final int tab_mode_disarm_normal = 0x7f0805e8;
    public static final int tab_mode_disarm_select = 0x7f0805e9;
    public static final int tab_mode_disarm_selector = 0x7f0805ea;
    public static final int tab_mode_home_normal = 0x7f0805eb;
    public static final int tab_mode_home_select = 0x7f0805ec;
    public static final int tab_mode_home_selector = 0x7f0805ed;
    public static final int tab_mode_text_selector = 0x7f0805ee;
    public static final int tab_temp_bg_left_normal = 0x7f0805ef;
    public static final int tab_temp_bg_left_press = 0x7f0805f0;
    public static final int tab_temp_bg_right_normal = 0x7f0805f1;
    public static final int tab_temp_bg_right_press = 0x7f0805f2;
    /**
     * temp_tab_ names (0x7f0805f3 to 0x7f0805f5) are not next to the tab_temp_ names (0x7f0805ef
     * to 0x7f0805f2). Ordering starts at the first character, and "tab" sorts below "tem".
     */
    public static final int temp_tab_bg_left_selector = 0x7f0805f3;
    public static final int temp_tab_bg_right_selector = 0x7f0805f4;
    public static final int temp_tab_text_selector = 0x7f0805f5;
    public static final int test_custom_background = 0x7f0805f6;
    public static final int text_btn_board_grey = 0x7f0805f7;
    public static final int text_btn_theme_color_select_press_r8_selector = 0x7f0805f8;
    public static final int text_light_off = 0x7f0805f9;
    public static final int text_resend_selector = 0x7f0805fa;
    public static final int text_theme_underline_bg_transparent = 0x7f0805fb;
    public static final int text_theme_underline_bg_white = 0x7f0805fc;
    /**
     * theme_2_bg_white_corner opens the theme_ run at 0x7f0805fd, because '2' (50) is lower than
     * any letter after "theme_". The run ends at theme_text_selector, 0x7f080604.
     */
    public static final int theme_2_bg_white_corner = 0x7f0805fd;
    public static final int theme_2_settings_header = 0x7f0805fe;
    public static final int theme_border_btn_bg = 0x7f0805ff;
    public static final int theme_round_radius_bg = 0x7f080600;
    public static final int theme_text_normal = 0x7f080601;
    public static final int theme_text_not_enable = 0x7f080602;
    public static final int theme_text_press = 0x7f080603;
    public static final int theme_text_selector = 0x7f080604;
    public static final int thumb_circle_volume = 0x7f080605;
    public static final int thumb_rectangle_brightness = 0x7f080606;
    public static final int tic_ic_check_small_full = 0x7f080607;
    /**
     * The tip_ entries span 0x7f080608 to 0x7f080614. tip_update_top_failed, _image and _success
     * take 0x7f080610 to 0x7f080612 in letter order of their last word.
     */
    public static final int tip_icon_rad = 0x7f080608;
    public static final int tip_input_device_sn = 0x7f080609;
    public static final int tip_limit_exceeded = 0x7f08060a;
    public static final int tip_main_device_empty = 0x7f08060b;
    public static final int tip_motion_test_top = 0x7f08060c;
    public static final int tip_reset_smoke = 0x7f08060d;
    public static final int tip_settings_failed = 0x7f08060e;
    public static final int tip_smoke_configure2 = 0x7f08060f;
    public static final int tip_update_top_failed = 0x7f080610;
    public static final int tip_update_top_image = 0x7f080611;
    public static final int tip_update_top_success = 0x7f080612;
    public static final int tip_user_invite = 0x7f080613;
    public static final int tip_warning = 0x7f080614;
    public static final int toast_bg = 0x7f080615;
    public static final int toast_bg_theme = 0x7f080616;
    public static final int toast_light_on = 0x7f080617;
    public static final int tooltip_frame_dark = 0x7f080618;
    public static final int tooltip_frame_light = 0x7f080619;
    public static final int top_back_android = 0x7f08061a;
    public static final int top_back_ios_r = 0x7f08061b;
    public static final int top_delete_white = 0x7f08061c;
    public static final int top_download_white = 0x7f08061d;
    public static final int top_mark_white = 0x7f08061e;
    public static final int top_right_exit = 0x7f08061f;
    public static final int top_share_white = 0x7f080620;
    /**
     * unlock is 0x7f080621, one above the last top_ entry (0x7f080620). The gap from lock
     * (0x7f0804a4) is 381 entries, so the pair can only be related through their names.
     */
    public static final int unlock = 0x7f080621;
    public static final int user_default_photo = 0x7f080622;
    /**
     * The video_ names span 0x7f080623 to 0x7f080642, which is 0x642 - 0x623 + 1 = 32 entries.
     * video_back precedes video_backward_icon by the prefix rule.
     */
    public static final int video_back = 0x7f080623;
    public static final int video_backward_icon = 0x7f080624;
    public static final int video_brightness_6_white_36dp = 0x7f080625;
    public static final int video_click_error_selector = 0x7f080626;
    public static final int video_click_pause_selector = 0x7f080627;
    public static final int video_click_play_selector = 0x7f080628;
    public static final int video_dialog_progress = 0x7f080629;
    public static final int video_dialog_progress_bg = 0x7f08062a;
    public static final int video_enlarge = 0x7f08062b;
    public static final int video_error_bg = 0x7f08062c;
    public static final int video_error_normal = 0x7f08062d;
    public static final int video_error_pressed = 0x7f08062e;
    public static final int video_error_step_bg = 0x7f08062f;
    public static final int video_forward_icon = 0x7f080630;
    public static final int video_jump_btn_bg = 0x7f080631;
    public static final int video_loading = 0x7f080632;
    public static final int video_loading_bg = 0x7f080633;
    public static final int video_pause_normal = 0x7f080634;
    public static final int video_pause_pressed = 0x7f080635;
    public static final int video_play_normal = 0x7f080636;
    public static final int video_play_pressed = 0x7f080637;
    public static final int video_progress = 0x7f080638;
    public static final int video_seek_progress = 0x7f080639;
    public static final int video_seek_thumb = 0x7f08063a;
    public static final int video_seek_thumb_normal = 0x7f08063b;
    public static final int video_seek_thumb_pressed = 0x7f08063c;
    public static final int video_shadow_bg = 0x7f08063d;
    public static final int video_shrink = 0x7f08063e;
    public static final int video_small_close = 0x7f08063f;
    public static final int video_title_bg = 0x7f080640;
    public static final int video_volume_icon = 0x7f080641;
    public static final int video_volume_progress_bg = 0x7f080642;
    public static final int voice_icon_anim = 0x7f080643;
    /**
     * The wc_ names take 0x7f080644 to 0x7f08065c, which is 0x65c - 0x644 + 1 = 25 entries.
     * wc_big_ precedes wc_camera_ and wc_icon_ because 'b' is lower than 'c', which is lower than
     * 'i'.
     */
    public static final int wc_big_no = 0x7f080644;
    public static final int wc_big_ok = 0x7f080645;
    public static final int wc_camera_motiondetection = 0x7f080646;
    public static final int wc_camera_play = 0x7f080647;
    public static final int wc_camera_play_s = 0x7f080648;
    public static final int wc_camera_replay = 0x7f080649;
    public static final int wc_camera_stop = 0x7f08064a;
    public static final int wc_icon_big_cloud = 0x7f08064b;
    public static final int wc_icon_big_reminder = 0x7f08064c;
    public static final int wc_icon_big_scope = 0x7f08064d;
    public static final int wc_icon_camera = 0x7f08064e;
    public static final int wc_icon_cloud = 0x7f08064f;
    public static final int wc_icon_no_grey_line = 0x7f080650;
    public static final int wc_icon_ok_rad = 0x7f080651;
    public static final int wc_icon_ok_red_line = 0x7f080652;
    public static final int wc_icon_re_rad = 0x7f080653;
    public static final int wc_icon_reminder = 0x7f080654;
    public static final int wc_icon_scope = 0x7f080655;
    public static final int wc_icon_sharuser = 0x7f080656;
    public static final int wc_icon_tip_red = 0x7f080657;
    public static final int wc_icon_user = 0x7f080658;
    /**
     * wc_number1_g to wc_number4_g equal 0x7f080658 plus their digit, so wc_number4_g is
     * 0x7f08065c. This is the last wc_ value.
     */
    public static final int wc_number1_g = 0x7f080659;
    public static final int wc_number2_g = 0x7f08065a;
    public static final int wc_number3_g = 0x7f08065b;
    public static final int wc_number4_g = 0x7f08065c;
    public static final int white_bg_radius_12 = 0x7f08065d;
    public static final int white_grey_rect_selector = 0x7f08065e;
    public static final int white_round_bg_alpha_80 = 0x7f08065f;
    public static final int wifi_signal_level = 0x7f080660;
    /**
     * wwaa1_1 to _5 are 0x7f080661 to 0x7f080665. wwaa2_1 to _6 follow at 0x7f080666 to
     * 0x7f08066b, so wwaa2_n equals 0x7f080665 plus n. Worked: wwaa2_6 is 0x665 + 6 = 0x66b.
     */
    public static final int wwaa1_1 = 0x7f080661;
    public static final int wwaa1_2 = 0x7f080662;
    public static final int wwaa1_3 = 0x7f080663;
    public static final int wwaa1_4 = 0x7f080664;
    public static final int wwaa1_5 = 0x7f080665;
    public static final int wwaa2_1 = 0x7f080666;
    public static final int wwaa2_2 = 0x7f080667;
    public static final int wwaa2_3 = 0x7f080668;
    public static final int wwaa2_4 = 0x7f080669;
    public static final int wwaa2_5 = 0x7f08066a;
    public static final int wwaa2_6 = 0x7f08066b;
    /**
     * The two zch_ names sit at 0x7f08066c and 0x7f08066d. zch_ic_trigger_message_avatar_16 comes
     * first because 'i' (105) is lower than 't' (116).
     */
    public static final int zch_ic_trigger_message_avatar_16 = 0x7f08066c;
    public static final int zch_trigger_message_avatar = 0x7f08066d;
    public static final int zg_toolbar_shadow = 0x7f08066e;
    public static final int zone_item_bg = 0x7f08066f;
    /**
     * The zs_ names run 0x7f080670 to 0x7f080695, which is 0x695 - 0x670 + 1 = 38 entries. Inside
     * that run, zs_request_ names sit together at 0x7f08067b to 0x7f08068e.
     */
    public static final int zs_contact_leave_message = 0x7f080670;
    public static final int zs_create_ticket_fab = 0x7f080671;
    public static final int zs_help_conversations_icon_dark = 0x7f080672;
    public static final int zs_help_conversations_icon_light = 0x7f080673;
    public static final int zs_help_ic_expand_more = 0x7f080674;
    public static final int zs_help_ic_expand_more_black_24dp = 0x7f080675;
    public static final int zs_help_ic_list_dark = 0x7f080676;
    public static final int zs_help_ic_list_light = 0x7f080677;
    public static final int zs_help_separator = 0x7f080678;
    public static final int zs_ic_thumb_down = 0x7f080679;
    public static final int zs_ic_thumb_up = 0x7f08067a;
    public static final int zs_request_attachment_actionview_badge = 0x7f08067b;
    public static final int zs_request_attachment_carousel_button = 0x7f08067c;
    public static final int zs_request_attachments_indicator_counter_background = 0x7f08067d;
    public static final int zs_request_bubble_agent = 0x7f08067e;
    public static final int zs_request_bubble_user = 0x7f08067f;
    public static final int zs_request_carousel_remove_button = 0x7f080680;
    public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 0x7f080681;
    public static final int zs_request_conversations_disabled_menu_ic_send = 0x7f080682;
    public static final int zs_request_dropshadow = 0x7f080683;
    public static final int zs_request_ic_attach_file = 0x7f080684;
    public static final int zs_request_ic_delete = 0x7f080685;
    public static final int zs_request_ic_retry = 0x7f080686;
    public static final int zs_request_ic_send = 0x7f080687;
    public static final int zs_request_icon_back = 0x7f080688;
    public static final int zs_request_input_shadow = 0x7f080689;
    public static final int zs_request_list_account_icon = 0x7f08068a;
    public static final int zs_request_list_empty_icon = 0x7f08068b;
    public static final int zs_request_list_gray_circle = 0x7f08068c;
    public static final int zs_request_toolbar_progress_bar = 0x7f08068d;
    public static final int zs_request_toolbar_shadow = 0x7f08068e;
    public static final int zs_toolbar_search_icon = 0x7f08068f;
    public static final int zs_toolbar_search_icon_disabled = 0x7f080690;
    public static final int zs_toolbar_search_selector = 0x7f080691;
    public static final int zs_vote_button_disabled_shadow = 0x7f080692;
    public static final int zs_vote_button_enabled_shadow = 0x7f080693;
    public static final int zs_vote_button_shadow_selector = 0x7f080694;
    public static final int zs_zendesk_product_logo = 0x7f080695;
    /**
     * The zui_ names close the table, from 0x7f080696 to 0x7f0806b4, which is 0x6b4 - 0x696 + 1 =
     * 31 entries. "zs" sorts below "zui" because 's' (115) is lower than 'u' (117).
     */
    public static final int zui_avatar_bot_default = 0x7f080696;
    public static final int zui_avd_typing_indicator = 0x7f080697;
    public static final int zui_background_agent_cell = 0x7f080698;
    public static final int zui_background_attachments_indicator_counter = 0x7f080699;
    public static final int zui_background_cell_errored = 0x7f08069a;
    public static final int zui_background_cell_file = 0x7f08069b;
    public static final int zui_background_cell_options_content = 0x7f08069c;
    public static final int zui_background_cell_options_footer = 0x7f08069d;
    public static final int zui_background_composer_disabled = 0x7f08069e;
    public static final int zui_background_composer_inactive = 0x7f08069f;
    public static final int zui_background_composer_pressed = 0x7f0806a0;
    public static final int zui_background_composer_selected = 0x7f0806a1;
    public static final int zui_background_end_user_cell = 0x7f0806a2;
    public static final int zui_background_progressbar = 0x7f0806a3;
    public static final int zui_background_response_option = 0x7f0806a4;
    public static final int zui_background_response_option_selected = 0x7f0806a5;
    public static final int zui_background_supplementary_label = 0x7f0806a6;
    public static final int zui_background_typing_indicator_dot = 0x7f0806a7;
    public static final int zui_cell_option_background = 0x7f0806a8;
    public static final int zui_composer = 0x7f0806a9;
    public static final int zui_ic_article = 0x7f0806aa;
    public static final int zui_ic_attach_file = 0x7f0806ab;
    public static final int zui_ic_back = 0x7f0806ac;
    public static final int zui_ic_default_avatar_16 = 0x7f0806ad;
    public static final int zui_ic_insert_drive_file = 0x7f0806ae;
    public static final int zui_ic_send = 0x7f0806af;
    public static final int zui_ic_status_fail = 0x7f0806b0;
    public static final int zui_ic_status_pending = 0x7f0806b1;
    public static final int zui_ic_status_sent = 0x7f0806b2;
    public static final int zui_shadow_toolbar = 0x7f0806b3;
    /**
     * This is the highest value in the table, 0x7f0806b4. Every int from 0x7f08000e through here
     * belongs to exactly one field, so a value outside that closed range is not any drawable
     * listed here.
     */
    public static final int zui_view_stacked_response_options_divider = 0x7f0806b4;

    /**
     * This private, empty constructor is the class's only constructor, so no code outside the
     * class can create an instance. With the class final, static field access is the only way the
     * class can be used.
     */
    private R$drawable() {
    }
}
