/*
 * Supplies FirebaseCrashlytics to Dagger, constructed via newInstance from the BuildInfo resolved
 * from the stored provider on each get.
 */
package jp.co.dravenex.fanicon.core.crashlytics.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

public final class FirebaseCrashlytics_Factory implements Factory<FirebaseCrashlytics> {
  private final Provider<BuildInfo> buildInfoProvider;

  private FirebaseCrashlytics_Factory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    // Each call builds a new FirebaseCrashlytics; the factory caches nothing, so reuse depends on
    // the component's scoping.
    return newInstance(buildInfoProvider.get());
  }

  public static FirebaseCrashlytics_Factory create(Provider<BuildInfo> buildInfoProvider) {
    return new FirebaseCrashlytics_Factory(buildInfoProvider);
  }

  public static FirebaseCrashlytics newInstance(BuildInfo buildInfo) {
    return new FirebaseCrashlytics(buildInfo);
  }
}
