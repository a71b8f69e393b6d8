/*
 * Maps each animation name to a fixed int, declared in ascending numeric order. Fields given a
 * value in their declaration are compile-time constants that other classes copy in when compiled.
 * The rns_ fields declared without a value are instead set in the static block, so readers fetch
 * them at run time and cannot use them as switch case labels.
 */
package app.ui;

public final class AnimationResources {
    /**
     * Starts the ascending run at 2130771968; abc_fade_out follows at 2130771969, one higher per
     * field.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Skips 2130771980, so the value after abc_tooltip_exit's 2130771979 is not used in this
     * class.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int catalyst_fade_in = 2130771993;
    public static final int catalyst_fade_out = 2130771994;
    public static final int catalyst_push_up_in = 2130771995;
    public static final int catalyst_push_up_out = 2130771996;
    public static final int catalyst_slide_down = 2130771997;
    public static final int catalyst_slide_up = 2130771998;
    public static final int design_bottom_sheet_slide_in = 2130771999;
    public static final int design_bottom_sheet_slide_out = 2130772000;
    public static final int design_snackbar_in = 2130772001;
    public static final int design_snackbar_out = 2130772002;
    /**
     * At 2130772003 this ends the unbroken run that began at 2130771981.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772003;
    /**
     * Jumps from 2130772003 to 2130772014, leaving the ten values between unassigned here.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772014;
    public static final int mtrl_bottom_sheet_slide_out = 2130772015;
    public static final int mtrl_card_lowers_interpolator = 2130772016;
    /**
     * Declared with no value, this and the following rns_ fields up to rns_slide_out_to_right must
     * each be assigned exactly once in the static block, or the class does not compile.
     */
    public static final int rns_default_enter_in;
    public static final int rns_default_enter_out;
    public static final int rns_default_exit_in;
    public static final int rns_default_exit_out;
    public static final int rns_fade_from_bottom;
    public static final int rns_fade_in;
    public static final int rns_fade_out;
    public static final int rns_fade_to_bottom;
    public static final int rns_no_animation_20;
    public static final int rns_no_animation_250;
    public static final int rns_no_animation_350;
    public static final int rns_no_animation_medium;
    public static final int rns_slide_in_from_bottom;
    public static final int rns_slide_in_from_left;
    public static final int rns_slide_in_from_right;
    public static final int rns_slide_out_to_bottom;
    public static final int rns_slide_out_to_left;
    public static final int rns_slide_out_to_right;
    /**
     * Unlike the rns_ fields above it, this one is a compile-time constant; 2130772039 continues
     * the run right after rns_slide_out_to_right's 2130772038.
     */
    public static final int rns_standard_accelerate_interpolator = 2130772039;

    static {
        // Assigns 2130772021 through 2130772038, one apart in field order, covering all eighteen
        // fields and starting five past mtrl_card_lowers_interpolator's 2130772016.
        rns_default_enter_in = 2130772021;
        rns_default_enter_out = 2130772022;
        rns_default_exit_in = 2130772023;
        rns_default_exit_out = 2130772024;
        rns_fade_from_bottom = 2130772025;
        rns_fade_in = 2130772026;
        rns_fade_out = 2130772027;
        rns_fade_to_bottom = 2130772028;
        rns_no_animation_20 = 2130772029;
        rns_no_animation_250 = 2130772030;
        rns_no_animation_350 = 2130772031;
        rns_no_animation_medium = 2130772032;
        rns_slide_in_from_bottom = 2130772033;
        rns_slide_in_from_left = 2130772034;
        rns_slide_in_from_right = 2130772035;
        rns_slide_out_to_bottom = 2130772036;
        rns_slide_out_to_left = 2130772037;
        rns_slide_out_to_right = 2130772038;
    }
}
