package jp.co.dravenex.fanicon.lot;

public final class R {
    private R() {}

    public static final class anim {
        public static int lot_card_slide_down = 2130772018;
        public static int lot_card_slide_up = 2130772019;
        public static int lot_holo_slide = 2130772020;

        private anim() {}
    }

    public static final class attr {
        public static int cornerRadius = 2130968941;
        public static int cornerRadiusRatio = 2130968942;
        public static int cover = 2130968955;
        public static int coverTint = 2130968956;
        public static int unveilThreshold = 2130970039;

        private attr() {}
    }

    public static final class color {
        public static int lot_effect_star_light = 2131099993;
        public static int lot_effect_star_middle = 2131099994;

        private color() {}
    }

    public static final class drawable {
        public static int bg_lot_collection_detail_rank_item_title = 2131230983;
        public static int bg_lot_collection_list_item_divider = 2131230984;
        public static int bg_lot_collection_rank_item_border = 2131230985;
        public static int bg_lot_header_1 = 2131230986;
        public static int bg_lot_header_2 = 2131230987;
        public static int bg_lot_header_3 = 2131230988;
        public static int bg_lot_header_4 = 2131230989;
        public static int bg_lot_item_divider = 2131230990;
        public static int bg_lot_item_text = 2131230991;
        public static int bg_lot_result_1 = 2131230995;
        public static int bg_lot_result_2 = 2131230996;
        public static int bg_lot_result_3 = 2131230997;
        public static int bg_lot_result_4 = 2131230998;
        public static int bg_lot_result_5 = 2131230999;
        public static int bg_lot_result_6 = 2131231000;
        public static int bg_lot_thing_register_delivery_info = 2131231001;
        public static int bg_rounded_corner = 2131231024;
        public static int bg_scratch_serial_cover = 2131231034;
        public static int bg_scratch_serial_cover_gold = 2131231035;
        public static int bg_scratch_single_cover = 2131231036;
        public static int bg_scratch_single_cover_gold = 2131231037;
        public static int fg_scratch_serial_cover = 2131231195;
        public static int fg_scratch_serial_cover_gold = 2131231196;
        public static int fg_scratch_single_cover = 2131231197;
        public static int fg_scratch_single_cover_gold = 2131231198;
        public static int ic_10scratch = 2131231234;
        public static int ic_collection = 2131231303;
        public static int ic_image_new = 2131231362;
        public static int ic_lot_collection = 2131231403;
        public static int ic_lot_collection_history = 2131231404;
        public static int ic_lot_result_indicator = 2131231405;
        public static int ic_scratch = 2131231624;
        public static int ic_scratch_line = 2131231625;
        public static int ic_scratch_prize_cover = 2131231626;
        public static int ic_scratch_prize_cover_gold = 2131231627;
        public static int ic_star = 2131231656;
        public static int lot_holo = 2131231740;
        public static int selector_lot_header = 2131231871;

        private drawable() {}
    }

