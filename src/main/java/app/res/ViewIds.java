/*
 * Maps names to int constants and nothing else: every field is a public static final int with a
 * literal value, so each is a compile-time constant that the Java compiler copies into any class
 * reading it. Fields are declared in ASCII order of their names, uppercase before lowercase, and
 * their values rise strictly in that same order, which keeps every value distinct. Distinct values
 * let callers tell the constants apart with == or as switch case labels. Because the values are
 * inlined, a changed value here reaches a caller only after that caller is recompiled too.
 */
package app.res;

public final class ViewIds {

    /**
     * Uppercase names come first because 'A' through 'Z' sort below 'a' in ASCII; ALWAYS_SNAP at
     * 2131296257 is the smallest value declared here, and every later field holds a larger one.
     */
    public static final int ALWAYS_SNAP = 2131296257;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * IMAGE (2131296266) and lowercase image (2131296624) are separate fields, since Java names
     * are case-sensitive; reading the wrong one yields a different value, so an == test between
     * them is always false.
     */
    public static final int IMAGE = 2131296266;
    public static final int INITIAL = 2131296267;
    /**
     * NONE is 2131296270 while lowercase none is 2131296729, so the two spellings are never
     * interchangeable in a comparison, though both may appear as case labels in one switch because
     * their values differ.
     */
    public static final int NONE = 2131296270;
    public static final int START_END = 2131296272;
    public static final int TOP_END = 2131296274;
    public static final int TOP_START = 2131296275;

    /**
     * The lowercase run starts here at 2131296276, one above TOP_START's 2131296275, so the rising
     * sequence continues unbroken across the case boundary.
     */
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The 32 accessibility_custom_action fields, _0 through _31, fill the contiguous range
     * 2131296277 to 2131296308, but they are ordered by the string form of their suffixes, not by
     * number.
     */
    public static final int accessibility_custom_action_0 = 2131296277;
    public static final int accessibility_custom_action_1 = 2131296278;
    /**
     * _1 is a prefix of _10, and a prefix sorts first, so _10 (2131296279) directly follows _1
     * (2131296278); _0 plus 2 gives 2131296279, which is _10, while _2 is 2131296289, so no
     * field's value can be found by adding its suffix to _0.
     */
    public static final int accessibility_custom_action_10 = 2131296279;
    public static final int accessibility_custom_action_11 = 2131296280;
    public static final int accessibility_custom_action_12 = 2131296281;
    public static final int accessibility_custom_action_13 = 2131296282;
    public static final int accessibility_custom_action_14 = 2131296283;
    public static final int accessibility_custom_action_15 = 2131296284;
    public static final int accessibility_custom_action_16 = 2131296285;
    public static final int accessibility_custom_action_17 = 2131296286;
    public static final int accessibility_custom_action_18 = 2131296287;
    public static final int accessibility_custom_action_19 = 2131296288;
    /**
     * _2 sits at 2131296289, eleven above _1, because the ten names _10 through _19 come between
     * them.
     */
    public static final int accessibility_custom_action_2 = 2131296289;
    public static final int accessibility_custom_action_20 = 2131296290;
    public static final int accessibility_custom_action_21 = 2131296291;
    public static final int accessibility_custom_action_22 = 2131296292;
    public static final int accessibility_custom_action_23 = 2131296293;
    public static final int accessibility_custom_action_24 = 2131296294;
    public static final int accessibility_custom_action_25 = 2131296295;
    public static final int accessibility_custom_action_26 = 2131296296;
    public static final int accessibility_custom_action_27 = 2131296297;
    public static final int accessibility_custom_action_28 = 2131296298;
    public static final int accessibility_custom_action_29 = 2131296299;
    /**
     * _3 (2131296300) precedes _30 and _31, and then _4 through _9 close the block at 2131296303
     * to 2131296308.
     */
    public static final int accessibility_custom_action_3 = 2131296300;
    public static final int accessibility_custom_action_30 = 2131296301;
    public static final int accessibility_custom_action_31 = 2131296302;
    public static final int accessibility_custom_action_4 = 2131296303;
    public static final int accessibility_custom_action_5 = 2131296304;
    public static final int accessibility_custom_action_6 = 2131296305;
    public static final int accessibility_custom_action_7 = 2131296306;
    public static final int accessibility_custom_action_8 = 2131296307;
    public static final int accessibility_custom_action_9 = 2131296308;
    /**
     * action0 comes before action_bar because the digit '0' (0x30) sorts below '_' (0x5F); its
     * value 2131296309 is one above accessibility_custom_action_9.
     */
    public static final int action0 = 2131296309;
    /**
     * No field here holds 2131296310, so values are not contiguous: action_bar is 2131296311, two
     * above action0, and neighbouring names may differ by more than one.
     */
    public static final int action_bar = 2131296311;
    public static final int action_bar_activity_content = 2131296312;
    public static final int action_bar_container = 2131296313;
    public static final int action_bar_root = 2131296314;
    public static final int action_bar_spinner = 2131296315;
    public static final int action_bar_subtitle = 2131296316;
    public static final int action_bar_title = 2131296317;
    public static final int action_container = 2131296318;
    public static final int action_context_bar = 2131296319;
    public static final int action_divider = 2131296320;
    /**
     * action_image (2131296323) and action_menu_divider (2131296325) skip 2131296324; gaps like
     * this recur throughout, and no field in this class holds a skipped value.
     */
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296325;
    public static final int action_menu_presenter = 2131296326;
    public static final int action_mode_bar = 2131296327;
    public static final int action_mode_bar_stub = 2131296328;
    public static final int action_mode_close_button = 2131296329;
    public static final int action_text = 2131296334;
    /**
     * actions follows every action_ field because 's' (0x73) sorts above '_' (0x5F), so it gets
     * the larger value 2131296336 after action_text's 2131296334.
     */
    public static final int actions = 2131296336;
    public static final int activity_chooser_view_content = 2131296337;
    public static final int ad_container = 2131296344;
    public static final int add = 2131296351;
    public static final int adjust_height = 2131296352;
    public static final int adjust_width = 2131296353;
    public static final int alertTitle = 2131296355;
    public static final int anonymous_button = 2131296358;

