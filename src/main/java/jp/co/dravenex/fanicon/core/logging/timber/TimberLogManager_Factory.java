package jp.co.dravenex.fanicon.core.logging.timber;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

/**
 * Produces TimberLogManager objects around the BuildInfo supplied by the provider passed to
 * create.
 */
public final class TimberLogManager_Factory implements Factory<TimberLogManager> {
  private final Provider<BuildInfo> buildInfoProvider;

  private TimberLogManager_Factory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public TimberLogManager get() {
    // Nothing is cached here, so every get builds a fresh TimberLogManager from whatever BuildInfo
    // the provider returns at that moment.
    return newInstance(buildInfoProvider.get());
  }

  public static TimberLogManager_Factory create(Provider<BuildInfo> buildInfoProvider) {
    return new TimberLogManager_Factory(buildInfoProvider);
  }

  public static TimberLogManager newInstance(BuildInfo buildInfo) {
    return new TimberLogManager(buildInfo);
  }
}
