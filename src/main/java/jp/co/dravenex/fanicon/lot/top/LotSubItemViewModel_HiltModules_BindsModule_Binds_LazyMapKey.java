/*
 * Records the LotSubItemViewModel class name that keys its BindsModule map entry.
 */
package jp.co.dravenex.fanicon.lot.top;

public final class LotSubItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LotSubItemViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.lot.top.LotSubItemViewModel";
}
