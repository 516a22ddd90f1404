/*
 * Builds InformationListViewModel instances for Dagger. create only stores six providers. Each get
 * call pulls one value from every provider, in the constructor's parameter order, and passes them
 * to newInstance, which calls the constructor. Nothing is cached, so every get returns a new view
 * model with freshly requested dependencies. newInstance can also be called directly with
 * ready-made arguments, bypassing the providers.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.CommonStoreProvider;
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class InformationListViewModel_Factory implements Factory<InformationListViewModel> {
  /**
   * One provider per constructor parameter, declared in the same order as the constructor takes
   * them.
   */
  private final Provider<InformationRepository> informationRepositoryProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CommonStoreProvider> commonStoreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create.
   */
  private InformationListViewModel_Factory(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<Crashlytics> crashlyticsProvider, Provider<LogManager> logManagerProvider,
      Provider<CommonStoreProvider> commonStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.informationRepositoryProvider = informationRepositoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.logManagerProvider = logManagerProvider;
    this.commonStoreProvider = commonStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformationListViewModel get() {
    // Reads every provider exactly once per call: repository, crash reporter, log manager, common
    // store, error handler, saved state handle. Because all six parameter types differ, an
    // argument placed in the wrong position would fail to compile.
    return newInstance(informationRepositoryProvider.get(), crashlyticsProvider.get(), logManagerProvider.get(), commonStoreProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get runs, so dependencies are
   * resolved per view model, not once for the factory.
   */
  public static InformationListViewModel_Factory create(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<Crashlytics> crashlyticsProvider, Provider<LogManager> logManagerProvider,
      Provider<CommonStoreProvider> commonStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformationListViewModel_Factory(informationRepositoryProvider, crashlyticsProvider, logManagerProvider, commonStoreProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  public static InformationListViewModel newInstance(InformationRepository informationRepository,
      Crashlytics crashlytics, LogManager logManager, CommonStoreProvider commonStore,
      ErrorHandler errorHandler, SavedStateHandle savedStateHandle) {
    // The CommonStoreProvider value arrives here under the parameter name commonStore and is
    // passed through unchanged.
    return new InformationListViewModel(informationRepository, crashlytics, logManager, commonStore, errorHandler, savedStateHandle);
  }
}