    public static final int answered_text_count = 2131296360;

    public static final int apple_signin_button = 2131296363;

    public static final int arrow_image = 2131296364;
    public static final int async = 2131296365;
    public static final int auto = 2131296387;
    public static final int blocking = 2131296402;
    public static final int bottom = 2131296404;
    /**
     * The five browser_actions_ fields occupy the contiguous range 2131296406 to 2131296410.
     */
    public static final int browser_actions_header_text = 2131296406;
    public static final int browser_actions_menu_item_icon = 2131296407;
    public static final int browser_actions_menu_item_text = 2131296408;
    public static final int browser_actions_menu_items = 2131296409;
    public static final int browser_actions_menu_view = 2131296410;
    public static final int btn_holder = 2131296420;
    public static final int budget_tv = 2131296422;
    /**
     * buttonPanel sorts before button_continue because uppercase 'P' (0x50) is below '_' (0x5F);
     * mixed-case names follow the same byte order used everywhere in this class.
     */
    public static final int buttonPanel = 2131296425;
    public static final int button_continue = 2131296426;
    public static final int button_create = 2131296427;
    public static final int button_done = 2131296428;
    public static final int button_next = 2131296429;
    public static final int button_resend_email = 2131296430;
    public static final int button_sign_in = 2131296431;
    public static final int cancel_action = 2131296439;
    public static final int cancel_button = 2131296440;
    public static final int cat_name = 2131296443;
    public static final int category_card = 2131296444;
    public static final int center = 2131296445;
    /**
     * checkbox (2131296474) and checked (2131296475) are adjacent only by spelling; unchecked lies
     * far away at 2131296940, so one state's value cannot be derived from the other's.
     */
    public static final int checkbox = 2131296474;
    public static final int checked = 2131296475;
    public static final int chip = 2131296476;
    public static final int chip_group = 2131296478;
    public static final int chronometer = 2131296479;
    public static final int circular = 2131296480;
    public static final int clear_text = 2131296481;
    public static final int close = 2131296484;
    public static final int completed_recycler_view = 2131296488;
    public static final int completed_words = 2131296489;
    public static final int completion_text_layout = 2131296490;
    public static final int confirm_button = 2131296491;
    public static final int confirmation_code = 2131296492;
    public static final int confirmation_code_layout = 2131296493;

