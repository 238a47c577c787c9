/*
 * Maps text keys to the int resource identifiers that Android's resource lookup, such as
 * Context.getString or Resources.getString, takes to return localized text. Every member is a
 * public static final int compile-time constant, so the class holds no mutable state and needs no
 * calls in any order; code only reads a value and passes it on. The values rise by exactly one
 * from field to field, in the same alphabetical order as the names, and all share one upper part.
 * Because each value is distinct, two keys never resolve to the same entry.
 */
package com.evvera.iot;

/**
 * Holds only static constants and no methods, so it is never instantiated or subclassed for any
 * purpose; all use goes through the fields. A dollar sign is a legal Java identifier character, so
 * the name compiles as written, and every reference must spell it the same way.
 */
public final class R$string {
    /**
     * Android packs a resource id as 0xPPTTEEEE. Here the top byte 0x7f is the application
     * package, the next byte 0x12 is the type byte that every field in this class shares, and the
     * low 16 bits 0x0d59 are the entry index. The next field adds one, giving entry 0x0d5a.
     */
    public static final int text_offline = 0x7f120d59;
    /**
     * These are constant variables, so javac copies the literal value into every class that reads
     * text_ok. Editing the number here has no effect on code compiled earlier until that code is
     * compiled again, which can leave two places resolving different text.
     */
    public static final int text_ok = 0x7f120d5a;
    public static final int text_one_light = 0x7f120d5b;
    public static final int text_one_month = 0x7f120d5c;
    public static final int text_online = 0x7f120d5d;
    public static final int text_open = 0x7f120d5e;
    /**
     * text_open_email at 0x7f120d5f and text_open_email_fail at 0x7f120d60 are adjacent only
     * because the names sort next to each other. The suffix carries no meaning in the value, and
     * each key must be looked up on its own.
     */
    public static final int text_open_email = 0x7f120d5f;
    public static final int text_open_email_fail = 0x7f120d60;
    public static final int text_opened = 0x7f120d61;
    public static final int text_opened_smart_service = 0x7f120d62;
    public static final int text_package = 0x7f120d63;
    public static final int text_paid_smart_service = 0x7f120d64;
    public static final int text_partially_offline = 0x7f120d65;
    public static final int text_password = 0x7f120d66;
    public static final int text_pathway_light_swl = 0x7f120d67;
    public static final int text_pathway_light_swl_name = 0x7f120d68;
    public static final int text_pegboard = 0x7f120d69;
    public static final int text_pencil = 0x7f120d6a;
    public static final int text_pending_payment = 0x7f120d6b;
    public static final int text_pending_payment_introduction = 0x7f120d6c;
    /**
     * Numbered keys are separate entries, not an index into an array. Here _1 is 0x7f120d6d and _2
     * is 0x7f120d6e, but computing _2 as _1 plus one holds only while no other key sorts between
     * them. Referencing each name directly avoids relying on that adjacency.
     */
    public static final int text_permission_statement_1 = 0x7f120d6d;
    public static final int text_permission_statement_2 = 0x7f120d6e;
    public static final int text_person = 0x7f120d6f;
    public static final int text_pet = 0x7f120d70;
    public static final int text_phillips_screwdriver = 0x7f120d71;
    public static final int text_phone_number = 0x7f120d72;
    public static final int text_phone_number_call = 0x7f120d73;
    public static final int text_phone_number_exists = 0x7f120d74;
    public static final int text_phone_number_sent = 0x7f120d75;
    /**
     * text_pin at 0x7f120d76 precedes text_pin_belong_to_hourse at 0x7f120d77 because a prefix
     * sorts before any longer name that extends it. The same rule places text_pin_code at
     * 0x7f120d78 ahead of its suffixed variants.
     */
    public static final int text_pin = 0x7f120d76;
    public static final int text_pin_belong_to_hourse = 0x7f120d77;
    public static final int text_pin_code = 0x7f120d78;
    /**
     * text_pin_code_1 is 0x7f120d79, exactly text_pin_code at 0x7f120d78 plus one, and
     * text_pin_code_2 follows at 0x7f120d7a. The bare name comes first because the underscore
     * extends it.
     */
    public static final int text_pin_code_1 = 0x7f120d79;
    public static final int text_pin_code_2 = 0x7f120d7a;
    public static final int text_pin_code_delete = 0x7f120d7b;
    public static final int text_pipe = 0x7f120d7c;
    public static final int text_plan_free_trial = 0x7f120d7d;
    public static final int text_plan_ios = 0x7f120d7e;
    public static final int text_plus_plan_free = 0x7f120d7f;
    public static final int text_plus_plan_month = 0x7f120d80;
    public static final int text_plus_plan_year = 0x7f120d81;
    public static final int text_post_mount = 0x7f120d82;
    /**
     * The practice_mode group runs from 0x7f120d83 through 0x7f120d8a, which is eight consecutive
     * entries. Within the group, _close sorts before _closed and _open before _opened, so each
     * confirm key lands between its pair.
     */
    public static final int text_practice_mode = 0x7f120d83;
    public static final int text_practice_mode_close = 0x7f120d84;
    public static final int text_practice_mode_close_confirm = 0x7f120d85;
    public static final int text_practice_mode_closed = 0x7f120d86;
    public static final int text_practice_mode_content = 0x7f120d87;
    public static final int text_practice_mode_open = 0x7f120d88;
    public static final int text_practice_mode_open_confirm = 0x7f120d89;
    public static final int text_practice_mode_opened = 0x7f120d8a;
    public static final int text_premium_plan_free = 0x7f120d8b;
    public static final int text_prepare_items = 0x7f120d8c;
    public static final int text_prepare_material = 0x7f120d8d;
    public static final int text_pro_version = 0x7f120d8e;
    public static final int text_pro_version_month = 0x7f120d8f;
    public static final int text_pro_version_year = 0x7f120d90;
    public static final int text_program = 0x7f120d91;
    /**
     * text_protect_1 through text_protect_7 span 0x7f120d92 to 0x7f120d98. The difference is 6,
     * and plus one gives seven entries, one per suffix with no gap. text_protect_free then starts
     * at 0x7f120d99 because letters sort after digits.
     */
    public static final int text_protect_1 = 0x7f120d92;
    public static final int text_protect_2 = 0x7f120d93;
    public static final int text_protect_3 = 0x7f120d94;
    public static final int text_protect_4 = 0x7f120d95;
    public static final int text_protect_5 = 0x7f120d96;
    public static final int text_protect_6 = 0x7f120d97;
    public static final int text_protect_7 = 0x7f120d98;
    public static final int text_protect_free = 0x7f120d99;
    public static final int text_protect_free_expiring = 0x7f120d9a;
    public static final int text_protect_free_tips = 0x7f120d9b;
    /**
     * text_protection_plan at 0x7f120d9c sorts after text_protect_free_tips at 0x7f120d9b. That is
     * because "protect_" and "protection" first differ at the underscore versus 'i', and the
     * underscore sorts first in this order.
     */
    public static final int text_protection_plan = 0x7f120d9c;
    public static final int text_protection_plan_activate = 0x7f120d9d;
    public static final int text_protection_plan_device = 0x7f120d9e;
    public static final int text_protection_plan_home = 0x7f120d9f;
    public static final int text_protection_plan_inactive = 0x7f120da0;
    public static final int text_protection_plan_open = 0x7f120da1;
    public static final int text_protection_plan_reboot = 0x7f120da2;
    public static final int text_protection_plan_time = 0x7f120da3;
    public static final int text_purchase_history = 0x7f120da4;
    public static final int text_purchase_length = 0x7f120da5;
    public static final int text_ready_complete = 0x7f120da6;
    public static final int text_ready_install = 0x7f120da7;
    public static final int text_receiving_email = 0x7f120da8;
    public static final int text_recommend = 0x7f120da9;
    public static final int text_region_different = 0x7f120daa;
    public static final int text_reject = 0x7f120dab;
    public static final int text_reject_share_request = 0x7f120dac;
    /**
     * text_relative_humidity at 0x7f120dad comes before its _high_alarm and _low_alarm variants,
     * and the two alarm keys follow in h-before-l order. The three ids are distinct, so a caller
     * choosing between high and low must pick the name, not offset from the base.
     */
    public static final int text_relative_humidity = 0x7f120dad;
    public static final int text_relative_humidity_high_alarm = 0x7f120dae;
    public static final int text_relative_humidity_low_alarm = 0x7f120daf;
    public static final int text_remain_set = 0x7f120db0;
    public static final int text_reminder_area = 0x7f120db1;
    public static final int text_reminder_area_introduction = 0x7f120db2;
    public static final int text_remove_all_devices = 0x7f120db3;
    public static final int text_remove_device = 0x7f120db4;
    public static final int text_remove_device_share_permissions = 0x7f120db5;
    public static final int text_resend = 0x7f120db6;
    public static final int text_resend_code = 0x7f120db7;
    public static final int text_reset = 0x7f120db8;
    public static final int text_reset_co = 0x7f120db9;
    public static final int text_reset_password = 0x7f120dba;
    public static final int text_reset_sent = 0x7f120dbb;
    public static final int text_retest = 0x7f120dbc;
    public static final int text_retry = 0x7f120dbd;
    /**
     * The room keys text_room_exists, text_room_no and text_room_preset take 0x7f120dbe,
     * 0x7f120dbf and 0x7f120dc0. The last one carries the low byte past 0xbf into 0xc0, and the
     * type byte 0x12 is unchanged.
     */
    public static final int text_room_exists = 0x7f120dbe;
    public static final int text_room_no = 0x7f120dbf;
    public static final int text_room_preset = 0x7f120dc0;
    public static final int text_run_time_conflict = 0x7f120dc1;
    public static final int text_run_time_conflict_instruction = 0x7f120dc2;
    /**
     * Sorting compares character by character, so text_sal100 gets 0x7f120dc3 and text_sal51 gets
     * 0x7f120dc4: at the first differing position '1' is below '5'. Numeric size plays no part in
     * the order.
     */
    public static final int text_sal100 = 0x7f120dc3;
    public static final int text_sal51 = 0x7f120dc4;
    /**
     * The short keys text_sat, text_sun, text_thu, text_tue and text_wed sit at 0x7f120dc5,
     * 0x7f120e96, 0x7f120ec6, 0x7f120ed6 and 0x7f120ef8. They are far from contiguous, so no
     * arithmetic on the ids yields them in sequence, and a caller needs its own ordered table.
     */
    public static final int text_sat = 0x7f120dc5;
    public static final int text_save = 0x7f120dc6;
    public static final int text_say = 0x7f120dc7;
    public static final int text_sbs10_alarm = 0x7f120dc8;
    public static final int text_sbs50_ble_radio = 0x7f120dc9;
    public static final int text_sbs_tone_continuous_on = 0x7f120dca;
    public static final int text_sbs_tone_off = 0x7f120dcb;
    public static final int text_sbs_tone_on = 0x7f120dcc;
    public static final int text_sc07wx = 0x7f120dcd;
    public static final int text_scenario_delete = 0x7f120dce;
    public static final int text_schedule_added = 0x7f120dcf;
    public static final int text_schedule_deleted = 0x7f120dd0;
    public static final int text_schedule_max = 0x7f120dd1;
    public static final int text_schedule_name = 0x7f120dd2;
    public static final int text_schedule_not_exist = 0x7f120dd3;
    public static final int text_schedule_pause = 0x7f120dd4;
    public static final int text_schedule_pause_instruction = 0x7f120dd5;
    public static final int text_schedule_run = 0x7f120dd6;
    public static final int text_schedule_run_instruction = 0x7f120dd7;
    public static final int text_screening = 0x7f120dd8;
    public static final int text_screw_pack = 0x7f120dd9;
    public static final int text_security = 0x7f120dda;
    public static final int text_select = 0x7f120ddb;
    public static final int text_select_all = 0x7f120ddc;
    public static final int text_select_device = 0x7f120ddd;
    /**
     * text_select_device_1 through text_select_device_4 run from 0x7f120dde to 0x7f120de1, four
     * consecutive values. They come after text_select_device at 0x7f120ddd and before
     * text_select_device_data at 0x7f120de2.
     */
    public static final int text_select_device_1 = 0x7f120dde;
    public static final int text_select_device_2 = 0x7f120ddf;
    public static final int text_select_device_3 = 0x7f120de0;
    public static final int text_select_device_4 = 0x7f120de1;
    public static final int text_select_device_data = 0x7f120de2;
    public static final int text_select_group = 0x7f120de3;
    public static final int text_select_group_device = 0x7f120de4;
    public static final int text_select_group_device_instruction = 0x7f120de5;
    public static final int text_select_installation_location_introduction = 0x7f120de6;
    public static final int text_select_installation_method = 0x7f120de7;
    public static final int text_select_installation_perspectives = 0x7f120de8;
    public static final int text_select_installation_perspectives_introduction = 0x7f120de9;
    public static final int text_select_installation_position = 0x7f120dea;
    public static final int text_select_location_1 = 0x7f120deb;
    public static final int text_select_location_2 = 0x7f120dec;
    public static final int text_select_start_time = 0x7f120ded;
    public static final int text_select_tone_sbs = 0x7f120dee;
    public static final int text_send = 0x7f120def;
    public static final int text_send_code = 0x7f120df0;
    public static final int text_send_invitation = 0x7f120df1;
    public static final int text_send_sms = 0x7f120df2;
    public static final int text_senior_version = 0x7f120df3;
    public static final int text_senior_version_month = 0x7f120df4;
    public static final int text_senior_version_year = 0x7f120df5;
    /**
     * The sensitivity keys are not in low, medium, high order. _high is 0x7f120df6, _low
     * 0x7f120df9 and _medium 0x7f120dfa, with the instruction keys between them, so code mapping a
     * level to text must name each key.
     */
    public static final int text_sensitivity_high = 0x7f120df6;
    public static final int text_sensitivity_instructions = 0x7f120df7;
    public static final int text_sensitivity_instructions_1 = 0x7f120df8;
    public static final int text_sensitivity_low = 0x7f120df9;
    public static final int text_sensitivity_medium = 0x7f120dfa;
    public static final int text_sensitivity_test = 0x7f120dfb;
    public static final int text_sensitivity_tips = 0x7f120dfc;
    public static final int text_service = 0x7f120dfd;
    public static final int text_service_address_repeat = 0x7f120dfe;
    public static final int text_service_annual_payment = 0x7f120dff;
    /**
     * Here the entry index carries from 0x0dff at text_service_annual_payment to 0x0e00. Only the
     * low 16 bits change, so the 0x7f package and 0x12 type bytes stay the same across the
     * boundary.
     */
    public static final int text_service_auto_time = 0x7f120e00;
    public static final int text_service_auto_time_fail = 0x7f120e01;
    public static final int text_service_bill = 0x7f120e02;
    public static final int text_service_change_info = 0x7f120e03;
    public static final int text_service_content = 0x7f120e04;
    public static final int text_service_cycle_time = 0x7f120e05;
    public static final int text_service_details = 0x7f120e06;
    public static final int text_service_monitoring_certificate = 0x7f120e07;
    public static final int text_service_monitoring_certificate_free = 0x7f120e08;
    public static final int text_service_monitoring_certificate_instruction = 0x7f120e09;
    public static final int text_service_monitoring_certificate_success = 0x7f120e0a;
    public static final int text_service_monthly_payment = 0x7f120e0b;
    public static final int text_service_other_info = 0x7f120e0c;
    public static final int text_service_payment_method = 0x7f120e0d;
    public static final int text_service_payment_time = 0x7f120e0e;
    public static final int text_service_payment_time_fail = 0x7f120e0f;
    public static final int text_service_status_effective = 0x7f120e10;
    public static final int text_service_status_inactive = 0x7f120e11;
    public static final int text_service_subscription_cancel = 0x7f120e12;
    public static final int text_service_suspension = 0x7f120e13;
    public static final int text_service_suspension_content = 0x7f120e14;
    public static final int text_service_suspension_ing = 0x7f120e15;
    public static final int text_service_valid_time = 0x7f120e16;
    public static final int text_set_app_time = 0x7f120e17;
    public static final int text_set_group_time = 0x7f120e18;
    public static final int text_setting_time = 0x7f120e19;
    /**
     * text_setting_time_1 at 0x7f120e1a and _2 at 0x7f120e1b follow the bare text_setting_time at
     * 0x7f120e19. text_settings at 0x7f120e1c comes after all three because "setting_" sorts
     * before "settings".
     */
    public static final int text_setting_time_1 = 0x7f120e1a;
    public static final int text_setting_time_2 = 0x7f120e1b;
    public static final int text_settings = 0x7f120e1c;
    public static final int text_settings_delay_call = 0x7f120e1d;
    public static final int text_settings_humidity_calibration = 0x7f120e1e;
    public static final int text_settings_temp_calibration = 0x7f120e1f;
    public static final int text_settings_time = 0x7f120e20;
    public static final int text_share = 0x7f120e21;
    public static final int text_share_camera = 0x7f120e22;
    public static final int text_share_camera_note = 0x7f120e23;
    public static final int text_share_camera_region = 0x7f120e24;
    public static final int text_share_device = 0x7f120e25;
    /**
     * text_share_device_1 through _8 span 0x7f120e26 to 0x7f120e2d. The difference 7 plus one
     * gives eight entries, so each suffix has its own value and no two share one.
     */
    public static final int text_share_device_1 = 0x7f120e26;
    public static final int text_share_device_2 = 0x7f120e27;
    public static final int text_share_device_3 = 0x7f120e28;
    public static final int text_share_device_4 = 0x7f120e29;
    public static final int text_share_device_5 = 0x7f120e2a;
    public static final int text_share_device_6 = 0x7f120e2b;
    public static final int text_share_device_7 = 0x7f120e2c;
    public static final int text_share_device_8 = 0x7f120e2d;
    public static final int text_share_permissions = 0x7f120e2e;
    public static final int text_share_request = 0x7f120e2f;
    public static final int text_share_user_permission = 0x7f120e30;
    public static final int text_shared = 0x7f120e31;
    public static final int text_side = 0x7f120e32;
    public static final int text_signal_test = 0x7f120e33;
    public static final int text_signal_test_email_success = 0x7f120e34;
    /**
     * The two email timeout keys sit at 0x7f120e35 and 0x7f120e36, while the matching light
     * timeout keys sit at 0x7f120e38 and 0x7f120e39. The groups are not interleaved, so pairing
     * them needs explicit names rather than a fixed offset.
     */
    public static final int text_signal_test_email_timeout_1 = 0x7f120e35;
    public static final int text_signal_test_email_timeout_2 = 0x7f120e36;
    public static final int text_signal_test_light = 0x7f120e37;
    public static final int text_signal_test_light_timeout_1 = 0x7f120e38;
    public static final int text_signal_test_light_timeout_2 = 0x7f120e39;
    public static final int text_signal_test_loading = 0x7f120e3a;
    public static final int text_signal_test_loading_1 = 0x7f120e3b;
    public static final int text_signal_test_next = 0x7f120e3c;
    public static final int text_signal_test_process = 0x7f120e3d;
    public static final int text_signal_test_process_1 = 0x7f120e3e;
    public static final int text_signal_test_result = 0x7f120e3f;
    public static final int text_signal_test_sbs_blue = 0x7f120e40;
    public static final int text_signal_test_sbs_red = 0x7f120e41;
    public static final int text_signal_test_sbs_timeout = 0x7f120e42;
    /**
     * text_signal_test_sbs_timeout is 0x7f120e42, and its _1 to _3 variants follow at 0x7f120e43
     * through 0x7f120e45. That makes four distinct entries where the bare key is not an alias for
     * any numbered one.
     */
    public static final int text_signal_test_sbs_timeout_1 = 0x7f120e43;
    public static final int text_signal_test_sbs_timeout_2 = 0x7f120e44;
    public static final int text_signal_test_sbs_timeout_3 = 0x7f120e45;
    public static final int text_signal_test_success = 0x7f120e46;
    public static final int text_signal_test_success_1 = 0x7f120e47;
    public static final int text_signup_contact = 0x7f120e48;
    public static final int text_silence = 0x7f120e49;
    public static final int text_silence_alarm_1 = 0x7f120e4a;
    public static final int text_silence_alarm_2 = 0x7f120e4b;
    public static final int text_silence_alarm_other = 0x7f120e4c;
    public static final int text_silence_all = 0x7f120e4d;
    public static final int text_silence_icon = 0x7f120e4e;
    public static final int text_silicone_plate = 0x7f120e4f;
    public static final int text_sleeping = 0x7f120e50;
    public static final int text_sma51 = 0x7f120e51;
    public static final int text_smart_day = 0x7f120e52;
    /**
     * The six smart_door_state keys take 0x7f120e53 to 0x7f120e58 in alphabetical order. Here
     * close and long_time_close come before the open variants, which may not match any order a
     * device reports states in.
     */
    public static final int text_smart_door_state_close = 0x7f120e53;
    public static final int text_smart_door_state_long_time_close = 0x7f120e54;
    public static final int text_smart_door_state_more_pwd_error = 0x7f120e55;
    public static final int text_smart_door_state_open_key = 0x7f120e56;
    public static final int text_smart_door_state_open_pwd = 0x7f120e57;
    public static final int text_smart_door_state_start_success = 0x7f120e58;
    public static final int text_smart_light = 0x7f120e59;
    public static final int text_smart_push = 0x7f120e5a;
    public static final int text_smart_push_introduction = 0x7f120e5b;
    public static final int text_smart_service = 0x7f120e5c;
    public static final int text_smart_service_agreement = 0x7f120e5d;
    public static final int text_smart_service_free = 0x7f120e5e;
    public static final int text_smart_service_free_expiring = 0x7f120e5f;
    public static final int text_smart_service_free_tips = 0x7f120e60;
    public static final int text_smart_service_introduction = 0x7f120e61;
    public static final int text_smart_storage = 0x7f120e62;
    public static final int text_smoke = 0x7f120e63;
    public static final int text_smoke_alarm = 0x7f120e64;
    public static final int text_smoke_co_alarm_instruction = 0x7f120e65;
    public static final int text_smoke_co_alarm_instruction_high = 0x7f120e66;
    public static final int text_smoke_detector_name = 0x7f120e67;
    public static final int text_smoke_detectors = 0x7f120e68;
    public static final int text_smoke_dissipates = 0x7f120e69;
    public static final int text_smoke_dissipates_notification = 0x7f120e6a;
    public static final int text_smoke_erasure = 0x7f120e6b;
    public static final int text_sms = 0x7f120e6c;
    public static final int text_sos_alarm = 0x7f120e6d;
    public static final int text_sound_voice = 0x7f120e6e;
    /**
     * text_spl51 at 0x7f120e6f falls between text_sound_voice and text_spoken_location_name.
     * Comparing "spl" with "spo", 'l' is below 'o', so the digits in the name have no effect on
     * its position.
     */
    public static final int text_spl51 = 0x7f120e6f;
    public static final int text_spoken_location_name = 0x7f120e70;
    public static final int text_spotlight_spl = 0x7f120e71;
    public static final int text_spotlight_spl_name = 0x7f120e72;
    public static final int text_ssc0a = 0x7f120e73;
    public static final int text_ssl51 = 0x7f120e74;
    public static final int text_standby = 0x7f120e75;
    public static final int text_standby_brightness = 0x7f120e76;
    public static final int text_standby_brightness_instruction = 0x7f120e77;
    public static final int text_standby_light_off = 0x7f120e78;
    public static final int text_standby_light_on = 0x7f120e79;
    public static final int text_standby_off = 0x7f120e7a;
    public static final int text_standby_on = 0x7f120e7b;
    public static final int text_standby_pause = 0x7f120e7c;
    public static final int text_standby_pause_instruction = 0x7f120e7d;
    public static final int text_start_check_self = 0x7f120e7e;
    public static final int text_start_end_time_max = 0x7f120e7f;
    public static final int text_start_more_end_time = 0x7f120e80;
    public static final int text_start_testing = 0x7f120e81;
    public static final int text_start_time = 0x7f120e82;
    public static final int text_state = 0x7f120e83;
    public static final int text_state_empty = 0x7f120e84;
    public static final int text_state_empty_error = 0x7f120e85;
    public static final int text_state_error = 0x7f120e86;
    public static final int text_status_finsh = 0x7f120e87;
    /**
     * text_sth51 at 0x7f120e88 follows text_status_finsh at 0x7f120e87. "sta" and "sth" first
     * differ at 'a' versus 'h', so the two keys end up adjacent despite unrelated names.
     */
    public static final int text_sth51 = 0x7f120e88;
    public static final int text_street_address = 0x7f120e89;
    public static final int text_submit = 0x7f120e8a;
    public static final int text_subscribe_agree = 0x7f120e8b;
    public static final int text_subscribe_smart_service = 0x7f120e8c;
    public static final int text_subscription_description = 0x7f120e8d;
    public static final int text_subscription_description_cancel = 0x7f120e8e;
    public static final int text_subscription_protect = 0x7f120e8f;
    public static final int text_subscription_smart_service = 0x7f120e90;
    public static final int text_subscription_status_cancel = 0x7f120e91;
    public static final int text_subscription_status_fail = 0x7f120e92;
    public static final int text_subscription_success = 0x7f120e93;
    public static final int text_subscription_tips = 0x7f120e94;
    public static final int text_success = 0x7f120e95;
    public static final int text_sun = 0x7f120e96;
    public static final int text_support_email = 0x7f120e97;
    public static final int text_support_protect_content = 0x7f120e98;
    public static final int text_support_protect_devices = 0x7f120e99;
    public static final int text_swl51 = 0x7f120e9a;
    /**
     * The sws51 durations are ordered as text, not as time. 10_minutes is 0x7f120e9b, 12_hours
     * 0x7f120e9c, 2_hours 0x7f120e9d, 30_minutes 0x7f120e9e and 6_hours 0x7f120e9f, so a picker
     * sorted by id would show 12 hours before 2 hours.
     */
    public static final int text_sws51_10_minutes = 0x7f120e9b;
    public static final int text_sws51_12_hours = 0x7f120e9c;
    public static final int text_sws51_2_hours = 0x7f120e9d;
    public static final int text_sws51_30_minutes = 0x7f120e9e;
    public static final int text_sws51_6_hours = 0x7f120e9f;
    public static final int text_sws51_alarm = 0x7f120ea0;
    public static final int text_sws51_not_disturb = 0x7f120ea1;
    public static final int text_system_version_low = 0x7f120ea2;
    public static final int text_tariff_introduction = 0x7f120ea3;
    public static final int text_temp = 0x7f120ea4;
    public static final int text_temp_alarm = 0x7f120ea5;
    public static final int text_temp_alarm_name = 0x7f120ea6;
    public static final int text_temp_alarm_notification = 0x7f120ea7;
    public static final int text_temp_alarm_notify = 0x7f120ea8;
    public static final int text_temp_alarms = 0x7f120ea9;
    public static final int text_temp_back_normal = 0x7f120eaa;
    public static final int text_temp_boot = 0x7f120eab;
    public static final int text_temp_double_click = 0x7f120eac;
    /**
     * text_temp_high_alarm at 0x7f120ead and text_temp_low_alarm at 0x7f120eb1 are four apart,
     * because the combined temp_humidity keys at 0x7f120eae to 0x7f120eb0 sort between them. A
     * high/low pair cannot be found by a fixed step.
     */
    public static final int text_temp_high_alarm = 0x7f120ead;
    public static final int text_temp_high_humidity_low_alarm = 0x7f120eae;
    public static final int text_temp_humidity_high_alarm = 0x7f120eaf;
    public static final int text_temp_humidity_low_alarm = 0x7f120eb0;
    public static final int text_temp_low_alarm = 0x7f120eb1;
    public static final int text_temp_low_humidity_high_alarm = 0x7f120eb2;
    public static final int text_temp_max = 0x7f120eb3;
    public static final int text_temp_min = 0x7f120eb4;
    public static final int text_temp_trigger = 0x7f120eb5;
    public static final int text_temp_trigger_content = 0x7f120eb6;
    public static final int text_temp_trigger_ended_notification = 0x7f120eb7;
    public static final int text_temp_trigger_notification = 0x7f120eb8;
    public static final int text_temp_units = 0x7f120eb9;
    public static final int text_test_completed = 0x7f120eba;
    public static final int text_test_failed = 0x7f120ebb;
    public static final int text_test_failed_1 = 0x7f120ebc;
    public static final int text_test_finish = 0x7f120ebd;
    public static final int text_test_finish_1 = 0x7f120ebe;
    public static final int text_test_finish_2 = 0x7f120ebf;
    public static final int text_test_finish_3 = 0x7f120ec0;
    public static final int text_test_pass = 0x7f120ec1;
    public static final int text_thermometer_hygrometer_51 = 0x7f120ec2;
    public static final int text_thermometer_hygrometer_name = 0x7f120ec3;
    /**
     * text_thermometer_hygrometer_number_10 is one entry at 0x7f120ec4. Any count it refers to is
     * fixed in the key name, not in the value, so a different count needs its own key.
     */
    public static final int text_thermometer_hygrometer_number_10 = 0x7f120ec4;
    public static final int text_thermometer_hygrometers = 0x7f120ec5;
    public static final int text_thu = 0x7f120ec6;
    public static final int text_time = 0x7f120ec7;
    public static final int text_timed_export = 0x7f120ec8;
    public static final int text_toast_subscription_cancel = 0x7f120ec9;
    public static final int text_today = 0x7f120eca;
    public static final int text_tone_always_off = 0x7f120ecb;
    public static final int text_tone_always_on = 0x7f120ecc;
    public static final int text_tone_off = 0x7f120ecd;
    public static final int text_tone_sbs = 0x7f120ece;
    public static final int text_tone_sbs_introduction = 0x7f120ecf;
    public static final int text_tone_sbs_volume = 0x7f120ed0;
    public static final int text_tone_sbs_volume_instruction = 0x7f120ed1;
    public static final int text_tone_sound = 0x7f120ed2;
    public static final int text_trigged_reminder = 0x7f120ed3;
    public static final int text_trigger_brightness = 0x7f120ed4;
    public static final int text_trigger_brightness_instruction = 0x7f120ed5;
    public static final int text_tue = 0x7f120ed6;
    /**
     * The three ul_co_alarm keys run 0x7f120ed7 to 0x7f120ed9. The numbered _1 sorts before
     * _standard because a digit is below a letter, which places the bare key, then _1, then
     * _standard.
     */
    public static final int text_ul_co_alarm = 0x7f120ed7;
    public static final int text_ul_co_alarm_1 = 0x7f120ed8;
    public static final int text_ul_co_alarm_standard = 0x7f120ed9;
    public static final int text_unknown = 0x7f120eda;
    public static final int text_unmarked = 0x7f120edb;
    public static final int text_unmarker = 0x7f120edc;
    public static final int text_update = 0x7f120edd;
    public static final int text_update_pin = 0x7f120ede;
    public static final int text_upgrade_firmware = 0x7f120edf;
    public static final int text_upload_attachment = 0x7f120ee0;
    public static final int text_upload_attachment_size = 0x7f120ee1;
    public static final int text_usa = 0x7f120ee2;
    public static final int text_user = 0x7f120ee3;
    public static final int text_users = 0x7f120ee4;
    public static final int text_vehicle = 0x7f120ee5;
    /**
     * text_verification_code at 0x7f120ee6 and text_verification_code_sent at 0x7f120ee7 are
     * adjacent. text_phone_number_sent at 0x7f120d75 is far away, so related messages that follow
     * one naming scheme still sit apart.
     */
    public static final int text_verification_code = 0x7f120ee6;
    public static final int text_verification_code_sent = 0x7f120ee7;
    public static final int text_video_save_album = 0x7f120ee8;
    public static final int text_video_share = 0x7f120ee9;
    public static final int text_video_tags = 0x7f120eea;
    public static final int text_videos = 0x7f120eeb;
    public static final int text_voice_volume_function = 0x7f120eec;
    public static final int text_wait_connect = 0x7f120eed;
    public static final int text_wall_light_ssl = 0x7f120eee;
    public static final int text_wall_light_ssl_name = 0x7f120eef;
    public static final int text_wall_mount = 0x7f120ef0;
    public static final int text_wall_mount_install = 0x7f120ef1;
    public static final int text_water_detector_alarm_close = 0x7f120ef2;
    public static final int text_water_detector_alarm_open = 0x7f120ef3;
    public static final int text_water_detector_self_test = 0x7f120ef4;
    public static final int text_water_leak = 0x7f120ef5;
    public static final int text_water_sensor_name = 0x7f120ef6;
    public static final int text_water_sensors = 0x7f120ef7;
    public static final int text_wed = 0x7f120ef8;
    public static final int text_week = 0x7f120ef9;
    public static final int text_week_day = 0x7f120efa;
    public static final int text_weekdays = 0x7f120efb;
    public static final int text_weekend = 0x7f120efc;
    public static final int text_what_co_pre_alarm = 0x7f120efd;
    public static final int text_what_co_pre_alarm_1 = 0x7f120efe;
    /**
     * text_wifi at 0x7f120eff is followed by text_wifi_device at 0x7f120f00, another carry in the
     * low bits, from 0x0eff to 0x0f00. The type byte 0x12 and package byte 0x7f are unaffected.
     */
    public static final int text_wifi = 0x7f120eff;
    public static final int text_wifi_device = 0x7f120f00;
    public static final int text_wifi_length_max = 0x7f120f01;
    public static final int text_wifi_parameters = 0x7f120f02;
    public static final int text_wifi_weak = 0x7f120f03;
    /**
     * Last entry: 0x7f120f04 minus the first value 0x7f120d59 is 0x1ab, which is 427. So the 428
     * fields declared here fill 428 consecutive entry slots, with no gap and no repeated value.
     */
    public static final int text_window_1 = 0x7f120f04;
}
