/*
 * Holds int handles for drawable resources (images, shapes, selectors and animated vectors), so
 * that code in this package can ask the Android resource system for an asset by a named constant
 * instead of a bare number. Each field is a static final int initialized with a literal, which
 * makes it a compile-time constant: the Java compiler copies the value into every class that reads
 * it, and it can serve as a case label in a switch. The class holds no state and no behavior
 * beyond these constants, and nothing can create an instance of it.
 */
package zendesk.messaging;

/**
 * Declared final, with only a private constructor, so the class serves purely as a namespace for
 * the constants below; it cannot be subclassed, and no instance of it can ever be created.
 */
public final class R$drawable {
  /**
   * Fields run in alphabetical order of name, and their values rise strictly with that order
   * across the whole class, from 2131230735 here to 2131232436 at the end. No two fields share a
   * value, so a value read at runtime maps back to exactly one name in this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;
  
  public static final int abc_action_bar_item_background_material = 2131230736;
  
  public static final int abc_btn_borderless_material = 2131230737;
  
  public static final int abc_btn_check_material = 2131230738;
  
  public static final int abc_btn_check_material_anim = 2131230739;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;
  
  public static final int abc_btn_colored_material = 2131230742;
  
  public static final int abc_btn_default_mtrl_shape = 2131230743;
  
  public static final int abc_btn_radio_material = 2131230744;
  
  public static final int abc_btn_radio_material_anim = 2131230745;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230746;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230747;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230748;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230749;
  
  public static final int abc_cab_background_internal_bg = 2131230750;
  
  public static final int abc_cab_background_top_material = 2131230751;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230752;
  
  public static final int abc_control_background_material = 2131230753;
  
  public static final int abc_dialog_material_background = 2131230754;
  
  public static final int abc_edit_text_material = 2131230755;
  
  public static final int abc_ic_ab_back_material = 2131230756;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230757;
  
  public static final int abc_ic_clear_material = 2131230758;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230759;
  
  public static final int abc_ic_go_search_api_material = 2131230760;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230761;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230762;
  
  public static final int abc_ic_menu_overflow_material = 2131230763;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230764;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230765;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230766;
  
  public static final int abc_ic_search_api_material = 2131230767;
  
  public static final int abc_ic_voice_search_api_material = 2131230768;
  
  public static final int abc_item_background_holo_dark = 2131230769;
  
  public static final int abc_item_background_holo_light = 2131230770;
  
  public static final int abc_list_divider_material = 2131230771;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230772;
  
  public static final int abc_list_focused_holo = 2131230773;
  
  public static final int abc_list_longpressed_holo = 2131230774;
  
  public static final int abc_list_pressed_holo_dark = 2131230775;
  
  public static final int abc_list_pressed_holo_light = 2131230776;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230778;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230779;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230780;
  
  public static final int abc_list_selector_holo_dark = 2131230781;
  
  public static final int abc_list_selector_holo_light = 2131230782;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
  
  public static final int abc_popup_background_mtrl_mult = 2131230784;
  
  public static final int abc_ratingbar_indicator_material = 2131230785;
  
  public static final int abc_ratingbar_material = 2131230786;
  
  public static final int abc_ratingbar_small_material = 2131230787;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
  
  public static final int abc_seekbar_thumb_material = 2131230793;
  
  public static final int abc_seekbar_tick_mark_material = 2131230794;
  
  public static final int abc_seekbar_track_material = 2131230795;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230796;
  
  public static final int abc_spinner_textfield_background_material = 2131230797;
  
  /**
   * The values skip numbers here: the field above is 2131230797 and this one is 2131230800. Code
   * must never step from one handle to the next by adding 1; 2131230797 + 1 names no field in this
   * class.
   */
  public static final int abc_switch_thumb_material = 2131230800;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230801;
  
  public static final int abc_tab_indicator_material = 2131230802;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230803;
  
  public static final int abc_text_cursor_material = 2131230804;
  
