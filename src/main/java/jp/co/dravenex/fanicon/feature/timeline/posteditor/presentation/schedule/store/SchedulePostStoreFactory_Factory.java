/*
 * Supplies SchedulePostStoreFactory objects through Dagger's Factory contract from a LogManager, a
 * GetDefaultDateUseCase and a ValidateSelectedDateTimeUseCase. create() captures one Provider for
 * each without resolving them. get() resolves all three on every call and forwards them through
 * newInstance() to the constructor in that order. The three providers are fixed at construction
 * and are the factory's only state.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule.GetDefaultDateUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule.ValidateSelectedDateTimeUseCase;

public final class SchedulePostStoreFactory_Factory implements Factory<SchedulePostStoreFactory> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<GetDefaultDateUseCase> getDefaultDateUseCaseProvider;

  private final Provider<ValidateSelectedDateTimeUseCase> validateSelectedDateTimeUseCaseProvider;

  private SchedulePostStoreFactory_Factory(Provider<LogManager> logManagerProvider,
      Provider<GetDefaultDateUseCase> getDefaultDateUseCaseProvider,
      Provider<ValidateSelectedDateTimeUseCase> validateSelectedDateTimeUseCaseProvider) {
    this.logManagerProvider = logManagerProvider;
    this.getDefaultDateUseCaseProvider = getDefaultDateUseCaseProvider;
    this.validateSelectedDateTimeUseCaseProvider = validateSelectedDateTimeUseCaseProvider;
  }

  @Override
  public SchedulePostStoreFactory get() {
    // Each call asks every provider again, so the returned store factory shares a dependency
    // instance with earlier results only when a provider hands back the same object.
    return newInstance(logManagerProvider.get(), getDefaultDateUseCaseProvider.get(), validateSelectedDateTimeUseCaseProvider.get());
  }

  public static SchedulePostStoreFactory_Factory create(Provider<LogManager> logManagerProvider,
      Provider<GetDefaultDateUseCase> getDefaultDateUseCaseProvider,
      Provider<ValidateSelectedDateTimeUseCase> validateSelectedDateTimeUseCaseProvider) {
    return new SchedulePostStoreFactory_Factory(logManagerProvider, getDefaultDateUseCaseProvider, validateSelectedDateTimeUseCaseProvider);
  }

  /**
   * A direct path for callers that already hold the three dependencies; it adds no checks of its
   * own.
   */
  public static SchedulePostStoreFactory newInstance(LogManager logManager,
      GetDefaultDateUseCase getDefaultDateUseCase,
      ValidateSelectedDateTimeUseCase validateSelectedDateTimeUseCase) {
    return new SchedulePostStoreFactory(logManager, getDefaultDateUseCase, validateSelectedDateTimeUseCase);
  }
}
