/*
 * Declares named int constants laid out like DrawableIds: the names are sorted by char code and
 * their literal values strictly increase, with gaps. Every value lies between 2131361807 and
 * 2131363669, above the largest DrawableIds value, 2131231688. No int therefore appears in both
 * classes, and a switch that mixes the two has no duplicate labels. As compile-time constants, the
 * values are copied into the classes that read them when those classes are compiled, so changes
 * made here need those classes recompiled. Nothing in this class computes or checks the values.
 */
package ui.indicator;

public final class ViewIds {
    /**
     * Lowest value here, 2131361807; the next name starts four higher, at 2131361811.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 accessibility_custom_action_ names take consecutive values from 2131361811 to
     * 2131361842 in string order, not by the numeric suffix: _1 is 2131361812, _10 is 2131361813
     * and _2 is 2131361823. A value therefore cannot be computed as a base plus the suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    /**
     * _2 sorts after _19 because names compare as strings, so its value, 2131361823, is eleven
     * above _1's 2131361812.
     */
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * The action_bar_ names are seven consecutive values, 2131361856 to 2131361862.
     */
    public static final int action_bar = 2131361856;
    public static final int action_bar_activity_content = 2131361857;
    public static final int action_bar_container = 2131361858;
    public static final int action_bar_root = 2131361859;
    public static final int action_bar_spinner = 2131361860;
    public static final int action_bar_subtitle = 2131361861;
    public static final int action_bar_title = 2131361862;
    public static final int action_container = 2131361871;
    public static final int action_context_bar = 2131361872;
    public static final int action_divider = 2131361877;
    public static final int action_image = 2131361882;
    /**
     * The action_menu_ and action_mode_ names run consecutively from 2131361900 to 2131361904.
     */
    public static final int action_menu_divider = 2131361900;
    public static final int action_menu_presenter = 2131361901;
    public static final int action_mode_bar = 2131361902;
    public static final int action_mode_bar_stub = 2131361903;
    public static final int action_mode_close_button = 2131361904;
    public static final int action_text = 2131361949;
    /**
     * actions sorts after action_text because '_' (95) comes before 's' (115); ordering throughout
     * is by char code, the same order String.compareTo gives.
     */
    public static final int actions = 2131361964;
    public static final int activity_chooser_view_content = 2131361965;
    public static final int add = 2131361968;
    public static final int alertTitle = 2131361971;
    public static final int async = 2131361984;
    public static final int blocking = 2131362005;
    public static final int buttonPanel = 2131362072;
    public static final int checkbox = 2131362103;
    public static final int checked = 2131362104;
    public static final int chronometer = 2131362110;
    public static final int content = 2131362324;
    public static final int contentPanel = 2131362325;
    public static final int custom = 2131362336;
    public static final int customPanel = 2131362337;
    public static final int decor_content_parent = 2131362358;
    public static final int default_activity_button = 2131362360;
    public static final int dialog_button = 2131362369;
    public static final int dot = 2131362383;
    public static final int edit_query = 2131362401;
    public static final int expand_activities_button = 2131362428;
    public static final int expanded_menu = 2131362429;
    public static final int forever = 2131362450;
    public static final int group_divider = 2131362465;
    public static final int home = 2131362473;
    public static final int icon = 2131362480;
    public static final int icon_group = 2131362482;
    public static final int image = 2131362488;
    public static final int info = 2131362495;
    public static final int italic = 2131362501;
    public static final int item_touch_helper_previous_elevation = 2131362502;
    public static final int line1 = 2131362623;
    public static final int line3 = 2131362624;
    /**
     * listMode comes before list_item because uppercase 'M' (77) has a lower char code than '_';
     * titleDividerNoCustom and title_template follow the same rule.
     */
    public static final int listMode = 2131362628;
    public static final int list_item = 2131362629;
    public static final int message = 2131362718;
    public static final int multiply = 2131362755;
    public static final int none = 2131362994;
    public static final int normal = 2131362995;
    public static final int notification_background = 2131362997;
    public static final int notification_main_column = 2131362998;
    public static final int notification_main_column_container = 2131362999;
    public static final int off = 2131363005;
    public static final int on = 2131363006;
    public static final int parentPanel = 2131363017;
    public static final int progress_circular = 2131363043;
    public static final int progress_horizontal = 2131363044;
    public static final int radio = 2131363047;
    public static final int right_icon = 2131363082;
    public static final int right_side = 2131363083;
    public static final int screen = 2131363118;
    public static final int scrollIndicatorDown = 2131363120;
    public static final int scrollIndicatorUp = 2131363121;
    public static final int scrollView = 2131363122;
    /**
     * The search_ names cover 2131363125 to 2131363134 with 2131363127 skipped; search_voice_btn
     * then jumps to 2131363148.
     */
    public static final int search_badge = 2131363125;
    public static final int search_bar = 2131363126;
    public static final int search_button = 2131363128;
    public static final int search_close_btn = 2131363129;
    public static final int search_edit_frame = 2131363130;
    public static final int search_go_btn = 2131363131;
    public static final int search_mag_icon = 2131363132;
    public static final int search_plate = 2131363133;
    public static final int search_src_text = 2131363134;
    public static final int search_voice_btn = 2131363148;
    public static final int select_dialog_listview = 2131363149;
    public static final int shortcut = 2131363162;
    public static final int spacer = 2131363181;
    public static final int split_action_bar = 2131363189;
    public static final int spring_dot = 2131363193;
    /**
     * The src_ names take three consecutive values, 2131363195 to 2131363197.
     */
    public static final int src_atop = 2131363195;
    public static final int src_in = 2131363196;
    public static final int src_over = 2131363197;
    public static final int submenuarrow = 2131363208;
    public static final int submit_area = 2131363209;
    public static final int tabMode = 2131363213;
    /**
     * The tag_ names take four consecutive values from 2131363214, then 2131363221, then three
     * consecutive values from 2131363223 to 2131363225.
     */
    public static final int tag_accessibility_actions = 2131363214;
    public static final int tag_accessibility_clickable_spans = 2131363215;
    public static final int tag_accessibility_heading = 2131363216;
    public static final int tag_accessibility_pane_title = 2131363217;
    public static final int tag_screen_reader_focusable = 2131363221;
    public static final int tag_transition_group = 2131363223;
    public static final int tag_unhandled_key_event_manager = 2131363224;
    public static final int tag_unhandled_key_listeners = 2131363225;
    public static final int text = 2131363231;
    public static final int text2 = 2131363232;
    public static final int textSpacerNoButtons = 2131363234;
    public static final int textSpacerNoTitle = 2131363235;
    public static final int time = 2131363259;
    public static final int title = 2131363260;
    public static final int titleDividerNoCustom = 2131363261;
    public static final int title_template = 2131363264;
    public static final int topPanel = 2131363280;
    /**
     * Largest gap in the class: topPanel holds 2131363280 and unchecked 2131363608, a difference
     * of 328.
     */
    public static final int unchecked = 2131363608;
    public static final int uniform = 2131363609;
    public static final int up = 2131363611;
    public static final int worm_dot = 2131363667;
    /**
     * Highest value in the class, 2131363669, two above worm_dot at 2131363667, with 2131363668
     * skipped.
     */
    public static final int wrap_content = 2131363669;
}
