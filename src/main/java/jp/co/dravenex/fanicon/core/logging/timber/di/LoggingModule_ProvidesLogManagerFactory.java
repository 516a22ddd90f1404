/*
 * Exposes the LogManager binding by reading a BuildInfo from the stored provider and delegating to
 * providesLogManager on the single module object held in LoggingModule.INSTANCE. The concrete
 * LogManager type is chosen inside that module method, not here.
 */
package jp.co.dravenex.fanicon.core.logging.timber.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LoggingModule_ProvidesLogManagerFactory implements Factory<LogManager> {
  private final Provider<BuildInfo> buildInfoProvider;

  private LoggingModule_ProvidesLogManagerFactory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public LogManager get() {
    return providesLogManager(buildInfoProvider.get());
  }

  public static LoggingModule_ProvidesLogManagerFactory create(
      Provider<BuildInfo> buildInfoProvider) {
    return new LoggingModule_ProvidesLogManagerFactory(buildInfoProvider);
  }

  public static LogManager providesLogManager(BuildInfo buildInfo) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the graph never hands out a null LogManager.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.providesLogManager(buildInfo));
  }
}
