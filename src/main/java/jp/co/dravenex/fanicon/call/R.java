package jp.co.dravenex.fanicon.call;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int agora_call_notification = 2131558434;

        public static int fan_call_activity = 2131558801;

        public static int icon_call_activity = 2131559180;

        public static int icon_dial_activity = 2131559181;

        public static int video_activity = 2131560177;

        public static int call_video_controller = 2131558652;
        public static int dialog_call_duration_selector = 2131558779;
        public static int item_call_duration = 2131559224;
    }

    public static final class id {
        private id() {}

        public static int view = 2131364546;

        public static int call_voice = 2131362068;

        public static int call_voice_caption = 2131362069;

        public static int call_video = 2131362064;

        public static int call_video_caption = 2131362065;

        public static int call_video_controller = 2131362066;

        public static int call_limit = 2131362057;

        public static int call_time_option_layout = 2131362061;

        public static int call_option_title = 2131362060;

        public static int call_limit_title = 2131362059;

        public static int divider_title = 2131362337;

        public static int call_limit_selector_icon = 2131362058;

        public static int peer_user_image = 2131363615;

        public static int peer_user_name = 2131363616;

        public static int close_button = 2131362222;

        public static int current_time_text = 2131362290;

        public static int time_text = 2131364256;

        public static int call_video_controller_layout = 2131362067;

        public static int call_archive_title = 2131362056;

        public static int call_archive_switch_button = 2131362055;

        public static int call_archive_option_layout = 2131362054;

        public static int call_wrapper = 2131362070;

        public static int callee_user_image = 2131362072;

        public static int callee_user_name = 2131362073;

        public static int calling_mark = 2131362074;

        public static int local_preview_image = 2131363156;

        public static int switch_video_button = 2131364182;
        public static int tv_title = 2131364453;
        public static int call_viceo_controller_wrapper = 2131362063;
        public static int tv_duration_title = 2131364420;
        public static int rv_duration_list = 2131363882;
        public static int radio_btn_duration = 2131363808;

        public static int avatar = 2131361909;

        public static int accept = 2131361810;

        public static int agora_call_accept = 2131361870;

        public static int agora_call_decline = 2131361871;

        public static int agora_call_message = 2131361872;

        public static int background = 2131361915;

        public static int callee_avatar = 2131362071;

        public static int decline = 2131362301;

        public static int live_filter_selector_view = 2131362950;

        public static int local_preview_cover = 2131363154;

        public static int local_preview_cover_image = 2131363155;

        public static int local_preview_layout = 2131363157;

        public static int local_preview_space = 2131363158;

        public static int remote_preview_cover = 2131363834;

        public static int remote_preview_image = 2131363835;

        public static int remote_preview_layout = 2131363836;

        public static int video_controll_camera = 2131364531;

        public static int video_controll_camera_filter = 2131364532;

        public static int video_controll_camera_filter_text = 2131364533;

        public static int video_controll_camera_switch = 2131364534;

        public static int video_controll_camera_switch_text = 2131364535;

        public static int video_controll_camera_text = 2131364536;

        public static int video_controll_end_call = 2131364537;

        public static int video_controll_mute = 2131364538;

        public static int video_controll_mute_text = 2131364539;

        public static int video_controll_speaker = 2131364540;

        public static int video_controll_speaker_text = 2131364541;
    }

    public static final class color {
        private color() {}

        public static int color_radio_btn = 2131099764;
    }

    public static final class dimen {
        private dimen() {}

        public static int margin_small = 2131165812;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_call_option = 2131230921;

        public static int ic_selector = 2131231633;

        public static int ic_call_fill = 2131231274;

        public static int ic_call = 2131231267;

        public static int ic_close_white = 2131231300;

        public static int ic_endcall = 2131231322;

        public static int ic_endcall_normal = 2131231323;

        public static int ic_endcall_pressed = 2131231324;

        public static int ic_video_on = 2131231710;

        public static int ic_video_off = 2131231707;

        public static int ic_video_on_normal = 2131231711;

        public static int ic_video_on_pressed = 2131231712;

        public static int ic_video_off_normal = 2131231708;

        public static int ic_video_off_pressed = 2131231709;

        public static int ic_mute_on = 2131231500;

        public static int ic_mute_off = 2131231499;

        public static int ic_mic_on = 2131231486;

        public static int ic_mic_off = 2131231483;

        public static int ic_mic_on_normal = 2131231487;

        public static int ic_mic_on_pressed = 2131231488;

        public static int ic_mic_off_normal = 2131231484;

        public static int ic_mic_off_pressed = 2131231485;

        public static int ic_speaker_on = 2131231650;

        public static int ic_speaker_off = 2131231647;

        public static int ic_speaker_on_normal = 2131231651;

        public static int ic_speaker_on_pressed = 2131231652;

        public static int ic_speaker_off_normal = 2131231648;

        public static int ic_speaker_off_pressed = 2131231649;

        public static int ic_startcall = 2131231658;

        public static int ic_startcall_normal = 2131231659;

        public static int ic_startcall_pressed = 2131231660;

        public static int ic_calling_dot = 2131231276;

        public static int video_controller = 2131231994;

        public static int ic_camera_filter = 2131231278;

        public static int ic_camera_filter_normal = 2131231279;

        public static int ic_camera_filter_pressed = 2131231280;

        public static int ic_camera_switch = 2131231281;

        public static int ic_camera_switch_normal = 2131231282;

        public static int ic_camera_switch_pressed = 2131231283;

        public static int ic_1on1_filter_disable = 2131231237;

        public static int ic_1on1_filter = 2131231236;

        public static int ic_checked = 2131231292;
    }

    public static final class raw {
        private raw() {}

        public static int basic_ring = 2131886080;

        public static int basic_tones = 2131886081;

        public static int ring_tones = 2131886129;
    }

    public static final class style {
        private style() {}

        public static int Fanicon_Call_Notification = 2132017488;
    }
}
