/*
 * Declares a single method taking a DeveloperActivity, for injecting its members.
 */
package jp.co.dravenex.fanicon.feature.developer;

public interface DeveloperActivity_GeneratedInjector {
  void injectDeveloperActivity(DeveloperActivity developerActivity);
}
