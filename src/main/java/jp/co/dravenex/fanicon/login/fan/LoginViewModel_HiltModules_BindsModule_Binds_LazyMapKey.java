/*
 * Holds, as text, the class name that keys the binds entry for LoginViewModel.
 */
package jp.co.dravenex.fanicon.login.fan;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.login.fan.LoginViewModel";

  static LoginViewModel keepFieldType;
}
