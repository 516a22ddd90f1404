/*
 * Builds an ActivityLifecycleAwareEventConsumer for injection. Each get() call asks the provider
 * for a LogManager and passes it to the module's provision method. Nothing is cached here, so
 * every get() returns whatever the module produces for that call.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.application.ActivityLifecycleAwareEventConsumer;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class AppModule_ProvidesActivityLifecycleAwareEventConsumerFactory implements Factory<ActivityLifecycleAwareEventConsumer> {
  private final Provider<LogManager> logManagerProvider;

  private AppModule_ProvidesActivityLifecycleAwareEventConsumerFactory(
      Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public ActivityLifecycleAwareEventConsumer get() {
    // The LogManager is looked up only at this point, not in create(), so the dependency is
    // resolved when the value is requested rather than when the factory is built.
    return providesActivityLifecycleAwareEventConsumer(logManagerProvider.get());
  }

  public static AppModule_ProvidesActivityLifecycleAwareEventConsumerFactory create(
      Provider<LogManager> logManagerProvider) {
    return new AppModule_ProvidesActivityLifecycleAwareEventConsumerFactory(logManagerProvider);
  }

  public static ActivityLifecycleAwareEventConsumer providesActivityLifecycleAwareEventConsumer(
      LogManager logManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesActivityLifecycleAwareEventConsumer(logManager));
  }
}
