/*
 * Declares one method that receives an OtherSettingFragment for member injection.
 */
package jp.co.dravenex.fanicon.mypage.setting;

public interface OtherSettingFragment_GeneratedInjector {
  void injectOtherSettingFragment(OtherSettingFragment otherSettingFragment);
}
