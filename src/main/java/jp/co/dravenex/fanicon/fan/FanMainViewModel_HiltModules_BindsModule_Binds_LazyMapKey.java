/*
 * Holds FanMainViewModel's fully qualified name as the string key for BindsModule.binds.
 */
package jp.co.dravenex.fanicon.fan;

public final class FanMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FanMainViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.fan.FanMainViewModel";
}
