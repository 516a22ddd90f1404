/*
 * Declares the hook a component calls to fill a LoginActivity's injected fields.
 */
package jp.co.dravenex.fanicon.login.fan;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
