/*
 * Declares the hook a component calls to fill a LoginFragment's injected fields.
 */
package jp.co.dravenex.fanicon.login.fan;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
