/*
 * Declares the Dagger entry point that injects an EnvironmentFragment's fields.
 */
package jp.co.dravenex.fanicon.feature.developer.environment;

public interface EnvironmentFragment_GeneratedInjector {
  void injectEnvironmentFragment(EnvironmentFragment environmentFragment);
}
