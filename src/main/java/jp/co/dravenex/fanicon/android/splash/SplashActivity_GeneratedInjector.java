/*
 * Dagger entry point that injects members into a SplashActivity instance.
 */
package jp.co.dravenex.fanicon.android.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
