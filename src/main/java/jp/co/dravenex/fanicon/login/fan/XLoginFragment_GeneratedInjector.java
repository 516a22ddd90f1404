/*
 * Declares the hook a component calls to fill an XLoginFragment's injected fields.
 */
package jp.co.dravenex.fanicon.login.fan;

public interface XLoginFragment_GeneratedInjector {
  void injectXLoginFragment(XLoginFragment xLoginFragment);
}