  /**
   * Another gap: the field above is 2131230804 and this one is 2131230808. Any loop over a numeric
   * range of these values would hit numbers that match no field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230809;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
  
  public static final int abc_textfield_search_material = 2131230812;
  
  public static final int abc_vector_test = 2131230813;
  
  /**
   * The values jump from 2131230813 for the last abc_ entry to 2131230895 here. Distance between
   * two values therefore says nothing about how closely two names are related.
   */
  public static final int avd_hide_password = 2131230895;
  
  public static final int avd_show_password = 2131230896;
  
  /**
   * The belvedere_ entries run from 2131230899 to 2131230909 with no gaps. Still, they should each
   * be referenced by name rather than as an offset from the first one.
   */
  public static final int belvedere_fam_icon_add = 2131230899;
  
  public static final int belvedere_ic_camera = 2131230900;
  
  public static final int belvedere_ic_camera_black = 2131230901;
  
  public static final int belvedere_ic_check_bg = 2131230902;
  
  public static final int belvedere_ic_check_circle = 2131230903;
  
  public static final int belvedere_ic_close = 2131230904;
  
  public static final int belvedere_ic_collections = 2131230905;
  
  public static final int belvedere_ic_file = 2131230906;
  
  public static final int belvedere_ic_image = 2131230907;
  
  public static final int belvedere_round_corner_background = 2131230908;
  
  public static final int belvedere_toolbar_shadow = 2131230909;
  
  /**
   * Because each value is inlined into the classes that read it, editing a number here without
   * recompiling those classes leaves them holding the old number. They would then ask for a
   * resource under a handle that no longer matches this field.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231081;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231082;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231083;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231084;
  
  public static final int btn_radio_off_mtrl = 2131231085;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231086;
  
  public static final int btn_radio_on_mtrl = 2131231087;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231088;
  
  public static final int design_fab_background = 2131231161;
  
  public static final int design_ic_visibility = 2131231162;
  
  public static final int design_ic_visibility_off = 2131231163;
  
  public static final int design_password_eye = 2131231164;
  
  public static final int design_snackbar_background = 2131231165;
  
  /**
   * Names are used exactly as they stand. Renaming a field breaks every reference to it at compile
   * time, while changing its value breaks nothing until runtime, so the second change is harder to
   * catch.
   */
  public static final int ic_mtrl_checked_circle = 2131231421;
  
  public static final int ic_mtrl_chip_checked_black = 2131231422;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231423;
  
  public static final int ic_mtrl_chip_close_circle = 2131231424;
  
  public static final int material_ic_calendar_black_24dp = 2131231923;
  
  public static final int material_ic_clear_black_24dp = 2131231924;
  
  public static final int material_ic_edit_black_24dp = 2131231925;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231926;
  
  /**
   * Gap again: the field above is 2131231926 and this one is 2131231929, so the material_ icons do
   * not form a continuous block.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231929;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231930;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231931;
  
  public static final int mtrl_dialog_background = 2131231941;
  
  public static final int mtrl_dropdown_arrow = 2131231942;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231943;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231944;
  
  public static final int mtrl_ic_cancel = 2131231945;
  
  public static final int mtrl_ic_error = 2131231946;
  
  /**
   * The field above is 2131231946 and this one is 2131231948, a skip of one value within the mtrl_
   * names.
   */
  public static final int mtrl_popupmenu_background = 2131231948;
  
  public static final int mtrl_popupmenu_background_dark = 2131231949;
  
  public static final int mtrl_tabs_default_indicator = 2131231950;
  
  public static final int navigation_empty_icon = 2131231951;
  
  /**
   * The notification_ entries start at 2131231956 and show their own gap further down. They are
   * ordinary int constants like the rest and carry no grouping beyond their shared name prefix.
   */
  public static final int notification_action_background = 2131231956;
  
  public static final int notification_bg = 2131231957;
  
  public static final int notification_bg_low = 2131231958;
  
