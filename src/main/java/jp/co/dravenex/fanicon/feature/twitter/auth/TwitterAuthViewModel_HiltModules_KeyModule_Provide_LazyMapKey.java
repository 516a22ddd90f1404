package jp.co.dravenex.fanicon.feature.twitter.auth;

public final class TwitterAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key.
  static TwitterAuthViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the key will not match.
   */
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthViewModel";
}
