package jp.co.dravenex.fanicon.core;

/**
 * 自動生成のリソースにアクセスするための定数群
 */
public final class R {
    private R() {
    }

    public static final class animator {
        public static int card_flip_in_animator = 0x7f020002;
        public static int card_flip_out_animator = 0x7f020003;
        public static int floating_button_animator = 0x7f020007;
        public static int icon_card_flip_in_animator = 0x7f02000e;
        public static int icon_card_flip_out_animator = 0x7f02000f;

        private animator() {
        }
    }

    public static final class attr {
        public static int borderColor = 0x7f040086;
        public static int borderWidth = 0x7f040089;
        public static int cornerRadius = 0x7f04016d;
        public static int cornerRadiusRatio = 0x7f04016e;
        public static int cornerStyle = 0x7f040174;
        public static int direction = 0x7f0401a7;
        public static int indicatorEnabled = 0x7f04028f;
        public static int indicatorMargin = 0x7f040291;
        public static int indicatorMarginBottom = 0x7f040292;
        public static int indicatorSelectedColor = 0x7f040293;
        public static int indicatorSize = 0x7f040294;
        public static int indicatorUnselectedColor = 0x7f040296;
        public static int page = 0x7f0403f6;
        public static int ratio = 0x7f04043b;
        public static int scroll = 0x7f040460;
        public static int sizeRatio = 0x7f0404a8;
        public static int themeName = 0x7f040558;

        private attr() {
        }
    }

    public static final class color {
        public static int android_default_text_color = 0x7f060026;
        public static int backgroundSecondaryLight = 0x7f060029;
        public static int blackTransDark = 0x7f060032;
        public static int blackTransLight = 0x7f060033;
        public static int blackTransMiddle = 0x7f060034;
        public static int blue = 0x7f060035;
        public static int blueDark = 0x7f060040;
        public static int brand_blue = 0x7f060050;
        public static int brand_link = 0x7f060051;
        public static int brand_orange = 0x7f060052;
        public static int brand_red = 0x7f060053;
        public static int bronze = 0x7f06005a;
        public static int buttonDisableCover = 0x7f060061;
        public static int buttonPressedCover = 0x7f060062;
        public static int common_badge_newlive = 0x7f060077;
        public static int common_badge_online = 0x7f060078;
        public static int common_badge_onlive = 0x7f060079;
        public static int common_beginner = 0x7f06007a;
        public static int common_default_0 = 0x7f06007b;
        public static int common_default_1 = 0x7f06007c;
        public static int common_default_2 = 0x7f06007d;
        public static int common_default_3 = 0x7f06007e;
        public static int common_default_4 = 0x7f06007f;
        public static int common_default_5 = 0x7f060080;
        public static int common_default_border = 0x7f060081;
        public static int common_green = 0x7f06008d;
        public static int common_image_placeholder = 0x7f06008e;
        public static int common_member_card_online = 0x7f06008f;
        public static int common_red = 0x7f060090;
        public static int darkBgPrimary = 0x7f0600a0;
        public static int darkBgSecondary = 0x7f0600a1;
        public static int darkLabelPrimary = 0x7f0600a2;
        public static int darkLabelTertiary = 0x7f0600a3;
        public static int darkSeparator = 0x7f0600a4;
        public static int drawer_login_button = 0x7f0600d0;
        public static int drawer_login_message = 0x7f0600d1;
        /**
         * ThemeColor
         */
        public static int fanicon_theme_border_dark = 0x7f0600e3;
        public static int fanicon_theme_dark_global_0 = 0x7f0600e4;
        public static int fanicon_theme_dark_global_1 = 0x7f0600e5;
        public static int fanicon_theme_dark_global_2 = 0x7f0600e6;
        public static int fanicon_theme_dark_global_3 = 0x7f0600e7;
        public static int fanicon_theme_dark_global_4 = 0x7f0600e8;
        public static int fanicon_theme_dark_global_5 = 0x7f0600e9;
        public static int fanicon_theme_dark_global_bg_primary = 0x7f0600ea;
        public static int fanicon_theme_dark_global_bg_secondary = 0x7f0600eb;
        public static int fanicon_theme_simple_border = 0x7f0600ec;
        public static int fanicon_theme_simple_global_0 = 0x7f0600ed;
        public static int fanicon_theme_simple_global_1 = 0x7f0600ee;
        public static int fanicon_theme_simple_global_2 = 0x7f0600ef;
        public static int fanicon_theme_simple_global_3 = 0x7f0600f0;
        public static int fanicon_theme_simple_global_4 = 0x7f0600f1;
        public static int fanicon_theme_simple_global_5 = 0x7f0600f2;
        public static int fanicon_theme_simple_global_bg_primary = 0x7f0600f3;
        public static int fanicon_theme_simple_global_bg_secondary = 0x7f0600f4;
        public static int fanicon_theme_simple_separator = 0x7f0600f5;
        public static int gender_female = 0x7f0600fa;
        public static int gender_male = 0x7f0600fb;
        public static int gender_secret = 0x7f0600fc;
        public static int gold = 0x7f060125;
        public static int gray = 0x7f060126;
        public static int gray97 = 0x7f060131;
        public static int grayDark = 0x7f060132;
        public static int grayLight = 0x7f060133;
        public static int grayMiddle = 0x7f060134;
        public static int labelSecondary = 0x7f060143;
        public static int label_inverse_secondary_dark = 0x7f060144;
        public static int label_inverse_secondary_light = 0x7f060145;
        public static int lightBgPrimary = 0x7f060146;
        public static int lightBgSecondary = 0x7f060147;
        public static int lightLabelPrimary = 0x7f060148;
        public static int lightLabelTertiary = 0x7f060149;
        public static int lightSeparator = 0x7f06014a;
        /**
         * Like
         */
        public static int like_effect = 0x7f06014b;
        /**
         * ライブラジオカード背景色
         */
        public static int live_radio_thumbnail_background = 0x7f060158;
        public static int lot_prize_fifth = 0x7f06015b;
        public static int lot_prize_fifth_band = 0x7f06015c;
        public static int lot_prize_fifth_inactive = 0x7f06015d;
        public static int lot_prize_first = 0x7f06015e;
        public static int lot_prize_first_band = 0x7f06015f;
        public static int lot_prize_first_inactive = 0x7f060160;
        public static int lot_prize_fourth = 0x7f060161;
        public static int lot_prize_fourth_band = 0x7f060162;
        public static int lot_prize_fourth_inactive = 0x7f060163;
        public static int lot_prize_second = 0x7f060164;
        public static int lot_prize_second_band = 0x7f060165;
        public static int lot_prize_second_inactive = 0x7f060166;
        public static int lot_prize_sixth = 0x7f060167;
        public static int lot_prize_sixth_band = 0x7f060168;
        public static int lot_prize_sixth_inactive = 0x7f060169;
        public static int lot_prize_text_inactive = 0x7f06016a;
        public static int lot_prize_third = 0x7f06016b;
        public static int lot_prize_third_band = 0x7f06016c;
        public static int lot_prize_third_inactive = 0x7f06016d;
        public static int red = 0x7f060436;
        public static int redPale = 0x7f060441;
        public static int silver = 0x7f06044b;
        public static int trans_parent = 0x7f060498;
        public static int yellow = 0x7f0604cd;

