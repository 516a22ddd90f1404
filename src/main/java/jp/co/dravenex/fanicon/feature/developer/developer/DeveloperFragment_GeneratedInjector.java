/*
 * Declares the Dagger entry point that injects a DeveloperFragment's fields.
 */
package jp.co.dravenex.fanicon.feature.developer.developer;

public interface DeveloperFragment_GeneratedInjector {
  void injectDeveloperFragment(DeveloperFragment developerFragment);
}
