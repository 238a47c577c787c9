/*
 * Maps drawable resource names to the int ids that Android resource lookups take, so code can pass
 * a field such as R$drawable.zui_ic_send to a call like ContextCompat.getDrawable and get that
 * drawable back. The class holds no state beyond these constants and needs no call order: every
 * field is a static final int with a constant value, read directly through the class name. A value
 * only means something when it equals the id of the same entry in the resource table packaged with
 * the app. A value absent from that table makes a Resources lookup throw
 * Resources.NotFoundException. Names are listed in alphabetical order, and the values rise with
 * them from the first field to the last.
 */
package com.zendesk.guide.sdk;

/**
 * Declared final with only static members, so nothing can subclass it, and every use reads a field
 * through the class name, as in R$drawable.abc_vector_test.
 */
public final class R$drawable {
	/**
	 * Private so that no instance can be made from outside; an object would carry no data, since
	 * everything lives in the static constants below.
	 */
	private R$drawable() {
	}

	/**
	 * Java copies a static final int that is set from a constant into every class that reads it at
	 * compile time. Changing this or any value here reaches other classes only after they are
	 * recompiled; a stale copy would point at a different drawable or at none.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000f;

	/**
	 * From 0x7f08000f on the line above to 0x7f08004d at
	 * abc_spinner_textfield_background_material, the 63 entries take 63 consecutive values, each
	 * one above the last, with none reused.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f080010;

	public static final int abc_btn_borderless_material = 0x7f080011;

	public static final int abc_btn_check_material = 0x7f080012;

	public static final int abc_btn_check_material_anim = 0x7f080013;

	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080014;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080015;

	public static final int abc_btn_colored_material = 0x7f080016;

	public static final int abc_btn_default_mtrl_shape = 0x7f080017;

	public static final int abc_btn_radio_material = 0x7f080018;

	public static final int abc_btn_radio_material_anim = 0x7f080019;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001a;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001b;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001c;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001d;

	public static final int abc_cab_background_internal_bg = 0x7f08001e;

	public static final int abc_cab_background_top_material = 0x7f08001f;

	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080020;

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

	public static final int abc_item_background_holo_dark = 0x7f080031;

	public static final int abc_item_background_holo_light = 0x7f080032;

	public static final int abc_list_divider_material = 0x7f080033;

	public static final int abc_list_divider_mtrl_alpha = 0x7f080034;

	public static final int abc_list_focused_holo = 0x7f080035;

	public static final int abc_list_longpressed_holo = 0x7f080036;

	public static final int abc_list_pressed_holo_dark = 0x7f080037;

	public static final int abc_list_pressed_holo_light = 0x7f080038;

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

	/**
	 * The run breaks here: the entry before holds 0x7f08004d and this one 0x7f080050, so
	 * 0x7f08004e and 0x7f08004f belong to no name in this class. An id therefore cannot be found
	 * by adding one to its neighbour.
	 */
	public static final int abc_switch_thumb_material = 0x7f080050;

	public static final int abc_switch_track_mtrl_alpha = 0x7f080051;

	public static final int abc_tab_indicator_material = 0x7f080052;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f080053;

	public static final int abc_text_cursor_material = 0x7f080054;

	/**
	 * Another break: abc_text_cursor_material ends at 0x7f080054 and this entry starts at
	 * 0x7f080058, skipping three values.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;

	public static final int abc_textfield_search_material = 0x7f08005c;

	/**
	 * Last of the abc_ names at 0x7f08005d; the next entry jumps to 0x7f0800af, leaving 81 values
	 * between them with no name here.
	 */
	public static final int abc_vector_test = 0x7f08005d;

	/**
	 * These two take 0x7f0800af and 0x7f0800b0, one apart, and still follow the alphabetical order
	 * that every name in the class keeps.
	 */
	public static final int avd_hide_password = 0x7f0800af;

	public static final int avd_show_password = 0x7f0800b0;

	/**
	 * Starts at 0x7f0800b3, two values past avd_show_password's 0x7f0800b0, and then the
	 * belvedere_ names run one apart through 0x7f0800bd.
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
	 * The btn_ names take eight consecutive values, 0x7f080169 to 0x7f080170, well above the
	 * belvedere_ block.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080169;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08016a;

	public static final int btn_checkbox_unchecked_mtrl = 0x7f08016b;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08016c;

	public static final int btn_radio_off_mtrl = 0x7f08016d;

	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016e;

	public static final int btn_radio_on_mtrl = 0x7f08016f;

	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080170;

	/**
	 * Five design_ names share the unbroken run 0x7f0801b9 to 0x7f0801bd.
	 */
	public static final int design_fab_background = 0x7f0801b9;

	public static final int design_ic_visibility = 0x7f0801ba;

	public static final int design_ic_visibility_off = 0x7f0801bb;

	public static final int design_password_eye = 0x7f0801bc;

