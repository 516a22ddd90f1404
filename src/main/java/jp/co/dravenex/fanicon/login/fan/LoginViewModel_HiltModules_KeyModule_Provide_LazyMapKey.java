/*
 * Holds, as text, the class name that keys the key-set entry for LoginViewModel.
 */
package jp.co.dravenex.fanicon.login.fan;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.login.fan.LoginViewModel";

  static LoginViewModel keepFieldType;
}
