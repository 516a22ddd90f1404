package jp.co.dravenex.fanicon.feature.shared;

public final class R {
  private R() {
  }

  public static final class id {
    public static int agree_button = 0x7f0a0051;

    public static int agreement_checkbox = 0x7f0a0052;

    public static int agreement_name = 0x7f0a0053;

    public static int content = 0x7f0a01db;

    public static int content_container = 0x7f0a01dd;

    public static int title = 0x7f0a09a5;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_agreement_terms_change = 0x7f0d017a;

    private layout() {
    }
  }
}
