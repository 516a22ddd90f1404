/*
 * Builds DefaultAgreementRepository for Dagger from providers of LogManager, AgreementService and
 * a CoroutineDispatcher. create stores them, and each get resolves all three and hands them to
 * newInstance in constructor order. No instance is cached, so each get returns a new repository.
 */
package jp.co.dravenex.fanicon.core.data.agreement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultAgreementRepository_Factory implements Factory<DefaultAgreementRepository> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<AgreementService> agreementServiceProvider;

  /**
   * Typed only as CoroutineDispatcher, so which dispatcher arrives is decided by the binding that
   * supplies this provider, not by this factory.
   */
  private final Provider<CoroutineDispatcher> ioContextProvider;

  private DefaultAgreementRepository_Factory(Provider<LogManager> logManagerProvider,
      Provider<AgreementService> agreementServiceProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    this.logManagerProvider = logManagerProvider;
    this.agreementServiceProvider = agreementServiceProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public DefaultAgreementRepository get() {
    // LogManager is resolved first, then the service, then the dispatcher.
    return newInstance(logManagerProvider.get(), agreementServiceProvider.get(), ioContextProvider.get());
  }

  public static DefaultAgreementRepository_Factory create(
      Provider<LogManager> logManagerProvider, Provider<AgreementService> agreementServiceProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    return new DefaultAgreementRepository_Factory(logManagerProvider, agreementServiceProvider, ioContextProvider);
  }

  public static DefaultAgreementRepository newInstance(LogManager logManager,
      AgreementService agreementService, CoroutineDispatcher ioContext) {
    return new DefaultAgreementRepository(logManager, agreementService, ioContext);
  }
}