  public static final int notification_bg_low_normal = 2131231959;
  
  public static final int notification_bg_low_pressed = 2131231960;
  
  public static final int notification_bg_normal = 2131231961;
  
  public static final int notification_bg_normal_pressed = 2131231962;
  
  /**
   * Value 2131231964 follows 2131231962, another gap of one in the notification_ run.
   */
  public static final int notification_icon_background = 2131231964;
  
  public static final int notification_template_icon_bg = 2131231966;
  
  public static final int notification_template_icon_low_bg = 2131231967;
  
  public static final int notification_tile_bg = 2131231968;
  
  public static final int notify_panel_notification_icon_bg = 2131231969;
  
  /**
   * Like every other field here, this one is public, so any class that can see this one can read
   * the value; nothing in this class limits where a handle is used.
   */
  public static final int test_custom_background = 2131232246;
  
  public static final int tooltip_frame_dark = 2131232280;
  
  public static final int tooltip_frame_light = 2131232281;
  
  /**
   * The zui_ entries are contiguous: 31 fields from 2131232406 to 2131232436, and 2131232436 minus
   * 2131232406 plus 1 is 31. Since the blocks above all have gaps, code should not depend on this
   * block staying contiguous.
   */
  public static final int zui_avatar_bot_default = 2131232406;
  
  public static final int zui_avd_typing_indicator = 2131232407;
  
  public static final int zui_background_agent_cell = 2131232408;
  
  public static final int zui_background_attachments_indicator_counter = 2131232409;
  
  public static final int zui_background_cell_errored = 2131232410;
  
  public static final int zui_background_cell_file = 2131232411;
  
  public static final int zui_background_cell_options_content = 2131232412;
  
  public static final int zui_background_cell_options_footer = 2131232413;
  
  public static final int zui_background_composer_disabled = 2131232414;
  
  public static final int zui_background_composer_inactive = 2131232415;
  
  public static final int zui_background_composer_pressed = 2131232416;
  
  public static final int zui_background_composer_selected = 2131232417;
  
  public static final int zui_background_end_user_cell = 2131232418;
  
  public static final int zui_background_progressbar = 2131232419;
  
  public static final int zui_background_response_option = 2131232420;
  
  public static final int zui_background_response_option_selected = 2131232421;
  
  public static final int zui_background_supplementary_label = 2131232422;
  
  public static final int zui_background_typing_indicator_dot = 2131232423;
  
  public static final int zui_cell_option_background = 2131232424;
  
  /**
   * Several zui_ names differ only by suffix, such as the four composer backgrounds above. Picking
   * the wrong one of these compiles without error, so choose the field by its full name.
   */
  public static final int zui_composer = 2131232425;
  
  public static final int zui_ic_article = 2131232426;
  
  public static final int zui_ic_attach_file = 2131232427;
  
  public static final int zui_ic_back = 2131232428;
  
  public static final int zui_ic_default_avatar_16 = 2131232429;
  
  public static final int zui_ic_insert_drive_file = 2131232430;
  
  /**
   * The three zui_ic_status_ fields below sit at consecutive values 2131232432 to 2131232434. A
   * caller that picks among them by status should use a switch or map on the field names, not
   * arithmetic on these numbers.
   */
  public static final int zui_ic_send = 2131232431;
  
  public static final int zui_ic_status_fail = 2131232432;
  
  public static final int zui_ic_status_pending = 2131232433;
  
  public static final int zui_ic_status_sent = 2131232434;
  
  public static final int zui_shadow_toolbar = 2131232435;
  
  /**
   * The last and highest value in the class, 2131232436. Any new field added after it in name
   * order would take a larger value if it keeps the rising order seen throughout.
   */
  public static final int zui_view_stacked_response_options_divider = 2131232436;
  
  /**
   * The private constructor takes the place of the implicit public one, so neither other classes
   * nor subclasses can instantiate this holder; all access goes through the static fields.
   */
  private R$drawable() {}
}
