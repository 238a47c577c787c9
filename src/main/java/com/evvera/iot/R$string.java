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

    // the second piece of this class (R$string.2.java), moved here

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