    public static final int container = 2131296507;

    /**
     * content (2131296508) precedes contentPanel (2131296510) and content_layout (2131296511): a
     * name that is a prefix of another sorts first, and 'P' sorts below '_'.
     */
    public static final int content = 2131296508;
    public static final int contentPanel = 2131296510;
    public static final int content_layout = 2131296511;
    public static final int coordinator = 2131296512;
    public static final int countdown_timer = 2131296514;
    public static final int country_list = 2131296515;
    public static final int cross_device_linking_body = 2131296517;
    public static final int current_reveal_text = 2131296519;
    public static final int custom = 2131296520;
    public static final int customPanel = 2131296521;
    public static final int cut = 2131296522;
    public static final int dark = 2131296523;
    public static final int date_picker_actions = 2131296528;
    public static final int decor_content_parent = 2131296529;
    public static final int default_activity_button = 2131296530;
    /**
     * The five design_ fields run without a gap from 2131296536 to 2131296540.
     */
    public static final int design_bottom_sheet = 2131296536;
    public static final int design_menu_item_action_area = 2131296537;
    public static final int design_menu_item_action_area_stub = 2131296538;
    public static final int design_menu_item_text = 2131296539;
    public static final int design_navigation_view = 2131296540;
    public static final int dialog_button = 2131296541;
    public static final int dropdown_menu = 2131296550;
    public static final int dynamic = 2131296551;
    public static final int easy_card = 2131296552;
    public static final int edit_phone_number = 2131296556;
    public static final int edit_query = 2131296557;
    public static final int email = 2131296560;
    public static final int email_button = 2131296561;
    public static final int email_footer_tos_and_pp_text = 2131296562;
    public static final int email_layout = 2131296563;
    public static final int email_top_layout = 2131296564;
    public static final int email_tos_and_pp_text = 2131296565;
    public static final int end = 2131296566;
    public static final int end_padder = 2131296569;
    public static final int es_tv = 2131296572;
    public static final int expand_activities_button = 2131296574;
    public static final int expanded_menu = 2131296575;
    public static final int fade = 2131296576;
    public static final int fill = 2131296581;

    public static final int filled = 2131296584;

    public static final int filter_chip = 2131296585;
    public static final int finished_text = 2131296586;
    public static final int fixed = 2131296588;
    public static final int flow_layout = 2131296589;

    public static final int forever = 2131296590;
    public static final int fragment_container_view_tag = 2131296591;

    /**
     * fragment_container_vocab (2131296592) follows fragment_container_view_tag (2131296591)
     * because, at the first differing letter, 'o' sorts after 'i'.
     */
    public static final int fragment_container_vocab = 2131296592;
    public static final int fragment_phone = 2131296593;
    public static final int fragment_register_email = 2131296594;
    public static final int game_stat_text = 2131296597;
    public static final int ghost_view = 2131296602;
    public static final int ghost_view_holder = 2131296603;
    public static final int glide_custom_view_target_tag = 2131296604;
    public static final int gone = 2131296605;
    public static final int group_divider = 2131296606;
    public static final int hard_card = 2131296609;
    public static final int header = 2131296610;
    public static final int header_text = 2131296611;
    public static final int heading = 2131296612;
    public static final int home = 2131296614;
    public static final int horizontal = 2131296616;
    public static final int icon = 2131296618;
    public static final int icon_group = 2131296620;
    public static final int icon_only = 2131296621;

    /**
     * image (2131296624) is the lowercase counterpart of IMAGE (2131296266); image_category
     * follows at 2131296630 because image is its prefix.
     */
    public static final int image = 2131296624;

