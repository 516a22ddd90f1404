package jp.co.dravenex.fanicon.billing;

public final class R {
  private R() {
  }

  public static final class id {
    public static int confirm_age_dialog_container = 2131362248;

    public static int end_side = 2131362417;

    public static int indicator = 2131362847;

    public static int point_holding_detail = 2131363627;

    public static int point_holding_layout = 2131363628;

    public static int point_holding_space = 2131363629;

    public static int point_holding_unit = 2131363630;

    public static int point_holding_value = 2131363631;

    public static int point_purchase_button = 2131363634;

    public static int point_purchase_fragment_container = 2131363635;

    public static int point_purchase_product_list = 2131363636;

    public static int point_purchase_warning = 2131363637;

    public static int point_purchase_warning_comercial_transaction_law = 2131363638;

    public static int point_purchase_warning_payment_service_law = 2131363639;

    public static int progress_bar = 2131363727;

    public static int purchase_point_detail = 2131363736;

    public static int purchase_point_num = 2131363738;

    public static int select_age_range_close = 2131364013;

    public static int select_age_range_notice = 2131364014;

    public static int select_age_range_over_18_area = 2131364015;

    public static int select_age_range_over_18_item = 2131364016;

    public static int select_age_range_over_18_space = 2131364017;

    public static int select_age_range_title = 2131364018;

    public static int select_age_range_under_18_area = 2131364019;

    public static int select_age_range_under_18_item = 2131364020;

    public static int select_age_range_under_18_space = 2131364021;

    public static int select_age_range_warning = 2131364022;

    public static int start_side = 2131364146;

    private id() {
    }
  }

  public static final class layout {
    public static int confirm_age_dialog = 2131558757;

    public static int point_purchase_dialog = 2131559439;

    public static int point_purchase_product_item = 2131559440;

    public static int point_purchase_view = 2131559441;

    public static int select_age_range_fragment = 2131560102;

    private layout() {
    }
  }
}
