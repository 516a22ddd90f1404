/*
 * Supplies QRCodeViewModel to Dagger from three providers: the saved state handle, the log manager
 * and the coroutine dispatcher. Each call to get asks the providers for values in that order and
 * passes them to newInstance, which calls the constructor, so every get returns a new view model.
 * The factory is built only through create, because its constructor is private.
 */
package jp.co.dravenex.fanicon.mypage.qr;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QRCodeViewModel_Factory implements Factory<QRCodeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private QRCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.logManagerProvider = logManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QRCodeViewModel get() {
    // The argument order must match QRCodeViewModel's constructor, which takes the saved state
    // handle, then the log manager, then the dispatcher.
    return newInstance(savedStateHandleProvider.get(), logManagerProvider.get(), dispatcherProvider.get());
  }

  public static QRCodeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new QRCodeViewModel_Factory(savedStateHandleProvider, logManagerProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly from values, with no providers involved.
   */
  public static QRCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      LogManager logManager, CoroutineDispatcher dispatcher) {
    return new QRCodeViewModel(savedStateHandle, logManager, dispatcher);
  }
}
