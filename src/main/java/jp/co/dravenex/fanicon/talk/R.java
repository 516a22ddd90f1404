package jp.co.dravenex.fanicon.talk;

public final class R {
    private R() {}

    public static final class style {

        public static int IconPopupMenuStyle = 2132017626;

        private style() {}
    }

    public static final class layout {

        public static int icon_talk_detail_activity = 2131559210;

        public static int talk_message_call = 2131560126;

        public static int talk_message_call_left = 2131560127;

        public static int talk_message_call_right = 2131560128;

        public static int talk_message_gift_left = 2131560129;

        public static int talk_message_gift_right = 2131560130;

        public static int talk_message_image_left = 2131560131;

        public static int talk_message_image_right = 2131560132;

        public static int talk_message_movie = 2131560133;

        public static int talk_message_movie_left = 2131560134;

        public static int talk_message_movie_right = 2131560135;

        public static int talk_message_stamp_left = 2131560136;

        public static int talk_message_stamp_right = 2131560137;

        public static int talk_message_text_left = 2131560138;

        public static int talk_message_text_right = 2131560139;

        public static int talk_message_voice = 2131560140;

        public static int talk_message_voice_left = 2131560141;

        public static int talk_message_voice_right = 2131560142;

        private layout() {}
    }

    public static final class menu {

        public static int icon_talk_detail_action_menu = 2131689476;

        private menu() {}
    }

    public static final class id {

        public static int appbar = 2131361894;

        public static int avatar = 2131361909;

        public static int avatar2 = 2131361910;

        public static int btnPreViewClose = 2131361992;

        public static int gift = 2131362604;

        public static int has_read = 2131362680;

        public static int icon_call = 2131362722;

        public static int icon_talk_block = 2131362784;

        public static int icon_talk_detail_sub_header = 2131362785;

        public static int icon_talk_detail_title_for_icon_image = 2131362786;

        public static int icon_talk_detail_title_user_age = 2131362787;

        public static int icon_talk_detail_title_user_badges = 2131362788;

        public static int icon_talk_detail_title_user_blood = 2131362789;

        public static int icon_talk_detail_title_user_demographic = 2131362790;

        public static int icon_talk_detail_title_user_image = 2131362791;

        public static int icon_talk_detail_title_user_member_no = 2131362792;

        public static int icon_talk_detail_title_user_member_period = 2131362793;

        public static int icon_talk_detail_title_user_name = 2131362794;

        public static int icon_talk_detail_title_user_prefecture = 2131362795;

        public static int icon_talk_detail_title_user_this_month_point = 2131362796;

        public static int icon_talk_detail_title_user_this_month_point_title = 2131362797;

        public static int icon_talk_detail_title_user_total_point = 2131362798;

        public static int icon_talk_detail_title_user_total_point_title = 2131362799;

        public static int icon_talk_message_list = 2131362800;

        public static int icon_talk_mute = 2131362801;

        public static int image_preview = 2131362811;

        public static int image_preview_cancel = 2131362812;

        public static int image_preview_layout = 2131362813;

        public static int indicator = 2131362847;

        public static int input = 2131362868;

        public static int input_barrier = 2131362869;

        public static int input_divider = 2131362871;

        public static int lyLeft = 2131363287;

        public static int lyPreview = 2131363302;

        public static int scroll_view = 2131363985;

        public static int spaceLeftImg = 2131364117;

        public static int stamp_preview = 2131364139;

        public static int talk_message_container = 2131364213;

        public static int talk_message_image = 2131364214;

        public static int talk_message_movie = 2131364215;

        public static int talk_message_movie_btn = 2131364216;

        public static int talk_message_stamp = 2131364217;

        public static int talk_message_text = 2131364218;

        public static int talk_message_time = 2131364219;

        public static int talk_message_user_image = 2131364220;

        public static int talk_message_video_image = 2131364221;

        public static int talk_message_voice = 2131364222;

        public static int talk_message_voice_btn = 2131364223;

        public static int talk_message_voice_duration = 2131364224;

        public static int talk_message_voice_image = 2131364225;

        public static int talk_message_width_guideline = 2131364226;

        public static int toolbar = 2131364268;

        private id() {}
    }

    public static final class drawable {

        public static int bg_talk_detail_latest_comment = 2131231045;

        public static int bg_talk_message_left = 2131231046;

        public static int bg_talk_message_right = 2131231047;

        public static int ic_icon_talk_talk_detail_action = 2131231360;

        public static int ic_menu_call = 2131231477;

        public static int ic_menu_more = 2131231479;

        public static int ic_talk_call = 2131231670;

        public static int icon_talk_filter_divider = 2131231728;

        public static int icon_talk_unread_mark = 2131231729;

        private drawable() {}
    }

    public static final class color {

        public static int color_icon_talk_order_checkbox = 2131099763;

        private color() {}
    }
}