    public static final class id {
        public static int app_bar = 2131361893;
        public static int appbar = 2131361894;
        public static int back_button = 2131361914;
        public static int background = 2131361915;
        public static int body = 2131361948;
        public static int bottomView = 2131361954;
        public static int btnCollect = 2131361981;
        public static int button_group = 2131362047;
        public static int close_button = 2131362222;
        public static int container = 2131362259;
        public static int content = 2131362267;
        public static int description = 2131362316;
        public static int download_button = 2131362342;
        public static int empty_text = 2131362405;
        public static int event_tab_divider = 2131362433;
        public static int event_tab_layout = 2131362434;
        public static int event_view_pager = 2131362435;
        public static int icon_scratch = 2131362781;
        public static int image = 2131362807;
        public static int image_view = 2131362815;
        public static int image_view_preview = 2131362817;
        public static int indicator = 2131362847;
        public static int iv_event_icon = 2131362884;
        public static int konfetti_view = 2131362907;
        public static int ll_event_item = 2131363149;
        public static int lot_background = 2131363170;
        public static int lot_background_image = 2131363171;
        public static int lot_card_image = 2131363172;
        public static int lot_card_image2 = 2131363173;
        public static int lot_card_image3 = 2131363174;
        public static int lot_card_image4 = 2131363175;
        public static int lot_card_image5 = 2131363176;
        public static int lot_card_image6 = 2131363177;
        public static int lot_card_image7 = 2131363178;
        public static int lot_card_image8 = 2131363179;
        public static int lot_card_image9 = 2131363180;
        public static int lot_collection_button = 2131363181;
        public static int lot_collection_container = 2131363182;
        public static int lot_collection_detail_rank = 2131363183;
        public static int lot_collection_detail_rank_list = 2131363184;
        public static int lot_collection_detail_rank_prob = 2131363185;
        public static int lot_collection_detail_rank_title = 2131363186;
        public static int lot_collection_list = 2131363187;
        public static int lot_collection_list_item_arrow = 2131363188;
        public static int lot_collection_list_item_image = 2131363189;
        public static int lot_collection_list_item_title = 2131363190;
        public static int lot_collection_list_view = 2131363191;
        public static int lot_collection_nav_history = 2131363192;
        public static int lot_collection_rank_inactive_index = 2131363193;
        public static int lot_collection_rank_inactive_text = 2131363194;
        public static int lot_collection_rank_item_image = 2131363195;
        public static int lot_collection_rank_item_text = 2131363196;
        public static int lot_container = 2131363197;
        public static int lot_container_center_bottom_guide = 2131363198;
        public static int lot_container_center_top_guide = 2131363199;
        public static int lot_container_common = 2131363200;
        public static int lot_container_end_guide = 2131363201;
        public static int lot_container_side_bottom_guide = 2131363202;
        public static int lot_container_side_top_guide = 2131363203;
        public static int lot_container_start_guide = 2131363204;
        public static int lot_empty_about_lot_wrapper = 2131363205;
        public static int lot_empty_text = 2131363206;
        public static int lot_event_list = 2131363207;
        public static int lot_exchange_button = 2131363208;
        public static int lot_exec_buttons = 2131363209;
        public static int lot_expired_at = 2131363210;
        public static int lot_foreground = 2131363211;
        public static int lot_has_onsite_exchange_prize = 2131363212;
        public static int lot_header = 2131363213;
        public static int lot_history = 2131363214;
        public static int lot_history_item_date = 2131363215;
        public static int lot_history_item_image = 2131363216;
        public static int lot_history_item_rank = 2131363217;
        public static int lot_history_item_title = 2131363218;
        public static int lot_history_item_type = 2131363219;
        public static int lot_holo = 2131363220;
        public static int lot_interceptor = 2131363221;
        public static int lot_item_left_count = 2131363222;
        public static int lot_item_list = 2131363223;
        public static int lot_item_rank = 2131363224;
        public static int lot_item_title = 2131363225;
        public static int lot_list_button = 2131363226;
        public static int lot_list_item_arrow = 2131363227;
        public static int lot_list_item_attention = 2131363228;
        public static int lot_list_item_image = 2131363229;
        public static int lot_list_item_prize = 2131363230;
        public static int lot_list_item_prize_image = 2131363231;
        public static int lot_list_item_sold_out = 2131363232;
        public static int lot_list_item_type_and_count = 2131363233;
        public static int lot_list_sub_item = 2131363234;
        public static int lot_progress_bar = 2131363235;
        public static int lot_re_exec_button = 2131363236;
        public static int lot_result_event = 2131363237;
        public static int lot_result_event_image = 2131363238;
        public static int lot_result_fragment = 2131363239;
        public static int lot_result_image = 2131363240;
        public static int lot_result_item = 2131363241;
        public static int lot_result_movie = 2131363242;
        public static int lot_result_onsite_exchange = 2131363243;
        public static int lot_result_onsite_exchange_image = 2131363244;
        public static int lot_result_onsite_exchange_register_delivery_info = 2131363245;
        public static int lot_result_real_prize = 2131363246;
        public static int lot_result_real_prize_image = 2131363247;
        public static int lot_result_real_prize_register_delivery_info = 2131363248;
        public static int lot_result_real_prize_register_delivery_info_text = 2131363249;
        public static int lot_result_serial_background = 2131363250;
        public static int lot_result_text = 2131363251;
        public static int lot_result_url = 2131363252;
        public static int lot_result_url_image = 2131363253;
        public static int lot_result_url_title = 2131363254;
        public static int lot_result_voice = 2131363255;
        public static int lot_retry_button = 2131363256;
        public static int lot_serial_container = 2131363257;
        public static int lot_serial_exec_button = 2131363258;
        public static int lot_serial_result_pager = 2131363259;
        public static int lot_serial_result_tab = 2131363260;
        public static int lot_single_container = 2131363261;
        public static int lot_single_exec_button = 2131363262;
        public static int lot_single_point = 2131363263;
        public static int lot_single_prize = 2131363264;
        public static int lot_skip = 2131363265;
        public static int lot_skip_space = 2131363266;
        public static int lot_title = 2131363267;
        public static int lottiePreview = 2131363268;
        public static int lyCollect = 2131363277;
        public static int ly_date_time = 2131363311;
        public static int ly_lot_re_exec_button = 2131363312;
        public static int open_side_menu_button = 2131363578;
        public static int past_lot_nav_collection = 2131363608;
        public static int pbCountDown = 2131363611;
        public static int player_state_image = 2131363626;
        public static int point_icon = 2131363632;
        public static int point_purchase_button = 2131363634;
        public static int prize_1 = 2131363705;
        public static int prize_10 = 2131363706;
        public static int prize_10_back = 2131363707;
        public static int prize_1_back = 2131363708;
        public static int prize_2 = 2131363709;
        public static int prize_2_back = 2131363710;
        public static int prize_3 = 2131363711;
        public static int prize_3_back = 2131363712;
        public static int prize_4 = 2131363713;
        public static int prize_4_back = 2131363714;
        public static int prize_5 = 2131363715;
        public static int prize_5_back = 2131363716;
        public static int prize_6 = 2131363717;
        public static int prize_6_back = 2131363718;
        public static int prize_7 = 2131363719;
        public static int prize_7_back = 2131363720;
        public static int prize_8 = 2131363721;
        public static int prize_8_back = 2131363722;
        public static int prize_9 = 2131363723;
        public static int prize_9_back = 2131363724;
        public static int progress_bar = 2131363727;
        public static int purchase_point_layout = 2131363737;
        public static int scene_image = 2131363913;
        public static int scroll_view = 2131363985;
        public static int separator = 2131364051;
        public static int sub_item_list_layout = 2131364157;
        public static int sub_item_loading_retry_button = 2131364158;
        public static int sub_item_loading_status_bar = 2131364159;
        public static int sub_item_loading_status_layout = 2131364160;
        public static int sub_item_loading_status_textview = 2131364161;
        public static int sub_item_recycler_view = 2131364162;
        public static int sub_item_status = 2131364163;
        public static int sub_item_title = 2131364164;
        public static int text = 2131364227;
        public static int title = 2131364261;
        public static int toolbar = 2131364268;
        public static int total_point = 2131364371;
        public static int total_point_title = 2131364372;
        public static int tvDescription = 2131364393;
        public static int tvName = 2131364400;
        public static int tvTitle = 2131364414;
        public static int tv_collection_time = 2131364418;
        public static int tv_event_title = 2131364423;
        public static int tv_joined_lots = 2131364430;
        public static int tv_joined_lots_empty = 2131364431;
        public static int url_button = 2131364510;
        public static int user = 2131364513;

