/*
 * Supplies the PIPManager binding. Each get() resolves a LogManager and calls
 * FaniconBaseAppModule's providesPiPManager with it, so the module method runs once per call.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class FaniconBaseAppModule_ProvidesPiPManagerFactory implements Factory<PIPManager> {
  private final Provider<LogManager> logManagerProvider;

  private FaniconBaseAppModule_ProvidesPiPManagerFactory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public PIPManager get() {
    return providesPiPManager(logManagerProvider.get());
  }

  public static FaniconBaseAppModule_ProvidesPiPManagerFactory create(
      Provider<LogManager> logManagerProvider) {
    return new FaniconBaseAppModule_ProvidesPiPManagerFactory(logManagerProvider);
  }

  public static PIPManager providesPiPManager(LogManager logManager) {
    // The result is checked for null, and a NullPointerException is thrown if the module method
    // returned null.
    return Preconditions.checkNotNullFromProvides(FaniconBaseAppModule.INSTANCE.providesPiPManager(logManager));
  }
}
