/*
 * Supplies DefaultScheduleComponentFactory objects through Dagger's Factory contract from two
 * dependencies, a LogManager and a SchedulePostStoreFactory. create() stores their providers, and
 * get() resolves both on each call and passes them to newInstance(), which calls the constructor
 * in that order.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStoreFactory;

public final class DefaultScheduleComponentFactory_Factory implements Factory<DefaultScheduleComponentFactory> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<SchedulePostStoreFactory> storeFactoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private DefaultScheduleComponentFactory_Factory(Provider<LogManager> logManagerProvider,
      Provider<SchedulePostStoreFactory> storeFactoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DefaultScheduleComponentFactory get() {
    // Resolves the LogManager provider before the store factory provider; if either throws, get()
    // throws and no component factory is built.
    return newInstance(logManagerProvider.get(), storeFactoryProvider.get());
  }

  public static DefaultScheduleComponentFactory_Factory create(
      Provider<LogManager> logManagerProvider,
      Provider<SchedulePostStoreFactory> storeFactoryProvider) {
    return new DefaultScheduleComponentFactory_Factory(logManagerProvider, storeFactoryProvider);
  }

  public static DefaultScheduleComponentFactory newInstance(LogManager logManager,
      SchedulePostStoreFactory storeFactory) {
    return new DefaultScheduleComponentFactory(logManager, storeFactory);
  }
}