        private color() {
        }
    }

    public static final class dimen {
        public static int border_heavy = 0x7f070057;
        public static int border_line = 0x7f070058;
        public static int border_slim = 0x7f070059;
        public static int border_thin = 0x7f07005a;
        public static int bottom_nav_icon_size = 0x7f07005b;
        public static int dp_115 = 0x7f07009e;
        public static int dp_zero = 0x7f07009f;
        public static int drawer_footer_margin = 0x7f0700a0;
        public static int elevation_micro = 0x7f0700a1;
        public static int elevation_nano = 0x7f0700a2;
        public static int elevation_small = 0x7f0700a3;
        public static int font_12 = 0x7f0700ce;
        public static int font_16 = 0x7f0700cf;
        public static int font_biggish = 0x7f0700d0;
        public static int font_large = 0x7f0700d1;
        public static int font_micro = 0x7f0700d2;
        public static int font_nano = 0x7f0700d3;
        public static int font_normal = 0x7f0700d4;
        public static int font_small = 0x7f0700d5;
        public static int font_tiny = 0x7f0700d6;
        public static int indicator_size = 0x7f0700ea;
        public static int indicator_width = 0x7f0700eb;
        public static int like_effect_stroke = 0x7f0700ef;
        public static int radius_medium = 0x7f070380;
        public static int radius_micro = 0x7f070381;
        public static int radius_nano = 0x7f070382;
        public static int radius_normal = 0x7f070383;
        public static int radius_small = 0x7f070384;
        public static int space_16 = 0x7f070388;
        public static int space_6dp = 0x7f070389;
        public static int space_80 = 0x7f07038a;
        public static int space_large = 0x7f07038b;
        public static int space_micro = 0x7f07038c;
        public static int space_nano = 0x7f07038d;
        public static int space_normal = 0x7f07038e;
        public static int space_small = 0x7f07038f;
        public static int space_tiny = 0x7f070390;
        public static int space_zero = 0x7f070391;
        public static int status_bar_height = 0x7f070392;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_benefit_collection_item_border = 0x7f0800be;
        public static int bg_benefit_collection_item_title = 0x7f0800bf;
        public static int bg_benefit_item = 0x7f0800c0;
        public static int bg_birthday_gradient = 0x7f0800c1;
        public static int bg_bottom_sheet_radius = 0x7f0800c2;
        public static int bg_bottom_sheet_top_bar = 0x7f0800c3;
        public static int bg_brand_orange = 0x7f0800c5;
        public static int bg_comment_left = 0x7f0800cb;
        public static int bg_common_oval = 0x7f0800cc;
        public static int bg_common_radius_18dp = 0x7f0800cd;
        public static int bg_common_radius_micro = 0x7f0800ce;
        public static int bg_common_round = 0x7f0800cf;
        public static int bg_common_round_border = 0x7f0800d0;
        public static int bg_common_small_avatar = 0x7f0800d1;
        public static int bg_default_circle_user = 0x7f0800d3;
        public static int bg_filter_close = 0x7f0800dc;
        public static int bg_gradient = 0x7f0800df;
        public static int bg_gradient_member_card_filter = 0x7f0800e0;
        public static int bg_gradient_red_button = 0x7f0800e1;
        public static int bg_list_item_divider = 0x7f0800f9;
        public static int bg_login_button_disable = 0x7f080104;
        public static int bg_login_button_enable = 0x7f080105;
        public static int bg_lot_badge = 0x7f080106;
        public static int bg_radius_carousel_banner_indicator = 0x7f080129;
        public static int bg_ring_brand_orange = 0x7f08012a;
        public static int bg_ring_brand_orange_slim = 0x7f08012b;
        public static int bg_rounded_dialog = 0x7f080131;
        public static int bg_surface_primary_rounded_12dp = 0x7f08013f;
        public static int bg_surface_primary_rounded_8dp = 0x7f080140;
        public static int bg_talk_button = 0x7f080144;
        public static int bg_top_radius_header = 0x7f08014b;
        public static int bg_transparent = 0x7f08014c;
        public static int bg_white_round_border = 0x7f08014e;
        public static int btn = 0x7f080150;
        public static int btn_black_round = 0x7f080151;
        public static int btn_gray = 0x7f080158;
        public static int btn_gray_round = 0x7f080159;
        public static int carousel_banner_indicator_dot = 0x7f080163;
        public static int carousel_banner_indicator_dot_selected = 0x7f080164;
        public static int close_white = 0x7f080165;
        public static int fg_member_card_title_image_cover = 0x7f0801d3;
        public static int holo_member_card = 0x7f080200;
        public static int ic_1on1 = 0x7f080203;
        public static int ic_action_button = 0x7f080206;
        public static int ic_arrow_down = 0x7f080209;
        public static int ic_arrow_down_group_chat = 0x7f08020b;
        public static int ic_arrow_right = 0x7f08020c;
        public static int ic_arrow_right_gray = 0x7f08020d;
        public static int ic_arrow_up_group_chat = 0x7f080210;
        public static int ic_audio_file = 0x7f080211;
        public static int ic_back = 0x7f080212;
        public static int ic_back_black = 0x7f080213;
        public static int ic_back_material = 0x7f080214;
        public static int ic_back_primary = 0x7f080215;
        public static int ic_back_white = 0x7f080216;
        public static int ic_balloon_root = 0x7f080218;
        public static int ic_beginner = 0x7f08021a;
        public static int ic_beginner_mark = 0x7f08021b;
        public static int ic_birthday = 0x7f08021c;
        /**
         * 生年月日カード部分のアイコン
         */
        public static int ic_birthday_for_member_card = 0x7f08021d;
        public static int ic_block = 0x7f08021e;
        public static int ic_blood = 0x7f08021f;
        public static int ic_blue_check_circle = 0x7f080220;
        public static int ic_blue_checked_square = 0x7f080221;
        public static int ic_camera = 0x7f08022d;
        public static int ic_cancel = 0x7f080234;
        public static int ic_check_orange = 0x7f08023a;
        public static int ic_close = 0x7f080241;
        public static int ic_comment_root = 0x7f08024a;
        public static int ic_content_copy = 0x7f08024d;
        public static int ic_data = 0x7f08024e;
        public static int ic_delete = 0x7f080252;
        public static int ic_dot = 0x7f080253;
        public static int ic_down_arrow = 0x7f080254;
        public static int ic_download = 0x7f080255;
        public static int ic_downloadb = 0x7f080256;
        public static int ic_drawer = 0x7f080257;
        public static int ic_drawer_menu = 0x7f080258;
        public static int ic_edit = 0x7f080259;
        public static int ic_filter = 0x7f08025e;
        public static int ic_gender = 0x7f080261;
        public static int ic_gender_female = 0x7f080262;
        public static int ic_gender_male = 0x7f080263;
        public static int ic_gender_secret = 0x7f080264;
        public static int ic_grey_uncheck_square = 0x7f080268;
        public static int ic_groupchat = 0x7f080269;
        public static int ic_guideline = 0x7f08026c;
        public static int ic_heart = 0x7f08026d;
        public static int ic_heart_line = 0x7f08026f;
        public static int ic_help = 0x7f080271;
        public static int ic_help_outline = 0x7f080272;
        public static int ic_help_outline_16dp = 0x7f080273;
        public static int ic_home = 0x7f080274;
        public static int ic_home_gray = 0x7f080275;
        public static int ic_icon_navi_chat = 0x7f080278;
        public static int ic_icon_navi_data = 0x7f080279;
        public static int ic_icon_navi_mypage = 0x7f08027a;
        public static int ic_icon_navi_scene = 0x7f08027b;
        public static int ic_icon_navi_shop = 0x7f08027c;
        public static int ic_icon_sales_info = 0x7f08027f;
        public static int ic_img_download = 0x7f080284;
        public static int ic_inbox_msg = 0x7f080285;
        public static int ic_keyboard = 0x7f080289;
        public static int ic_left_arrow = 0x7f08028d;
        public static int ic_like = 0x7f08028f;
        public static int ic_live = 0x7f080292;
        public static int ic_live_radio_bg = 0x7f08029f;
        public static int ic_livestreaming = 0x7f0802a6;
        public static int ic_logout = 0x7f0802a9;
        public static int ic_lot = 0x7f0802aa;
        public static int ic_media_collection = 0x7f0802ee;
        public static int ic_member = 0x7f0802f1;
        public static int ic_menu_block = 0x7f0802f4;
        public static int ic_menu_report = 0x7f0802fa;
        public static int ic_microphone = 0x7f080301;
        public static int ic_more_menu = 0x7f080302;
        public static int ic_more_primary = 0x7f080303;
        public static int ic_new = 0x7f080317;
        public static int ic_notification_alert = 0x7f080319;
        public static int ic_notification_app = 0x7f08031a;
        public static int ic_notification_chat = 0x7f08031b;
        public static int ic_notification_gift = 0x7f08031e;
        public static int ic_notification_homepage = 0x7f08031f;
        public static int ic_notification_live = 0x7f080320;
        public static int ic_notification_message = 0x7f080321;
        public static int ic_notification_mypage = 0x7f080322;
        public static int ic_notification_notify = 0x7f080323;
        public static int ic_notification_notify_outline = 0x7f080324;
        public static int ic_notification_scratch = 0x7f080325;
        public static int ic_notification_ticket = 0x7f080326;
        public static int ic_notification_timeline = 0x7f080327;
        public static int ic_notification_topic = 0x7f080328;
        public static int ic_online = 0x7f08032e;
        public static int ic_pause = 0x7f08033a;
        public static int ic_pause_fill = 0x7f08033b;
        public static int ic_play = 0x7f080341;
        public static int ic_play_fill = 0x7f080342;
        public static int ic_point = 0x7f080343;
        public static int ic_post = 0x7f080345;
        public static int ic_prefecture = 0x7f08035b;
        public static int ic_qa_live_mark = 0x7f080362;
        /**
         * ランキングシンプル王冠
         */
        public static int ic_rank_crown_simple_1 = 0x7f080373;
        public static int ic_recording_replay = 0x7f080374;
        public static int ic_recording_replay_pause = 0x7f080375;
        public static int ic_reload = 0x7f080377;
        public static int ic_reply = 0x7f080378;
        public static int ic_save = 0x7f080379;
        public static int ic_scene = 0x7f08037a;
        public static int ic_search = 0x7f08038d;
        public static int ic_search_club = 0x7f08038f;
        public static int ic_secret = 0x7f080390;
        public static int ic_send = 0x7f080392;
        public static int ic_setting = 0x7f080393;
        public static int ic_setting_add_to_homepage = 0x7f080394;
        public static int ic_setting_fill = 0x7f080395;
        public static int ic_setting_padding = 0x7f080396;
        public static int ic_sharbutton = 0x7f080397;
        public static int ic_shareb = 0x7f080398;
        public static int ic_shop = 0x7f08039a;
        public static int ic_shop_fill = 0x7f08039b;
        public static int ic_sort_arrow = 0x7f08039e;
        public static int ic_stamp = 0x7f0803a7;
        public static int ic_tab = 0x7f0803af;
        public static int ic_tab_1on1 = 0x7f0803b0;
        public static int ic_tab_lot = 0x7f0803b1;
        public static int ic_tab_mypage = 0x7f0803b2;
        public static int ic_tab_special_5 = 0x7f0803b3;
        public static int ic_tab_special_6 = 0x7f0803b4;
        public static int ic_talk = 0x7f0803b5;
        public static int ic_thumbnail_edit = 0x7f0803ba;
        public static int ic_topic = 0x7f0803be;
        public static int ic_trans = 0x7f0803d1;
        public static int ic_trans_scene = 0x7f0803d2;
        public static int ic_trial_period = 0x7f0803d3;
        public static int ic_user_mention = 0x7f0803d8;
        public static int ic_voice = 0x7f0803e2;
        public static int ic_volume_off = 0x7f0803e5;
        public static int ic_white_dot_indicator = 0x7f0803e9;
        public static int ic_youtube = 0x7f0803ec;
        public static int icon_online_dot = 0x7f0803ee;
        public static int img = 0x7f0803f3;
        public static int lookup_sample = 0x7f0803fb;
        public static int reddot = 0x7f080474;
        public static int selector_btn_foreground = 0x7f08047b;
        public static int selector_btn_foreground_state_enable = 0x7f08047c;
        public static int selector_btn_round_foreground = 0x7f08047d;
        public static int toggle_widget_background = 0x7f080485;

