package jp.co.dravenex.fanicon.core.ui;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

public final class R {
  private R() {
  }

  public static final class anim {
    @AnimRes
    public static int anim_out = 2130771981;

    private anim() {
    }
  }

  public static final class color {
    @ColorRes
    public static int common_image_placeholder = 2131099790;

    @ColorRes
    public static int fanicon_dialog_text_button_ripple = 2131099870;

    private color() {
    }
  }

  public static final class dimen {
    @DimenRes
    public static int fanicon_dialog_max_width = 2131165384;

    @DimenRes
    public static int fanicon_dialog_min_width = 2131165385;

    @DimenRes
    public static int fanicon_dialog_padding = 2131165386;

    @DimenRes
    public static int groupchat_message_body_greeting_size = 2131165403;

    @DimenRes
    public static int groupchat_message_body_stamp_size = 2131165404;

    @DimenRes
    public static int groupchat_message_body_superstamp_price_1 = 2131165405;

    @DimenRes
    public static int groupchat_message_body_superstamp_price_100 = 2131165406;

    @DimenRes
    public static int groupchat_message_body_superstamp_price_100_small = 2131165407;

    @DimenRes
    public static int groupchat_message_body_superstamp_price_1_small = 2131165408;

    @DimenRes
    public static int groupchat_message_body_superstamp_price_50 = 2131165409;

    @DimenRes
    public static int groupchat_message_body_superstamp_price_50_small = 2131165410;

    private dimen() {
    }
  }

  public static final class drawable {
    @DrawableRes
    public static int bg_anonymous_background = 2131230907;

    @DrawableRes
    public static int bg_groupchat_message_anonymous = 2131230948;

    @DrawableRes
    public static int bg_groupchat_message_receive = 2131230950;

    @DrawableRes
    public static int bg_groupchat_message_send = 2131230951;

    @DrawableRes
    public static int bg_groupchat_user_mention = 2131230958;

    @DrawableRes
    public static int bg_rounded_16dp = 2131231020;

    @DrawableRes
    public static int bg_tips_bubble = 2131231049;

    @DrawableRes
    public static int ic_groupchat_retry = 2131231338;

    @DrawableRes
    public static int triangle_down = 2131231885;

    private drawable() {
    }
  }

  public static final class id {
    @IdRes
    public static int anonymous_description = 2131361886;

    @IdRes
    public static int anonymous_faq = 2131361887;

    @IdRes
    public static int anonymous_title = 2131361890;

    @IdRes
    public static int bg_stamp = 2131361946;

    @IdRes
    public static int btn_close = 2131362005;

    @IdRes
    public static int btn_go_back_to_replying_message = 2131362013;

    @IdRes
    public static int btn_go_to_original_message = 2131362014;

    @IdRes
    public static int buttons_container = 2131362050;

    @IdRes
    public static int buttons_container_stub = 2131362051;

    @IdRes
    public static int container = 2131362259;

    @IdRes
    public static int divider = 2131362336;

    @IdRes
    public static int image = 2131362807;

    @IdRes
    public static int iv_mention_reply_icon = 2131362889;

    @IdRes
    public static int iv_mention_user_avatar = 2131362890;

    @IdRes
    public static int iv_reply_message_image = 2131362892;

    @IdRes
    public static int iv_reply_message_stamp = 2131362893;

    @IdRes
    public static int iv_stamp = 2131362897;

    @IdRes
    public static int iv_triangle = 2131362899;

    @IdRes
    public static int iv_user_avatar = 2131362901;

    @IdRes
    public static int iv_user_badge = 2131362902;

    @IdRes
    public static int mention = 2131363403;

    @IdRes
    public static int message = 2131363409;

    @IdRes
    public static int message_body = 2131363410;

    @IdRes
    public static int message_body_anonymous_superstamp = 2131363411;

    @IdRes
    public static int message_body_greeting = 2131363412;

    @IdRes
    public static int message_body_image = 2131363413;

    @IdRes
    public static int message_body_stamp = 2131363414;

    @IdRes
    public static int message_body_superstamp = 2131363415;

    @IdRes
    public static int message_body_text = 2131363416;

    @IdRes
    public static int message_container = 2131363417;

    @IdRes
    public static int message_loading = 2131363419;

    @IdRes
    public static int message_width_guideline = 2131363421;

    @IdRes
    public static int negative_button = 2131363513;

    @IdRes
    public static int positive_button = 2131363646;

    @IdRes
    public static int reply_message_image_container = 2131363839;

