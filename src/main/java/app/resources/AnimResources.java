/*
 * Holds animation resource identifiers as public static final int fields, read by other code
 * through the class name. There is no method or instance state: each field is either fixed where
 * it is declared or assigned once in the static initializer at the end. Java inlines the first
 * kind into the code that reads it when that code is compiled. The second kind is read at runtime,
 * after the class has been initialized.
 */
package app.resources;

public final class AnimResources {
	
	public static final int mtrl_bottom_sheet_slide_in = 0x7f01002e;
	/**
	 * A blank final, so it is not a compile-time constant. Readers load it at runtime, and it
	 * cannot be used as a switch case label. Its value comes from the static block.
	 */
	public static final int linear_indeterminate_line1_head_interpolator;
	/**
	 * 0x7f010030 is the largest value in the class and abc_fade_in's 0x7f010000 the smallest. The
	 * 42 fields do not fill that 49-number span: 0x7f01000c and 0x7f010019 through 0x7f01001e
	 * belong to no field.
	 */
	public static final int mtrl_card_lowers_interpolator = 0x7f010030;
	public static final int abc_popup_exit = 0x7f010004;
	public static final int abc_fade_in = 0x7f010000;
	public static final int abc_tooltip_exit = 0x7f01000b;
	public static final int abc_tooltip_enter = 0x7f01000a;
	public static final int m3_side_sheet_slide_in = 0x7f01002c;
	public static final int m3_side_sheet_slide_out = 0x7f01002d;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
	public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
	public static final int abc_slide_in_bottom = 0x7f010006;
	public static final int design_snackbar_in = 0x7f010021;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
	public static final int m3_motion_fade_enter = 0x7f01002a;
	public static final int design_bottom_sheet_slide_in = 0x7f01001f;
	public static final int mtrl_bottom_sheet_slide_out = 0x7f01002f;
	public static final int abc_slide_in_top = 0x7f010007;
	public static final int abc_slide_out_top = 0x7f010009;
	public static final int linear_indeterminate_line2_head_interpolator;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static final int fragment_fast_out_extra_slow_in = 0x7f010023;
	public static final int abc_fade_out = 0x7f010001;
	public static final int abc_slide_out_bottom = 0x7f010008;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
	public static final int linear_indeterminate_line2_tail_interpolator;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
	public static final int m3_bottom_sheet_slide_out = 0x7f010029;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
	public static final int m3_bottom_sheet_slide_in = 0x7f010028;
	public static final int design_snackbar_out = 0x7f010022;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
	public static final int abc_popup_enter = 0x7f010003;
	public static final int linear_indeterminate_line1_tail_interpolator;
	public static final int m3_motion_fade_exit = 0x7f01002b;
	public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static final int design_bottom_sheet_slide_out = 0x7f010020;
	
	static {
		// Each blank final must be assigned exactly once here, or the class will not compile. The
		// order of these four lines does not matter, since none reads another.
		linear_indeterminate_line1_head_interpolator = 0x7f010024;
		linear_indeterminate_line1_tail_interpolator = 0x7f010025;
		linear_indeterminate_line2_head_interpolator = 0x7f010026;
		linear_indeterminate_line2_tail_interpolator = 0x7f010027;
	}
}