    public static final int image_category = 2131296630;

    public static final int info = 2131296642;
    public static final int invisible = 2131296649;
    public static final int invisible_frame = 2131296650;
    public static final int italic = 2131296651;
    public static final int item_touch_helper_previous_elevation = 2131296652;
    public static final int labeled = 2131296653;
    public static final int largeLabel = 2131296655;
    public static final int left = 2131296658;
    public static final int letter_board = 2131296659;
    public static final int letter_board_card = 2131296660;
    public static final int light = 2131296661;
    /**
     * line1 (2131296662) and line3 (2131296663) differ by one although their suffixes differ by
     * two, so the numeric part of a name does not predict its value.
     */
    public static final int line1 = 2131296662;
    public static final int line3 = 2131296663;
    /**
     * listMode precedes list_item because 'M' (0x4D) is below '_'; the same rule puts loadingText
     * before loading_card.
     */
    public static final int listMode = 2131296666;
    public static final int list_item = 2131296667;
    public static final int loading = 2131296668;
    public static final int loadingText = 2131296669;
    public static final int loading_card = 2131296670;
    public static final int logo = 2131296674;
    public static final int main_menu_button = 2131296675;
    public static final int main_tos_and_pp = 2131296677;
    public static final int masked = 2131296678;

    public static final int max_reveal_count = 2131296680;

    public static final int media_actions = 2131296681;
    public static final int medium_card = 2131296682;
    public static final int message = 2131296683;
    public static final int microsoft_signin_button = 2131296687;
    public static final int mini = 2131296689;
    public static final int month_grid = 2131296692;
    public static final int month_navigation_bar = 2131296693;
    public static final int month_navigation_fragment_toggle = 2131296694;
    public static final int month_navigation_next = 2131296695;
    public static final int month_navigation_previous = 2131296696;
    public static final int month_title = 2131296697;
    /**
     * The eight mtrl_calendar_ fields form the contiguous run 2131296699 to 2131296706, and
     * mtrl_card_checked_layer_id continues directly at 2131296707.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296699;
    public static final int mtrl_calendar_days_of_week = 2131296700;
    public static final int mtrl_calendar_frame = 2131296701;
    public static final int mtrl_calendar_main_pane = 2131296702;
    public static final int mtrl_calendar_months = 2131296703;
    public static final int mtrl_calendar_selection_frame = 2131296704;
    public static final int mtrl_calendar_text_input_frame = 2131296705;
    public static final int mtrl_calendar_year_selector_frame = 2131296706;
    public static final int mtrl_card_checked_layer_id = 2131296707;
    public static final int mtrl_child_content_container = 2131296708;
    public static final int mtrl_internal_children_alpha_tag = 2131296709;
    /**
     * The nine mtrl_picker_ fields run without a gap from 2131296710 to 2131296718.
     */
    public static final int mtrl_picker_fullscreen = 2131296710;
    public static final int mtrl_picker_header = 2131296711;
    public static final int mtrl_picker_header_selection_text = 2131296712;
    public static final int mtrl_picker_header_title_and_selection = 2131296713;
    public static final int mtrl_picker_header_toggle = 2131296714;
    public static final int mtrl_picker_text_input_date = 2131296715;
    public static final int mtrl_picker_text_input_range_end = 2131296716;
    public static final int mtrl_picker_text_input_range_start = 2131296717;
    public static final int mtrl_picker_title_text = 2131296718;
    public static final int multiply = 2131296719;
    public static final int name = 2131296720;
    public static final int name_layout = 2131296721;
    public static final int navigation_header_container = 2131296723;

    public static final int next_button = 2131296727;

    public static final int none = 2131296729;

    public static final int normal = 2131296730;

    public static final int notification_background = 2131296731;
    public static final int notification_main_column = 2131296732;
    public static final int notification_main_column_container = 2131296733;
    public static final int off = 2131296734;

