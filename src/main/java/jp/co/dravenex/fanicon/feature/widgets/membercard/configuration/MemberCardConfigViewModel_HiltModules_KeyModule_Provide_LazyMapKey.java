package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration;

public final class MemberCardConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key.
  static MemberCardConfigViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the key will not match.
   */
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigViewModel";
}
