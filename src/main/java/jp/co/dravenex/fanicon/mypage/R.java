package jp.co.dravenex.fanicon.mypage;

public final class R {
    private R() {
    }

    public static final class color {
        public static int color_radio_button = 2131099765;
        public static int mypage_default_0 = 2131100670;
        public static int mypage_default_1 = 2131100671;
        public static int mypage_default_10 = 2131100672;
        public static int mypage_default_11 = 2131100673;
        public static int mypage_default_12 = 2131100674;
        public static int mypage_default_13 = 2131100675;
        public static int mypage_default_2 = 2131100676;
        public static int mypage_default_3 = 2131100677;
        public static int mypage_default_4 = 2131100678;
        public static int mypage_default_5 = 2131100679;
        public static int mypage_default_6 = 2131100680;
        public static int mypage_default_7 = 2131100681;
        public static int mypage_default_8 = 2131100682;
        public static int mypage_default_9 = 2131100683;

        private color() {
        }
    }

    public static final class dimen {
        public static int profile_edit_number_picker_width = 2131166079;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_default_circle_gift = 2131230930;
        public static int bg_icon_profile_fanclub_link = 2131230961;
        public static int bg_infromation_item_present = 2131230967;
        public static int bg_member_card_upgraded = 2131231002;
        public static int bg_mypage_invoice_download_button = 2131231006;
        public static int bg_point_history_list_item_divider = 2131231009;
        public static int ic_baseline_email_24 = 2131231257;
        public static int ic_clear_text = 2131231295;
        public static int ic_contact = 2131231307;
        public static int ic_icon_edit_profile = 2131231351;
        public static int ic_icon_profile_birthday = 2131231358;
        public static int ic_imformation_chat = 2131231363;
        public static int ic_mypage_birthday_active = 2131231501;
        public static int ic_mypage_birthday_inactive = 2131231502;
        public static int ic_mypage_blood_type_active = 2131231503;
        public static int ic_mypage_blood_type_inactive = 2131231504;
        public static int ic_mypage_gender_inactive = 2131231505;
        public static int ic_mypage_residence_active = 2131231506;
        public static int ic_mypage_residence_inactive = 2131231507;
        public static int ic_mypage_setting = 2131231508;
        public static int ic_mypage_tab_information_dot = 2131231510;
        public static int ic_pref_1on1_birthday_template = 2131231562;
        public static int ic_pref_1on1_template = 2131231563;
        public static int ic_pref_beginner = 2131231564;
        public static int ic_pref_block = 2131231565;
        public static int ic_pref_connect_tweet = 2131231566;
        public static int ic_pref_dark_theme = 2131231567;
        public static int ic_pref_delivery = 2131231568;
        public static int ic_pref_faq = 2131231569;
        public static int ic_pref_info = 2131231570;
        public static int ic_pref_jasrac = 2131231571;
        public static int ic_pref_notify_groupchat = 2131231572;
        public static int ic_pref_passwaord = 2131231573;
        public static int ic_pref_payment = 2131231574;
        public static int ic_pref_privacy = 2131231575;
        public static int ic_pref_restriction = 2131231576;
        public static int ic_pref_talk = 2131231577;
        public static int ic_pref_term = 2131231578;
        public static int ic_present = 2131231580;
        public static int ic_private = 2131231581;
        public static int ic_public = 2131231582;
        public static int ic_sharbutton = 2131231639;
        public static int rouned_button_blue = 2131231862;
        public static int rouned_button_normal = 2131231863;
        public static int toggle_widget_out_line = 2131231878;

        private drawable() {
        }
    }