        private drawable() {
        }
    }

    public static final class id {
        public static int all = 0x7f0a0057;
        public static int appbar = 0x7f0a0066;
        public static int arrow1 = 0x7f0a006b;
        public static int arrow2 = 0x7f0a006c;
        public static int arrow3 = 0x7f0a006d;
        public static int background_image = 0x7f0a007d;
        public static int badge_item_background = 0x7f0a0080;
        public static int badge_popup_close = 0x7f0a0081;
        public static int badge_popup_description = 0x7f0a0082;
        public static int badge_popup_image = 0x7f0a0083;
        public static int badge_popup_title = 0x7f0a0084;
        public static int badge_title = 0x7f0a0085;
        public static int banner_indicator = 0x7f0a008b;
        public static int banner_list = 0x7f0a008d;
        public static int bottom = 0x7f0a009f;
        public static int bottom_left = 0x7f0a00a7;
        public static int bottom_right = 0x7f0a00ab;
        public static int btnBackToMemberCard = 0x7f0a00bb;
        public static int btnClose = 0x7f0a00bc;
        public static int btnDownload = 0x7f0a00c0;
        public static int btnImageDownload = 0x7f0a00c1;
        public static int btnInteraction = 0x7f0a00c2;
        public static int btnMoreInfo = 0x7f0a00c5;
        public static int btnMute = 0x7f0a00c7;
        public static int btnReporting = 0x7f0a00c9;
        public static int btnShare = 0x7f0a00cb;
        public static int btnUnMute = 0x7f0a00cd;
        public static int btn_open_debug_settings = 0x7f0a00e6;
        public static int card_back = 0x7f0a012f;
        public static int card_front = 0x7f0a0131;
        public static int close = 0x7f0a01ad;
        public static int close_button = 0x7f0a01ae;
        public static int confirm_send_image = 0x7f0a01ca;
        public static int confirm_send_image_1 = 0x7f0a01cb;
        public static int confirm_send_image_2 = 0x7f0a01cc;
        public static int confirm_send_image_3 = 0x7f0a01cd;
        public static int confirm_send_image_4 = 0x7f0a01ce;
        public static int confirm_send_image_term = 0x7f0a01cf;
        public static int confirm_send_image_title = 0x7f0a01d0;
        public static int container = 0x7f0a01d3;
        public static int content = 0x7f0a01db;
        public static int core_like_button = 0x7f0a01e3;
        public static int core_like_count_text = 0x7f0a01e4;
        public static int core_like_count_text_balloon = 0x7f0a01e5;
        public static int debug_panel = 0x7f0a01fa;
        public static int demogara_img_birthday = 0x7f0a0205;
        public static int demogara_img_blood = 0x7f0a0206;
        public static int demogara_img_gender = 0x7f0a0207;
        public static int demogara_img_prefecture = 0x7f0a0208;
        public static int demogara_img_twitter = 0x7f0a0209;
        public static int demogra_text = 0x7f0a020a;
        public static int description = 0x7f0a020c;
        public static int dialog_close_button = 0x7f0a0214;
        public static int dialog_description = 0x7f0a0215;
        public static int dialog_open_button = 0x7f0a0216;
        public static int dialog_title = 0x7f0a0217;
        public static int dot = 0x7f0a0222;
        public static int download = 0x7f0a0224;
        public static int download_big_image = 0x7f0a0225;
        public static int download_small_image = 0x7f0a0228;
        public static int drawer_fanclub_list_item_fanclub_name = 0x7f0a0236;
        public static int drawer_fanclub_list_item_owner_name = 0x7f0a0237;
        public static int drawer_fanclub_list_item_user_image = 0x7f0a0238;
        public static int drawer_login = 0x7f0a023e;
        public static int drawer_login_button = 0x7f0a023f;
        public static int drawer_nologin = 0x7f0a0243;
        public static int drawer_recommend_header_separator = 0x7f0a0245;
        public static int drawer_subtitle = 0x7f0a0247;
        public static int drawer_switch_to_icon_button = 0x7f0a024f;
        public static int drawer_user_image = 0x7f0a0250;
        public static int empty_fan_community_faq = 0x7f0a025e;
        public static int empty_fanclub_footer = 0x7f0a025f;
        public static int empty_footer_description = 0x7f0a0260;
        public static int empty_footer_title = 0x7f0a0261;
        public static int fan_community_faq = 0x7f0a02bb;
        public static int fanibadge_list_item_header = 0x7f0a02c6;
        public static int fanibadge_list_item_header_title = 0x7f0a02c7;
        public static int fanibadge_list_item_multi_user_image = 0x7f0a02c8;
        public static int fanibadge_list_item_multi_user_list = 0x7f0a02c9;
        public static int fanibadge_list_item_multi_user_name = 0x7f0a02ca;
        public static int fanibadge_list_item_single_user_image = 0x7f0a02cb;
        public static int fanibadge_list_item_single_user_name = 0x7f0a02cc;
        public static int fanibadge_list_period = 0x7f0a02cd;
        public static int fanibadge_list_title = 0x7f0a02ce;
        public static int fanibadge_list_title_container = 0x7f0a02cf;
        public static int fanicon_input_border_point = 0x7f0a02d1;
        public static int fanicon_input_camera = 0x7f0a02d2;
        public static int fanicon_input_container_barrier = 0x7f0a02d3;
        public static int fanicon_input_container_stamp = 0x7f0a02d4;
        public static int fanicon_input_container_stamp_pager = 0x7f0a02d5;
        public static int fanicon_input_container_stamp_tab = 0x7f0a02d6;
        public static int fanicon_input_gift_background = 0x7f0a02d7;
        public static int fanicon_input_gift_for_icon = 0x7f0a02d8;
        public static int fanicon_input_gift_image = 0x7f0a02d9;
        public static int fanicon_input_gift_image_space = 0x7f0a02da;
        public static int fanicon_input_image_confirm_cancel = 0x7f0a02db;
        public static int fanicon_input_image_confirm_send = 0x7f0a02dc;
        public static int fanicon_input_keyboard = 0x7f0a02dd;
        public static int fanicon_input_point = 0x7f0a02de;
        public static int fanicon_input_point_container = 0x7f0a02df;
        public static int fanicon_input_point_image = 0x7f0a02e0;
        public static int fanicon_input_point_purchase = 0x7f0a02e1;
        public static int fanicon_input_point_title = 0x7f0a02e2;
        public static int fanicon_input_reply_badge = 0x7f0a02e3;
        public static int fanicon_input_reply_close = 0x7f0a02e5;
        public static int fanicon_input_reply_image = 0x7f0a02e6;
        public static int fanicon_input_reply_user_name = 0x7f0a02e7;
        public static int fanicon_input_send = 0x7f0a02e8;
        public static int fanicon_input_stamp = 0x7f0a02e9;
        public static int fanicon_input_stamp_item_gift_image = 0x7f0a02ea;
        public static int fanicon_input_text = 0x7f0a02eb;
        public static int fanicon_input_text_wrapper = 0x7f0a02ec;
        public static int fanicon_input_voice = 0x7f0a02ed;
        public static int fanicon_input_voice_btn = 0x7f0a02ee;
        public static int fanicon_input_voice_btn_image = 0x7f0a02ef;
        public static int fanicon_input_voice_reset = 0x7f0a02f0;
        public static int fanicon_input_voice_send = 0x7f0a02f1;
        public static int faq = 0x7f0a02f3;
        public static int filter_beauty_image = 0x7f0a02fa;
        public static int filter_beauty_text = 0x7f0a02fb;
        public static int filter_close_image = 0x7f0a02fd;
        public static int filter_mono_image = 0x7f0a02ff;
        public static int filter_mono_text = 0x7f0a0300;
        public static int filter_no_image = 0x7f0a0302;
        public static int filter_no_text = 0x7f0a0303;
        public static int filter_sepia_image = 0x7f0a0305;
        public static int filter_sepia_text = 0x7f0a0306;
        public static int filter_sunset_image = 0x7f0a0307;
        public static int filter_sunset_text = 0x7f0a0308;
        public static int footer_space = 0x7f0a0316;
        public static int force_login_button = 0x7f0a0317;
        public static int force_login_dialog_title = 0x7f0a0318;
        public static int force_login_fanclub_id = 0x7f0a0319;
        public static int force_login_fanclub_id_layout = 0x7f0a031a;
        public static int force_login_mode_switch = 0x7f0a031b;
        public static int force_login_mode_text = 0x7f0a031c;
        public static int force_login_user_id = 0x7f0a031d;
        public static int force_login_user_id_layout = 0x7f0a031e;
        public static int force_logout_button = 0x7f0a031f;
        public static int go_to_top_back_icon = 0x7f0a033b;
        public static int go_to_top_back_title = 0x7f0a033c;
        public static int go_to_top_layout = 0x7f0a033d;
        public static int grid_gift_view = 0x7f0a0342;
        public static int groupChat = 0x7f0a0344;
        public static int groupchat_message_report_text = 0x7f0a036b;
        public static int groupchat_message_report_text_layout = 0x7f0a036c;
        public static int guideline = 0x7f0a0376;
        public static int header_divider = 0x7f0a037b;
        public static int header_toolbar = 0x7f0a0381;
        public static int heroImage = 0x7f0a038a;
        public static int icon = 0x7f0a03a0;
        public static int icon_member_card_container = 0x7f0a03ad;
        public static int icon_member_card_lot_item_rank = 0x7f0a03ae;
        public static int icon_member_card_lot_item_rank_dot = 0x7f0a03af;
        public static int icon_member_card_lot_item_sub_title = 0x7f0a03b0;
        public static int icon_member_card_lot_item_time = 0x7f0a03b1;
        public static int icon_member_card_lot_item_title = 0x7f0a03b2;
        public static int icon_member_card_lot_title = 0x7f0a03b3;
        public static int icon_member_card_lot_title_count = 0x7f0a03b4;
        public static int icon_member_card_lot_title_separator = 0x7f0a03b5;
        public static int icon_member_card_this_month_payment_points = 0x7f0a03b6;
        public static int icon_member_card_this_month_payment_title = 0x7f0a03b7;
        public static int icon_member_card_total_payment = 0x7f0a03b8;
        public static int icon_member_card_used_point = 0x7f0a03b9;
        public static int icon_member_card_used_point_separator = 0x7f0a03ba;
        public static int icon_member_card_used_point_title = 0x7f0a03bb;
        public static int icon_post_record_voice = 0x7f0a03be;
        public static int icon_post_record_voice_image = 0x7f0a03bf;
        public static int icon_post_select_voice = 0x7f0a03c0;
        public static int icon_post_select_voice_image = 0x7f0a03c1;
        public static int image = 0x7f0a03f7;
        public static int image_view = 0x7f0a03ff;
        public static int image_view2 = 0x7f0a0400;
        public static int imgArrow = 0x7f0a0402;
        public static int imgAvatar = 0x7f0a0403;
        public static int imgAvatarForIcon = 0x7f0a0404;
        public static int imgBan = 0x7f0a0405;
        public static int imgCopy = 0x7f0a0407;
        public static int imgDelete = 0x7f0a0408;
        public static int imgDownload = 0x7f0a0409;
        public static int imgIsLogin = 0x7f0a040c;
        public static int imgMute = 0x7f0a040e;
        public static int imgReload = 0x7f0a040f;
        public static int imgReply = 0x7f0a0410;
        public static int imgReport = 0x7f0a0411;
        public static int imgShare = 0x7f0a0412;
        public static int indicator = 0x7f0a041f;
        public static int left = 0x7f0a0461;
        public static int like_button_image = 0x7f0a0468;
        public static int link_live_same_time = 0x7f0a0470;
        public static int link_twitter_connect = 0x7f0a0471;
        public static int listFanclub = 0x7f0a0472;
        public static int live = 0x7f0a0475;
        public static int live_artwork_image = 0x7f0a047b;
        public static int live_post_notice_title = 0x7f0a04b8;
        public static int live_post_title = 0x7f0a04b9;
        public static int lyBan = 0x7f0a05c7;
        public static int lyBellowCardView = 0x7f0a05c8;
        public static int lyBottomView = 0x7f0a05ca;
        public static int lyBtn = 0x7f0a05cb;
        public static int lyCloseAndDetail = 0x7f0a05cc;
        public static int lyCopy = 0x7f0a05d0;
        public static int lyDelete = 0x7f0a05d1;
        public static int lyGuideline = 0x7f0a05d4;
        public static int lyInput = 0x7f0a05d6;
        public static int lyLeft = 0x7f0a05d7;
        public static int lyLotContent = 0x7f0a05db;
        public static int lyLotContentList = 0x7f0a05dc;
        public static int lyMute = 0x7f0a05dd;
        public static int lyMuteOrReport = 0x7f0a05de;
        public static int lyPoint = 0x7f0a05e4;
        public static int lyReply = 0x7f0a05e7;
        public static int lyReport = 0x7f0a05e8;
        public static int lyTopCard = 0x7f0a05ea;
        public static int lyTopView = 0x7f0a05ec;
        public static int lyUserProfile = 0x7f0a05ee;
        public static int member_card_back_page_indicator = 0x7f0a0626;
        public static int member_card_back_pager = 0x7f0a0627;
        public static int member_card_back_title = 0x7f0a0628;
        public static int member_card_badge_list = 0x7f0a0629;
        public static int member_card_badge_popup = 0x7f0a062a;
        public static int member_card_badge_title = 0x7f0a062b;
        public static int member_card_border = 0x7f0a062c;
        public static int member_card_container = 0x7f0a062d;
        public static int member_card_demogra = 0x7f0a062e;
        public static int member_card_description = 0x7f0a062f;
        public static int member_card_dialog_view = 0x7f0a0630;
        public static int member_card_edit_button = 0x7f0a0631;
        public static int member_card_front_avatar = 0x7f0a0632;
        public static int member_card_front_background_image = 0x7f0a0633;
        public static int member_card_front_fanclub_name = 0x7f0a0634;
        public static int member_card_front_gift_count = 0x7f0a0635;
        public static int member_card_front_gifts = 0x7f0a0636;
        public static int member_card_front_joined_date = 0x7f0a0637;
        public static int member_card_front_joined_date_sub = 0x7f0a0638;
        public static int member_card_gift_1 = 0x7f0a0639;
        public static int member_card_gift_2 = 0x7f0a063a;
        public static int member_card_gift_3 = 0x7f0a063b;
        public static int member_card_gift_4 = 0x7f0a063c;
        public static int member_card_gift_5 = 0x7f0a063d;
        public static int member_card_gift_6 = 0x7f0a063e;
        public static int member_card_gift_space_1 = 0x7f0a063f;
        public static int member_card_gift_space_2 = 0x7f0a0640;
        public static int member_card_gift_space_3 = 0x7f0a0641;
        public static int member_card_gift_space_4 = 0x7f0a0642;
        public static int member_card_gift_space_5 = 0x7f0a0643;
        public static int member_card_gift_space_6 = 0x7f0a0644;
        public static int member_card_monthly_badge_button = 0x7f0a0646;
        public static int member_card_popup_view_space = 0x7f0a0647;
        public static int member_card_share_button = 0x7f0a0649;
        public static int member_card_talk_button = 0x7f0a064a;
        public static int menu_badge = 0x7f0a064c;
        public static int menu_icon = 0x7f0a064d;
        public static int menu_list = 0x7f0a064e;
        public static int menu_title = 0x7f0a0650;
        public static int monthly_badge_list = 0x7f0a066b;
        public static int onboard_tagline_dialog_image = 0x7f0a06e2;
        public static int pbCountDown = 0x7f0a071b;
        public static int pdf = 0x7f0a071d;
        public static int player = 0x7f0a0729;
        public static int player_state_image = 0x7f0a072a;
        public static int post_edit = 0x7f0a0746;
        public static int post_scene_to_twitter_description = 0x7f0a0748;
        public static int post_scene_to_twitter_description_layout = 0x7f0a0749;
        public static int post_scene_to_twitter_switch = 0x7f0a074a;
        public static int post_title = 0x7f0a074b;
        public static int pran_bottom_button = 0x7f0a0751;
        public static int pran_center_text = 0x7f0a0754;
        public static int pran_top_text = 0x7f0a0755;
        public static int presented_point_item_expired_at = 0x7f0a075a;
        public static int presented_point_item_point = 0x7f0a075b;
        public static int presented_point_item_title = 0x7f0a075c;
        public static int preview_image = 0x7f0a075f;
        public static int preview_text = 0x7f0a0764;
        public static int progress_bar = 0x7f0a078f;
        public static int qr_button = 0x7f0a079c;
        public static int r = 0x7f0a07dc;
        public static int report_message = 0x7f0a0803;
        public static int report_title = 0x7f0a0804;
        public static int result_image = 0x7f0a0811;
        public static int right = 0x7f0a0816;
        public static int round_constraint_layout = 0x7f0a0820;
        public static int rvLotList = 0x7f0a0829;
        public static int save = 0x7f0a082e;
        public static int scene = 0x7f0a0833;
        public static int scene_image = 0x7f0a0849;
        public static int scene_post_title = 0x7f0a0876;
        public static int scrollView = 0x7f0a0890;
        public static int separator = 0x7f0a08d3;
        public static int separator2 = 0x7f0a08d4;
        public static int setting_button = 0x7f0a08d5;
        public static int shimmerLayout = 0x7f0a08ef;
        public static int sns = 0x7f0a090c;
        public static int spaceLeftImg = 0x7f0a0915;
        public static int stamp_list = 0x7f0a092a;
        public static int switchWidget = 0x7f0a0953;
        public static int talk = 0x7f0a0974;
        public static int text = 0x7f0a0983;
        public static int text_count = 0x7f0a098b;
        public static int text_view = 0x7f0a0990;
        public static int thumbnail = 0x7f0a0998;
        public static int timestamp_button = 0x7f0a09a4;
        public static int title = 0x7f0a09a5;
        public static int toolbar = 0x7f0a09ac;
        public static int toolbar_title = 0x7f0a09ad;
        public static int top = 0x7f0a09b0;
        public static int top_layout = 0x7f0a09b4;
        public static int top_left = 0x7f0a09b5;
        public static int top_right = 0x7f0a09b8;
        public static int top_separator = 0x7f0a09b9;
        public static int topic = 0x7f0a09ba;
        public static int tvBan = 0x7f0a0a23;
        public static int tvBirthDayHint = 0x7f0a0a24;
        public static int tvClose = 0x7f0a0a26;
        public static int tvCopy = 0x7f0a0a27;
        public static int tvDelete = 0x7f0a0a28;
        public static int tvDescription = 0x7f0a0a29;
        public static int tvDownload = 0x7f0a0a2a;
        public static int tvLoginStatus = 0x7f0a0a2c;
        public static int tvLotList = 0x7f0a0a2d;
        public static int tvLotRank = 0x7f0a0a2e;
        public static int tvMute = 0x7f0a0a2f;
        public static int tvOK = 0x7f0a0a31;
        public static int tvPlanName = 0x7f0a0a34;
        public static int tvReply = 0x7f0a0a38;
        public static int tvReport = 0x7f0a0a39;
        public static int tvSelected = 0x7f0a0a3a;
        public static int tvShare = 0x7f0a0a3b;
        public static int tvStatus = 0x7f0a0a3d;
        public static int tvTitle = 0x7f0a0a3e;
        public static int twitter_connect_switch = 0x7f0a0a8e;
        public static int twitter_id = 0x7f0a0a8f;
        public static int twitter_live_notice_switch = 0x7f0a0a90;
        public static int twitter_live_same_time_description = 0x7f0a0a91;
        public static int twitter_live_same_time_description_layout = 0x7f0a0a92;
        public static int twitter_live_same_time_switch = 0x7f0a0a93;
        public static int twitter_start_live_notice_description = 0x7f0a0a95;
        public static int twitter_start_live_notice_description_layout = 0x7f0a0a96;
        public static int user_id = 0x7f0a0aa8;
        public static int user_name = 0x7f0a0aad;
        public static int view = 0x7f0a0ac2;
        public static int view2 = 0x7f0a0ac3;
        public static int viewLoading = 0x7f0a0ac4;
        public static int viewSwitch = 0x7f0a0ac6;
        public static int view_pager = 0x7f0a0aca;
        public static int view_progress_bar = 0x7f0a0acb;
        public static int web = 0x7f0a0ad9;

