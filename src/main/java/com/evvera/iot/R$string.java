/*
 * Holds one int constant per named text entry; each is a public static final field whose value is
 * fixed here and never changes at run time. No methods and no mutable state exist, so callers only
 * read the fields. Because every field is final with a constant initializer, the Java compiler
 * copies its value into each class that reads it rather than loading it from here. The values have
 * no gaps: they rise by exactly one from each field to the next in file order. That file order
 * follows the byte order of the field names, so a name's alphabetical position fixes its number
 * relative to its neighbours.
 */
package com.evvera.iot;

/**
 * Declared final, so nothing can extend it. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but an instance would hold nothing because every member is
 * static. The dollar sign is an ordinary identifier character here, so source code names this
 * class as R$string rather than with a dot. Each int is an Android string resource identifier of
 * the kind passed to lookups such as Resources.getString(int). Changing a value in this class
 * alone leaves old numbers inlined in classes compiled against it until they are recompiled too.
 */
public final class R$string {
    /**
     * Lowest value in the class, 0x7f12069f. Every later field equals this value plus its position
     * after this line. For example, live_white_light below is one step on at 0x7f1206a0, and
     * path_password_eye at the end is 443 steps on at 0x7f12085a. The 444 fields therefore occupy
     * exactly 444 consecutive ints, one per field, with no two sharing a value.
     */
    public static final int live_viewers_limit               = 0x7f12069f;
    public static final int live_white_light                 = 0x7f1206a0;
    /**
     * Placed after both live_ names because the fifth characters differ: '_' in "live_" cannot
     * follow "liv" before 'i' in "livi", since comparison stops at the first differing character,
     * which is 'e' against 'i' at the fourth position. Sorting uses the whole name, not its words.
     */
    public static final int livingroom                       = 0x7f1206a1;
    public static final int load_end                         = 0x7f1206a2;
    public static final int load_failed                      = 0x7f1206a3;
    public static final int load_message_error               = 0x7f1206a4;
    public static final int load_more_title                  = 0x7f1206a5;
    /**
     * Comes after every load_ name although it shares the prefix "load". After that prefix, '_'
     * (0x5f) sorts before 'i' (0x69). So load_end through load_more_title take 0x7f1206a2 to
     * 0x7f1206a5, and loading gets the next value, 0x7f1206a6.
     */
    public static final int loading                          = 0x7f1206a6;
    public static final int loading_failed                   = 0x7f1206a7;
    public static final int locating                         = 0x7f1206a8;
    public static final int location                         = 0x7f1206a9;
    /**
     * A name that extends another sorts right after it, so location is 0x7f1206a9 and location_2
     * is 0x7f1206aa. The digit in the name has no tie to the int; it only affects where the name
     * sorts among the location_ entries.
     */
    public static final int location_2                       = 0x7f1206aa;
    public static final int location_address_des             = 0x7f1206ab;
    public static final int location_create_success          = 0x7f1206ac;
    public static final int location_error                   = 0x7f1206ad;
    public static final int location_management              = 0x7f1206ae;
    public static final int location_name                    = 0x7f1206af;
    public static final int location_name_error              = 0x7f1206b0;
    public static final int location_name_exist              = 0x7f1206b1;
    public static final int location_name_required           = 0x7f1206b2;
    /**
     * The trailing underscore is part of the name as declared, and references must spell it
     * exactly so. As a strict prefix of location_not_save, it sorts first and takes 0x7f1206b3,
     * one below that entry's 0x7f1206b4.
     */
    public static final int location_not_                    = 0x7f1206b3;
    public static final int location_not_save                = 0x7f1206b4;
    /**
     * The extra spaces before '=' only align the columns. A name too long for the column, as here,
     * still takes the next number in sequence, 0x7f1206b5, and its length has no effect on its
     * value.
     */
    public static final int location_perm_purpose_search_device = 0x7f1206b5;
    public static final int location_permission              = 0x7f1206b6;
    public static final int location_permission_help_adding  = 0x7f1206b7;
    public static final int location_permission_tips         = 0x7f1206b8;
    public static final int location_permission_word         = 0x7f1206b9;
    public static final int location_save_success            = 0x7f1206ba;
    public static final int location_selection               = 0x7f1206bb;
    public static final int location_service                 = 0x7f1206bc;
    public static final int location_setting                 = 0x7f1206bd;
    /**
     * The four log_ names come before every login_ name because '_' (0x5f) sorts below 'i' (0x69)
     * after "log". So log_in_tips through log_upload_success hold 0x7f1206be to 0x7f1206c1, and
     * login_expired continues at 0x7f1206c2.
     */
    public static final int log_in_tips                      = 0x7f1206be;
    public static final int log_update                       = 0x7f1206bf;
    public static final int log_upload_fail                  = 0x7f1206c0;
    public static final int log_upload_success               = 0x7f1206c1;
    public static final int login_expired                    = 0x7f1206c2;
    public static final int login_other_device               = 0x7f1206c3;
    public static final int login_text_account_error         = 0x7f1206c4;
    public static final int login_text_check_info            = 0x7f1206c5;
    public static final int login_text_forgot                = 0x7f1206c6;
    public static final int login_text_password_error        = 0x7f1206c7;
    public static final int login_title_check_tip            = 0x7f1206c8;
    public static final int login_way_password               = 0x7f1206c9;
    public static final int login_way_verify_code            = 0x7f1206ca;
    public static final int logout                           = 0x7f1206cb;
    public static final int logout_des                       = 0x7f1206cc;
    /**
     * long_press_reboot sorts before long_press_reboot_directions because it is a strict prefix of
     * it, giving 0x7f1206cd and 0x7f1206ce. long_press_reset_button then follows at 0x7f1206cf,
     * since "reb" sorts below "res".
     */
    public static final int long_press_reboot                = 0x7f1206cd;
    public static final int long_press_reboot_directions     = 0x7f1206ce;
    public static final int long_press_reset_button          = 0x7f1206cf;
    public static final int long_press_the_power_key_b0      = 0x7f1206d0;
    public static final int loss_aifunction                  = 0x7f1206d1;
    public static final int low                              = 0x7f1206d2;
    public static final int low_battery_warning              = 0x7f1206d3;
    public static final int low_power                        = 0x7f1206d4;
    public static final int mac_address                      = 0x7f1206d5;
    public static final int magicpix_turn_on_confirm         = 0x7f1206d6;
    public static final int mail_phone_register_des          = 0x7f1206d7;
    public static final int mail_registered                  = 0x7f1206d8;
    public static final int make_sure_cemera_on              = 0x7f1206d9;
    public static final int manual_f                         = 0x7f1206da;
    public static final int manual_input                     = 0x7f1206db;
    public static final int map_key_2                        = 0x7f1206dc;
    public static final int mark                             = 0x7f1206dd;
    public static final int mark_first                       = 0x7f1206de;
    public static final int marked_cancle                    = 0x7f1206df;
    public static final int marked_fail                      = 0x7f1206e0;
    public static final int marked_success                   = 0x7f1206e1;
    public static final int marked_vehicle                   = 0x7f1206e2;
    /**
     * A run of twenty material_ names begins here. It spans 0x7f1206e3 to 0x7f1206f6, a difference
     * of 0x13, or 19 steps for 20 fields. That matches the one-per-step rule, so the run's ints
     * are as unbroken as its names.
     */
    public static final int material_clock_display_divider   = 0x7f1206e3;
    public static final int material_clock_toggle_content_description = 0x7f1206e4;
    public static final int material_hour_selection          = 0x7f1206e5;
    public static final int material_hour_suffix             = 0x7f1206e6;
    public static final int material_minute_selection        = 0x7f1206e7;
    public static final int material_minute_suffix           = 0x7f1206e8;
    public static final int material_motion_easing_accelerated = 0x7f1206e9;
    public static final int material_motion_easing_decelerated = 0x7f1206ea;
    public static final int material_motion_easing_emphasized = 0x7f1206eb;
    public static final int material_motion_easing_linear    = 0x7f1206ec;
    public static final int material_motion_easing_standard  = 0x7f1206ed;
    /**
     * The word order here is alphabetical, not logical: the range end entry gets 0x7f1206ee and
     * the range start entry 0x7f1206ef, because "end" sorts below "start". Code must pick the
     * field by name and never assume the start value is the smaller.
     */
    public static final int material_slider_range_end        = 0x7f1206ee;
    public static final int material_slider_range_start      = 0x7f1206ef;
    public static final int material_timepicker_am           = 0x7f1206f0;
    public static final int material_timepicker_clock_mode_description = 0x7f1206f1;
    public static final int material_timepicker_hour         = 0x7f1206f2;
    public static final int material_timepicker_minute       = 0x7f1206f3;
    public static final int material_timepicker_pm           = 0x7f1206f4;
    public static final int material_timepicker_select_time  = 0x7f1206f5;
    public static final int material_timepicker_text_input_mode_description = 0x7f1206f6;
    public static final int may_be_connection                = 0x7f1206f7;
    public static final int mcu_version                      = 0x7f1206f8;
    public static final int mechanical_chime_switch          = 0x7f1206f9;
    public static final int mechanical_chime_switch_content  = 0x7f1206fa;
    public static final int mechanical_chime_switch_error    = 0x7f1206fb;
    public static final int mechanical_chime_switch_error_text = 0x7f1206fc;
    public static final int mechanical_chime_switch_error_text_link = 0x7f1206fd;
    public static final int mechanical_chime_switch_pop_content = 0x7f1206fe;
    public static final int mechanical_chime_switch_pop_helpbt = 0x7f1206ff;
    public static final int mechanical_chime_switch_pop_title = 0x7f120700;
    public static final int mechanical_chime_volume          = 0x7f120701;
    public static final int mechanical_play                  = 0x7f120702;
    public static final int medium                           = 0x7f120703;
    public static final int membership_expire                = 0x7f120704;
    public static final int membership_tip                   = 0x7f120705;
    /**
     * A merge_ group runs from merge at 0x7f120706 to merge_vehicles at 0x7f12070b. The bare name
     * comes first because it is a prefix of all the others. merge_push_tips1 follows
     * merge_push_tips directly, since the extra '1' only lengthens an otherwise equal name.
     */
    public static final int merge                            = 0x7f120706;
    public static final int merge_push                       = 0x7f120707;
    public static final int merge_push_tips                  = 0x7f120708;
    public static final int merge_push_tips1                 = 0x7f120709;
    public static final int merge_tips                       = 0x7f12070a;
    public static final int merge_vehicles                   = 0x7f12070b;
    /**
     * merged_ sorts after every merge_ name because 'd' (0x64) is above '_' (0x5f) at the sixth
     * character. So merged_failed gets 0x7f12070c, one step after merge_vehicles.
     */
    public static final int merged_failed                    = 0x7f12070c;
    public static final int merged_successfully              = 0x7f12070d;
    /**
     * Uppercase letters sort below lowercase ones, so miId and miKey, at 0x7f12070e and
     * 0x7f12070f, come before microphone at 0x7f120710. This holds because 'I' (0x49) and 'K'
     * (0x4b) are below 'c' (0x63).
     */
    public static final int miId                             = 0x7f12070e;
    public static final int miKey                            = 0x7f12070f;
    public static final int microphone                       = 0x7f120710;
    public static final int microphone_permission            = 0x7f120711;
    public static final int microphone_permission_tips       = 0x7f120712;
    /**
     * The numbers in these names only order them as text and are not the field values. For
     * example, migration_statement_3 is 0x7f120717 and migration_statement_3_android, which
     * extends it, is 0x7f120718. migration_statement_5 then follows at 0x7f120719.
     */
    public static final int migration_statement_1            = 0x7f120713;
    public static final int migration_statement_2_1          = 0x7f120714;
    public static final int migration_statement_2_2          = 0x7f120715;
    public static final int migration_statement_2_3          = 0x7f120716;
    public static final int migration_statement_3            = 0x7f120717;
    public static final int migration_statement_3_android    = 0x7f120718;
    public static final int migration_statement_5            = 0x7f120719;
    public static final int migration_statement_6_1          = 0x7f12071a;
    public static final int migration_statement_6_2          = 0x7f12071b;
    public static final int migration_statement_7            = 0x7f12071c;
    public static final int migration_statement_7_android    = 0x7f12071d;
    /**
     * This position can be checked against the first field: it is 127 lines of fields after
     * live_viewers_limit. 0x7f12069f plus 127 gives 0x7f12071e, which is the value given here, so
     * the run has no break up to this point.
     */
    public static final int min30                            = 0x7f12071e;
    public static final int mine                             = 0x7f12071f;
    public static final int missed                           = 0x7f120720;
    /**
     * The mode_ names often come in _ses and _sms pairs. The _ses member always comes first in
     * each pair shown, since 'e' sorts below 'm'. For example, mode_alarm_close_ses is 0x7f120721
     * and mode_alarm_close_sms is 0x7f120722, so the two differ by one.
     */
    public static final int mode_alarm_close_ses             = 0x7f120721;
    public static final int mode_alarm_close_sms             = 0x7f120722;
    public static final int mode_alarm_delay_ses             = 0x7f120723;
    public static final int mode_alarm_delay_sms             = 0x7f120724;
    public static final int mode_button_addauto              = 0x7f120725;
    public static final int mode_close_alarm_ses             = 0x7f120726;
    public static final int mode_close_alarm_sms             = 0x7f120727;
    public static final int mode_device_close_ses            = 0x7f120728;
    public static final int mode_device_close_sms            = 0x7f120729;
    public static final int mode_device_delay_ses            = 0x7f12072a;
    public static final int mode_device_delay_sms            = 0x7f12072b;
    public static final int mode_device_title_ses            = 0x7f12072c;
    public static final int mode_device_title_sms            = 0x7f12072d;
    public static final int mode_exit_delay                  = 0x7f12072e;
    public static final int mode_exit_delay_2                = 0x7f12072f;
    public static final int mode_has_exit_delay_ses          = 0x7f120730;
    public static final int mode_has_exit_delay_sms          = 0x7f120731;
    public static final int mode_item_alarm                  = 0x7f120732;
    public static final int mode_item_alarm_delay            = 0x7f120733;
    public static final int mode_item_exit_delay             = 0x7f120734;
    public static final int mode_item_push                   = 0x7f120735;
    /**
     * mode_no_exit_delay_2 sorts before mode_no_exit_delay_ses because the digit '2' (0x32) is
     * below 's' (0x73) at the last differing character. That gives it 0x7f120736, ahead of the
     * _ses and _sms pair.
     */
    public static final int mode_no_exit_delay_2             = 0x7f120736;
    public static final int mode_no_exit_delay_ses           = 0x7f120737;
    public static final int mode_no_exit_delay_sms           = 0x7f120738;
    public static final int mode_push_close_ses              = 0x7f120739;
    public static final int mode_push_close_sms              = 0x7f12073a;
    public static final int mode_push_ses                    = 0x7f12073b;
    public static final int mode_push_sms                    = 0x7f12073c;
    public static final int mode_settings_box_back           = 0x7f12073d;
    public static final int mode_switch_off                  = 0x7f12073e;
    public static final int mode_switch_on                   = 0x7f12073f;
    public static final int mode_text_addauto                = 0x7f120740;
    public static final int mode_text_auto                   = 0x7f120741;
    public static final int mode_toast_auto_fail             = 0x7f120742;
    public static final int mode_toast_auto_success          = 0x7f120743;
    public static final int mode_type_auto                   = 0x7f120744;
    public static final int model_number                     = 0x7f120745;
    public static final int momo_payment                     = 0x7f120746;
    /**
     * mon sorts before monday, and monday before monday_2, because each is a strict prefix of the
     * next. Their values are 0x7f120747, 0x7f120748 and 0x7f120749, one step apart.
     */
    public static final int mon                              = 0x7f120747;
    public static final int monday                           = 0x7f120748;
    public static final int monday_2                         = 0x7f120749;
    public static final int monkey_awareness                 = 0x7f12074a;
    /**
     * The month names sort as text, not as numbers, so month_10, month_11 and month_12 come right
     * after month_1. month_1 is 0x7f12074b, month_10 is 0x7f12074c, and month_2 is 0x7f12074f. A
     * month's value therefore cannot be found by adding its number minus one to month_1.
     */
    public static final int month_1                          = 0x7f12074b;
    public static final int month_10                         = 0x7f12074c;
    public static final int month_11                         = 0x7f12074d;
    public static final int month_12                         = 0x7f12074e;
    public static final int month_2                          = 0x7f12074f;
    public static final int month_3                          = 0x7f120750;
    public static final int month_4                          = 0x7f120751;
    public static final int month_5                          = 0x7f120752;
    public static final int month_6                          = 0x7f120753;
    public static final int month_7                          = 0x7f120754;
    public static final int month_8                          = 0x7f120755;
    public static final int month_9                          = 0x7f120756;
    /**
     * more is a prefix of every more_ name below it, so it comes first at 0x7f120757. more_data
     * through more_selection follow in letter order up to 0x7f12075c.
     */
    public static final int more                             = 0x7f120757;
    public static final int more_data                        = 0x7f120758;
    public static final int more_event                       = 0x7f120759;
    public static final int more_info                        = 0x7f12075a;
    public static final int more_pre_location                = 0x7f12075b;
    public static final int more_selection                   = 0x7f12075c;
    public static final int motion_alarm                     = 0x7f12075d;
    public static final int motion_detection                 = 0x7f12075e;
    public static final int motion_detection_des             = 0x7f12075f;
    public static final int motion_issue                     = 0x7f120760;
    public static final int motion_sport_auto_is_open        = 0x7f120761;
    public static final int motion_tracking                  = 0x7f120762;
    public static final int motion_tracking_open             = 0x7f120763;
    public static final int move_app_name                    = 0x7f120764;
    public static final int mtn_desc                         = 0x7f120765;
    public static final int mtn_go_momo_or_wait              = 0x7f120766;
    public static final int mtn_momo_payment_title           = 0x7f120767;
    public static final int mtn_mpesa_payment                = 0x7f120768;
    /**
     * A run of 35 mtrl_ names starts here. It spans 0x7f120769 to 0x7f12078b, a difference of
     * 0x22, or 34 steps. As with the material_ run, the names sort together because they share a
     * prefix.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120769;
    public static final int mtrl_chip_close_icon_content_description = 0x7f12076a;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12076b;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12076c;
    public static final int mtrl_picker_a11y_next_month      = 0x7f12076d;
    public static final int mtrl_picker_a11y_prev_month      = 0x7f12076e;
    public static final int mtrl_picker_announce_current_selection = 0x7f12076f;
    /**
     * The wider spacing on some lines of this run is only layout. The values still rise by one per
     * line: mtrl_picker_cancel is 0x7f120770 and mtrl_picker_confirm is 0x7f120771.
     */
    public static final int mtrl_picker_cancel                = 0x7f120770;
    public static final int mtrl_picker_confirm               = 0x7f120771;
    public static final int mtrl_picker_date_header_selected  = 0x7f120772;
    public static final int mtrl_picker_date_header_title    = 0x7f120773;
    public static final int mtrl_picker_date_header_unselected = 0x7f120774;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120775;
    public static final int mtrl_picker_invalid_format       = 0x7f120776;
    public static final int mtrl_picker_invalid_format_example = 0x7f120777;
    public static final int mtrl_picker_invalid_format_use    = 0x7f120778;
    public static final int mtrl_picker_invalid_range        = 0x7f120779;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f12077a;
    public static final int mtrl_picker_out_of_range         = 0x7f12077b;
    /**
     * The ordering looks at the whole name, so mtrl_picker_range_header_only_end_selected comes
     * before mtrl_picker_range_header_only_start_selected. It also comes before
     * mtrl_picker_range_header_selected, because "only" sorts below "selected" at the first
     * differing word.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12077c;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12077d;
    public static final int mtrl_picker_range_header_selected = 0x7f12077e;
    public static final int mtrl_picker_range_header_title   = 0x7f12077f;
    public static final int mtrl_picker_range_header_unselected = 0x7f120780;
    public static final int mtrl_picker_save                  = 0x7f120781;
    public static final int mtrl_picker_text_input_date_hint = 0x7f120782;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120783;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120784;
    public static final int mtrl_picker_text_input_day_abbr  = 0x7f120785;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120786;
    public static final int mtrl_picker_text_input_year_abbr  = 0x7f120787;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120788;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120789;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12078a;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f12078b;
    public static final int multi_choice                     = 0x7f12078c;
    public static final int my_account                       = 0x7f12078d;
    public static final int my_device                        = 0x7f12078e;
    public static final int my_devices                       = 0x7f12078f;
    public static final int my_house                         = 0x7f120790;
    public static final int n_device_use_this_location       = 0x7f120791;
    /**
     * Each _low name follows its base name directly because the base is its prefix. For example,
     * name_base_station is 0x7f120792 and name_base_station_low is 0x7f120793.
     */
    public static final int name_base_station                = 0x7f120792;
    public static final int name_base_station_low            = 0x7f120793;
    public static final int name_co_detector_xc04wx          = 0x7f120794;
    public static final int name_combination_sc07wx          = 0x7f120795;
    public static final int name_driveway_alarm              = 0x7f120796;
    public static final int name_entry_sensor                = 0x7f120797;
    public static final int name_entry_sensor_low            = 0x7f120798;
    public static final int name_keypad                      = 0x7f120799;
    public static final int name_keypad_low                  = 0x7f12079a;
    public static final int name_locker                      = 0x7f12079b;
    public static final int name_motion_sensor               = 0x7f12079c;
    public static final int name_motion_sensor_low           = 0x7f12079d;
    public static final int name_not_full                    = 0x7f12079e;
    public static final int name_remote_control              = 0x7f12079f;
    public static final int name_remote_control_low          = 0x7f1207a0;
    public static final int name_required                    = 0x7f1207a1;
    public static final int name_smoke_rf                    = 0x7f1207a2;
    public static final int name_smoke_rf_low                = 0x7f1207a3;
    public static final int name_smoke_sensor                = 0x7f1207a4;
    /**
     * name_smoke_wifi_low follows name_smoke_sensor directly; "sensor" sorts below "wifi_low" at
     * the first differing character. Its value is one above, 0x7f1207a5.
     */
    public static final int name_smoke_wifi_low              = 0x7f1207a5;
    public static final int name_water_sensor                = 0x7f1207a6;
    public static final int nearby_devices_perm              = 0x7f1207a7;
    public static final int nearby_perm_purpose_search_device = 0x7f1207a8;
    public static final int nest_day                         = 0x7f1207a9;
    public static final int network_activity_no_connectivity = 0x7f1207aa;
    public static final int network_connection_fail          = 0x7f1207ab;
    public static final int network_error                    = 0x7f1207ac;
    public static final int network_error_our_server         = 0x7f1207ad;
    public static final int network_low                      = 0x7f1207ae;
    public static final int network_name                     = 0x7f1207af;
    public static final int network_speed_fast               = 0x7f1207b0;
    public static final int network_speed_slow               = 0x7f1207b1;
    public static final int network_timeout                  = 0x7f1207b2;
    public static final int network_unavailable_and_try      = 0x7f1207b3;
    public static final int new_bind_device_name             = 0x7f1207b4;
    public static final int new_device                       = 0x7f1207b5;
    public static final int new_feature                      = 0x7f1207b6;
    public static final int new_location                     = 0x7f1207b7;
    public static final int new_password                     = 0x7f1207b8;
    public static final int new_phone                        = 0x7f1207b9;
    public static final int new_version                      = 0x7f1207ba;
    public static final int next                             = 0x7f1207bb;
    public static final int next_format                      = 0x7f1207bc;
    /**
     * The camel-case night names come before night_mode_red because 'V' (0x56) sorts below '_'
     * (0x5f) after "night". So nightVisionMode_options_infrared gets 0x7f1207bd, and
     * night_mode_red comes later at 0x7f1207c2.
     */
    public static final int nightVisionMode_options_infrared = 0x7f1207bd;
    public static final int nightVisionMode_options_white    = 0x7f1207be;
    public static final int nightVisionSensitivity_options_high = 0x7f1207bf;
    public static final int nightVisionSensitivity_options_low = 0x7f1207c0;
    public static final int nightVisionSensitivity_options_mid = 0x7f1207c1;
    public static final int night_mode_red                   = 0x7f1207c2;
    public static final int night_mode_white                 = 0x7f1207c3;
    public static final int night_version                    = 0x7f1207c4;
    public static final int night_version_setting            = 0x7f1207c5;
    public static final int night_version_tips               = 0x7f1207c6;
    public static final int night_vision_color_descr         = 0x7f1207c7;
    public static final int night_vision_color_title         = 0x7f1207c8;
    public static final int night_vision_off_descr           = 0x7f1207c9;
    public static final int night_vision_on_descr            = 0x7f1207ca;
    public static final int night_vision_white_black_descr   = 0x7f1207cb;
    public static final int night_vision_white_black_title   = 0x7f1207cc;
    /**
     * no is the prefix of everything after it in this group and takes 0x7f1207cd. noProduct comes
     * next at 0x7f1207ce because 'P' (0x50) sorts below '_' (0x5f). The no_ names then begin at
     * 0x7f1207cf.
     */
    public static final int no                               = 0x7f1207cd;
    public static final int noProduct                        = 0x7f1207ce;
    public static final int no_access                        = 0x7f1207cf;
    public static final int no_camera                        = 0x7f1207d0;
    public static final int no_camera_auth                   = 0x7f1207d1;
    public static final int no_created_house                 = 0x7f1207d2;
    public static final int no_invited_house                 = 0x7f1207d3;
    public static final int no_item_selected                 = 0x7f1207d4;
    public static final int no_locations                     = 0x7f1207d5;
    public static final int no_net                           = 0x7f1207d6;
    public static final int no_network                       = 0x7f1207d7;
    public static final int no_network_cannot_set            = 0x7f1207d8;
    public static final int no_password                      = 0x7f1207d9;
    public static final int no_position                      = 0x7f1207da;
    public static final int no_qr_code                       = 0x7f1207db;
    public static final int no_response                      = 0x7f1207dc;
    public static final int no_resumable_order               = 0x7f1207dd;
    public static final int no_room_select                   = 0x7f1207de;
    public static final int no_select_timezone               = 0x7f1207df;
    public static final int no_supper_5g                     = 0x7f1207e0;
    public static final int no_tip                           = 0x7f1207e1;
    public static final int no_url                           = 0x7f1207e2;
    public static final int no_wifi_nearby                   = 0x7f1207e3;
    public static final int no_wifi_signal                   = 0x7f1207e4;
    /**
     * nocamera_ names follow all the no_ names because '_' (0x5f) sorts below 'c' (0x63) at the
     * third character. So nocamera_spt_alexa is 0x7f1207e5, right after no_wifi_signal.
     */
    public static final int nocamera_spt_alexa               = 0x7f1207e5;
    public static final int nocamera_spt_google              = 0x7f1207e6;
    public static final int nodata_libary_tip                = 0x7f1207e7;
    public static final int nodata_tip                       = 0x7f1207e8;
    public static final int not_account_alexa_tips           = 0x7f1207e9;
    public static final int not_account_alexa_tips1          = 0x7f1207ea;
    public static final int not_account_alexa_tips2          = 0x7f1207eb;
    public static final int not_account_google_tips          = 0x7f1207ec;
    public static final int not_account_google_tips1         = 0x7f1207ed;
    public static final int not_account_google_tips2         = 0x7f1207ee;
    public static final int not_allow                        = 0x7f1207ef;
    public static final int not_found                        = 0x7f1207f0;
    public static final int not_hear_scan_qr_code            = 0x7f1207f1;
    public static final int not_interconnected               = 0x7f1207f2;
    public static final int not_know                         = 0x7f1207f3;
    public static final int not_logged_in                    = 0x7f1207f4;
    public static final int not_open                         = 0x7f1207f5;
    public static final int not_open_now                     = 0x7f1207f6;
    public static final int not_show_tips_any_more           = 0x7f1207f7;
    public static final int not_support_5g                   = 0x7f1207f8;
    public static final int not_support_vehicle_marking      = 0x7f1207f9;
    public static final int not_use                          = 0x7f1207fa;
    /**
     * The name is used as it stands. It sorts before notification_des because the fifth characters
     * differ, and 'c' sorts below 'f'. That gives it 0x7f1207fb, one below notification_des at
     * 0x7f1207fc.
     */
    public static final int notication_no_end                = 0x7f1207fb;
    public static final int notification_des                 = 0x7f1207fc;
    public static final int notification_des_tips            = 0x7f1207fd;
    public static final int notification_detection_people    = 0x7f1207fe;
    public static final int notification_general             = 0x7f1207ff;
    public static final int notification_help                = 0x7f120800;
    /**
     * notification_keep_runing_content and notification_keep_runing_title sort before
     * notification_keep_running. At the first point of difference, 'i' (0x69) sorts below 'n'
     * (0x6e). The three therefore hold 0x7f120801, 0x7f120802 and 0x7f120803.
     */
    public static final int notification_keep_runing_content = 0x7f120801;
    public static final int notification_keep_runing_title  = 0x7f120802;
    public static final int notification_keep_running        = 0x7f120803;
    public static final int notification_motion_switch       = 0x7f120804;
    public static final int notification_no_item_choose      = 0x7f120805;
    public static final int notification_push                = 0x7f120806;
    public static final int notification_scuess_offline      = 0x7f120807;
    public static final int notification_sec                 = 0x7f120808;
    public static final int notification_setting             = 0x7f120809;
    public static final int notification_to_choose_item      = 0x7f12080a;
    public static final int notification_warm_des            = 0x7f12080b;
    public static final int notifications                    = 0x7f12080c;
    public static final int notifications_for_marked         = 0x7f12080d;
    public static final int notifications_for_two            = 0x7f12080e;
    public static final int notifications_for_unmarked       = 0x7f12080f;
    public static final int notifications_permission         = 0x7f120810;
    public static final int notify_permission_title          = 0x7f120811;
    /**
     * The first letter decides the order here: num_new_message sorts after every no_ and not_ name
     * since 'u' is above 'o'. It takes 0x7f120812, and number_az follows it at 0x7f120813.
     */
    public static final int num_new_message                  = 0x7f120812;
    public static final int number_az                        = 0x7f120813;
    public static final int off_time                         = 0x7f120814;
    public static final int office                           = 0x7f120815;
    public static final int offline                          = 0x7f120816;
    public static final int offline_describe                 = 0x7f120817;
    public static final int offline_login_expired            = 0x7f120818;
    public static final int offline_notification             = 0x7f120819;
    public static final int offline_reconnect                = 0x7f12081a;
    public static final int ok                               = 0x7f12081b;
    public static final int old_password                     = 0x7f12081c;
    public static final int one_az                           = 0x7f12081d;
    public static final int online                           = 0x7f12081e;
    public static final int only_video3                      = 0x7f12081f;
    public static final int only_video4                      = 0x7f120820;
    public static final int open_bluetooth                   = 0x7f120821;
    public static final int open_bluetooth_bonding           = 0x7f120822;
    public static final int open_bluetooth_help_adding       = 0x7f120823;
    public static final int open_delay_info                  = 0x7f120824;
    public static final int open_fail_retry                  = 0x7f120825;
    public static final int open_led                         = 0x7f120826;
    /**
     * Uppercase sorts first, so open_location_Info at 0x7f120827 comes before
     * open_location_service at 0x7f120828. 'I' (0x49) is below 's' (0x73), whatever the case of
     * the rest of the name.
     */
    public static final int open_location_Info               = 0x7f120827;
    public static final int open_location_service            = 0x7f120828;
    public static final int open_location_wifi               = 0x7f120829;
    public static final int open_smart                       = 0x7f12082a;
    public static final int open_wifi                        = 0x7f12082b;
    public static final int open_wifi_ap                     = 0x7f12082c;
    public static final int open_wifi_word                   = 0x7f12082d;
    public static final int opened                           = 0x7f12082e;
    public static final int oppoKey                          = 0x7f12082f;
    public static final int oppoSecret                       = 0x7f120830;
    public static final int options_include                  = 0x7f120831;
    public static final int or                               = 0x7f120832;
    /**
     * The ota_ names come after or and before other because 'o','t','a' sorts after "or" but
     * before "oth". So ota_failed_low_power takes 0x7f120833, one above or at 0x7f120832.
     */
    public static final int ota_failed_low_power             = 0x7f120833;
    public static final int ota_is_disarmed_again_update     = 0x7f120834;
    public static final int ota_operate_remind               = 0x7f120835;
    public static final int ota_switch_mode_necessary        = 0x7f120836;
    public static final int other                            = 0x7f120837;
    public static final int other_error_with_code            = 0x7f120838;
    public static final int other_payment_not_detected       = 0x7f120839;
    public static final int other_plans                      = 0x7f12083a;
    public static final int other_plans_des                  = 0x7f12083b;
    public static final int package_detained                 = 0x7f12083c;
    public static final int package_down                     = 0x7f12083d;
    public static final int package_guide                    = 0x7f12083e;
    /**
     * The package_guide_ names sort by the spelled word, not its count: five, four, one, six,
     * three, two. So package_guide_five is 0x7f12083f, while package_guide_one comes later at
     * 0x7f120844.
     */
    public static final int package_guide_five               = 0x7f12083f;
    public static final int package_guide_four               = 0x7f120840;
    public static final int package_guide_four_tips          = 0x7f120841;
    public static final int package_guide_four_tips_2        = 0x7f120842;
    public static final int package_guide_four_tips_3        = 0x7f120843;
    public static final int package_guide_one                = 0x7f120844;
    public static final int package_guide_six                = 0x7f120845;
    public static final int package_guide_six_1              = 0x7f120846;
    public static final int package_guide_six_2              = 0x7f120847;
    public static final int package_guide_six_3              = 0x7f120848;
    public static final int package_guide_three              = 0x7f120849;
    public static final int package_guide_two                = 0x7f12084a;
    public static final int package_guide_two_2              = 0x7f12084b;
    public static final int package_guide_two_3              = 0x7f12084c;
    public static final int package_guide_two_4              = 0x7f12084d;
    /**
     * package_name through package_up continue the run in letter order after the guide names, from
     * 0x7f12084e to 0x7f120852. package_tag comes before package_tips because 'a' sorts below 'i'.
     */
    public static final int package_name                     = 0x7f12084e;
    public static final int package_scenes                   = 0x7f12084f;
    public static final int package_tag                      = 0x7f120850;
    public static final int package_tips                     = 0x7f120851;
    public static final int package_up                       = 0x7f120852;
    public static final int page_expired                     = 0x7f120853;
    public static final int pan_tilt_calibration             = 0x7f120854;
    public static final int pan_tilt_calibration_descr       = 0x7f120855;
    public static final int password_code_error              = 0x7f120856;
    public static final int password_incorrect               = 0x7f120857;
    public static final int password_or_code_invalid         = 0x7f120858;
    public static final int password_toggle_content_description = 0x7f120859;
    /**
     * Highest value in the class, 0x7f12085a, which is 443 steps above the first field's
     * 0x7f12069f. The top byte of every value is 0x7f, below 0x80, so each int is positive.
     * Comparing two of these fields with < or > therefore gives the same order as their hex values
     * and their file positions.
     */
    public static final int path_password_eye                = 0x7f12085a;
}
