package jp.co.dravenex.fanicon.scene;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int blink_animator = 2130837505;

        private animator() {
        }
    }

    public static final class anim {
        public static int powertap_hint_slide_in = 2130772038;
        public static int powertap_hint_slide_out = 2130772039;
        public static int slide_left_infinite = 2130772051;

        private anim() {
        }
    }

    public static final class style {
        public static int CollectionPreviewActivityTheme = 2132017444;
        public static int CollectionTabTextAppearance = 2132017445;
        public static int IconSceneListActionDialogStyle = 2132017627;
        public static int IconSceneListActionDialogTheme = 2132017628;

        private style() {
        }
    }

    public static final class color {
        public static int bg_timeline_fab = 2131099696;
        public static int checkbox_surface_secondary_text_accent_blue = 2131099760;
        public static int fanicon_accent_surface_secondary_button_text_color = 2131099869;
        public static int fanicon_surface_secondary_accent_button_color = 2131099872;
        public static int icon_scene_post_as_manager_default = 2131099969;
        public static int like_share_image_background_1000 = 2131099980;
        public static int like_share_image_background_10000 = 2131099981;
        public static int like_share_image_background_100000 = 2131099982;
        public static int like_share_image_background_1000000 = 2131099983;
        public static int like_share_image_background_20000 = 2131099984;
        public static int like_share_image_background_30000 = 2131099985;
        public static int like_share_image_background_3333 = 2131099986;
        public static int like_share_image_background_50000 = 2131099987;
        public static int like_share_image_background_7777 = 2131099988;
        public static int like_share_image_background_777777 = 2131099989;
        public static int select_media_button = 2131100746;

        private color() {
        }
    }

    public static final class drawable {
        public static int badge_dot = 2131230906;
        public static int bg_hashtag_dropdown = 2131230959;
        public static int bg_in_progress_post = 2131230963;
        public static int bg_in_progress_post_failed = 2131230964;
        public static int bg_lot_notification = 2131230992;
        public static int bg_lot_notification_blur_left = 2131230993;
        public static int bg_lot_notification_blur_right = 2131230994;
        public static int bg_powertap_button = 2131231010;
        public static int bg_powertap_edit = 2131231011;
        public static int bg_scene_filter_live_reserved_tag = 2131231028;
        public static int bg_scene_like_button = 2131231029;
        public static int bg_scene_like_share_dialog = 2131231030;
        public static int bg_scene_like_share_gold_dialog = 2131231031;
        public static int bg_scene_link = 2131231032;
        public static int bg_scene_list_item_comment = 2131231033;
        public static int bg_tag_dividor = 2131231042;
        public static int bg_talk_badge = 2131231043;
        public static int collection_thumbnail_gradient = 2131231079;
        public static int ic_check_black = 2131231288;
        public static int ic_check_white = 2131231291;
        public static int ic_checkmark = 2131231293;
        public static int ic_collection_btn = 2131231304;
        public static int ic_collection_play_white = 2131231305;
        public static int ic_edit = 2131231321;
        public static int ic_error = 2131231325;
        public static int ic_free_contents = 2131231327;
        public static int ic_image = 2131231361;
        public static int ic_link = 2131231377;
        public static int ic_media_owned = 2131231471;
        public static int ic_menu_detail = 2131231478;
        public static int ic_menu_present_detail = 2131231480;
        public static int ic_multi_image_card = 2131231496;
        public static int ic_multi_image_card_dark = 2131231497;
        public static int ic_multi_image_card_wrapper = 2131231498;
        public static int ic_pause_outline_white = 2131231548;
        public static int ic_pin = 2131231551;
        public static int ic_pin_inactive = 2131231552;
        public static int ic_post_scene = 2131231560;
        public static int ic_post_scene_questionnaire = 2131231561;
        public static int ic_rank_crown01 = 2131231602;
        public static int ic_scene_action_white = 2131231611;
        public static int ic_scene_contents = 2131231612;
        public static int ic_scene_filter = 2131231613;
        public static int ic_scene_icon_action = 2131231614;
        public static int ic_scene_live = 2131231615;
        public static int ic_scene_post_image = 2131231616;
        public static int ic_scene_post_questionnaire = 2131231617;
        public static int ic_scene_post_questionnaire_close = 2131231618;
        public static int ic_scene_post_video = 2131231619;
        public static int ic_scene_qalive = 2131231620;
        public static int ic_scene_shop = 2131231621;
        public static int ic_scene_sratch = 2131231622;
        public static int ic_scene_talk = 2131231623;
        public static int ic_statistics = 2131231661;
        public static int ic_video_cam = 2131231706;
        public static int ic_voice_circle = 2131231715;
        public static int ic_voice_material = 2131231716;
        public static int ic_youtube_default_thumbnail = 2131231725;
        public static int powertap_hero_image_mode_graident = 2131231855;
        public static int powertap_hero_image_white_gradient = 2131231856;
        public static int progress = 2131231859;
        public static int scene_audio_spectrum = 2131231864;
        public static int scene_divider = 2131231865;
        public static int scene_list_top_radius_header = 2131231866;
        public static int themed_vertical_gradient = 2131231876;

        private drawable() {
        }
    }

    public static final class id {
        public static int appbar = 2131361894;
        public static int avatar = 2131361909;
        public static int background = 2131361915;
        public static int badge = 2131361918;
        public static int barrier_buttons = 2131361939;
        public static int btnClose = 2131361980;
        public static int btnMoreMenu = 2131361990;
        public static int btn_popup_menu = 2131362025;
        public static int btn_retry = 2131362030;
        public static int button_dismiss = 2131362046;
        public static int button_twitter_share = 2131362049;
        public static int cancel_button = 2131362076;
        public static int check = 2131362115;
        public static int close_button = 2131362222;
        public static int collectionContent = 2131362229;
        public static int collection_activity_menu_help = 2131362230;
        public static int collection_activity_menu_search = 2131362231;
        public static int collection_button_image = 2131362232;
        public static int collection_button_text = 2131362233;
        public static int collection_empty = 2131362234;
        public static int collection_goods_button_image = 2131362235;
        public static int collection_goods_button_text = 2131362236;
        public static int collection_preview = 2131362237;
        public static int collection_preview_empty = 2131362238;
        public static int container = 2131362259;
        public static int container2 = 2131362260;
        public static int content = 2131362267;
        public static int core_like_button = 2131362275;
        public static int core_like_count_text = 2131362276;
        public static int core_like_count_text_balloon = 2131362277;
        public static int corefan_avatar = 2131362278;
        public static int corefan_name = 2131362279;
        public static int count_image = 2131362282;
        public static int cover_image = 2131362285;
        public static int create_goods_btn = 2131362287;
        public static int download_icon = 2131362343;
        public static int draft_button = 2131362345;
        public static int empty_image = 2131362402;
        public static int empty_image_group = 2131362403;
        public static int empty_image_text = 2131362404;
        public static int empty_video = 2131362406;
        public static int empty_video_group = 2131362407;
        public static int empty_video_text = 2131362408;
        public static int empty_voice = 2131362409;
        public static int empty_voice_group = 2131362410;
        public static int empty_voice_text = 2131362411;
        public static int error_container = 2131362421;
        public static int error_indicator = 2131362422;
        public static int error_message = 2131362423;
        public static int error_message_description = 2131362424;
        public static int error_message_title = 2131362425;
        public static int event_banner = 2131362431;
        public static int event_list = 2131362432;
        public static int fab_cover = 2131362489;
        public static int fanicon_logo = 2131362546;
        public static int filter_owned_layout = 2131362564;
        public static int gradient = 2131362623;
        public static int group = 2131362627;
        public static int hashtag_more_button = 2131362681;
        public static int header_subtitle = 2131362686;
        public static int header_title = 2131362687;
        public static int header_title_layout = 2131362688;
        public static int header_toolbar = 2131362689;
        public static int heart_foregroud = 2131362691;
        public static int heart_icon = 2131362692;
        public static int height_background = 2131362696;
        public static int heroImage = 2131362698;
        public static int hero_gradient = 2131362699;
        public static int ic_error = 2131362714;
        public static int ic_play = 2131362717;
        public static int icon = 2131362720;
        public static int icon_avatar = 2131362721;
        public static int icon_close = 2131362723;
        public static int icon_filter = 2131362724;
        public static int icon_scene_like_user_list_count = 2131362763;
        public static int icon_scene_like_user_list_count_image = 2131362764;
        public static int icon_scene_like_user_list_count_wrapper = 2131362765;
        public static int icon_scene_list_action_copy = 2131362766;
        public static int icon_scene_list_action_copy_image = 2131362767;
        public static int icon_scene_list_action_copy_text = 2131362768;
        public static int icon_scene_list_action_delete = 2131362769;
        public static int icon_scene_list_action_delete_image = 2131362770;
        public static int icon_scene_list_action_delete_text = 2131362771;
        public static int icon_scene_list_action_edit = 2131362772;
        public static int icon_scene_list_action_edit_image = 2131362773;
        public static int icon_scene_list_action_edit_text = 2131362774;
        public static int icon_scene_list_action_fix = 2131362775;
        public static int icon_scene_list_action_fix_image = 2131362776;
        public static int icon_scene_list_action_fix_text = 2131362777;
        public static int icon_scene_list_open_fanclub = 2131362778;
        public static int icon_scene_list_open_fanclub_notice = 2131362779;
        public static int icon_scene_list_open_fanclub_title = 2131362780;
        public static int image = 2131362807;
        public static int imageContainer = 2131362808;
        public static int image_preview = 2131362811;
        public static int image_preview_cancel = 2131362812;
        public static int image_preview_layout = 2131362813;
        public static int indicator = 2131362847;
        public static int indicator_container = 2131362848;
        public static int indicator_error = 2131362850;
        public static int indicator_progress = 2131362851;
        public static int indicator_progress_video = 2131362852;
        public static int initial_loading_progress_bar = 2131362866;
        public static int initial_result_empty_view = 2131362867;
        public static int like_count_edit = 2131362921;
        public static int like_count_image = 2131362922;
        public static int like_share = 2131362924;
        public static int live_collections = 2131362941;
        public static int live_collections_meta = 2131362942;
        public static int live_collections_owner = 2131362943;
        public static int live_collections_thumbnail = 2131362944;
        public static int live_collections_title = 2131362945;
        public static int main_progress_bar = 2131363330;
        public static int main_progress_step_text = 2131363331;
        public static int media_collections = 2131363362;
        public static int media_collections_thumbnail = 2131363363;
        public static int media_type = 2131363364;
        public static int media_type2 = 2131363365;
        public static int more_icon = 2131363437;
        public static int move_to_scratch_btn = 2131363439;
        public static int move_to_shop_btn = 2131363440;
        public static int name = 2131363496;
        public static int next_threshold = 2131363519;
        public static int no_data = 2131363522;
        public static int ok_button = 2131363549;
        public static int open_media = 2131363558;
        public static int open_menu = 2131363559;
        public static int open_search = 2131363562;
        public static int owned_icon = 2131363585;
        public static int owned_switch = 2131363586;
        public static int pager = 2131363589;
        public static int plan_setting = 2131363621;
        public static int plan_view = 2131363623;
        public static int plan_view_for_icon = 2131363624;
        public static int player_state_image = 2131363626;
        public static int power_tap_button = 2131363661;
        public static int power_tap_close = 2131363662;
        public static int power_tap_hint_view = 2131363663;
        public static int power_tap_send_together = 2131363664;
        public static int pran_button = 2131363667;
        public static int preview_image = 2131363679;
        public static int preview_menu_detail = 2131363681;
        public static int preview_menu_download = 2131363682;
        public static int preview_menu_present_detail = 2131363683;
        public static int preview_video_icon = 2131363685;
        public static int preview_video_thumbnail = 2131363686;
        public static int progress_bar = 2131363727;
        public static int progress_text = 2131363731;
        public static int refresh_cover = 2131363821;
        public static int remove = 2131363837;
        public static int reserved_date = 2131363846;
        public static int reserved_date_group = 2131363847;
        public static int reserved_date_icon = 2131363848;
        public static int reserved_posts_btn = 2131363849;
        public static int reserved_posts_btn_container = 2131363850;
        public static int reserved_posts_btn_count = 2131363851;
        public static int reserved_posts_btn_icon = 2131363852;
        public static int reserved_posts_btn_title = 2131363853;
        public static int restriction_view = 2131363856;
        public static int result_image = 2131363857;
        public static int retry_button = 2131363858;
        public static int scene_all_comments = 2131363892;
        public static int scene_comment_message_default = 2131363893;
        public static int scene_comment_user_image = 2131363894;
        public static int scene_comment_user_name = 2131363895;
        public static int scene_detail_comment_date = 2131363896;
        public static int scene_detail_comment_guide = 2131363897;
        public static int scene_detail_comment_image = 2131363898;
        public static int scene_detail_comment_text = 2131363899;
        public static int scene_detail_comment_translate = 2131363900;
        public static int scene_detail_comment_user_image = 2131363901;
        public static int scene_detail_comment_user_name = 2131363902;
        public static int scene_detail_content = 2131363903;
        public static int scene_detail_content_container = 2131363904;
        public static int scene_detail_input = 2131363905;
        public static int scene_fab = 2131363906;
        public static int scene_fab_live = 2131363907;
        public static int scene_fab_post = 2131363908;
        public static int scene_filter_button = 2131363909;
        public static int scene_hashtag_list = 2131363910;
        public static int scene_hashtag_list_container = 2131363911;
        public static int scene_hashtag_list_scroll = 2131363912;
        public static int scene_image_1 = 2131363914;
        public static int scene_image_2 = 2131363915;
        public static int scene_image_3 = 2131363916;
        public static int scene_image_4 = 2131363917;
        public static int scene_item_action = 2131363918;
        public static int scene_item_body = 2131363919;
        public static int scene_item_comment = 2131363920;
        public static int scene_item_fixed_pin_image = 2131363921;
        public static int scene_item_header = 2131363922;
        public static int scene_item_image = 2131363923;
        public static int scene_item_live = 2131363924;
        public static int scene_item_media_footer = 2131363925;
        public static int scene_item_media_footer_barrier = 2131363926;
        public static int scene_item_ogp = 2131363927;
        public static int scene_item_post_datetime = 2131363928;
        public static int scene_item_post_source_barrier = 2131363929;
        public static int scene_item_post_twitter = 2131363930;
        public static int scene_item_post_youtube = 2131363931;
        public static int scene_item_translate = 2131363932;
        public static int scene_item_translate_button = 2131363933;
        public static int scene_item_user_image = 2131363934;
        public static int scene_item_user_name = 2131363935;
        public static int scene_item_voice = 2131363936;
        public static int scene_item_youtube_ogp = 2131363937;
        public static int scene_like_badge = 2131363938;
        public static int scene_like_button = 2131363939;
        public static int scene_like_count = 2131363940;
        public static int scene_like_space = 2131363941;
        public static int scene_like_total_count = 2131363942;
        public static int scene_like_user_image = 2131363943;
        public static int scene_like_user_list = 2131363944;
        public static int scene_like_user_view = 2131363945;
        public static int scene_list = 2131363946;
        public static int scene_list_item_youtube_ogp = 2131363947;
        public static int scene_live_image = 2131363948;
        public static int scene_live_type = 2131363949;
        public static int scene_lot_notification_anchor = 2131363950;
        public static int scene_lot_notification_image = 2131363951;
        public static int scene_lot_notification_text = 2131363952;
        public static int scene_normal_power_tap_dialog_layout = 2131363953;
        public static int scene_ogp_close = 2131363954;
        public static int scene_ogp_domain = 2131363955;
        public static int scene_ogp_image = 2131363956;
        public static int scene_ogp_text = 2131363957;
        public static int scene_power_tap_animation = 2131363959;
        public static int scene_power_tap_dialog_image = 2131363960;
        public static int scene_power_tap_like_sub_title = 2131363961;
        public static int scene_power_tap_like_title = 2131363962;
        public static int scene_refresh = 2131363963;
        public static int scene_share_dialog_card = 2131363964;
        public static int scene_share_dialog_heart = 2131363965;
        public static int scene_share_dialog_space = 2131363966;
        public static int scene_share_dialog_subtitle = 2131363967;
        public static int scene_share_dialog_subtitle_space = 2131363968;
        public static int scene_share_dialog_title = 2131363969;
        public static int scene_share_dialog_title_space = 2131363970;
        public static int scene_super_power_tap_dialog_layout = 2131363971;
        public static int scene_video_image = 2131363972;
        public static int scene_video_thumbnail = 2131363973;
        public static int scene_voice_play_image = 2131363974;
        public static int scene_youtube_close = 2131363975;
        public static int scene_youtube_ogp_image = 2131363976;
        public static int scene_youtube_ogp_mark = 2131363977;
        public static int scene_youtube_ogp_mark_text = 2131363978;
        public static int scene_youtube_ogp_title = 2131363979;
        public static int search_history = 2131363996;
        public static int search_history_delete = 2131363997;
        public static int search_history_empty = 2131363998;
        public static int search_history_title = 2131363999;
        public static int search_query = 2131364002;
        public static int search_query_clear = 2131364003;
        public static int search_result = 2131364004;
        public static int send = 2131364046;
        public static int send_button = 2131364047;
        public static int send_text = 2131364050;
        public static int separator = 2131364051;
        public static int share_button = 2131364064;
        public static int share_dialog_share_button = 2131364065;
        public static int share_dialog_share_button_image = 2131364066;
        public static int share_dialog_share_button_text = 2131364067;
        public static int share_like_bg = 2131364068;
        public static int shared_contents = 2131364072;
        public static int shared_contents_guide_bottom = 2131364073;
        public static int shared_contents_guide_left = 2131364074;
        public static int shared_contents_guide_middle = 2131364075;
        public static int shared_contents_guide_right = 2131364076;
        public static int shared_contents_guide_top = 2131364077;
        public static int shared_contents_guide_upper = 2131364078;
        public static int shop_collections = 2131364080;
        public static int show_confetti = 2131364088;
        public static int splitTranslated = 2131364129;
        public static int subTitle = 2131364156;
        public static int sub_progress_bar = 2131364165;
        public static int sub_progress_text = 2131364166;
        public static int swipe_refresh_layout = 2131364175;
        public static int tab = 2131364184;
        public static int tag_list = 2131364199;
        public static int tag_name = 2131364200;
        public static int tag_selected_btn = 2131364205;
        public static int text = 2131364227;
        public static int timeline_search_no_tag = 2131364257;
        public static int timeline_search_tag_activity_menu_search = 2131364258;
        public static int timeline_tag_radio_btn = 2131364259;
        public static int title = 2131364261;
        public static int toolbar = 2131364268;
        public static int toolbar_title = 2131364269;
        public static int top_layout = 2131364276;
        public static int tvReadMore = 2131364406;
        public static int upper_layout = 2131364509;
        public static int user_image = 2131364521;
        public static int user_name = 2131364525;
        public static int view = 2131364546;
        public static int view_pager = 2131364554;
        public static int voice_animation = 2131364564;
        public static int voice_close = 2131364565;
        public static int voice_duration = 2131364566;
        public static int voice_label = 2131364567;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_timeline_search = 2131558431;
        public static int collection_activity = 2131558660;
        public static int collection_fragment = 2131558661;
        public static int collection_preview_activity = 2131558662;
        public static int collection_preview_empty_item = 2131558663;
        public static int collection_preview_empty_item_no_data = 2131558664;
        public static int collection_preview_fragment = 2131558665;
        public static int collection_preview_voice = 2131558666;
        public static int fragment_timeline_search = 2131558837;
        public static int hashtag_dropdown_list = 2131559178;
        public static int icon_scene_action_bottom_sheet_dialog = 2131559198;
        public static int icon_scene_item_image = 2131559199;
        public static int icon_scene_item_live = 2131559200;
        public static int icon_scene_item_media_footer = 2131559201;
        public static int icon_scene_item_media_header = 2131559202;
        public static int icon_scene_item_ogp = 2131559203;
        public static int icon_scene_item_text = 2131559204;
        public static int icon_scene_item_video = 2131559205;
        public static int icon_scene_item_voice = 2131559206;
        public static int icon_scene_item_youtube = 2131559207;
        public static int icon_scene_like_user_list = 2131559208;
        public static int icon_scene_list_item_open_fanclub = 2131559209;
        public static int item_scene_hashtag_layout = 2131559239;
        public static int item_timeline_search_footer_loading = 2131559244;
        public static int item_timeline_search_history = 2131559245;
        public static int item_view_in_progress_post = 2131559246;
        public static int item_view_in_progress_video_post = 2131559247;
        public static int list_select_view = 2131559250;
        public static int live_collection_fragment = 2131559255;
        public static int live_collection_item = 2131559256;
        public static int media_collection_fragment = 2131559349;
        public static int media_collection_item = 2131559350;
        public static int powertap_hint_dialog = 2131559446;
        public static int powertap_onboard_dialog = 2131559447;
        public static int powertap_thank_dialog = 2131559448;
        public static int scene_counted_like_button = 2131560059;
        public static int scene_detail_activity2 = 2131560060;
        public static int scene_detail_image_comment = 2131560061;
        public static int scene_detail_text_comment = 2131560062;
        public static int scene_empty_item = 2131560063;
        public static int scene_filter_icon_select_item = 2131560064;
        public static int scene_filter_item_image = 2131560065;
        public static int scene_filter_item_live = 2131560066;
        public static int scene_filter_item_media_header = 2131560067;
        public static int scene_filter_item_ogp = 2131560068;
        public static int scene_filter_item_text = 2131560069;
        public static int scene_filter_item_video = 2131560070;
        public static int scene_filter_item_voice = 2131560071;
        public static int scene_filter_item_youtube = 2131560072;
        public static int scene_fragment = 2131560073;
        public static int scene_image = 2131560074;
        public static int scene_item_image = 2131560075;
        public static int scene_item_live = 2131560076;
        public static int scene_item_media_footer = 2131560077;
        public static int scene_item_media_header = 2131560078;
        public static int scene_item_ogp = 2131560079;
        public static int scene_item_text = 2131560080;
        public static int scene_item_video = 2131560081;
        public static int scene_item_voice = 2131560082;
        public static int scene_item_youtube = 2131560083;
        public static int scene_like_share_dialog = 2131560084;
        public static int scene_like_share_dialog2 = 2131560085;
        public static int scene_like_user_item = 2131560086;
        public static int scene_like_user_layout = 2131560087;
        public static int scene_like_user_list = 2131560088;
        public static int scene_list_item_comment = 2131560089;
        public static int scene_list_item_event = 2131560090;
        public static int scene_list_only_banner_event_item = 2131560091;
        public static int scene_live = 2131560092;
        public static int scene_lot_notification_snackbar = 2131560093;
        public static int scene_ogp = 2131560094;
        public static int scene_power_tap_confirm_dialog = 2131560095;
        public static int scene_power_tap_dialog2 = 2131560096;
        public static int scene_video = 2131560097;
        public static int scene_voice = 2131560098;
        public static int scene_youtube = 2131560099;
        public static int scene_youtube_ogp = 2131560100;
        public static int shop_collection_fragment = 2131560112;
        public static int shop_collection_item = 2131560113;
        public static int shop_preview_fragment = 2131560115;
        public static int timeline_filter_list_item = 2131560144;
        public static int timeline_search_activity = 2131560145;
        public static int timeline_tag_list_item = 2131560146;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int heart = 2131755010;
        public static int heart_foregroud = 2131755011;
        public static int info = 2131755016;
        public static int power_tap_thanks_highlight = 2131755017;
        public static int powertap_0 = 2131755018;
        public static int superpowertap = 2131755020;
        public static int white_heart = 2131755021;

        private mipmap() {
        }
    }

    public static final class menu {
        public static int collection_activity_menu = 2131689472;
        public static int menu_timeline_search = 2131689480;
        public static int preview_menu = 2131689485;
        public static int timeline_search_tag_activity_menu = 2131689488;

        private menu() {
        }
    }

    public static final class raw {
        public static int scene_powertap_5000 = 2131886131;
        public static int scene_powertap_50000 = 2131886132;

        private raw() {
        }
    }
}
