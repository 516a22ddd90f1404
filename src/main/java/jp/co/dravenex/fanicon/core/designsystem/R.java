package jp.co.dravenex.fanicon.core.designsystem;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent_color_accent_blue_accent_blue = 0x7f060019;

    public static int accent_color_accent_blue_accent_blue_highemphasis = 0x7f06001a;

    public static int accent_color_accent_blue_accent_blue_lowemphasis = 0x7f06001b;

    public static int accent_color_accent_green_accent_green = 0x7f06001c;

    public static int accent_color_accent_primary_accent_primary = 0x7f06001d;

    public static int accent_color_accent_primary_accent_primary_highemphasis = 0x7f06001e;

    public static int accent_color_accent_primary_accent_primary_lowemphasis = 0x7f06001f;

    public static int accent_color_accent_secondary_accent_secondary = 0x7f060020;

    public static int accent_color_accent_secondary_accent_secondary_highemphasis = 0x7f060021;

    public static int accent_color_accent_secondary_accent_secondary_lowemphasis = 0x7f060022;

    public static int accent_color_accent_yellow_accent_yellow = 0x7f060023;

    public static int background_color_background = 0x7f06002a;

    public static int background_color_background_inverse = 0x7f06002b;

    public static int black = 0x7f060031;

    public static int blue100 = 0x7f060036;

    public static int blue200 = 0x7f060037;

    public static int blue300 = 0x7f060038;

    public static int blue400 = 0x7f060039;

    public static int blue50 = 0x7f06003a;

    public static int blue500 = 0x7f06003b;

    public static int blue600 = 0x7f06003c;

    public static int blue700 = 0x7f06003d;

    public static int blue800 = 0x7f06003e;

    public static int blue900 = 0x7f06003f;

    public static int bluegray100 = 0x7f060041;

    public static int bluegray200 = 0x7f060042;

    public static int bluegray300 = 0x7f060043;

    public static int bluegray400 = 0x7f060044;

    public static int bluegray50 = 0x7f060045;

    public static int bluegray500 = 0x7f060046;

    public static int bluegray600 = 0x7f060047;

    public static int bluegray700 = 0x7f060048;

    public static int bluegray800 = 0x7f060049;

    public static int bluegray900 = 0x7f06004a;

    public static int border_color_default_boder = 0x7f06004c;

    public static int border_color_default_boder_highemphasis = 0x7f06004d;

    public static int border_color_inverse_boder_inverse = 0x7f06004e;

    public static int border_color_inverse_boder_inverse_highemphasis = 0x7f06004f;

    public static int component_color_home_action_backgroud = 0x7f060091;

    public static int component_color_iconweb_menu_backgroud = 0x7f060092;

    public static int component_color_image_overlay = 0x7f060093;

    public static int component_color_modal_background = 0x7f060094;

    public static int component_color_text_background = 0x7f060095;

    public static int cyan100 = 0x7f060096;

    public static int cyan200 = 0x7f060097;

    public static int cyan300 = 0x7f060098;

    public static int cyan400 = 0x7f060099;

    public static int cyan50 = 0x7f06009a;

    public static int cyan500 = 0x7f06009b;

    public static int cyan600 = 0x7f06009c;

    public static int cyan700 = 0x7f06009d;

    public static int cyan800 = 0x7f06009e;

    public static int cyan900 = 0x7f06009f;

    public static int fanicon_accent_blue_button_text_color = 0x7f0600db;

    public static int fanicon_accent_blue_button_tint = 0x7f0600dc;

    public static int fanicon_radio_button_tint = 0x7f0600df;

    public static int fanicon_switch_thumb_tint = 0x7f0600e1;

    public static int fanicon_switch_track_tint = 0x7f0600e2;

    public static int gray100 = 0x7f060127;

    public static int gray200 = 0x7f060128;

    public static int gray300 = 0x7f060129;

    public static int gray400 = 0x7f06012a;

    public static int gray50 = 0x7f06012b;

    public static int gray500 = 0x7f06012c;

    public static int gray600 = 0x7f06012d;

    public static int gray700 = 0x7f06012e;

    public static int gray800 = 0x7f06012f;

    public static int gray900 = 0x7f060130;

    public static int green100 = 0x7f060135;

    public static int green200 = 0x7f060136;

    public static int green300 = 0x7f060137;

    public static int green400 = 0x7f060138;

    public static int green50 = 0x7f060139;

    public static int green500 = 0x7f06013a;

    public static int green600 = 0x7f06013b;

    public static int green700 = 0x7f06013c;

    public static int green800 = 0x7f06013d;

    public static int green900 = 0x7f06013e;

    public static int orange100 = 0x7f06040f;

    public static int orange200 = 0x7f060410;

    public static int orange300 = 0x7f060411;

    public static int orange400 = 0x7f060412;

    public static int orange50 = 0x7f060413;

    public static int orange500 = 0x7f060414;

    public static int orange600 = 0x7f060415;

    public static int orange700 = 0x7f060416;

    public static int orange800 = 0x7f060417;

    public static int orange900 = 0x7f060418;

    public static int pink100 = 0x7f060419;

    public static int pink200 = 0x7f06041a;

    public static int pink300 = 0x7f06041b;

    public static int pink400 = 0x7f06041c;

    public static int pink50 = 0x7f06041d;

    public static int pink500 = 0x7f06041e;

    public static int pink600 = 0x7f06041f;

    public static int pink700 = 0x7f060420;

    public static int pink800 = 0x7f060421;

    public static int pink900 = 0x7f060422;

    public static int purple100 = 0x7f06042c;

    public static int purple200 = 0x7f06042d;

    public static int purple300 = 0x7f06042e;

    public static int purple400 = 0x7f06042f;

    public static int purple50 = 0x7f060430;

    public static int purple500 = 0x7f060431;

    public static int purple600 = 0x7f060432;

    public static int purple700 = 0x7f060433;

    public static int purple800 = 0x7f060434;

    public static int purple900 = 0x7f060435;

    public static int red100 = 0x7f060437;

    public static int red200 = 0x7f060438;

    public static int red300 = 0x7f060439;

    public static int red400 = 0x7f06043a;

    public static int red50 = 0x7f06043b;

    public static int red500 = 0x7f06043c;

    public static int red600 = 0x7f06043d;

    public static int red700 = 0x7f06043e;

    public static int red800 = 0x7f06043f;

    public static int red900 = 0x7f060440;

    public static int state_color_attention_attention = 0x7f06044c;

    public static int state_color_attention_attention_highemphasis = 0x7f06044d;

    public static int state_color_attention_attention_lowemphasis = 0x7f06044e;

    public static int state_color_caution_caution = 0x7f06044f;

    public static int state_color_caution_caution_highemphasis = 0x7f060450;

    public static int state_color_caution_caution_lowemphasis = 0x7f060451;

    public static int state_color_information_information = 0x7f060452;

    public static int state_color_information_information_highemphasis = 0x7f060453;

    public static int state_color_information_information_lowemphasis = 0x7f060454;

    public static int state_color_success_success = 0x7f060455;

    public static int state_color_success_success_highemphasis = 0x7f060456;

    public static int state_color_success_success_lowemphasis = 0x7f060457;

    public static int static_color_static_black = 0x7f060458;

    public static int static_color_static_white = 0x7f060459;

    public static int surface_color_alpha_black_surface_alpha_black10 = 0x7f06045a;

    public static int surface_color_alpha_black_surface_alpha_black20 = 0x7f06045b;

    public static int surface_color_alpha_black_surface_alpha_black30 = 0x7f06045c;

    public static int surface_color_alpha_black_surface_alpha_black40 = 0x7f06045d;

    public static int surface_color_alpha_black_surface_alpha_black5 = 0x7f06045e;

    public static int surface_color_alpha_black_surface_alpha_black50 = 0x7f06045f;

    public static int surface_color_alpha_black_surface_alpha_black60 = 0x7f060460;

    public static int surface_color_alpha_black_surface_alpha_black70 = 0x7f060461;

    public static int surface_color_alpha_black_surface_alpha_black80 = 0x7f060462;

    public static int surface_color_alpha_black_surface_alpha_black90 = 0x7f060463;

    public static int surface_color_alpha_white_surface_alpha_white10 = 0x7f060464;

    public static int surface_color_alpha_white_surface_alpha_white20 = 0x7f060465;

    public static int surface_color_alpha_white_surface_alpha_white30 = 0x7f060466;

    public static int surface_color_alpha_white_surface_alpha_white40 = 0x7f060467;

    public static int surface_color_alpha_white_surface_alpha_white5 = 0x7f060468;

    public static int surface_color_alpha_white_surface_alpha_white50 = 0x7f060469;

    public static int surface_color_alpha_white_surface_alpha_white60 = 0x7f06046a;

    public static int surface_color_alpha_white_surface_alpha_white70 = 0x7f06046b;

    public static int surface_color_alpha_white_surface_alpha_white80 = 0x7f06046c;

    public static int surface_color_alpha_white_surface_alpha_white90 = 0x7f06046d;

    public static int surface_color_default_surface_primary = 0x7f06046e;

    public static int surface_color_default_surface_primary_dark = 0x7f06046f;

    public static int surface_color_default_surface_primary_light = 0x7f060470;

    public static int surface_color_default_surface_secondary = 0x7f060471;

    public static int surface_color_default_surface_tertiary = 0x7f060472;

    public static int surface_color_disabled_surface_disabled = 0x7f060473;

    public static int surface_color_inverse_surface_inverse_primary = 0x7f060474;

    public static int surface_color_inverse_surface_inverse_secondary = 0x7f060475;

    public static int surface_color_inverse_surface_inverse_tertiary = 0x7f060476;

    public static int system_color_standard_components_ios_control_active = 0x7f06047d;

    public static int system_color_standard_components_ios_control_backgroud = 0x7f06047e;

    public static int system_color_standard_components_ios_control_inactive = 0x7f06047f;

    public static int system_color_third_party_apple_black = 0x7f060480;

    public static int system_color_third_party_x_brand = 0x7f060481;

    public static int texticons_color_accent_onsurface_accent_blue = 0x7f060482;

    public static int texticons_color_accent_onsurface_inverse_accent_blue = 0x7f060483;

    public static int texticons_color_default_onsurface_primary = 0x7f060484;

    public static int texticons_color_default_onsurface_secondary = 0x7f060485;

    public static int texticons_color_default_onsurface_tertiary = 0x7f060486;

    public static int texticons_color_inverse_onsurface_inverse_primary = 0x7f060487;

    public static int texticons_color_inverse_onsurface_inverse_secondary = 0x7f060488;

    public static int texticons_color_inverse_onsurface_inverse_tertiary = 0x7f060489;

    public static int texticons_color_state_onsurface_attention = 0x7f06048a;

    public static int texticons_color_state_onsurface_caution = 0x7f06048b;

    public static int texticons_color_state_onsurface_information = 0x7f06048c;

    public static int texticons_color_state_onsurface_inverse_attention = 0x7f06048d;

    public static int texticons_color_state_onsurface_inverse_caution = 0x7f06048e;

    public static int texticons_color_state_onsurface_inverse_information = 0x7f06048f;

    public static int texticons_color_state_onsurface_inverse_success = 0x7f060490;

    public static int texticons_color_state_onsurface_success = 0x7f060491;

    public static int transparent = 0x7f060499;

    public static int uniq_color_gift_gift_price1 = 0x7f0604b1;

    public static int uniq_color_gift_gift_price100 = 0x7f0604b2;

    public static int uniq_color_gift_gift_price5 = 0x7f0604b3;

    public static int uniq_color_gift_gift_price50 = 0x7f0604b4;

    public static int uniq_color_scratch_scratch_a = 0x7f0604b5;

    public static int uniq_color_scratch_scratch_a_highemphasis = 0x7f0604b6;

    public static int uniq_color_scratch_scratch_a_lowemphasis = 0x7f0604b7;

    public static int uniq_color_scratch_scratch_b = 0x7f0604b8;

    public static int uniq_color_scratch_scratch_b_highemphasis = 0x7f0604b9;

    public static int uniq_color_scratch_scratch_b_lowemphasis = 0x7f0604ba;

    public static int uniq_color_scratch_scratch_c = 0x7f0604bb;

    public static int uniq_color_scratch_scratch_c_highemphasis = 0x7f0604bc;

    public static int uniq_color_scratch_scratch_c_lowemphasis = 0x7f0604bd;

    public static int uniq_color_scratch_scratch_d = 0x7f0604be;

    public static int uniq_color_scratch_scratch_d_highemphasis = 0x7f0604bf;

    public static int uniq_color_scratch_scratch_d_lowemphasis = 0x7f0604c0;

    public static int uniq_color_scratch_scratch_e = 0x7f0604c1;

    public static int uniq_color_scratch_scratch_e_highemphasis = 0x7f0604c2;

    public static int uniq_color_scratch_scratch_e_lowemphasis = 0x7f0604c3;

    public static int uniq_color_scratch_scratch_f = 0x7f0604c4;

    public static int uniq_color_scratch_scratch_f_highemphasis = 0x7f0604c5;

    public static int uniq_color_scratch_scratch_f_lowemphasis = 0x7f0604c6;

    public static int uniq_color_scratch_scratch_gold = 0x7f0604c7;

    public static int uniq_color_scratch_scratch_silver = 0x7f0604c8;

    public static int white = 0x7f0604cc;

    public static int yellow100 = 0x7f0604ce;

    public static int yellow200 = 0x7f0604cf;

    public static int yellow300 = 0x7f0604d0;

    public static int yellow400 = 0x7f0604d1;

    public static int yellow50 = 0x7f0604d2;

    public static int yellow500 = 0x7f0604d3;

    public static int yellow600 = 0x7f0604d4;

    public static int yellow700 = 0x7f0604d5;

    public static int yellow800 = 0x7f0604d6;

    public static int yellow900 = 0x7f0604d7;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_rounded_16dp = 0x7f08012c;

    public static int bg_rounded_24dp = 0x7f08012d;

    public static int bg_rounded_4dp = 0x7f08012e;

    public static int bg_rounded_8dp = 0x7f08012f;

    public static int bg_rounded_top_24dp = 0x7f080132;

    public static int bg_rounded_top_left_24dp = 0x7f080133;

    public static int bg_surface_secondary_rounded_10dp = 0x7f080141;

    public static int ic_items_brand_logo_x = 0x7f080287;

    public static int ic_items_brand_logo_youtube = 0x7f080288;

    public static int ic_material_arrow_back = 0x7f0802b2;

    public static int ic_material_arrow_drop_down = 0x7f0802b3;

    public static int ic_material_auto_renew = 0x7f0802b4;

    public static int ic_material_cake = 0x7f0802b5;

    public static int ic_material_cake_16dp = 0x7f0802b6;

    public static int ic_material_calendar_clock = 0x7f0802b7;

    public static int ic_material_camera = 0x7f0802b8;

    public static int ic_material_chat_bubble = 0x7f0802b9;

    public static int ic_material_chat_bubble_16dp = 0x7f0802ba;

    public static int ic_material_chat_bubble_outline = 0x7f0802bb;

    public static int ic_material_chevron_right = 0x7f0802bc;

    public static int ic_material_close = 0x7f0802bd;

    public static int ic_material_database = 0x7f0802be;

    public static int ic_material_database_16dp = 0x7f0802bf;

    public static int ic_material_description = 0x7f0802c0;

    public static int ic_material_edit = 0x7f0802c1;

    public static int ic_material_error_filled = 0x7f0802c2;

    public static int ic_material_error_outline = 0x7f0802c3;

    public static int ic_material_error_outline_10dp = 0x7f0802c4;

    public static int ic_material_expand_circle_right = 0x7f0802c5;

    public static int ic_material_faq = 0x7f0802c6;

    public static int ic_material_fast_forward = 0x7f0802c7;

    public static int ic_material_fast_rewind = 0x7f0802c8;

    public static int ic_material_fill_mic = 0x7f0802c9;

    public static int ic_material_fill_mic_off = 0x7f0802ca;

    public static int ic_material_flag = 0x7f0802cb;

    public static int ic_material_flip_camera = 0x7f0802cc;

    public static int ic_material_gift = 0x7f0802cd;

    public static int ic_material_group = 0x7f0802ce;

    public static int ic_material_history = 0x7f0802cf;

    public static int ic_material_list_numbered = 0x7f0802d0;

    public static int ic_material_list_numbered_16dp = 0x7f0802d1;

    public static int ic_material_login = 0x7f0802d2;

    public static int ic_material_login_16dp = 0x7f0802d3;

    public static int ic_material_mic = 0x7f0802d4;

    public static int ic_material_mobile_rotate = 0x7f0802d5;

    public static int ic_material_more_horizontal = 0x7f0802d6;

    public static int ic_material_more_vertical = 0x7f0802d7;

    public static int ic_material_movie = 0x7f0802d8;

    public static int ic_material_old_reply = 0x7f0802d9;

    public static int ic_material_outline_help_outline = 0x7f0802da;

    public static int ic_material_outline_image = 0x7f0802db;

    public static int ic_material_pause = 0x7f0802dc;

    public static int ic_material_pip = 0x7f0802dd;

    public static int ic_material_play_arrow = 0x7f0802de;

    public static int ic_material_qr_code = 0x7f0802df;

    public static int ic_material_radio = 0x7f0802e0;

    public static int ic_material_redo = 0x7f0802e1;

    public static int ic_material_refresh = 0x7f0802e2;

    public static int ic_material_rounded_delete = 0x7f0802e4;

    public static int ic_material_rounded_draft = 0x7f0802e5;

    public static int ic_material_rounded_edit_document = 0x7f0802e6;

    public static int ic_material_rounded_scan_delete = 0x7f0802e7;

    public static int ic_material_send = 0x7f0802e8;

    public static int ic_material_star = 0x7f0802e9;

    public static int ic_material_videocam = 0x7f0802ea;

    public static int ic_material_volume_off = 0x7f0802eb;

    public static int ic_material_volume_up = 0x7f0802ec;

    public static int ic_material_web = 0x7f0802ed;

    public static int ic_old_edit_circle = 0x7f08032a;

    public static int ic_old_person_fill = 0x7f08032b;

    public static int ic_old_sort_down = 0x7f08032c;

    public static int ic_old_sort_up = 0x7f08032d;

    public static int ic_other_live = 0x7f080333;

    public static int ic_other_radio = 0x7f080334;

    public static int ic_video_timestamp = 0x7f0803e1;

    public static int modal_image_1on1 = 0x7f080413;

    public static int modal_image_1on1_individual = 0x7f080414;

    public static int modal_image_about_fanicon = 0x7f080415;

    public static int modal_image_anonymous_gift = 0x7f080416;

    public static int modal_image_groupchat = 0x7f080417;

    public static int modal_image_groupchat_individual = 0x7f080418;

    public static int modal_image_member_card_widget = 0x7f080419;

    public static int modal_image_mypage = 0x7f08041a;

    public static int modal_image_notification = 0x7f08041b;

    public static int modal_image_notification_individual = 0x7f08041c;

    public static int modal_image_point = 0x7f08041d;

    public static int modal_image_powertap = 0x7f08041e;

    public static int modal_image_scratch = 0x7f08041f;

    public static int modal_image_timeline = 0x7f080420;

    public static int modal_image_topic = 0x7f080421;

    public static int modal_image_welcome = 0x7f080422;
  }

  public static final class style {
    private style() {}

    public static int FaniconAppBar = 0x7f140164;

    public static int FaniconButton_Default_Primary_Pill = 0x7f140167;

    public static int FaniconButton_Default_Primary_Rect = 0x7f140168;

    public static int FaniconButton_Default_Secondary_Pill = 0x7f140169;

    public static int FaniconButton_Default_Secondary_Rect = 0x7f14016a;

    public static int FaniconCheckBox = 0x7f14016b;

    public static int FaniconDialog_ButtonStyle = 0x7f14016c;

    public static int FaniconDialog_Dialog_Basic = 0x7f14016e;

    public static int FaniconDialog_Dialog_Title = 0x7f14016f;

    public static int FaniconPopupMenu_ContextMenu = 0x7f140177;

    public static int FaniconProgressIndicator_Determinate = 0x7f14017a;

    public static int FaniconProgressIndicator_Indeterminate = 0x7f14017b;

    public static int FaniconRadioButton = 0x7f14017c;

    public static int FaniconSwitch = 0x7f14017e;

    public static int FaniconTextAppearance_Body_Body1 = 0x7f140180;

    public static int FaniconTextAppearance_Body_Body1_Bold = 0x7f140181;

    public static int FaniconTextAppearance_Body_Body1_Regular = 0x7f140182;

    public static int FaniconTextAppearance_Body_Body2 = 0x7f140183;

    public static int FaniconTextAppearance_Body_Body2_Bold = 0x7f140184;

    public static int FaniconTextAppearance_Body_Body2_Regular = 0x7f140185;

    public static int FaniconTextAppearance_Body_Body3 = 0x7f140186;

    public static int FaniconTextAppearance_Body_Body3_Bold = 0x7f140187;

    public static int FaniconTextAppearance_Body_Body3_Regular = 0x7f140188;

    public static int FaniconTextAppearance_Callout = 0x7f140189;

    public static int FaniconTextAppearance_Callout_Bold = 0x7f14018a;

    public static int FaniconTextAppearance_Callout_Regular = 0x7f14018b;

    public static int FaniconTextAppearance_Caption_Caption1 = 0x7f14018c;

    public static int FaniconTextAppearance_Caption_Caption1_Bold = 0x7f14018d;

    public static int FaniconTextAppearance_Caption_Caption1_Regular = 0x7f14018e;

    public static int FaniconTextAppearance_Caption_Caption2 = 0x7f14018f;

    public static int FaniconTextAppearance_Caption_Caption2_Bold = 0x7f140190;

    public static int FaniconTextAppearance_Caption_Caption2_Regular = 0x7f140191;

    public static int FaniconTextAppearance_LargeTitle_Title1 = 0x7f140192;

    public static int FaniconTextAppearance_LargeTitle_Title1_Bold = 0x7f140193;

    public static int FaniconTextAppearance_LargeTitle_Title1_Regular = 0x7f140194;

    public static int FaniconTextAppearance_LargeTitle_Title2 = 0x7f140195;

    public static int FaniconTextAppearance_LargeTitle_Title2_Bold = 0x7f140196;

    public static int FaniconTextAppearance_LargeTitle_Title2_Regular = 0x7f140197;

    public static int FaniconTextAppearance_Title_Title1 = 0x7f140198;

    public static int FaniconTextAppearance_Title_Title1_Bold = 0x7f140199;

    public static int FaniconTextAppearance_Title_Title1_Regular = 0x7f14019a;

    public static int FaniconTextAppearance_Title_Title2 = 0x7f14019b;

    public static int FaniconTextAppearance_Title_Title2_Bold = 0x7f14019c;

    public static int FaniconTextAppearance_Title_Title2_Regular = 0x7f14019d;

    public static int FaniconTextAppearance_Title_Title3 = 0x7f14019e;

    public static int FaniconTextAppearance_Title_Title3_Bold = 0x7f14019f;

    public static int FaniconTextAppearance_Title_Title3_Regular = 0x7f1401a0;

    public static int FaniconTextBadge = 0x7f1401a1;

    public static int FaniconTextBadge_Live = 0x7f1401a2;

    public static int FaniconTextBadge_Radio = 0x7f1401a3;

    public static int FaniconTheme = 0x7f1401a4;

    public static int FaniconTheme_SplashScreenSupport = 0x7f1401a5;

    public static int ShapeAppearanceOverlay_App_Rounded = 0x7f140273;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_12 = 0x7f140275;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_20 = 0x7f140276;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_8 = 0x7f140277;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_Top_16 = 0x7f140279;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_TopLeft_24 = 0x7f14027a;
  }
}
