/*
 * Creates LoggingStoreFactory objects from a tag the caller supplies at runtime by handing that
 * tag to a delegate factory, which adds the LogManager dependency. The static methods wrap one
 * instance in an InstanceFactory, so every lookup returns that same object.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.store;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoggingStoreFactory_AssistedFactory_Impl implements LoggingStoreFactory.AssistedFactory {
  private final LoggingStoreFactory_Factory delegateFactory;

  LoggingStoreFactory_AssistedFactory_Impl(LoggingStoreFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggingStoreFactory create(String tag) {
    return delegateFactory.get(tag);
  }

  public static Provider<LoggingStoreFactory.AssistedFactory> create(
      LoggingStoreFactory_Factory delegateFactory) {
    return InstanceFactory.create(new LoggingStoreFactory_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as the method above. It differs only in returning Dagger's own
   * Provider type instead of the javax.inject one.
   */
  public static dagger.internal.Provider<LoggingStoreFactory.AssistedFactory> createFactoryProvider(
      LoggingStoreFactory_Factory delegateFactory) {
    return InstanceFactory.create(new LoggingStoreFactory_AssistedFactory_Impl(delegateFactory));
  }
}
