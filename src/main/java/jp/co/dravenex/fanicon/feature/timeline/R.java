package jp.co.dravenex.fanicon.feature.timeline;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int post_comment_user_avatar_content_size = 2131166069;

    public static int post_comment_user_avatar_left_space = 2131166070;

    public static int post_comment_user_avatar_size = 2131166071;

    private dimen() {
    }
  }

  public static final class id {
    public static int body = 2131361948;

    public static int btn_more = 2131362020;

    public static int btn_translate = 2131362040;

    public static int comment_body = 2131362241;

    public static int comment_header = 2131362242;

    public static int created_at = 2131362288;

    public static int image = 2131362807;

    public static int post_comments_rv = 2131363650;

    public static int quote_divider = 2131363802;

    public static int translated_body = 2131364385;

    public static int user_avatar = 2131364514;

    public static int user_name = 2131364525;

    private id() {
    }
  }

  public static final class layout {
    public static int view_post_comment_header = 2131560182;

    public static int view_post_comment_image = 2131560183;

    public static int view_post_comment_image_body = 2131560184;

    public static int view_post_comment_text = 2131560185;

    public static int view_post_comment_text_body = 2131560186;

    public static int view_post_comments = 2131560187;

    private layout() {
    }
  }
}