        private id() {
        }
    }

    public static final class layout {
        public static int badge_list_item = 0x7f0d0024;
        public static int badge_popup_view = 0x7f0d0025;
        public static int benefit_item_image_view = 0x7f0d0028;
        public static int benefit_item_player_view = 0x7f0d0029;
        public static int carousel_banner_view = 0x7f0d0101;
        public static int counted_like_button = 0x7f0d0166;
        public static int fanibadge_list = 0x7f0d0199;
        public static int fanibadge_list_item = 0x7f0d019a;
        public static int fanibadge_list_item_header = 0x7f0d019b;
        public static int fanibadge_list_item_multi = 0x7f0d019c;
        public static int fanibadge_list_item_multi_user = 0x7f0d019d;
        public static int fanibadge_list_item_single = 0x7f0d019e;
        public static int fanicon_input = 0x7f0d01a4;
        public static int fanicon_input_image_confirm_dialog = 0x7f0d01a5;
        public static int fanicon_input_multi_image_confirm_dialog = 0x7f0d01a6;
        public static int fanicon_input_stamp_fragment = 0x7f0d01a7;
        public static int fanicon_input_stamp_item_gift = 0x7f0d01a8;
        public static int fanicon_input_stamp_item_normal = 0x7f0d01a9;
        public static int fanicon_open_link_dialog = 0x7f0d01aa;
        public static int fanicon_switch_preference = 0x7f0d01ab;
        public static int fanicon_webview_activity = 0x7f0d01ac;
        public static int fanilive_artwork = 0x7f0d01ad;
        public static int force_login_dialog = 0x7f0d01ae;
        public static int gift_list_item = 0x7f0d01b9;
        public static int gift_list_page_item = 0x7f0d01ba;
        public static int icon_member_card_description_fragment = 0x7f0d0312;
        public static int icon_member_card_lot_fragment = 0x7f0d0313;
        public static int icon_member_card_lot_item = 0x7f0d0314;
        public static int icon_member_card_lot_item_header = 0x7f0d0315;
        public static int icon_member_card_new_dialog = 0x7f0d0316;
        public static int icon_member_card_new_lot_item = 0x7f0d0317;
        public static int icon_post_voice_chooser_dialog = 0x7f0d031a;
        public static int icon_twitter_post_edit_fragment = 0x7f0d032b;
        public static int icon_twitter_setting_activity = 0x7f0d032c;
        public static int image_preview_activity = 0x7f0d032f;
        public static int image_preview_fragment = 0x7f0d0330;
        public static int indicator = 0x7f0d0333;
        public static int like_button = 0x7f0d0350;
        public static int list_popup_row_layout = 0x7f0d0351;
        public static int member_card_dialog = 0x7f0d03b7;
        public static int member_card_fanibadge_item = 0x7f0d03b8;
        public static int member_card_fanibadge_item_horizontal = 0x7f0d03b9;
        public static int member_card_view = 0x7f0d03bb;
        public static int message_report_dialog = 0x7f0d03bc;
        public static int navigation_drawer = 0x7f0d03f5;
        public static int navigation_drawer_fanclub_list_item = 0x7f0d03f6;
        public static int navigation_drawer_fanclub_recommend_header = 0x7f0d03f7;
        public static int navigation_drawer_fanclub_recommend_item = 0x7f0d03f8;
        public static int navigation_drawer_login = 0x7f0d03f9;
        public static int navigation_drawer_menu_list_item = 0x7f0d03fa;
        public static int navigation_drawer_nologin = 0x7f0d03fb;
        public static int onboard_dialog = 0x7f0d040c;
        public static int onboard_tagline_dialog = 0x7f0d040d;
        public static int plan_dialog = 0x7f0d040e;
        public static int pop_menu_group_chat = 0x7f0d0413;
        public static int pop_menu_mute_or_ban = 0x7f0d0414;
        public static int pop_menu_mute_or_report = 0x7f0d0415;
        public static int presented_point_dialog = 0x7f0d042b;
        public static int presented_point_list_item = 0x7f0d042c;
        public static int qa_video_share_dialog = 0x7f0d043e;
        public static int simple_video_player_activity = 0x7f0d06b5;
        public static int video_crop_activity = 0x7f0d06f2;
        public static int video_crop_controller = 0x7f0d06f3;
        public static int view_filter_selector = 0x7f0d06f4;
        public static int voice_record_dialog = 0x7f0d06fe;

