package jp.co.dravenex.fanicon.icon.view;

public final class SalesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Sets field type for purposes of annotation processing
  static SalesViewModel keepFieldType;

  /**
   * Must match SalesViewModel's fully qualified name exactly, or the lazy key lookup fails.
   */
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.icon.view.SalesViewModel";
}
