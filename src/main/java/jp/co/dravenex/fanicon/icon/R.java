package jp.co.dravenex.fanicon.icon;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int design_bottom_navigation_active_text_size = 2131165293;
        public static int design_bottom_navigation_text_size = 2131165302;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_lot_web_into_item = 2131231406;
        public static int ic_shop_web_into_item = 2131231645;
        public static int ic_ticket_web_into_item = 2131231676;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottom_navi = 2131361960;
        public static int btn_lot_create = 2131362019;
        public static int btn_shop_check = 2131362034;
        public static int btn_ticket_check = 2131362038;
        public static int cl_shop = 2131362215;
        public static int cl_ticket = 2131362216;
        public static int container = 2131362259;
        public static int drawer_account_settings = 2131362355;
        public static int drawer_account_settings_image = 2131362356;
        public static int drawer_account_settings_text = 2131362357;
        public static int drawer_fanclub_name = 2131362361;
        public static int drawer_guideline = 2131362362;
        public static int drawer_guideline_image = 2131362363;
        public static int drawer_guideline_text = 2131362364;
        public static int drawer_login_image = 2131362368;
        public static int drawer_login_text = 2131362369;
        public static int drawer_logout = 2131362370;
        public static int drawer_owner_name = 2131362372;
        public static int drawer_switch_click_area = 2131362376;
        public static int drawer_switch_online = 2131362377;
        public static int drawer_switch_online_image = 2131362378;
        public static int drawer_switch_online_notice = 2131362379;
        public static int drawer_switch_online_switch = 2131362380;
        public static int drawer_switch_online_text = 2131362381;
        public static int drawer_switch_to_fan_button = 2131362382;
        public static int drawer_user_image = 2131362384;
        public static int force_login_button = 2131362583;
        public static int icon_lot = 2131362731;
        public static int icon_shop = 2131362783;
        public static int icon_ticket = 2131362802;
        public static int iv_lot_info = 2131362888;
        public static int iv_shop_info = 2131362896;
        public static int iv_ticket_info = 2131362898;
        public static int ll_lot_info = 2131363150;
        public static int ll_shop_info = 2131363151;
        public static int ll_ticket_info = 2131363152;
        public static int main_nav_data = 2131363315;
        public static int main_nav_groupchat = 2131363316;
        public static int main_nav_mypage = 2131363319;
        public static int main_nav_sales = 2131363320;
        public static int main_nav_scene = 2131363321;
        public static int main_navi_item_mypage = 2131363325;
        public static int main_navi_mypage_user_image = 2131363326;
        public static int main_navi_mypage_user_ring = 2131363327;
        public static int main_navi_mypage_user_space = 2131363328;
        public static int navigation_view = 2131363512;
        public static int switch_to_icon = 2131364181;
        public static int toolbar = 2131364268;
        public static int tv_lot_description = 2131364432;
        public static int tv_lot_info = 2131364433;
        public static int tv_lot_title = 2131364434;
        public static int tv_shop_description = 2131364445;
        public static int tv_shop_footer = 2131364446;
        public static int tv_shop_info = 2131364447;
        public static int tv_shop_title = 2131364448;
        public static int tv_ticket_description = 2131364449;
        public static int tv_ticket_footer = 2131364450;
        public static int tv_ticket_info = 2131364451;
        public static int tv_ticket_title = 2131364452;
        public static int web = 2131364569;

        private id() {
        }
    }

    public static final class layout {
        public static int bottom_navigation_item_mypage_icon = 2131558443;
        public static int d = 2131558760;
        public static int icon_main_activity = 2131559185;
        public static int icon_navigation_drawer = 2131559193;
        public static int icon_sales_content_fragment = 2131559196;
        public static int icon_sales_fragment = 2131559197;
        public static int lot_create_webview_activity = 2131559302;

        private layout() {
        }
    }

    public static final class menu {
        public static int icon_main_menu = 2131689475;

        private menu() {
        }
    }

    public static final class style {
        public static int FaniconDialog_DatePicker = 2132017517;
        public static int FaniconDialog_TimePicker = 2132017524;
        public static int FaniconTheme_WebActivity = 2132017574;

        private style() {
        }
    }
}
