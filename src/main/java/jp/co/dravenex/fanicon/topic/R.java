package jp.co.dravenex.fanicon.topic;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int multi_quiz_transition_fade_in = 2130772032;
        public static int multi_quiz_transition_fade_out = 2130772033;
        public static int quiz_selection_fade_in = 2130772040;
        public static int quiz_selection_fade_out = 2130772041;
        public static int slide_up = 2130772055;
        public static int slide_down = 2130772047;
    }

    public static final class animator {
        private animator() {
        }

        public static int quiz_correct_selection_animator = 2130837552;
        public static int quiz_incorrect_selection_animator = 2130837553;
    }

    public static final class attr {
        private attr() {
        }

        public static int duration = 2130969033;
        public static int multi = 2130969552;
    }

    public static final class color {
        private color() {
        }

        public static int topic_quiz_correct = 2131100820;
        public static int topic_quiz_incorrect = 2131100823;

        public static int topic_quiz_correct_rate_start = 2131100822;
        public static int topic_quiz_correct_rate_end = 2131100821;
        public static int multi_quiz_ranking_decoration = 2131100669;
        public static int multi_quiz_ranking_card_cover_default = 2131100668;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_quiz_correct_person = 2131231014;
        public static int bg_quiz_correct_rate = 2131231015;

        public static int ic_topic_heart = 2131231686;

        public static int bg_multi_quiz_radius_button = 2131231003;
        public static int bg_multi_quiz_ranking_own = 2131231004;
        public static int fg_quiz_ranking_default = 2131231193;
        public static int fg_quiz_ranking1 = 2131231189;
        public static int fg_quiz_ranking2 = 2131231190;
        public static int fg_quiz_ranking3 = 2131231191;
        public static int fg_quiz_ranking4 = 2131231192;
        public static int holo_quiz_ranking = 2131231233;
        public static int ic_type_select = 2131231701;
        public static int ic_type_unselect = 2131231702;
        public static int ic_topic_comment = 2131231679;
        public static int ic_topic_official = 2131231690;
        public static int ic_topic_heart_min = 2131231687;
        public static int ic_topic_heart_white = 2131231688;
        public static int ic_topic_for_post = 2131231685;
        public static int ic_topic_mark = 2131231689;
        public static int ic_topic_unofficial = 2131231696;
        public static int ic_topic_sort_check = 2131231693;
        public static int ic_topic_sort_uncheck = 2131231694;
        public static int ic_topic_sort_arrow = 2131231692;
        public static int ic_topic_filter_close = 2131231682;
        public static int topic_header_divider = 2131231883;
        public static int ic_topic_creat = 2131231680;
        public static int ic_topic_creat_button = 2131231681;
        public static int ic_topic_post_button = 2131231691;
        public static int topic_filter_divider = 2131231881;
        public static int ic_topic_filter_rank = 2131231683;
        public static int ic_topic_filter_sort_option_arrow = 2131231684;
        public static int topic_filter_header = 2131231882;
        public static int bg_quiz_radius_button_line = 2131231016;
        public static int ic_quiz = 2131231589;
        public static int ic_quiz_mark = 2131231596;
        public static int ic_quiz_incorrect = 2131231595;
        public static int ic_quiz_correct = 2131231591;
        public static int tr_quiz_correct = 2131231884;
        public static int ic_quiz_correct_people_more = 2131231592;
        public static int ic_quiz_clock = 2131231590;
        public static int ic_quiz_nuki = 2131231597;
        public static int ic_quiz_creat = 2131231593;
        public static int ic_quiz_gray_mark = 2131231594;
        public static int fg_topic_cover = 2131231199;
        public static int ic_notification_enable = 2131231517;
        public static int ic_notification_disable = 2131231516;

    }

    public static final class id {
        private id() {
        }

        public static int name = 2131363496;
        public static int image = 2131362807;
        public static int percent = 2131363617;
        public static int bottom_layout = 2131361958;
        public static int back = 2131361913;
        public static int avatar = 2131361909;
        public static int topic_is_new_topic = 2131364330;
        public static int is_like = 2131362879;
        public static int icon_topic_more = 2131362803;
        public static int topic_posted_time = 2131364350;
        public static int topic_has_new_comment = 2131364323;
        public static int topic_post_create = 2131364349;
        public static int topic_owner_image = 2131364343;
        public static int topic_owner_name = 2131364344;
        public static int topic_button_space = 2131364286;
        public static int topic_like_button = 2131364332;
        public static int topic_comment_count = 2131364287;
        public static int icon = 2131362720;
        public static int title = 2131364261;
        public static int fanclub_view = 2131362501;
        public static int toolbar = 2131364268;
        public static int appbar = 2131361894;
        public static int topic_plan_view = 2131364347;
        public static int topic_plan_view_for_icon = 2131364348;
        public static int plan_top_text = 2131363622;
        public static int plan_center_text = 2131363620;
        public static int plan_bottom_text = 2131363619;
        public static int separator = 2131364051;
        public static int plan_setting = 2131363621;
        public static int topic_list = 2131364338;
        public static int initial_result_empty_view = 2131362867;
        public static int refresh = 2131363820;
        public static int swipe_refresh_layout = 2131364175;
        public static int image_preview = 2131362811;
        public static int image_preview_cancel = 2131362812;
        public static int image_preview_layout = 2131362813;
        public static int topic_title = 2131364367;
        public static int topic_title_translate = 2131364368;
        public static int topic_description = 2131364290;
        public static int topic_image = 2131364324;
        public static int topic_image_selection = 2131364325;
        public static int topic_image_selection_wrapper = 2131364329;
        public static int topic_image_selection_icon = 2131364327;
        public static int topic_image_selection_sub = 2131364328;
        public static int topic_image_selection_cancel = 2131364326;
        public static int view = 2131364546;
        public static int container = 2131362259;
        public static int search_result_empty_view = 2131364006;
        public static int search_result_empty_text = 2131364005;
        public static int coordinator = 2131362274;
        public static int topic_detail_title_official = 2131364312;
        public static int topic_detail_title = 2131364311;
        public static int separator2 = 2131364052;
        public static int loading_view = 2131363153;
        public static int scroll_view = 2131363985;

        public static int topic_detail_notification = 2131364310;
        public static int topic_owner_user_image = 2131364345;
        public static int topic_owner_user_name = 2131364346;
        public static int topic_detail_name_guide = 2131364309;
        public static int topic_restriction_view = 2131364353;
        public static int topic_official_button = 2131364342;
        public static int post_topic_button = 2131363660;
        public static int post_quiz_button = 2131363655;
        public static int topic_fab = 2131364313;
        public static int topic_detail_comment = 2131364292;
        public static int topic_detail_load_older_comments = 2131364308;
        public static int topic_detail_list = 2131364307;
        public static int translate = 2131364384;
        public static int topic_translate = 2131364369;

        public static int topic_sort_dialog_type_quiz = 2131364358;
        public static int imgTypeTopic = 2131362840;
        public static int imgTypeSelfPost = 2131362839;
        public static int imgTypeLike = 2131362837;
        public static int imgTypeQuiz = 2131362838;
        public static int tvSortTitle = 2131364412;
        public static int tvTypeLike = 2131364415;
        public static int tvTypeTitle = 2131364416;
        public static int viewTopSplit = 2131364551;
        public static int imgSortByCreatedAt = 2131362835;
        public static int imgSortByUpdatedAt = 2131362836;
        public static int btnConfirm = 2131361982;
        public static int btnDismiss = 2131361983;
        public static int btnMenu = 2131361988;
        public static int btnReset = 2131361994;
        public static int topic_sort_dialog_type_quiz_text = 2131364359;
        public static int topic_sort_dialog_type_self_post_text = 2131364361;
        public static int topic_sort_dialog_type_topic_text = 2131364363;
        public static int topic_sort_dialog_type_like_text = 2131364357;
        public static int topic_sort_dialog_created_at_text = 2131364354;
        public static int topic_sort_dialog_updated_at_text = 2131364364;
        public static int topic_sort_dialog_type_self_post = 2131364360;
        public static int topic_sort_dialog_type_topic = 2131364362;
        public static int topic_sort_dialog_type_like = 2131364356;
        public static int topic_sort_dialog_created_at_view = 2131364355;
        public static int topic_sort_dialog_updated_at_view = 2131364365;
        public static int topic_quiz_ranking_button = 2131364352;
        public static int topic_quiz_correct = 2131364351;
        public static int topic_filter_view = 2131364322;
        public static int quiz_view = 2131363800;
        public static int topic_detail_input = 2131364306;
        public static int topic_filter_filter_button = 2131364314;
        public static int topic_filter_filter_text = 2131364315;
        public static int topic_filter_item_cancel = 2131364316;
        public static int topic_filter_item_text = 2131364317;
        public static int topic_filter_rank = 2131364318;
        public static int topic_filter_sort_button = 2131364320;
        public static int topic_filter_sort_text = 2131364321;
        public static int topic_filter_sort_arrow = 2131364319;

        public static int close_button = 2131362222;
        public static int splitTranslated = 2131364129;
        public static int indicator = 2131362847;
        public static int quiz_correct_user_list_item_image = 2131363780;
        public static int quiz_correct_user_list_item_name = 2131363781;
        public static int quiz_correct_user_list_item_trial = 2131363783;
        public static int quiz_correct_user_list_item_birthday = 2131363778;
        public static int quiz_correct_user_list_item_birthday_circle = 2131363779;
        public static int quiz_correct_user_list_item_text = 2131363782;

        public static int quiz_correct_person_1 = 2131363754;
        public static int quiz_correct_person_2 = 2131363756;
        public static int quiz_correct_person_3 = 2131363757;
        public static int quiz_correct_person_4 = 2131363758;
        public static int quiz_correct_person_5 = 2131363759;
        public static int quiz_correct_person_6 = 2131363760;
        public static int quiz_correct_person_7 = 2131363761;
        public static int quiz_correct_person_8 = 2131363762;
        public static int quiz_correct_person_9 = 2131363763;
        public static int quiz_correct_person_10 = 2131363755;
        public static int quiz_correct_person_more = 2131363764;
        public static int quiz_correct_person_space_1 = 2131363765;
        public static int quiz_correct_person_space_2 = 2131363766;
        public static int quiz_correct_person_space_3 = 2131363767;
        public static int quiz_correct_person_space_4 = 2131363768;
        public static int quiz_correct_person_space_5 = 2131363769;
        public static int quiz_correct_person_space_6 = 2131363770;
        public static int quiz_correct_person_space_7 = 2131363771;
        public static int quiz_correct_person_space_8 = 2131363772;
        public static int quiz_correct_person_space_9 = 2131363773;
        public static int quiz_correct_person_space_more = 2131363774;
        public static int quiz_correct_people = 2131363753;
        public static int quiz_correct_rate = 2131363775;
        public static int quiz_correct_rate_guide = 2131363776;
        public static int quiz_correct_rate_space = 2131363777;

        public static int quiz_image = 2131363790;
        public static int quiz_title = 2131363798;
        public static int quiz_description = 2131363788;
        public static int quiz_translate = 2131363799;
        public static int quiz_challenge_time = 2131363750;
        public static int quiz_image_selection = 2131363791;
        public static int quiz_image_selection_wrapper = 2131363795;
        public static int quiz_image_selection_icon = 2131363793;
        public static int quiz_image_selection_sub = 2131363794;
        public static int quiz_image_selection_cancel = 2131363792;
        public static int quiz_create_correct_answer = 2131363784;
        public static int quiz_create_wrong_answer1 = 2131363785;
        public static int quiz_create_wrong_answer2 = 2131363786;
        public static int quiz_create_wrong_answer3 = 2131363787;
        public static int quiz_header_space = 2131363789;
        public static int progress_bar = 2131363727;
        public static int quiz_question_wrapper = 2131363796;
        public static int quiz_selection_wrapper = 2131363797;
        public static int selection = 2131364025;
        public static int selection1 = 2131364026;
        public static int selection1_left_space = 2131364028;
        public static int selection1_image = 2131364027;
        public static int selection1_right_space = 2131364029;
        public static int selection_title_2 = 2131364042;
        public static int selection2 = 2131364030;
        public static int selection2_left_space = 2131364032;
        public static int selection2_image = 2131364031;
        public static int selection2_right_space = 2131364033;
        public static int selection_title_3 = 2131364043;
        public static int selection3 = 2131364034;
        public static int selection3_left_space = 2131364036;
        public static int selection3_image = 2131364035;
        public static int selection3_right_space = 2131364037;
        public static int selection_title_4 = 2131364044;
        public static int selection4 = 2131364038;
        public static int selection4_left_space = 2131364040;
        public static int selection4_image = 2131364039;
        public static int selection4_right_space = 2131364041;
        public static int correct_container = 2131362280;
        public static int background = 2131361915;
        public static int quiz_challenge_clock = 2131363748;
        public static int quiz_challenge_clock_time = 2131363749;
        public static int start_button = 2131364145;
        public static int background_image = 2131361917;
        public static int quiz_back = 2131363747;
        public static int quiz_warning = 2131363801;
        public static int quiz_challenge_time_guide = 2131363751;
        public static int quiz_container = 2131363752;
        public static int bottomSpace = 2131361953;
        public static int multi_quiz_action_button_wrapper = 2131363464;
        public static int container2 = 2131362260;
        public static int multi_quiz_action_start = 2131363466;
        public static int multi_quiz_action_retry = 2131363465;
        public static int container3 = 2131362261;
        public static int multi_quiz_result_wrapper = 2131363486;
        public static int multi_quiz_container = 2131363467;
        public static int multi_quiz_result_ranking_value = 2131363485;
        public static int total = 2131364370;
        public static int multi_quiz_result_best_score_value = 2131363482;
        public static int multi_quiz_ranking_quiz_count = 2131363477;
        public static int multi_quiz_result_hologram_left = 2131363483;
        public static int multi_quiz_result_ranking = 2131363484;
        public static int multi_quiz_result_best_score = 2131363481;
        public static int multi_quiz_ranking_best_score = 2131363468;
        public static int multi_quiz_ranking_detail = 2131363469;
        public static int multi_quiz_ranking_header = 2131363470;
        public static int multi_quiz_ranking_image = 2131363471;
        public static int multi_quiz_ranking_item_rank = 2131363472;
        public static int multi_quiz_ranking_item_score = 2131363473;
        public static int multi_quiz_ranking_item_score_icon = 2131363474;
        public static int multi_quiz_ranking_item_user_image = 2131363475;
        public static int multi_quiz_ranking_list_title = 2131363476;
        public static int multi_quiz_ranking_result = 2131363478;
        public static int multi_quiz_ranking_result_user = 2131363479;
        public static int multi_quiz_ranking_score = 2131363480;

        public static int filter = 2131362553;
        public static int ic_trans_scene = 2131362719;
        public static int fab_cover = 2131362489;
        public static int rank_view = 2131363813;
        public static int rank_list = 2131363812;
        public static int topic_like_user_avatar = 2131364335;
        public static int user_name = 2131364525;
        public static int topic_detail_comment_user_image = 2131364304;
        public static int topic_detail_comment_reply_button = 2131364301;
        public static int topic_detail_comment_like_image = 2131364299;
        public static int topic_detail_comment_date = 2131364294;
        public static int topic_detail_comment_reply_button_space = 2131364302;
        public static int topic_detail_comment_image = 2131364296;
        public static int topic_detail_comment_translate = 2131364303;
        public static int topic_detail_comment_like = 2131364297;
        public static int topic_detail_comment_mention = 2131364300;
        public static int topic_detail_comment_like_count = 2131364298;
        public static int topic_detail_comment_user_name = 2131364305;
        public static int topic_detail_comment_attention = 2131364293;
        public static int topic_detail_comment_guide = 2131364295;
        public static int topic_list_notification_button = 2131364340;
        public static int topic_list_translate = 2131364341;
        public static int topic_description_translate = 2131364291;
        public static int topic_basic_content_topic = 2131364285;
        public static int topic_like_text = 2131364334;
        public static int topic_comment_count_image = 2131364288;
        public static int topic_basic_content_quiz = 2131364284;
        public static int topic_like_count_image = 2131364333;
        public static int topic_created_time = 2131364289;
        public static int topic_list_border = 2131364339;
        public static int topic_item_translate = 2131364331;
        public static int user_list = 2131364522;
        public static int topic_like_user_header = 2131364336;
        public static int topic_like_user_list = 2131364337;
        public static int topic_basic_content = 2131364283;
        public static int topic_space_new_comment = 2131364366;
    }

    public static final class layout {
        private layout() {
        }

        public static int multi_quiz_challenge_activity = 2131559391;
        public static int multi_quiz_ranking_fragment = 2131559393;
        public static int multi_quiz_ranking_list_item = 2131559395;
        public static int multi_quiz_ranking_list = 2131559394;

        public static int quiz_correct_user_list_item = 2131559489;
        public static int single_quiz_challenge_activity = 2131560118;
        public static int quiz_challenge_view = 2131559487;

        public static int multi_quiz_fragment = 2131559392;
        public static int quiz_correct_user_list = 2131559488;

        public static int topic_list_item = 2131560164;

        public static int topic_detail_item_topic = 2131560155;
        public static int quiz_post_activity = 2131559490;
        public static int topic_post_activity = 2131560165;
        public static int topic_list_fragment = 2131560163;
        public static int topic_detail_item_quiz = 2131560154;
        public static int topic_detail_basic_content = 2131560150;
        public static int topic_detail_activity = 2131560149;
        public static int topic_detail_comment_item_text = 2131560153;
        public static int topic_detail_comment_item_image = 2131560151;
        public static int topic_detail_comment_item_mention = 2131560152;
        public static int topic_like_user_dialog = 2131560161;
        public static int topic_like_user_list_item = 2131560162;

        public static int topic_filter_filter_multi_quiz = 2131560158;
        public static int topic_filter_filter_item = 2131560157;
        public static int topic_filter_filter = 2131560156;
        public static int topic_filter_sort_selection_dialog = 2131560160;
        public static int topic_filter_sort = 2131560159;
    }

    public static final class menu {
        private menu() {
        }

        public static int topic_post_menu = 2131689489;
        public static int icon_topic_detail_menu = 2131689477;
    }

    public static final class raw {
        private raw() {
        }

        public static int se_quiz_background = 2131886133;
        public static int se_quiz_correct = 2131886134;
        public static int se_quiz_incorrect = 2131886135;
    }

    public static final class style {
        private style() {
        }

        public static int QuizCorrectUserListDialogTheme = 2132017706;
        public static int QuizCorrectUserListDialogStyle = 2132017705;
        public static int QuizPostInputHintAppearance = 2132017707;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] QuizChallengeView = {2130969033, 2130969552};
        public static int QuizChallengeView_duration = 0;
        public static int QuizChallengeView_multi = 1;
    }
}