    @IdRes
    public static int scroll_view = 2131363985;

    @IdRes
    public static int space_mention_end = 2131364121;

    @IdRes
    public static int space_mention_start = 2131364122;

    @IdRes
    public static int status_component = 2131364152;

    @IdRes
    public static int subcontent = 2131364167;

    @IdRes
    public static int subcontent_container = 2131364168;

    @IdRes
    public static int title = 2131364261;

    @IdRes
    public static int title_container = 2131364263;

    @IdRes
    public static int toggle_switch = 2131364267;

    @IdRes
    public static int tv_mention_user_name = 2131364435;

    @IdRes
    public static int tv_message = 2131364436;

    @IdRes
    public static int tv_message_loading = 2131364437;

    @IdRes
    public static int tv_message_retry = 2131364438;

    @IdRes
    public static int tv_message_time = 2131364439;

    @IdRes
    public static int tv_message_timestamp = 2131364440;

    @IdRes
    public static int tv_reply_message_body = 2131364442;

    @IdRes
    public static int tv_title = 2131364453;

    @IdRes
    public static int tv_user_name = 2131364456;

    @IdRes
    public static int user_mention_container = 2131364524;

    private id() {
    }
  }

  public static final class layout {
    @LayoutRes
    public static int anonymous_tips_layout = 2131558435;

    @LayoutRes
    public static int fanicon_dialog = 2131558815;

    @LayoutRes
    public static int fanicon_dialog_buttons_horizontal = 2131558816;

    @LayoutRes
    public static int fanicon_dialog_buttons_single = 2131558817;

    @LayoutRes
    public static int fanicon_dialog_buttons_vertical = 2131558818;

    @LayoutRes
    public static int fanicon_dialog_subcontent = 2131558819;

    @LayoutRes
    public static int groupchat_view_mention = 2131559156;

    @LayoutRes
    public static int groupchat_view_message_body_anonymous_superstamp = 2131559157;

    @LayoutRes
    public static int groupchat_view_message_body_greeting = 2131559158;

    @LayoutRes
    public static int groupchat_view_message_body_image = 2131559159;

    @LayoutRes
    public static int groupchat_view_message_body_stamp = 2131559160;

    @LayoutRes
    public static int groupchat_view_message_body_superstamp = 2131559161;

    @LayoutRes
    public static int groupchat_view_message_body_text = 2131559162;

    @LayoutRes
    public static int groupchat_view_message_receive_anonymous_superstamp = 2131559163;

    @LayoutRes
    public static int groupchat_view_message_receive_greeting = 2131559164;

    @LayoutRes
    public static int groupchat_view_message_receive_image = 2131559165;

    @LayoutRes
    public static int groupchat_view_message_receive_stamp = 2131559166;

    @LayoutRes
    public static int groupchat_view_message_receive_superstamp = 2131559167;

    @LayoutRes
    public static int groupchat_view_message_receive_text = 2131559168;

    @LayoutRes
    public static int groupchat_view_message_send_anonymous_superstamp = 2131559169;

    @LayoutRes
    public static int groupchat_view_message_send_greeting = 2131559170;

    @LayoutRes
    public static int groupchat_view_message_send_image = 2131559171;

    @LayoutRes
    public static int groupchat_view_message_send_stamp = 2131559172;

    @LayoutRes
    public static int groupchat_view_message_send_superstamp = 2131559173;

    @LayoutRes
    public static int groupchat_view_message_send_text = 2131559174;

    @LayoutRes
    public static int groupchat_view_message_status = 2131559175;

    @LayoutRes
    public static int groupchat_view_reply = 2131559176;

    @LayoutRes
    public static int groupchat_view_user_info = 2131559177;

    @LayoutRes
    public static int tips_bubble_layout = 2131560148;

    private layout() {
    }
  }

  public static final class style {
    @StyleRes
    public static int FaniconDialog_Message = 2132017520;

    @StyleRes
    public static int FaniconDialog_PrimaryButton = 2132017521;

    @StyleRes
    public static int FaniconDialog_PrimaryButtonAccent = 2132017522;

    @StyleRes
    public static int FaniconDialog_SecondaryButton = 2132017523;

    @StyleRes
    public static int FaniconDialog_Title = 2132017525;

    @StyleRes
    public static int GroupChatReplyDialog = 2132017622;

    @StyleRes
    public static int GroupChatReplyDialogAnimation = 2132017623;

    private style() {
    }
  }
}
