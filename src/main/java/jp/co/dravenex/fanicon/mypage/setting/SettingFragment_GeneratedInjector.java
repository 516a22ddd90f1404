/*
 * Declares one method that receives a SettingFragment for member injection.
 */
package jp.co.dravenex.fanicon.mypage.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
