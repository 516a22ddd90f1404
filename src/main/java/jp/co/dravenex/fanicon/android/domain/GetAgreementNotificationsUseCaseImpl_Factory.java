/*
 * Builds GetAgreementNotificationsUseCaseImpl objects for dependency injection: the factory keeps
 * a provider of FanclubStartupRepository, and each get() call takes a repository from it and
 * passes it to newInstance, which calls the constructor.
 */
package jp.co.dravenex.fanicon.android.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.repository.fanclubstartup.FanclubStartupRepository;

public final class GetAgreementNotificationsUseCaseImpl_Factory implements Factory<GetAgreementNotificationsUseCaseImpl> {
  private final Provider<FanclubStartupRepository> repositoryProvider;

  private GetAgreementNotificationsUseCaseImpl_Factory(
      Provider<FanclubStartupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAgreementNotificationsUseCaseImpl get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetAgreementNotificationsUseCaseImpl_Factory create(
      Provider<FanclubStartupRepository> repositoryProvider) {
    return new GetAgreementNotificationsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAgreementNotificationsUseCaseImpl newInstance(
      FanclubStartupRepository repository) {
    return new GetAgreementNotificationsUseCaseImpl(repository);
  }
}