    /**
     * on (2131296737) and off (2131296734) sit near each other only through spelling; the values
     * 2131296735 and 2131296736 between them belong to no field here.
     */
    public static final int on = 2131296737;

    public static final int outline = 2131296741;
    public static final int packed = 2131296742;
    public static final int parallax = 2131296743;
    public static final int parent = 2131296744;
    public static final int parentPanel = 2131296745;
    public static final int parent_matrix = 2131296746;
    public static final int password = 2131296747;
    public static final int password_layout = 2131296748;
    public static final int password_toggle = 2131296749;
    public static final int percent = 2131296751;
    public static final int phone_button = 2131296752;
    public static final int phone_layout = 2131296753;
    public static final int phone_number = 2131296754;
    public static final int pin = 2131296755;
    public static final int progressBar = 2131296758;
    public static final int progress_circular = 2131296759;
    public static final int progress_horizontal = 2131296760;
    public static final int radio = 2131296761;
    public static final int recycler_view = 2131296770;
    public static final int resend_barrier = 2131296773;
    public static final int resend_code = 2131296774;
    public static final int resume_button = 2131296775;
    public static final int reveal_button = 2131296776;
    public static final int right = 2131296778;
    public static final int right_icon = 2131296779;
    public static final int right_side = 2131296780;
    public static final int root = 2131296782;
    public static final int rounded = 2131296784;
    public static final int save_non_transition_alpha = 2131296785;
    public static final int save_overlay_view = 2131296786;

    public static final int scale = 2131296787;

    public static final int screen = 2131296788;
    public static final int scrollIndicatorDown = 2131296790;
    public static final int scrollIndicatorUp = 2131296791;
    public static final int scrollView = 2131296792;
    public static final int scrollable = 2131296793;
    public static final int search_badge = 2131296795;
    public static final int search_bar = 2131296796;
    public static final int search_button = 2131296797;
    public static final int search_close_btn = 2131296798;
    public static final int search_edit_frame = 2131296800;
    public static final int search_go_btn = 2131296801;
    public static final int search_mag_icon = 2131296802;
    public static final int search_plate = 2131296803;
    public static final int search_src_text = 2131296804;
    public static final int search_voice_btn = 2131296806;
    /**
     * select_dialog_listview (2131296811) sorts before selected (2131296812) because, at the
     * seventh character, '_' (0x5F) is below 'e' (0x65).
     */
    public static final int select_dialog_listview = 2131296811;

    public static final int selected = 2131296812;

    public static final int send_code = 2131296813;
    public static final int send_sms_tos = 2131296815;
    public static final int shortcut = 2131296823;
    public static final int sign_in_email_sent_header_text = 2131296828;
    public static final int sign_in_email_sent_text = 2131296829;
    public static final int slide = 2131296835;
    public static final int smallLabel = 2131296836;
    public static final int snackbar_action = 2131296837;
    public static final int snackbar_text = 2131296838;
    public static final int spacer = 2131296841;
    public static final int split_action_bar = 2131296844;
    public static final int spread = 2131296845;
    public static final int spread_inside = 2131296846;
    public static final int src_atop = 2131296847;
    public static final int src_in = 2131296848;
    public static final int src_over = 2131296849;
    public static final int standard = 2131296850;
    public static final int start = 2131296851;
    public static final int status_bar_latest_event_content = 2131296852;
    public static final int stretch = 2131296854;
    public static final int submenuarrow = 2131296856;
    public static final int submit_area = 2131296857;
    public static final int tabMode = 2131296862;
    /**
     * The eight tag_ fields occupy the contiguous range 2131296863 to 2131296870.
     */
    public static final int tag_accessibility_actions = 2131296863;
    public static final int tag_accessibility_clickable_spans = 2131296864;
    public static final int tag_accessibility_heading = 2131296865;
    public static final int tag_accessibility_pane_title = 2131296866;
    public static final int tag_screen_reader_focusable = 2131296867;
    public static final int tag_transition_group = 2131296868;
    public static final int tag_unhandled_key_event_manager = 2131296869;
    public static final int tag_unhandled_key_listeners = 2131296870;
    public static final int test_checkbox_android_button_tint = 2131296872;
    public static final int test_checkbox_app_button_tint = 2131296873;
    public static final int text = 2131296874;
    /**
     * text (2131296874) and text2 (2131296876) are two apart, with 2131296875 held by no field
     * here, so text2 is not text plus one; textSpacerNoButtons follows because '2' (0x32) is below
     * 'S' (0x53).
     */
    public static final int text2 = 2131296876;
    public static final int textSpacerNoButtons = 2131296878;
    public static final int textSpacerNoTitle = 2131296879;
    public static final int text_duration = 2131296890;
    public static final int text_input_end_icon = 2131296891;
    public static final int text_input_start_icon = 2131296892;
    public static final int text_sel_layout = 2131296893;
    public static final int text_selection = 2131296894;
    /**
     * textinput_counter comes after every text_ field because 'i' (0x69) is above '_', so its
     * value 2131296895 is one above text_selection's.
     */
    public static final int textinput_counter = 2131296895;
    public static final int textinput_error = 2131296896;
    public static final int textinput_helper_text = 2131296897;
    public static final int ticker = 2131296900;
    public static final int time = 2131296901;
    public static final int time_taken = 2131296902;
    public static final int title = 2131296903;
    /**
     * titleDividerNoCustom precedes title_template because 'D' sorts below '_', and title_tv
     * follows title_template because 'v' sorts above 'e'.
     */
    public static final int titleDividerNoCustom = 2131296904;

