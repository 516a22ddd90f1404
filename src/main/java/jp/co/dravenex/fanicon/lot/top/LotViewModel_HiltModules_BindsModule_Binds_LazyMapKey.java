/*
 * Records the LotViewModel class name that keys its BindsModule map entry.
 */
package jp.co.dravenex.fanicon.lot.top;

public final class LotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LotViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.lot.top.LotViewModel";
}