        private id() {}
    }

    public static final class layout {
        public static int dialog_image_preview = 2131558783;
        public static int dialog_sub_item_list = 2131558786;
        public static int event_history_tab_activity = 2131558789;
        public static int lot_api_waiting_dialog = 2131559291;
        public static int lot_collection_detail_activity = 2131559292;
        public static int lot_collection_detail_item = 2131559293;
        public static int lot_collection_detail_item_warning = 2131559294;
        public static int lot_collection_detail_rank_item = 2131559295;
        public static int lot_collection_list_fragment = 2131559296;
        public static int lot_collection_list_item = 2131559297;
        public static int lot_collection_list_item_v2 = 2131559298;
        public static int lot_container_activity = 2131559299;
        public static int lot_container_common = 2131559300;
        public static int lot_container_fragment = 2131559301;
        public static int lot_empty_fragment = 2131559303;
        public static int lot_error_fragment = 2131559304;
        public static int lot_event_item = 2131559305;
        public static int lot_exec_ticket_button = 2131559306;
        public static int lot_fragment_v2 = 2131559307;
        public static int lot_history_activity = 2131559308;
        public static int lot_history_list_item = 2131559309;
        public static int lot_list_item = 2131559310;
        public static int lot_result_activity = 2131559311;
        public static int lot_result_event = 2131559312;
        public static int lot_result_image = 2131559313;
        public static int lot_result_image_view = 2131559314;
        public static int lot_result_item_fragment = 2131559315;
        public static int lot_result_movie = 2131559316;
        public static int lot_result_onsite_exchange = 2131559317;
        public static int lot_result_player_view = 2131559318;
        public static int lot_result_real_prize = 2131559319;
        public static int lot_result_serial_activity = 2131559320;
        public static int lot_result_text = 2131559321;
        public static int lot_result_url = 2131559322;
        public static int lot_result_voice = 2131559323;
        public static int lot_serial_card_dialog = 2131559324;
        public static int lot_single_card_dialog = 2131559325;
        public static int lot_sub_item_list_item = 2131559326;
        public static int lot_waiting_dialog = 2131559327;

        private layout() {}
    }

    public static final class menu {
        public static int lot_collection_menu = 2131689478;
        public static int past_lot_menu = 2131689484;

        private menu() {}
    }

    public static final class raw {
        public static int effect_scratch = 2131886090;
        public static int loading = 2131886123;

        private raw() {}
    }

    public static final class style {
        public static int LotTabTextAppearance = 2132017633;
        public static int Toolbar_TitleText = 2132018158;

        private style() {}
    }

    public static final class styleable {
        public static int[] PrizeScratchView = {2130968941, 2130968942, 2130970039};
        public static int PrizeScratchView_cornerRadius = 0;
        public static int PrizeScratchView_cornerRadiusRatio = 1;
        public static int PrizeScratchView_unveilThreshold = 2;
        public static int[] ScratchView = {2130968955, 2130968956};
        public static int ScratchView_cover = 0;
        public static int ScratchView_coverTint = 1;

        private styleable() {}
    }
}
