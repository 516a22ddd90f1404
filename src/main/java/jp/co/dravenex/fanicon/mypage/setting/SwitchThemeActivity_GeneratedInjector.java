/*
 * Declares one method that receives a SwitchThemeActivity for member injection.
 */
package jp.co.dravenex.fanicon.mypage.setting;

public interface SwitchThemeActivity_GeneratedInjector {
  void injectSwitchThemeActivity(SwitchThemeActivity switchThemeActivity);
}
