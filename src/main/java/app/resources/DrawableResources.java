/*
 * Maps drawable resource names to int identifiers held in public static final fields, read through
 * the class name. Most fields carry their value in the declaration, which makes them compile-time
 * constants; a class that reads one gets the number copied in when it is compiled. Twelve are
 * blank finals whose values are set in the static block at the bottom, so reading them goes
 * through DrawableResources at runtime and first runs its initialization. No methods or instance
 * state exist, and nothing checks that two fields hold different values.
 */
package app.resources;

public final class DrawableResources {
	
	/**
	 * As a compile-time constant, 0x7f0803c5 (decimal 2131231685, still a positive int) is copied
	 * into every class that reads it. Changing the number here does not affect such a class until
	 * it is recompiled too.
	 */
	public static final int tooltip_frame_dark = 0x7f0803c5;
	public static final int m3_popupmenu_background_overlay = 0x7f08026a;
	public static final int m3_tabs_line_indicator = 0x7f08026e;
	/**
	 * Declaration order is not numeric order: 0x7f080083 sits between 0x7f08026e and 0x7f08029b.
	 * Code that needs the fields in numeric order must sort them itself.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080083;
	/**
	 * A blank final, assigned at the bottom of the class. It is not a compile-time constant, so
	 * reading code fetches it at runtime rather than inlining the number.
	 */
	public static final int material_ic_edit_black_24dp;
	public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08029b;
	public static final int abc_control_background_material = 0x7f08005f;
	public static final int mtrl_ic_error = 0x7f08028e;
	public static final int mtrl_switch_thumb_checked = 0x7f080294;
	public static final int mtrl_switch_track = 0x7f08029d;
	public static final int abc_cab_background_internal_bg = 0x7f08005c;
	public static final int mtrl_tabs_default_indicator = 0x7f08029f;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080098;
	public static final int m3_password_eye = 0x7f080269;
	public static final int abc_btn_radio_material_anim = 0x7f080057;
	public static final int mtrl_ic_check_mark = 0x7f08028b;
	public static final int design_fab_background = 0x7f080175;
	public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080285;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080058;
	public static final int ic_keyboard_black_24dp = 0x7f0801cd;
	public static final int ic_m3_chip_check = 0x7f0801d4;
	public static final int avd_hide_password = 0x7f08009d;
	public static final int abc_tab_indicator_material = 0x7f080090;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080277;
	public static final int abc_dialog_material_background = 0x7f080060;
	public static final int notification_bg_normal = 0x7f08039a;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080085;
	public static final int notification_icon_background = 0x7f08039c;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080282;
	public static final int notification_bg_low_normal = 0x7f080398;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f08008a;
	public static final int m3_tabs_background = 0x7f08026d;
	public static final int design_snackbar_background = 0x7f080179;
	public static final int abc_item_background_holo_light = 0x7f080070;
	public static final int mtrl_switch_thumb_pressed = 0x7f080297;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080078;
	public static final int abc_seekbar_tick_mark_material = 0x7f080088;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080278;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080281;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005b;
	public static final int abc_seekbar_thumb_material = 0x7f080087;
	public static final int abc_ic_clear_material = 0x7f080064;
	public static final int abc_list_focused_holo = 0x7f080073;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08007d;
	/**
	 * The compiler only requires distinct field names, not distinct values. A newly added constant
	 * must be checked by hand against the numbers already used here.
	 */
	public static final int test_level_drawable = 0x7f0803c1;
	public static final int abc_ic_ab_back_material = 0x7f080062;
	public static final int material_ic_clear_black_24dp = 0x7f080273;
	public static final int abc_list_pressed_holo_dark = 0x7f080075;
	public static final int abc_edit_text_material = 0x7f080061;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080082;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005a;
	public static final int mtrl_switch_thumb_unchecked = 0x7f08029a;
	public static final int abc_ratingbar_indicator_material = 0x7f08007f;
	public static final int abc_seekbar_track_material = 0x7f080089;
	public static final int notification_bg = 0x7f080396;
	public static final int mtrl_popupmenu_background_overlay = 0x7f080292;
	/**
	 * Being a blank final, this field cannot be written as a case label in a switch. A statement
	 * switching on drawable ids would have to compare it with if/else instead.
	 */
	public static final int design_password_eye;
	public static final int notification_template_icon_bg = 0x7f08039d;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080059;
	public static final int abc_list_longpressed_holo = 0x7f080074;
	public static final int notification_action_background = 0x7f080395;
	public static final int abc_star_black_48dp = 0x7f08008c;
	public static final int mtrl_switch_thumb = 0x7f080293;
	public static final int ic_clock_black_24dp = 0x7f0801a9;
	public static final int mtrl_navigation_bar_item_background;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f080094;
	public static final int abc_text_select_handle_left_mtrl = 0x7f080093;
	public static final int abc_cab_background_top_material = 0x7f08005d;
	public static final int mtrl_switch_thumb_pressed_checked = 0x7f080298;
	public static final int abc_list_pressed_holo_light = 0x7f080076;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080086;
	public static final int mtrl_popupmenu_background = 0x7f080291;
	public static final int mtrl_dialog_background = 0x7f080286;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080084;
	public static final int abc_ratingbar_material = 0x7f080080;
	public static final int btn_radio_off_mtrl = 0x7f0800d1;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080063;
	public static final int abc_btn_radio_material = 0x7f080056;
	public static final int abc_item_background_holo_dark = 0x7f08006f;
	public static final int abc_ic_go_search_api_material = 0x7f080066;
	public static final int m3_avd_show_password = 0x7f080268;
	/**
	 * 0x7f08004d is the smallest value in the class.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08004d;
	public static final int abc_list_selector_holo_light = 0x7f08007c;
	public static final int mtrl_ic_arrow_drop_up = 0x7f080289;
	/**
	 * The first read of this field, or of any other blank final here, triggers initialization of
	 * DrawableResources if it has not run yet. The static block then supplies 0x7f08018f.
	 */
	public static final int ic_arrow_back_black_24;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d2;
	public static final int notification_tile_bg = 0x7f08039f;
	public static final int abc_list_selector_holo_dark = 0x7f08007b;
	public static final int material_cursor_drawable = 0x7f080271;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080065;
	public static final int notification_bg_low_pressed = 0x7f080399;
	public static final int abc_ic_menu_overflow_material = 0x7f080069;
	public static final int design_ic_visibility = 0x7f080176;
	public static final int notify_panel_notification_icon_bg = 0x7f0803a0;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080096;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;
	public static final int btn_radio_on_mtrl = 0x7f0800d3;
	/**
	 * These two neighbouring declarations get their values at different points in the static
	 * block, mtrl_checkbox_button before mtrl_checkbox_button_icon. This is harmless, because no
	 * assignment there reads another field.
	 */
	public static final int mtrl_checkbox_button_icon;
	public static final int mtrl_checkbox_button;
	public static final int abc_ic_voice_search_api_material = 0x7f08006e;
	public static final int ic_m3_chip_checked_circle = 0x7f0801d5;
	public static final int abc_btn_colored_material = 0x7f080054;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080079;
	public static final int mtrl_switch_thumb_checked_pressed = 0x7f080295;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08027f;
	public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080299;
	public static final int abc_action_bar_item_background_material = 0x7f08004e;
	public static final int abc_btn_check_material_anim = 0x7f080051;
	public static final int mtrl_checkbox_button_checked_unchecked;
	public static final int abc_btn_default_mtrl_shape = 0x7f080055;
	public static final int mtrl_bottomsheet_drag_handle = 0x7f08027b;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080052;
	public static final int abc_switch_thumb_material = 0x7f08008e;
	public static final int m3_radiobutton_ripple = 0x7f08026b;
	public static final int mtrl_dropdown_arrow;
	public static final int notification_bg_normal_pressed = 0x7f08039b;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08008f;
	public static final int mtrl_switch_track_decoration = 0x7f08029e;
	public static final int abc_spinner_textfield_background_material = 0x7f08008b;
	public static final int abc_list_divider_material = 0x7f080071;
	public static final int ic_clear_black_24 = 0x7f0801a8;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08006c;
	public static final int btn_checkbox_checked_mtrl = 0x7f0800cc;
	public static final int abc_star_half_black_48dp = 0x7f08008d;
	public static final int mtrl_ic_cancel;
	/**
	 * 0x7f0803c6 is the largest value in the class. With the smallest at 0x7f08004d, the span
	 * covers 890 numbers, but only 180 fields exist. A test like id >= 0x7f08004d && id <=
	 * 0x7f0803c6 therefore accepts many numbers that no field here holds.
	 */
	public static final int tooltip_frame_light = 0x7f0803c6;
	public static final int abc_ic_search_api_material = 0x7f08006d;
	public static final int m3_appbar_background = 0x7f080266;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080053;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f080091;
	public static final int ic_m3_chip_close = 0x7f0801d6;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080284;
	public static final int mtrl_ic_indeterminate = 0x7f08028f;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080097;
	public static final int design_ic_visibility_off = 0x7f080177;
	public static final int m3_tabs_transparent_background = 0x7f080270;
	public static final int abc_textfield_search_material = 0x7f08009a;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080077;
	public static final int abc_list_divider_mtrl_alpha = 0x7f080072;
	public static final int abc_popup_background_mtrl_mult = 0x7f08007e;
	/**
	 * Assigned 0x7f080211 in the static block. That value lies between 0x7f0801e4 and 0x7f080266,
	 * which fields with initializers use, yet no inline field takes it.
	 */
	public static final int ic_search_black_24;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080280;
	/**
	 * Its value is 0x7f0802a0, which is above mtrl_tabs_default_indicator's 0x7f08029f.
	 */
	public static final int navigation_empty_icon;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080283;
	public static final int m3_tabs_rounded_line_indicator = 0x7f08026f;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08007a;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080099;
	public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080296;
	public static final int avd_show_password = 0x7f08009e;
	public static final int abc_btn_borderless_material = 0x7f08004f;
	public static final int abc_btn_check_material = 0x7f080050;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08005e;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080067;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080068;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006a;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006b;
	public static final int abc_ratingbar_small_material = 0x7f080081;
	public static final int abc_text_cursor_material = 0x7f080092;
	public static final int abc_text_select_handle_right_mtrl = 0x7f080095;
	public static final int abc_vector_test = 0x7f08009b;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ce;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d4;
	public static final int ic_mtrl_checked_circle = 0x7f0801e1;
	public static final int ic_mtrl_chip_checked_black = 0x7f0801e2;
	public static final int ic_mtrl_chip_checked_circle = 0x7f0801e3;
	public static final int ic_mtrl_chip_close_circle = 0x7f0801e4;
	public static final int m3_avd_hide_password = 0x7f080267;
	public static final int m3_selection_control_ripple = 0x7f08026c;
	/**
	 * Its static-block value 0x7f080272 sits between material_cursor_drawable at 0x7f080271 and
	 * material_ic_clear_black_24dp at 0x7f080273. The inline and blank-final fields share one
	 * numeric sequence.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080275;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080276;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080279;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08027a;
	public static final int mtrl_ic_arrow_drop_down = 0x7f080288;
	public static final int mtrl_ic_checkbox_checked = 0x7f08028c;
	public static final int mtrl_ic_checkbox_unchecked = 0x7f08028d;
	public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08029c;
	public static final int notification_bg_low = 0x7f080397;
	/**
	 * Ends the field list; the blank finals declared among these lines get their values only in
	 * the block below.
	 */
	public static final int notification_template_icon_low_bg = 0x7f08039e;
	
	static {
		// Each of the twelve blank finals must be assigned exactly once in this block. Removing a
		// line or assigning a field twice is a compile error, and adding a new blank final
		// requires a matching line here.
		design_password_eye = 0x7f080178;
		ic_arrow_back_black_24 = 0x7f08018f;
		ic_search_black_24 = 0x7f080211;
		material_ic_calendar_black_24dp = 0x7f080272;
		material_ic_edit_black_24dp = 0x7f080274;
		mtrl_checkbox_button = 0x7f08027c;
		mtrl_checkbox_button_checked_unchecked = 0x7f08027d;
		mtrl_checkbox_button_icon = 0x7f08027e;
		mtrl_dropdown_arrow = 0x7f080287;
		mtrl_ic_cancel = 0x7f08028a;
		mtrl_navigation_bar_item_background = 0x7f080290;
		// Once this last assignment runs, class initialization is complete and every field keeps
		// its value for the life of the class.
		navigation_empty_icon = 0x7f0802a0;
	}
}