	public static final int design_snackbar_background = 0x7f0801bd;

	/**
	 * The four ic_mtrl_ entries run from 0x7f0802bd to 0x7f0802c0 with no gap.
	 */
	public static final int ic_mtrl_checked_circle = 0x7f0802bd;

	public static final int ic_mtrl_chip_checked_black = 0x7f0802be;

	public static final int ic_mtrl_chip_checked_circle = 0x7f0802bf;

	public static final int ic_mtrl_chip_close_circle = 0x7f0802c0;

	public static final int material_ic_calendar_black_24dp = 0x7f0804b3;

	public static final int material_ic_clear_black_24dp = 0x7f0804b4;

	public static final int material_ic_edit_black_24dp = 0x7f0804b5;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804b6;

	/**
	 * Jumps from 0x7f0804b6 on the entry above to 0x7f0804b9, so the two values between have no
	 * name in this class, even though the names stay alphabetical.
	 */
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804b9;

	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804ba;

	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804bb;

	/**
	 * Six consecutive values, 0x7f0804c5 to 0x7f0804ca, cover the mtrl_ entries up to
	 * mtrl_ic_error.
	 */
	public static final int mtrl_dialog_background = 0x7f0804c5;

	public static final int mtrl_dropdown_arrow = 0x7f0804c6;

	public static final int mtrl_ic_arrow_drop_down = 0x7f0804c7;

	public static final int mtrl_ic_arrow_drop_up = 0x7f0804c8;

	public static final int mtrl_ic_cancel = 0x7f0804c9;

	public static final int mtrl_ic_error = 0x7f0804ca;

	/**
	 * Skips 0x7f0804cb and comes right after mtrl_ic_error's 0x7f0804ca.
	 */
	public static final int mtrl_popupmenu_background = 0x7f0804cc;

	public static final int mtrl_popupmenu_background_dark = 0x7f0804cd;

	public static final int mtrl_tabs_default_indicator = 0x7f0804ce;

	public static final int navigation_empty_icon = 0x7f0804cf;

	/**
	 * The notification_ entries from here to notification_bg_normal_pressed run from 0x7f0804d4 to
	 * 0x7f0804da with no gap.
	 */
	public static final int notification_action_background = 0x7f0804d4;

	public static final int notification_bg = 0x7f0804d5;

	public static final int notification_bg_low = 0x7f0804d6;

	public static final int notification_bg_low_normal = 0x7f0804d7;

	public static final int notification_bg_low_pressed = 0x7f0804d8;

	public static final int notification_bg_normal = 0x7f0804d9;

	public static final int notification_bg_normal_pressed = 0x7f0804da;

	/**
	 * Skips 0x7f0804db here, and the next entry skips 0x7f0804dd, so the notification_ group is
	 * not one unbroken run.
	 */
	public static final int notification_icon_background = 0x7f0804dc;

	public static final int notification_template_icon_bg = 0x7f0804de;

	public static final int notification_template_icon_low_bg = 0x7f0804df;

	public static final int notification_tile_bg = 0x7f0804e0;

	public static final int notify_panel_notification_icon_bg = 0x7f0804e1;

	/**
	 * Stands alone between 0x7f0804e1 and 0x7f080618, with no neighbour one value away on either
	 * side.
	 */
	public static final int test_custom_background = 0x7f0805f6;

	public static final int tooltip_frame_dark = 0x7f080618;

	public static final int tooltip_frame_light = 0x7f080619;

	/**
	 * Holds 0x7f08066e, and the next entry starts at 0x7f080671, so two values lie between them
	 * unused by any name here.
	 */
	public static final int zg_toolbar_shadow = 0x7f08066e;

	/**
	 * The zs_ names run from 0x7f080671 to 0x7f08067a, then resume at 0x7f08068f for the toolbar
	 * entries.
	 */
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

	/**
	 * Resumes at 0x7f08068f, 21 values past zs_ic_thumb_up's 0x7f08067a, and runs without a gap to
	 * 0x7f080694.
	 */
	public static final int zs_toolbar_search_icon = 0x7f08068f;

	public static final int zs_toolbar_search_icon_disabled = 0x7f080690;

	public static final int zs_toolbar_search_selector = 0x7f080691;

	public static final int zs_vote_button_disabled_shadow = 0x7f080692;

	public static final int zs_vote_button_enabled_shadow = 0x7f080693;

	public static final int zs_vote_button_shadow_selector = 0x7f080694;

	/**
	 * From here to the end, the 31 zui_ names take 31 consecutive values, 0x7f080696 through
	 * 0x7f0806b4, after 0x7f080695 is skipped.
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
	 * Highest value in the class at 0x7f0806b4, one above zui_shadow_toolbar, which keeps both the
	 * name order and the value order rising to the final field.
	 */
	public static final int zui_view_stacked_response_options_divider = 0x7f0806b4;
}