    public static final int title_template = 2131296905;

    public static final int title_tv = 2131296906;
    public static final int top = 2131296912;
    public static final int topPanel = 2131296913;
    public static final int top_level_view = 2131296914;
    public static final int top_progress_bar = 2131296915;
    public static final int total_words = 2131296916;
    public static final int touch_outside = 2131296917;
    /**
     * The five transition_ fields run without a gap from 2131296918 to 2131296922.
     */
    public static final int transition_current_scene = 2131296918;
    public static final int transition_layout_save = 2131296919;
    public static final int transition_position = 2131296920;
    public static final int transition_scene_layoutid_cache = 2131296921;
    public static final int transition_transform = 2131296922;
    public static final int trouble_signing_in = 2131296923;
    public static final int trouble_signing_in_possible_fixes = 2131296924;

    public static final int unchecked = 2131296940;

    public static final int uniform = 2131296953;
    public static final int unlabeled = 2131296954;
    public static final int up = 2131296957;
    public static final int view_offset_helper = 2131296969;

    /**
     * visible (2131296970) and invisible (2131296649) are unrelated values, so a caller must
     * compare against the exact field it means; visible_removing_fragment_view_tag follows at
     * 2131296971 because visible is its prefix.
     */
    public static final int visible = 2131296970;

    public static final int visible_removing_fragment_view_tag = 2131296971;
    /**
     * The four welcome_back_ fields occupy the contiguous range 2131296974 to 2131296977.
     */
    public static final int welcome_back_email_link_body = 2131296974;
    public static final int welcome_back_idp_button = 2131296975;
    public static final int welcome_back_idp_prompt = 2131296976;
    public static final int welcome_back_password_body = 2131296977;
    public static final int wide = 2131296978;
    public static final int word_card = 2131296980;

    public static final int word_tv = 2131296981;
    /**
     * words_count (2131296982) follows word_tv (2131296981) because 's' is above '_', the same
     * rule that put actions after action_text.
     */
    public static final int words_count = 2131296982;
    public static final int words_recycler_view = 2131296983;
    public static final int wrap = 2131296984;
    public static final int wrap_content = 2131296985;
    /**
     * This last field holds the largest value, 2131296986. Any field added to this class must take
     * a value no other field holds, because a switch that lists two equal constants as case labels
     * does not compile.
     */
    public static final int yahoo_signin_button = 2131296986;

    /**
     * With the constructor private, no instance can be made, so callers read the fields
     * statically, for example ViewIds.title.
     */
    private ViewIds() {}
}
