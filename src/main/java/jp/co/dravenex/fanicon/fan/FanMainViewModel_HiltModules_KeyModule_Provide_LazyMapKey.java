/*
 * Holds FanMainViewModel's fully qualified name as the string key for KeyModule.provide.
 */
package jp.co.dravenex.fanicon.fan;

public final class FanMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FanMainViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.fan.FanMainViewModel";
}
