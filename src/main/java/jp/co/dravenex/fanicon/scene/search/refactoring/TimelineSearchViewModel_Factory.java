/*
 * Builds TimelineSearchViewModel instances from six dependencies: a log manager, a
 * CardRepositoryBridge, the common store provider, a SavedStateHandle, analytics and an error
 * handler. create stores one provider for each. get resolves all six at once, with no Lazy
 * wrapping, and passes them to newInstance in constructor order.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.CommonStoreProvider;
import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.scene.api.CardRepositoryBridge;

public final class TimelineSearchViewModel_Factory implements Factory<TimelineSearchViewModel> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * The field is named after the constructor parameter repository, and it supplies a
   * CardRepositoryBridge.
   */
  private final Provider<CardRepositoryBridge> repositoryProvider;

  private final Provider<CommonStoreProvider> commonStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private TimelineSearchViewModel_Factory(Provider<LogManager> logManagerProvider,
      Provider<CardRepositoryBridge> repositoryProvider,
      Provider<CommonStoreProvider> commonStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.logManagerProvider = logManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonStoreProvider = commonStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TimelineSearchViewModel get() {
    // All six providers are called eagerly, left to right. If resolving any one of them throws,
    // the exception surfaces here, before the view model is constructed.
    return newInstance(logManagerProvider.get(), repositoryProvider.get(), commonStoreProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), errorHandlerProvider.get());
  }

  public static TimelineSearchViewModel_Factory create(Provider<LogManager> logManagerProvider,
      Provider<CardRepositoryBridge> repositoryProvider,
      Provider<CommonStoreProvider> commonStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TimelineSearchViewModel_Factory(logManagerProvider, repositoryProvider, commonStoreProvider, savedStateHandleProvider, analyticsProvider, errorHandlerProvider);
  }

  /**
   * The parameter order is logManager, repository, commonStore, savedStateHandle, analytics,
   * errorHandler. get depends on that order. Because every parameter has a distinct type, a
   * mismatch fails to compile.
   */
  public static TimelineSearchViewModel newInstance(LogManager logManager,
      CardRepositoryBridge repository, CommonStoreProvider commonStore,
      SavedStateHandle savedStateHandle, Analytics analytics, ErrorHandler errorHandler) {
    return new TimelineSearchViewModel(logManager, repository, commonStore, savedStateHandle, analytics, errorHandler);
  }
}
