/*
 * Holds a table of named int constants and nothing else. Every member is a public static final int
 * set from a literal, so callers read values by name and no state is created or shared at run
 * time. Names are listed in case-sensitive character order: capitals before lower case, digits
 * before underscore, and underscore before lower-case letters. Values rise strictly with them,
 * from 2131361792 at ALT to 2131362840 at zero_corner_chip. Each value is a compile-time constant,
 * so code that names one gets the number copied into its own compiled form and sees an edit here
 * only after it is recompiled.
 */
package com.ly.tool;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; all use goes through the static fields. Because the fields are
 * constant expressions, any of them can serve as a case label in a switch, and because every value
 * in the table is distinct, several of them can share one switch without a duplicate-label compile
 * error.
 */
public final class R$id {
    /**
     * The all-capital names come first because upper-case letters sort ahead of lower-case ones,
     * which gives ALT the lowest value in the table. Values in this run step by one per name:
     * SHIFT minus ALT is 2131361803 minus 2131361792, or 11, and SHIFT is the eleventh name after
     * ALT.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * These four names sort after BOTTOM_START because 'O' comes before 'a', and before CTRL
     * because 'B' comes before 'C'. They take the consecutive values 2131361795 to 2131361798.
     * That places them between two groups of all-capital names even though they are mixed case.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    public static final int CTRL = 2131361799;
    public static final int FUNCTION = 2131361800;
    public static final int META = 2131361801;
    public static final int NO_DEBUG = 2131361802;
    public static final int SHIFT = 2131361803;
    public static final int SHOW_ALL = 2131361804;
    public static final int SHOW_PATH = 2131361805;
    public static final int SHOW_PROGRESS = 2131361806;
    public static final int SYM = 2131361807;
    public static final int TOP_END = 2131361808;
    public static final int TOP_START = 2131361809;
    public static final int accelerate = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * These constants run from suffix 0 to 31, but the suffix is sorted as text, not as a number,
     * so _10 to _19 sit between _1 and _2. The suffix therefore cannot be turned into a value by
     * adding it to _0. For example, _2 is 2131361824, which is 12 above _0 at 2131361812, not 2.
     * Likewise _9 is 2131361843, the highest of the group, not _31 at 2131361837.
     */
    public static final int accessibility_custom_action_0 = 2131361812;
    public static final int accessibility_custom_action_1 = 2131361813;
    public static final int accessibility_custom_action_10 = 2131361814;
    public static final int accessibility_custom_action_11 = 2131361815;
    public static final int accessibility_custom_action_12 = 2131361816;
    public static final int accessibility_custom_action_13 = 2131361817;
    public static final int accessibility_custom_action_14 = 2131361818;
    public static final int accessibility_custom_action_15 = 2131361819;
    public static final int accessibility_custom_action_16 = 2131361820;
    public static final int accessibility_custom_action_17 = 2131361821;
    public static final int accessibility_custom_action_18 = 2131361822;
    public static final int accessibility_custom_action_19 = 2131361823;
    public static final int accessibility_custom_action_2 = 2131361824;
    public static final int accessibility_custom_action_20 = 2131361825;
    public static final int accessibility_custom_action_21 = 2131361826;
    public static final int accessibility_custom_action_22 = 2131361827;
    public static final int accessibility_custom_action_23 = 2131361828;
    public static final int accessibility_custom_action_24 = 2131361829;
    public static final int accessibility_custom_action_25 = 2131361830;
    public static final int accessibility_custom_action_26 = 2131361831;
    public static final int accessibility_custom_action_27 = 2131361832;
    public static final int accessibility_custom_action_28 = 2131361833;
    public static final int accessibility_custom_action_29 = 2131361834;
    public static final int accessibility_custom_action_3 = 2131361835;
    public static final int accessibility_custom_action_30 = 2131361836;
    public static final int accessibility_custom_action_31 = 2131361837;
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    /**
     * Some neighbouring names differ by more than one: action0 is 2131361844 and action_bar is
     * 2131361848. No value should be worked out from the one beside it. action0 sorts ahead of
     * action_bar because the digit '0' comes before '_'.
     */
    public static final int action0 = 2131361844;
    public static final int action_bar = 2131361848;
    public static final int action_bar_activity_content = 2131361849;
    public static final int action_bar_container = 2131361850;
    public static final int action_bar_root = 2131361851;
    public static final int action_bar_spinner = 2131361852;
    public static final int action_bar_subtitle = 2131361853;
    public static final int action_bar_title = 2131361854;
    public static final int action_container = 2131361855;
    public static final int action_context_bar = 2131361856;
    public static final int action_divider = 2131361857;
    public static final int action_image = 2131361858;
    public static final int action_menu_divider = 2131361859;
    public static final int action_menu_presenter = 2131361860;
    public static final int action_mode_bar = 2131361861;
    public static final int action_mode_bar_stub = 2131361862;
    public static final int action_mode_close_button = 2131361863;
    public static final int action_text = 2131361864;
    public static final int actions = 2131361865;
    public static final int activity_chooser_view_content = 2131361866;
    public static final int adLayout = 2131361867;
    public static final int add = 2131361870;
    public static final int agentweb_webview_id = 2131361872;
    public static final int alertTitle = 2131361873;
    public static final int algimg2 = 2131361876;
    public static final int alginRela = 2131361877;
    public static final int alginRelaVisible = 2131361878;
    public static final int aligned = 2131361879;
    public static final int alipay = 2131361880;
    public static final int all = 2131361881;
    public static final int always = 2131361883;
    public static final int animateToEnd = 2131361884;
    public static final int animateToStart = 2131361885;
    public static final int arc = 2131361888;
    public static final int asConfigured = 2131361890;
    public static final int async = 2131361891;
    /**
     * This run of names sharing the authsdk_ prefix holds the consecutive values 2131361892 to
     * 2131361909. authsdk_progressBar falls between authsdk_privacy_title_view and
     * authsdk_protocol_view because the capital 'B' is compared only after "pro" has already
     * placed it.
     */
    public static final int authsdk_back_btn = 2131361892;
    public static final int authsdk_checkbox_view = 2131361893;
    public static final int authsdk_iv_loading = 2131361894;
    public static final int authsdk_lly_loading = 2131361895;
    public static final int authsdk_login_view = 2131361896;
    public static final int authsdk_logorl_view = 2131361897;
    public static final int authsdk_nologobg_view = 2131361898;
    public static final int authsdk_number_view = 2131361899;
    public static final int authsdk_privacy_body_view = 2131361900;
    public static final int authsdk_privacy_protocol_view = 2131361901;
    public static final int authsdk_privacy_title_view = 2131361902;
    public static final int authsdk_progressBar = 2131361903;
    public static final int authsdk_protocol_view = 2131361904;
    public static final int authsdk_switch_view = 2131361905;
    public static final int authsdk_title_rl = 2131361906;
    public static final int authsdk_title_tv = 2131361907;
    public static final int authsdk_title_view = 2131361908;
    public static final int authsdk_webview = 2131361909;
    public static final int auto = 2131361910;
    public static final int autoComplete = 2131361911;
    public static final int autoCompleteToEnd = 2131361912;
    public static final int autoCompleteToStart = 2131361913;
    public static final int auto_focus = 2131361914;
    public static final int barrier = 2131361915;
    public static final int baseline = 2131361916;
    public static final int beginning = 2131361918;
    public static final int blocking = 2131361921;
    public static final int bottom = 2131361922;
    public static final int bounce = 2131361926;
    public static final int buttonPanel = 2131361938;
    public static final int cancel_action = 2131361941;
    public static final int cancel_button = 2131361942;
    public static final int cbProtocol = 2131361945;
    public static final int center = 2131361947;
    public static final int center_horizontal = 2131361950;
    public static final int center_vertical = 2131361951;
    public static final int chain = 2131361952;
    public static final int checkbox = 2131361955;
    public static final int checked = 2131361956;
    /**
     * chip, chip1, chip2 and chip3 take 2131361957 to 2131361960. chip_group follows at 2131361961
     * because '_' sorts after every digit. The number in a chip name matches its step from chip
     * only because of this order.
     */
    public static final int chip = 2131361957;
    public static final int chip1 = 2131361958;
    public static final int chip2 = 2131361959;
    public static final int chip3 = 2131361960;
    public static final int chip_group = 2131361961;
    public static final int chronometer = 2131361962;
    public static final int circle_center = 2131361963;
    public static final int clear_text = 2131361964;
    public static final int clip_horizontal = 2131361965;
    public static final int clip_vertical = 2131361966;
    public static final int clockwise = 2131361967;
    public static final int close = 2131361968;
    public static final int collapseActionView = 2131361971;
    public static final int confirm_button = 2131361972;
    public static final int constraintlayout = 2131361975;
    public static final int container = 2131361976;
    public static final int content = 2131361977;
    public static final int contentPanel = 2131361978;
    public static final int contiguous = 2131361979;
    public static final int coordinator = 2131361981;
    public static final int cos = 2131361982;
    public static final int counterclockwise = 2131361983;
    public static final int custom = 2131361985;
    public static final int customPanel = 2131361986;
    public static final int cut = 2131361987;
    public static final int dataBinding = 2131361990;
    public static final int date_picker_actions = 2131361991;
    public static final int decelerate = 2131361992;
    public static final int decelerateAndComplete = 2131361993;
    public static final int decode = 2131361994;
    public static final int decode_failed = 2131361995;
    public static final int decode_succeeded = 2131361996;
    public static final int decor_content_parent = 2131361997;
    public static final int default_activity_button = 2131361998;
    public static final int deltaRelative = 2131362001;
    public static final int design_bottom_sheet = 2131362003;
    public static final int design_menu_item_action_area = 2131362004;
    public static final int design_menu_item_action_area_stub = 2131362005;
    public static final int design_menu_item_text = 2131362006;
    public static final int design_navigation_view = 2131362007;
    public static final int dialog_button = 2131362008;
    public static final int disableHome = 2131362012;
    public static final int disjoint = 2131362017;
    public static final int dragDown = 2131362020;
    public static final int dragEnd = 2131362021;
    public static final int dragLeft = 2131362022;
    public static final int dragRight = 2131362023;
    public static final int dragStart = 2131362024;
    public static final int dragUp = 2131362025;
    public static final int dropdown_menu = 2131362026;
    public static final int easeIn = 2131362027;
    public static final int easeInOut = 2131362028;
    public static final int easeOut = 2131362029;
    public static final int edit_query = 2131362031;
    public static final int elastic = 2131362032;
    public static final int encode_failed = 2131362033;
    public static final int encode_succeeded = 2131362034;
    public static final int end = 2131362035;
    public static final int endToStart = 2131362036;
    public static final int end_padder = 2131362037;
    public static final int enterAlways = 2131362038;
    public static final int enterAlwaysCollapsed = 2131362039;
    /**
     * The et-prefixed names put camel-case entries such as etSmsCode (2131362048) before
     * et_username (2131362049), since every upper-case letter sorts ahead of '_'. The two
     * spellings are separate constants with separate values.
     */
    public static final int etConfirmPassword = 2131362040;
    public static final int etName = 2131362043;
    public static final int etOrderNumber = 2131362044;
    public static final int etPassword = 2131362045;
    public static final int etSmsCode = 2131362048;
    public static final int et_username = 2131362049;
    public static final int exitUntilCollapsed = 2131362050;
    public static final int expand_activities_button = 2131362100;
    public static final int expanded_menu = 2131362101;
    public static final int fade = 2131362102;
    public static final int fill = 2131362103;
    public static final int fill_horizontal = 2131362104;
    public static final int fill_vertical = 2131362106;
    public static final int filled = 2131362107;
    public static final int fixed = 2131362117;
    public static final int fl_zxing_container = 2131362120;
    public static final int flip = 2131362121;
    public static final int floating = 2131362122;
    public static final int forever = 2131362125;
    public static final int fragment_container = 2131362126;
    public static final int fragment_container_view_tag = 2131362127;
    public static final int ghost_view = 2131362129;
    public static final int ghost_view_holder = 2131362130;
    public static final int glide_custom_view_target_tag = 2131362131;
    public static final int gone = 2131362132;
    public static final int group_divider = 2131362135;
    public static final int guideline = 2131362138;
    public static final int header_title = 2131362139;
    public static final int home = 2131362141;
    public static final int homeAsUp = 2131362142;
    public static final int honorRequest = 2131362143;
    public static final int icon = 2131362146;
    public static final int icon_group = 2131362147;
    public static final int ifRoom = 2131362148;
    public static final int ignore = 2131362149;
    public static final int ignoreRequest = 2131362150;
    public static final int image = 2131362151;
    public static final int imgAlg = 2131362157;
    public static final int imgClose = 2131362164;
    public static final int imgSet = 2131362171;
    public static final int immersion_fits_layout_overlap = 2131362177;
    public static final int immersion_navigation_bar_view = 2131362178;
    public static final int immersion_status_bar_view = 2131362179;
    public static final int info = 2131362181;
    public static final int invisible = 2131362182;
    public static final int inward = 2131362183;
    public static final int italic = 2131362184;
    public static final int itemRoot = 2131362185;
    public static final int item_touch_helper_previous_elevation = 2131362186;
    /**
     * Each ...Check name directly follows its shorter partner and is one higher. For example,
     * ivAliPay is 2131362188 and ivAliPayCheck is 2131362189, because a name sorts right after any
     * name that is its own prefix.
     */
    public static final int ivAliPay = 2131362188;
    public static final int ivAliPayCheck = 2131362189;
    public static final int ivClose = 2131362190;
    public static final int ivPay = 2131362198;
    public static final int ivReturn = 2131362203;
    public static final int ivRight = 2131362204;
    public static final int ivWechat = 2131362205;
    public static final int ivWechatCheck = 2131362206;
    public static final int jumpToEnd = 2131362216;
    public static final int jumpToStart = 2131362217;
    public static final int labeled = 2131362218;
    public static final int launch_product_query = 2131362219;
    public static final int layout = 2131362220;
    public static final int left = 2131362221;
    public static final int leftToRight = 2131362222;
    public static final int linAlg2 = 2131362224;
    public static final int linAlg3 = 2131362225;
    public static final int linClick = 2131362227;
    public static final int line1 = 2131362255;
    public static final int line3 = 2131362256;
    public static final int linear = 2131362257;
    public static final int listMode = 2131362258;
    public static final int list_item = 2131362259;
    /**
     * Values in the ll-prefixed run are spread out rather than consecutive: llAliPay is 2131362262
     * and llContent is 2131362266. Any code that stores or compares these must use the names and
     * not assume a fixed spacing.
     */
    public static final int llAliPay = 2131362262;
    public static final int llContent = 2131362266;
    public static final int llEmpty = 2131362270;
    public static final int llLogin = 2131362282;
    public static final int llPay = 2131362286;
    public static final int llRecommend = 2131362288;
    public static final int llRegister = 2131362289;
    public static final int llReturn = 2131362291;
    public static final int llRight = 2131362292;
    public static final int llWxPay = 2131362308;
    public static final int load_more_load_complete_view = 2131362311;
    public static final int load_more_load_end_view = 2131362312;
    public static final int load_more_load_fail_view = 2131362313;
    public static final int load_more_loading_view = 2131362314;
    public static final int loading_progress = 2131362316;
    public static final int loading_text = 2131362317;
    public static final int mainframe_error_container_id = 2131362321;
    public static final int mainframe_error_viewsub_id = 2131362322;
    public static final int masked = 2131362323;
    /**
     * The material_ run holds the consecutive values 2131362326 to 2131362344. The later mtrl_
     * run, 2131362361 to 2131362383, is a separate block, because "media", "message", "middle",
     * "mini", "month" and "motion" all sort between "mat" and "mtrl".
     */
    public static final int material_clock_display = 2131362326;
    public static final int material_clock_face = 2131362327;
    public static final int material_clock_hand = 2131362328;
    public static final int material_clock_period_am_button = 2131362329;
    public static final int material_clock_period_pm_button = 2131362330;
    public static final int material_clock_period_toggle = 2131362331;
    public static final int material_hour_text_input = 2131362332;
    public static final int material_hour_tv = 2131362333;
    public static final int material_label = 2131362334;
    public static final int material_minute_text_input = 2131362335;
    public static final int material_minute_tv = 2131362336;
    public static final int material_textinput_timepicker = 2131362337;
    public static final int material_timepicker_cancel_button = 2131362338;
    public static final int material_timepicker_container = 2131362339;
    public static final int material_timepicker_edit_text = 2131362340;
    public static final int material_timepicker_mode_button = 2131362341;
    public static final int material_timepicker_ok_button = 2131362342;
    public static final int material_timepicker_view = 2131362343;
    public static final int material_value_index = 2131362344;
    public static final int media_actions = 2131362345;
    public static final int message = 2131362349;
    public static final int middle = 2131362351;
    public static final int mini = 2131362352;
    public static final int month_grid = 2131362354;
    public static final int month_navigation_bar = 2131362355;
    public static final int month_navigation_fragment_toggle = 2131362356;
    public static final int month_navigation_next = 2131362357;
    public static final int month_navigation_previous = 2131362358;
    public static final int month_title = 2131362359;
    public static final int motion_base = 2131362360;
    public static final int mtrl_anchor_parent = 2131362361;
    public static final int mtrl_calendar_day_selector_frame = 2131362362;
    public static final int mtrl_calendar_days_of_week = 2131362363;
    public static final int mtrl_calendar_frame = 2131362364;
    public static final int mtrl_calendar_main_pane = 2131362365;
    public static final int mtrl_calendar_months = 2131362366;
    public static final int mtrl_calendar_selection_frame = 2131362367;
    public static final int mtrl_calendar_text_input_frame = 2131362368;
    public static final int mtrl_calendar_year_selector_frame = 2131362369;
    public static final int mtrl_card_checked_layer_id = 2131362370;
    public static final int mtrl_child_content_container = 2131362371;
    public static final int mtrl_internal_children_alpha_tag = 2131362372;
    public static final int mtrl_motion_snapshot_view = 2131362373;
    public static final int mtrl_picker_fullscreen = 2131362374;
    public static final int mtrl_picker_header = 2131362375;
    public static final int mtrl_picker_header_selection_text = 2131362376;
    public static final int mtrl_picker_header_title_and_selection = 2131362377;
    public static final int mtrl_picker_header_toggle = 2131362378;
    public static final int mtrl_picker_text_input_date = 2131362379;
    public static final int mtrl_picker_text_input_range_end = 2131362380;
    public static final int mtrl_picker_text_input_range_start = 2131362381;
    public static final int mtrl_picker_title_text = 2131362382;
    public static final int mtrl_view_tag_bottom_padding = 2131362383;
    public static final int multiply = 2131362384;
    /**
     * The four navigation_bar_item_ names are consecutive, 2131362387 to 2131362390, and
     * navigation_header_container follows at 2131362391. Here "bar" sorts before "header".
     */
    public static final int navigation_bar_item_icon_view = 2131362387;
    public static final int navigation_bar_item_labels_group = 2131362388;
    public static final int navigation_bar_item_large_label_view = 2131362389;
    public static final int navigation_bar_item_small_label_view = 2131362390;
    public static final int navigation_header_container = 2131362391;
    public static final int nc_crash_close_button = 2131362392;
    public static final int nc_crash_image = 2131362393;
    public static final int nc_crash_more_info_button = 2131362394;
    public static final int nc_crash_restart_button = 2131362395;
    public static final int never = 2131362397;
    public static final int none = 2131362403;
    public static final int normal = 2131362404;
    public static final int notification_background = 2131362407;
    public static final int notification_main_column = 2131362408;
    public static final int notification_main_column_container = 2131362409;
    public static final int off = 2131362410;
    public static final int on = 2131362411;
    public static final int onAttachStateChangeListener = 2131362412;
    public static final int onDateChanged = 2131362413;
    public static final int outline = 2131362416;
    public static final int outward = 2131362417;
    public static final int packed = 2131362419;
    public static final int parallax = 2131362421;
    public static final int parent = 2131362422;
    public static final int parentPanel = 2131362423;
    public static final int parentRelative = 2131362424;
    public static final int parent_matrix = 2131362425;
    public static final int password_toggle = 2131362426;
    public static final int path = 2131362427;
    public static final int pathRelative = 2131362428;
    public static final int percent = 2131362430;
    public static final int pin = 2131362432;
    public static final int pns_nav_return = 2131362434;
    public static final int pns_nav_title = 2131362435;
    public static final int pns_optional_layer_container = 2131362436;
    public static final int pns_protocol_checkbox = 2131362437;
    public static final int pns_protocol_textview = 2131362438;
    public static final int position = 2131362439;
    public static final int postLayout = 2131362440;
    public static final int preview_view = 2131362442;
    public static final int privacyPolicyClickableSpan = 2131362443;
    /**
     * progress_circular is 2131362448 and progress_horizontal is 2131362449. The 'c' before 'h'
     * order sets which of the pair is lower.
     */
    public static final int progress_circular = 2131362448;
    public static final int progress_horizontal = 2131362449;
    public static final int quit = 2131362467;
    public static final int radio = 2131362472;
    public static final int rectangles = 2131362474;
    public static final int recycler = 2131362475;
    public static final int recyclerView = 2131362476;
    public static final int restart_preview = 2131362492;
    public static final int return_scan_result = 2131362493;
    public static final int reverseSawtooth = 2131362494;
    public static final int right = 2131362495;
    public static final int rightToLeft = 2131362496;
    public static final int right_icon = 2131362497;
    public static final int right_side = 2131362498;
    public static final int rootLayout = 2131362501;
    public static final int rounded = 2131362507;
    public static final int row_index_key = 2131362508;
    public static final int save_non_transition_alpha = 2131362509;
    public static final int save_overlay_view = 2131362510;
    public static final int sawtooth = 2131362511;
    public static final int scale = 2131362512;
    public static final int screen = 2131362513;
    public static final int scroll = 2131362514;
    public static final int scrollIndicatorDown = 2131362515;
    public static final int scrollIndicatorUp = 2131362516;
    public static final int scrollView = 2131362517;
    public static final int scrollable = 2131362518;
    public static final int search_badge = 2131362519;
    public static final int search_bar = 2131362520;
    public static final int search_book_contents_failed = 2131362521;
    public static final int search_book_contents_succeeded = 2131362522;
    public static final int search_button = 2131362523;
    public static final int search_close_btn = 2131362524;
    public static final int search_edit_frame = 2131362525;
    public static final int search_go_btn = 2131362526;
    public static final int search_mag_icon = 2131362527;
    public static final int search_plate = 2131362528;
    public static final int search_src_text = 2131362529;
    public static final int search_voice_btn = 2131362530;
    public static final int select_dialog_listview = 2131362532;
    public static final int selected = 2131362533;
    public static final int selection_type = 2131362534;
    public static final int shortcut = 2131362537;
    public static final int showCustom = 2131362538;
    public static final int showHome = 2131362539;
    public static final int showTitle = 2131362540;
    public static final int sin = 2131362541;
    public static final int slide = 2131362545;
    public static final int snackbar_action = 2131362546;
    public static final int snackbar_text = 2131362547;
    public static final int snap = 2131362548;
    public static final int spacer = 2131362551;
    public static final int special_effects_controller_view_tag = 2131362552;
    public static final int spline = 2131362554;
    public static final int split_action_bar = 2131362555;
    public static final int spread = 2131362556;
    public static final int spread_inside = 2131362557;
    public static final int square = 2131362559;
    public static final int src_atop = 2131362560;
    public static final int src_in = 2131362561;
    public static final int src_over = 2131362562;
    public static final int standard = 2131362563;
    public static final int start = 2131362564;
    public static final int startHorizontal = 2131362565;
    public static final int startToEnd = 2131362566;
    public static final int startVertical = 2131362567;
    public static final int staticLayout = 2131362568;
    public static final int staticPostLayout = 2131362569;
    public static final int status_bar_latest_event_content = 2131362570;
    public static final int statusbarutil_fake_status_bar_view = 2131362571;
    public static final int statusbarutil_translucent_view = 2131362572;
    public static final int stop = 2131362573;
    public static final int stretch = 2131362574;
    public static final int submenuarrow = 2131362583;
    public static final int submit_area = 2131362584;
    public static final int tabMode = 2131362588;
    /**
     * The tag_ run is consecutive from 2131362589 to 2131362601. Its entries are ordered by the
     * full suffix, so tag_on_apply_window_listener precedes tag_on_receive_content_listener ('a'
     * before 'r'). Within the receive pair, "listener" comes before "mime_types".
     */
    public static final int tag_accessibility_actions = 2131362589;
    public static final int tag_accessibility_clickable_spans = 2131362590;
    public static final int tag_accessibility_heading = 2131362591;
    public static final int tag_accessibility_pane_title = 2131362592;
    public static final int tag_on_apply_window_listener = 2131362593;
    public static final int tag_on_receive_content_listener = 2131362594;
    public static final int tag_on_receive_content_mime_types = 2131362595;
    public static final int tag_screen_reader_focusable = 2131362596;
    public static final int tag_state_description = 2131362597;
    public static final int tag_transition_group = 2131362598;
    public static final int tag_unhandled_key_event_manager = 2131362599;
    public static final int tag_unhandled_key_listeners = 2131362600;
    public static final int tag_window_insets_animation_callback = 2131362601;
    /**
     * The four test_ names take 2131362602 to 2131362605. Each checkbox name precedes each
     * radiobutton name, and within a pair "android" precedes "app" because 'n' sorts before 'p'.
     */
    public static final int test_checkbox_android_button_tint = 2131362602;
    public static final int test_checkbox_app_button_tint = 2131362603;
    public static final int test_radiobutton_android_button_tint = 2131362604;
    public static final int test_radiobutton_app_button_tint = 2131362605;
    public static final int text = 2131362606;
    public static final int text2 = 2131362607;
    public static final int textSpacerNoButtons = 2131362609;
    public static final int textSpacerNoTitle = 2131362610;
    public static final int textWatcher = 2131362613;
    public static final int text_input_end_icon = 2131362614;
    public static final int text_input_error_icon = 2131362615;
    public static final int text_input_start_icon = 2131362616;
    public static final int textinput_counter = 2131362617;
    public static final int textinput_error = 2131362618;
    public static final int textinput_helper_text = 2131362619;
    public static final int textinput_placeholder = 2131362620;
    public static final int textinput_prefix_text = 2131362621;
    public static final int textinput_suffix_text = 2131362622;
    public static final int time = 2131362624;
    public static final int title = 2131362627;
    public static final int titleDividerNoCustom = 2131362628;
    public static final int titleRoot = 2131362629;
    public static final int title_template = 2131362632;
    public static final int top = 2131362634;
    public static final int topPanel = 2131362635;
    public static final int touch_outside = 2131362638;
    public static final int transition_current_scene = 2131362641;
    public static final int transition_layout_save = 2131362642;
    public static final int transition_position = 2131362643;
    public static final int transition_scene_layoutid_cache = 2131362644;
    public static final int transition_transform = 2131362645;
    public static final int triangle = 2131362646;
    /**
     * Several names here differ only in case or underscore and still hold different values.
     * tvAliPay is 2131362677 and tvAlipay is 2131362678. tvPrimary is 2131362735 while tv_primary
     * is 2131362788, and tvTitle is 2131362759 while tv_title is 2131362792. Swapping one spelling
     * for the other compiles but yields a different number.
     */
    public static final int tv1 = 2131362669;
    public static final int tv2 = 2131362673;
    public static final int tvAdd = 2131362674;
    public static final int tvAliPay = 2131362677;
    public static final int tvAlipay = 2131362678;
    public static final int tvCancel = 2131362684;
    public static final int tvCenterTitle = 2131362685;
    public static final int tvClickYes = 2131362689;
    public static final int tvConfirm = 2131362693;
    public static final int tvContent = 2131362695;
    public static final int tvContext = 2131362697;
    public static final int tvGuide = 2131362715;
    public static final int tvIntegral = 2131362724;
    public static final int tvLogin = 2131362726;
    public static final int tvMoney = 2131362729;
    public static final int tvNum = 2131362733;
    public static final int tvPrimary = 2131362735;
    public static final int tvProtocol = 2131362736;
    /**
     * tvPuy, tvPuy2 and tvPuyRecord take 2131362737 to 2131362739. The digit '2' sorts before the
     * capital 'R', so tvPuy2 comes between the other two.
     */
    public static final int tvPuy = 2131362737;
    public static final int tvPuy2 = 2131362738;
    public static final int tvPuyRecord = 2131362739;
    public static final int tvRePassword = 2131362741;
    public static final int tvRegister = 2131362742;
    public static final int tvRight = 2131362743;
    public static final int tvSecondary = 2131362744;
    public static final int tvSetNumber = 2131362750;
    public static final int tvSmsCode = 2131362754;
    public static final int tvTime = 2131362758;
    public static final int tvTitle = 2131362759;
    public static final int tvTitleCenter = 2131362761;
    public static final int tvUnit = 2131362765;
    public static final int tvWechat = 2131362769;
    public static final int tv_content = 2131362777;
    public static final int tv_primary = 2131362788;
    public static final int tv_prompt = 2131362789;
    public static final int tv_secondary = 2131362790;
    public static final int tv_title = 2131362792;
    /**
     * tvalg (2131362794) sorts after every tv_ name because a lower-case 'a' comes after '_'. That
     * makes it the last of the tv-prefixed constants, despite its short name.
     */
    public static final int tvalg = 2131362794;
    public static final int tvnoclicks = 2131362797;
    public static final int unchecked = 2131362798;
    public static final int uniform = 2131362799;
    public static final int unlabeled = 2131362800;
    public static final int up = 2131362801;
    public static final int useLogo = 2131362802;
    public static final int userAgreementClickableSpan = 2131362803;
    /**
     * view, view1 and view2 are consecutive, 2131362812 to 2131362814. viewSpace at 2131362817
     * sorts before view_offset_helper at 2131362818 because 'S' precedes '_'. The lower-case
     * view_tree_ names then follow at 2131362820 onward.
     */
    public static final int view = 2131362812;
    public static final int view1 = 2131362813;
    public static final int view2 = 2131362814;
    public static final int viewSpace = 2131362817;
    public static final int view_offset_helper = 2131362818;
    public static final int view_tree_lifecycle_owner = 2131362820;
    public static final int view_tree_saved_state_registry_owner = 2131362821;
    public static final int view_tree_view_model_store_owner = 2131362822;
    public static final int viewfinder_view = 2131362823;
    /**
     * visible, visible1, visible2 and visible_removing_fragment_view_tag take the consecutive
     * values 2131362824 to 2131362827, following the same digits-before-underscore order as the
     * chip names.
     */
    public static final int visible = 2131362824;
    public static final int visible1 = 2131362825;
    public static final int visible2 = 2131362826;
    public static final int visible_removing_fragment_view_tag = 2131362827;
    public static final int webView = 2131362828;
    public static final int web_parent_layout_id = 2131362829;
    public static final int wechat = 2131362830;
    public static final int withText = 2131362833;
    public static final int withinBounds = 2131362834;
    public static final int wrap = 2131362835;
    /**
     * wrap is 2131362835 and wrap_content is 2131362836. The shorter name sorts first because it
     * is a prefix of the longer one.
     */
    public static final int wrap_content = 2131362836;
    /**
     * This is the highest value in the table. It sits 16120807 below Integer.MAX_VALUE (2147483647
     * minus 2131362840), so arithmetic that adds large offsets to any of these constants can wrap
     * around to a negative int.
     */
    public static final int zero_corner_chip = 2131362840;

    /**
     * Because this private constructor is the only one declared, no code outside the class can
     * create an instance.
     */
    private R$id() {
    }
}