        private layout() {
        }
    }

    public static final class menu {
        public static int download_image_menu = 0x7f0f0001;
        public static int mute_or_report = 0x7f0f000a;

        private menu() {
        }
    }

    public static final class raw {
        /**
         * Like
         */
        public static int effect_like = 0x7f120008;
        public static int effect_like_full = 0x7f120009;
        public static int gif_splash = 0x7f120022;
        public static int gif_splash_id2 = 0x7f120023;
        public static int gif_splash_id3 = 0x7f120024;
        public static int gif_splash_id4 = 0x7f120025;
        public static int gif_splash_id5 = 0x7f120026;

        private raw() {
        }
    }

    public static final class string {
        public static int api_host = 0x7f130030;
        public static int api_protcol = 0x7f130031;

        private string() {
        }
    }

    public static final class style {
        public static int FaniconActionOverflowMenuStyle = 0x7f140163;
        public static int FaniconBottomSheetDialogStyle = 0x7f140165;
        public static int FaniconBottomSheetDialogTheme = 0x7f140166;
        public static int FaniconFullScreenBottomSheetDialogStyle = 0x7f140176;
        public static int FaniconPopupMenuStyle = 0x7f140178;
        public static int FaniconProgressDialogStyle = 0x7f140179;
        public static int FaniconSearchViewStyle = 0x7f14017d;
        public static int FaniconSwitchPreferenceCompatStyle = 0x7f14017f;
        /**
         * 共通の Actionbar Style。
         */
        public static int Fanicon_ActionBarStyle_Dark = 0x7f14014e;
        public static int Fanicon_ActionBarStyle_Simple = 0x7f14014f;
        /**
         * fanicon-core の Theme ベース。
         */
        public static int Fanicon_Core_BaseTheme = 0x7f140151;
        public static int Fanicon_Core_BlackStatusBar = 0x7f140152;
        /**
         * 共通の Dark テーマ。
         */
        public static int Fanicon_Core_Dark = 0x7f140153;
        public static int Fanicon_Core_Dark_BlackStatusBar = 0x7f140154;
        public static int Fanicon_Core_Dark_NoActionBar = 0x7f140155;
        public static int Fanicon_Core_Dark_NoActionBar_WithDrawer = 0x7f140156;
        public static int Fanicon_Core_NoActionTheme = 0x7f140157;
        public static int Fanicon_Core_NoActionTheme_BlackStatusBar = 0x7f140158;
        public static int Fanicon_Core_NoActionTheme_WithDrawer = 0x7f140159;
        /**
         * 共通の Simple テーマ。
         */
        public static int Fanicon_Core_Simple = 0x7f14015a;
        public static int Fanicon_Core_Simple_BlackStatusBar = 0x7f14015b;
        public static int Fanicon_Core_Simple_BlackStatusBar_ActionBarStyle = 0x7f14015c;
        public static int Fanicon_Core_Simple_NoActionBar = 0x7f14015d;
        public static int Fanicon_Core_Simple_NoActionBar_WithDrawer = 0x7f14015e;
        public static int Fanicon_Switch = 0x7f140160;
        public static int Fanicon_ThemeOverlay_Dark_ActionBar = 0x7f140161;
        public static int Fanicon_ThemeOverlay_Simple_ActionBar = 0x7f140162;
        public static int IconMemberCardTabTextAppearance = 0x7f1401d9;
        public static int ListActionDialogStyle = 0x7f1401dd;
        public static int ListActionDialogTheme = 0x7f1401de;
        public static int PopupDialog = 0x7f140209;
        public static int RecyclerView = 0x7f14022c;
        public static int RecyclerView_Grid = 0x7f14022d;
        public static int RecyclerView_Linear = 0x7f14022e;
        public static int RecyclerView_Linear_Horizontal = 0x7f14022f;
        public static int RecyclerView_Linear_Vertical = 0x7f140230;
        public static int ReportDialogTextAppearance = 0x7f140232;
        public static int RoundedCornerDialog = 0x7f140236;
        public static int StampSelectionTabTextAppearance = 0x7f140290;
        public static int StampSelectionTabTextAppearance_Bold = 0x7f140291;
        public static int Toolbar_TitleText = 0x7f1403ee;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] BorderableRoundImageView = {0x7f040086, 0x7f040089};
        public static int BorderableRoundImageView_borderColor = 0;
        public static int BorderableRoundImageView_borderWidth = 1;
        public static int[] CarouselBannerIndicator = {0x7f040291, 0x7f040293, 0x7f040294, 0x7f040296};
        public static int CarouselBannerIndicator_indicatorMargin = 0;
        public static int CarouselBannerIndicator_indicatorSelectedColor = 1;
        public static int CarouselBannerIndicator_indicatorSize = 2;
        public static int CarouselBannerIndicator_indicatorUnselectedColor = 3;
        public static int[] CarouselBannerView = {0x7f04028f, 0x7f040292, 0x7f040460};
        public static int CarouselBannerView_indicatorEnabled = 0;
        public static int CarouselBannerView_indicatorMarginBottom = 1;
        public static int CarouselBannerView_scroll = 2;
        public static int[] FaniconInputView = {0x7f0403f6};
        /**
         * fanicon-core の Theme を設定する attr
         */
        public static int[] Fanicon_Core_BaseTheme = {0x7f040558};
        public static int Fanicon_Core_BaseTheme_themeName = 0;
        /**
         * RatioConstraintLayout 用 style。
         */
        public static int[] RatioConstraintLayout = {0x7f04043b};
        public static int RatioConstraintLayout_ratio = 0;
        /**
         * RatioImageView 用 style。
         */
        public static int[] RatioImageView = {0x7f0404a8};
        public static int RatioImageView_sizeRatio = 0;
        public static int[] RoundConstraintLayout = {0x7f040086, 0x7f040089, 0x7f04016d, 0x7f04016e};
        public static int RoundConstraintLayout_borderColor = 0;
        public static int RoundConstraintLayout_borderWidth = 1;
        public static int RoundConstraintLayout_cornerRadius = 2;
        public static int RoundConstraintLayout_cornerRadiusRatio = 3;
        /**
         * RoundImageView 用 style。
         */
        public static int[] RoundImageView = {0x7f04016d, 0x7f04016e};
        public static int RoundImageView_cornerRadius = 0;
        public static int RoundImageView_cornerRadiusRatio = 1;
        /**
         * RoundTextView 用 style。
         */
        public static int[] RoundTextView = {0x7f04016d, 0x7f04016e, 0x7f040174};
        public static int RoundTextView_cornerRadius = 0;
        public static int RoundTextView_cornerRadiusRatio = 1;
        public static int RoundTextView_cornerStyle = 2;
        /**
         * SoftwareRoundConstraintLayout 用 style。
         */
        public static int[] SoftwareRoundConstraintLayout = {0x7f040086, 0x7f040089, 0x7f04016d, 0x7f04016e};
        public static int SoftwareRoundConstraintLayout_borderColor = 0;
        public static int SoftwareRoundConstraintLayout_borderWidth = 1;
        public static int SoftwareRoundConstraintLayout_cornerRadius = 2;
        public static int SoftwareRoundConstraintLayout_cornerRadiusRatio = 3;
        /**
         * WaveView 用 style。
         */
        public static int[] WaveView = {0x7f0401a7};
        public static int WaveView_direction = 0;
        public static int FaniconInputView_page = 0;

        private styleable() {
        }
    }
}
