/*
 * Holds a fixed table of named int values, one public static final field per name, which other
 * code reads as DrawableIds.name and passes around in place of the name. Every value shares the
 * high half 0x7f08, and the low halves rise strictly in declaration order while the names run in
 * ASCII order, so the two orderings agree and no two fields hold the same number. Every field
 * except ic_puzzle has a constant initializer and is a compile-time constant; ic_puzzle is a blank
 * final set in the static block, which the class initializer runs once before outside code can
 * read it. There is no mutable state and no instance, so nothing here depends on call order.
 */
package app.res;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace: it
 * can't be subclassed or instantiated, and callers reach every field through the class name. A new
 * field needs a value that keeps the ascending, duplicate-free order; the order is kept only by
 * how the values are written.
 */
public final class DrawableIds {
    /**
     * This is the lowest value in the table. The low half starts at 0x0007, not 0, and ends at
     * 0x01a1 in tooltip_frame_light, a span of 411 possible values holding 219 fields. So a value
     * minus 0x7f080000 is not a dense index and cannot size or index an array of these fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * The jump from 0x7f08005c above to 0x7f08005e here is one of many gaps, so code that walks
     * the values by adding one, or works out a neighbour's value from a field, lands on numbers no
     * field here holds.
     */
    public static final int avd_hide_password = 0x7f08005e;
    public static final int avd_show_password = 0x7f08005f;
    /**
     * bg is a prefix of the next four names and sorts before them, since a shorter string comes
     * before a longer one with the same start; the values keep that order, 0x7f080066 here and
     * then 0x7f08006b.
     */
    public static final int bg = 0x7f080066;
    public static final int bg_game_data_card = 0x7f08006b;
    public static final int bg_item_simple = 0x7f08006e;
    public static final int bg_splash = 0x7f08007b;
    public static final int bg_window = 0x7f08007e;
    /**
     * The btn_ fields form two runs of four consecutive values, 0x7f080082 to 0x7f080085 and
     * 0x7f08008a to 0x7f08008d, with a gap of four between the runs.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080082;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080083;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080084;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080085;
    public static final int btn_radio_off_mtrl = 0x7f08008a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008b;
    public static final int btn_radio_on_mtrl = 0x7f08008c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008d;
    /**
     * This run of nineteen fields, through common_google_signin_btn_text_light_normal_background,
     * has consecutive values 0x7f08009d to 0x7f0800af, so each field in it is exactly one above
     * the one before.
     */
    public static final int common_full_open_on_phone = 0x7f08009d;
    public static final int common_google_signin_btn_icon_dark = 0x7f08009e;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08009f;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a0;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a1;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0800a2;
    public static final int common_google_signin_btn_icon_light = 0x7f0800a3;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a4;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a5;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800a6;
    public static final int common_google_signin_btn_text_dark = 0x7f0800a7;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a8;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800a9;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800aa;
    public static final int common_google_signin_btn_text_disabled = 0x7f0800ab;
    public static final int common_google_signin_btn_text_light = 0x7f0800ac;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0800ad;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0800ae;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800af;
    public static final int design_bottom_navigation_item_background = 0x7f0800b8;
    public static final int design_fab_background = 0x7f0800b9;
    public static final int design_ic_visibility = 0x7f0800ba;
    public static final int design_ic_visibility_off = 0x7f0800bb;
    public static final int design_password_eye = 0x7f0800bc;
    public static final int design_snackbar_background = 0x7f0800bd;
    /**
     * The fui_ fields form one unbroken block of 21 values: 0x7f0800bf to 0x7f0800c9 for the
     * fui_ic_ names, then 0x7f0800ca to 0x7f0800d3 for the fui_idp_ names. They join without a gap
     * because fui_ic_ sorts just before fui_idp_ ('c' before 'd').
     */
    public static final int fui_ic_anonymous_white_24dp = 0x7f0800bf;
    public static final int fui_ic_apple_white_24dp = 0x7f0800c0;
    public static final int fui_ic_check_circle_black_128dp = 0x7f0800c1;
    public static final int fui_ic_facebook_white_22dp = 0x7f0800c2;
    public static final int fui_ic_github_white_24dp = 0x7f0800c3;
    public static final int fui_ic_googleg_color_24dp = 0x7f0800c4;
    public static final int fui_ic_mail_white_24dp = 0x7f0800c5;
    public static final int fui_ic_microsoft_24dp = 0x7f0800c6;
    public static final int fui_ic_phone_white_24dp = 0x7f0800c7;
    public static final int fui_ic_twitter_bird_white_24dp = 0x7f0800c8;
    public static final int fui_ic_yahoo_24dp = 0x7f0800c9;
    public static final int fui_idp_button_background_anonymous = 0x7f0800ca;
    public static final int fui_idp_button_background_apple = 0x7f0800cb;
    public static final int fui_idp_button_background_email = 0x7f0800cc;
    public static final int fui_idp_button_background_facebook = 0x7f0800cd;
    public static final int fui_idp_button_background_github = 0x7f0800ce;
    public static final int fui_idp_button_background_google = 0x7f0800cf;
    public static final int fui_idp_button_background_microsoft = 0x7f0800d0;
    public static final int fui_idp_button_background_phone = 0x7f0800d1;
    public static final int fui_idp_button_background_twitter = 0x7f0800d2;
    public static final int fui_idp_button_background_yahoo = 0x7f0800d3;
    public static final int googleg_disabled_color_18 = 0x7f0800df;
    public static final int googleg_standard_color_18 = 0x7f0800e0;
    /**
     * Unlike the blocks above, the ic_ fields mostly have gaps between neighbours, such as
     * 0x7f0800e1 here to 0x7f0800e4 on the next line, and 0x7f0800e6 for ic_auto_scale to
     * 0x7f0800ec for ic_calendar_black_24dp.
     */
    public static final int ic_action_name = 0x7f0800e1;
    public static final int ic_arrowhead = 0x7f0800e4;
    public static final int ic_auto_scale = 0x7f0800e6;
    public static final int ic_calendar_black_24dp = 0x7f0800ec;
    public static final int ic_clear_black_24dp = 0x7f0800f4;
    public static final int ic_clock = 0x7f0800f5;
    public static final int ic_confetti = 0x7f0800f8;
    public static final int ic_cross = 0x7f0800fa;
    public static final int ic_delete = 0x7f0800fd;
    public static final int ic_delete_after_finish = 0x7f0800fe;
    public static final int ic_edit_black_24dp = 0x7f080102;
    public static final int ic_fullscreen = 0x7f080104;
    public static final int ic_giraffe = 0x7f080106;
    public static final int ic_grayscale = 0x7f080108;
    public static final int ic_grid = 0x7f080109;
    public static final int ic_image = 0x7f08010d;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f08010e;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f08010f;
    public static final int ic_medal = 0x7f080114;
    public static final int ic_medal_pause = 0x7f080115;
    public static final int ic_menu = 0x7f080116;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f080117;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f080118;
    public static final int ic_mtrl_checked_circle = 0x7f08011d;
    public static final int ic_mtrl_chip_checked_black = 0x7f08011e;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08011f;
    public static final int ic_mtrl_chip_close_circle = 0x7f080120;
    public static final int ic_next = 0x7f080122;
    public static final int ic_pause = 0x7f08012c;
    public static final int ic_pause_s = 0x7f08012f;
    /**
     * This field has no initializer and is assigned in the static block, so unlike its neighbours
     * it is not a compile-time constant. Other classes read it from this field at run time instead
     * of having the number copied into them, and reading it triggers initialization of
     * DrawableIds. It cannot appear as a switch case label or an annotation value. Its value
     * 0x7f080133 lies between ic_pause_s (0x7f08012f) and ic_refresh (0x7f080134), which keeps the
     * ascending order.
     */
    public static final int ic_puzzle;
    public static final int ic_refresh = 0x7f080134;
    public static final int ic_reverse_match = 0x7f080135;
    public static final int ic_search = 0x7f080136;
    public static final int ic_settings = 0x7f08013a;
    public static final int ic_snap_grid = 0x7f08013e;
    public static final int ic_sound = 0x7f08013f;
    /**
     * This is the widest gap among the ic_ fields: from 0x7f08013f for ic_sound to 0x7f080150
     * here, a difference of 17.
     */
    public static final int ic_theme = 0x7f080150;
    public static final int ic_watch = 0x7f080157;
    public static final int logo = 0x7f08015f;
    /**
     * From mtrl_dialog_background to navigation_empty_icon the values run without gaps, 0x7f080170
     * to 0x7f080179, ten fields in a row.
     */
    public static final int mtrl_dialog_background = 0x7f080170;
    public static final int mtrl_dropdown_arrow = 0x7f080171;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080172;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080173;
    public static final int mtrl_ic_cancel = 0x7f080174;
    public static final int mtrl_ic_error = 0x7f080175;
    public static final int mtrl_popupmenu_background = 0x7f080176;
    public static final int mtrl_popupmenu_background_dark = 0x7f080177;
    public static final int mtrl_tabs_default_indicator = 0x7f080178;
    public static final int navigation_empty_icon = 0x7f080179;
    /**
     * The twelve values from here to notify_panel_notification_icon_bg run without gaps,
     * 0x7f08017b to 0x7f080186. notify_ closes the block because it sorts after every
     * notification_ name ('y' after 'i').
     */
    public static final int notification_action_background = 0x7f08017b;
    public static final int notification_bg = 0x7f08017c;
    public static final int notification_bg_low = 0x7f08017d;
    public static final int notification_bg_low_normal = 0x7f08017e;
    public static final int notification_bg_low_pressed = 0x7f08017f;
    public static final int notification_bg_normal = 0x7f080180;
    public static final int notification_bg_normal_pressed = 0x7f080181;
    public static final int notification_icon_background = 0x7f080182;
    public static final int notification_template_icon_bg = 0x7f080183;
    public static final int notification_template_icon_low_bg = 0x7f080184;
    public static final int notification_tile_bg = 0x7f080185;
    public static final int notify_panel_notification_icon_bg = 0x7f080186;
    public static final int progress_rounded = 0x7f080189;
    /**
     * round_rectangle_bg sorts before rounded_corner_border because '_' (0x5f) is below 'e'
     * (0x65), and its value 0x7f08018c is likewise below 0x7f080192.
     */
    public static final int round_rectangle_bg = 0x7f08018c;
    public static final int rounded_corner_border = 0x7f080192;
    public static final int rounded_corner_square = 0x7f080193;
    public static final int selector_clear_btn = 0x7f080197;
    public static final int test_custom_background = 0x7f08019f;
    public static final int tooltip_frame_dark = 0x7f0801a0;
    /**
     * This is the highest value in the table, so a new field whose name sorts after this one needs
     * a value above 0x7f0801a1 to keep the order.
     */
    public static final int tooltip_frame_light = 0x7f0801a1;

    static {
        // This runs once during class initialization, after the constant fields already hold their
        // values, and gives ic_puzzle its only value. A static final field must be assigned
        // exactly once here, so removing this line or adding a second assignment fails to compile.
        ic_puzzle = 0x7f080133;
    }

    /**
     * The constructor is private and empty, so no instance can be created. Every field is reached
     * statically, and the class's only setup lives in the static block rather than here.
     */
    private DrawableIds() {}
}