    public static final class id {
        public static int agreement_sharing = 2131361876;
        public static int appbar = 2131361894;
        public static int arrow = 2131361898;
        public static int arrow2 = 2131361900;
        public static int bottom_layout = 2131361958;
        public static int btnConfirm = 2131361982;
        public static int btnDismiss = 2131361983;
        public static int btnReset = 2131361994;
        public static int cancel_button = 2131362076;
        public static int charge = 2131362113;
        public static int close_button = 2131362222;
        public static int container = 2131362259;
        public static int cover = 2131362284;
        public static int created_at = 2131362288;
        public static int download = 2131362340;
        public static int error_message = 2131362423;
        public static int fanclub_name = 2131362500;
        public static int fragment_container = 2131362596;
        public static int icon_profile_community_page_button = 2131362754;
        public static int icon_profile_fanclub_name = 2131362755;
        public static int icon_profile_image = 2131362756;
        public static int icon_profile_login_name = 2131362757;
        public static int icon_profile_name_layout = 2131362758;
        public static int icon_profile_setting_0 = 2131362759;
        public static int icon_profile_setting_1 = 2131362760;
        public static int icon_profile_setting_description_0 = 2131362761;
        public static int icon_profile_setting_description_1 = 2131362762;
        public static int info_filter_business_check = 2131362854;
        public static int info_filter_business_layout = 2131362855;
        public static int info_filter_business_text = 2131362856;
        public static int info_filter_fanclub_check = 2131362857;
        public static int info_filter_fanclub_layout = 2131362858;
        public static int info_filter_fanclub_text = 2131362859;
        public static int info_filter_fanicon_check = 2131362860;
        public static int info_filter_fanicon_layout = 2131362861;
        public static int info_filter_fanicon_text = 2131362862;
        public static int info_filter_gift_check = 2131362863;
        public static int info_filter_gift_layout = 2131362864;
        public static int info_filter_gift_text = 2131362865;
        public static int member_card_main = 2131363397;
        public static int member_card_refresh = 2131363400;
        public static int months_spinner = 2131363436;
        public static int mypage_check_membership_page = 2131363491;
        public static int mypage_community_basic_settings = 2131363492;
        public static int mypage_membership_page_settings = 2131363493;
        public static int mypage_tab_layout = 2131363494;
        public static int mypage_view_pager = 2131363495;
        public static int profile_edit_save = 2131363725;
        public static int qr_code_container = 2131363741;
        public static int qr_code_description = 2131363742;
        public static int qr_code_error_container = 2131363743;
        public static int qr_code_image = 2131363744;
        public static int qr_code_loading = 2131363745;
        public static int qr_code_warning = 2131363746;
        public static int rbDark = 2131363815;
        public static int rbDevice = 2131363816;
        public static int rbLight = 2131363817;
        public static int retry_button = 2131363858;
        public static int rgTheme = 2131363861;
        public static int setting_point_history_holding_point_border = 2131364054;
        public static int setting_point_history_holding_point_text = 2131364055;
        public static int setting_point_history_holding_point_title = 2131364056;
        public static int setting_point_history_list = 2131364057;
        public static int setting_point_history_list_item_point = 2131364058;
        public static int setting_point_history_list_item_title = 2131364059;
        public static int setting_point_history_term_border = 2131364060;
        public static int setting_point_history_terms = 2131364061;
        public static int setting_point_purchase_fragment = 2131364062;
        public static int settings_container = 2131364063;
        public static int share_text = 2131364069;
        public static int tab_badge = 2131364187;
        public static int tab_image = 2131364190;
        public static int title = 2131364261;
        public static int toggle = 2131364265;
        public static int toolbar = 2131364268;
        public static int tvTypeTitle = 2131364416;
        public static int usage = 2131364511;
        public static int viewLoading = 2131364548;
        public static int web_view = 2131364572;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_qr_code = 2131558785;
        public static int enable_external_link_dialog = 2131558788;
        public static int general_setting_activity = 2131558840;
        public static int icon_invoice_month_select_dialog_fragment = 2131559183;
        public static int icon_mypage_tab_fragment = 2131559192;
        public static int icon_profile_fragment2 = 2131559195;
        public static int info_filter_selection_dialog = 2131559220;
        public static int member_card_fragment = 2131559354;
        public static int mypage_info_tab_accent = 2131559410;
        public static int mypage_sub_setting_fragment = 2131559411;
        public static int mypage_tab_fragment = 2131559412;
        public static int setting_account_email_activity = 2131560106;
        public static int setting_delivery_info_activity = 2131560107;
        public static int setting_point_history_activity = 2131560108;
        public static int setting_point_history_list_item = 2131560109;
        public static int setting_point_purchase_activity = 2131560110;
        public static int setting_switch_theme = 2131560111;
        public static int view_preference_category = 2131560188;

        private layout() {
        }
    }

    public static final class menu {
        public static int profile_edit_menu = 2131689486;

        private menu() {
        }
    }

    public static final class style {
        public static int IconSceneListActionDialogStyle = 2132017627;
        public static int IconSceneListActionDialogTheme = 2132017628;
        public static int MyPageProfileEditPickerTheme = 2132017657;
        public static int MyPage_ProfileEdit_DatePicker = 2132017655;
        public static int MyPage_ProfileEdit_TwitterSwitchTheme = 2132017656;
        public static int Mypage_ProfileEdit_PickerDialog = 2132017658;

        private style() {
        }
    }

    public static final class xml {
        public static int mypage_account_common_setting_preferences = 2132148226;
        public static int mypage_general_preferences = 2132148227;
        public static int mypage_icon_1on1_template_prefernces = 2132148228;
        public static int mypage_icon_preferences = 2132148229;
        public static int mypage_notification_setting_preferences = 2132148230;
        public static int mypage_other_setting_preferences = 2132148231;
        public static int mypage_preferences = 2132148232;

        private xml() {
        }
    }
}
