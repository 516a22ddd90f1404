/*
 * Builds MemberCardConfigViewModel for Dagger from three providers: the widget repository, the
 * logged-in check and the logger. create only stores the providers. Each get() call resolves all
 * three and constructs a fresh view model, with no caching at this level. newInstance is the
 * static path that takes ready dependencies, and get() delegates to it so that both paths share
 * one constructor call.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.user.IsUserLoggedInUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository;

public final class MemberCardConfigViewModel_Factory implements Factory<MemberCardConfigViewModel> {
  private final Provider<MemberCardWidgetRepository> repositoryProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<LogManager> logManagerProvider;

  private MemberCardConfigViewModel_Factory(
      Provider<MemberCardWidgetRepository> repositoryProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<LogManager> logManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public MemberCardConfigViewModel get() {
    // Arguments go in the constructor's order: repository, login check, logger.
    return newInstance(repositoryProvider.get(), isUserLoggedInUseCaseProvider.get(), logManagerProvider.get());
  }

  public static MemberCardConfigViewModel_Factory create(
      Provider<MemberCardWidgetRepository> repositoryProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<LogManager> logManagerProvider) {
    return new MemberCardConfigViewModel_Factory(repositoryProvider, isUserLoggedInUseCaseProvider, logManagerProvider);
  }

  public static MemberCardConfigViewModel newInstance(MemberCardWidgetRepository repository,
      IsUserLoggedInUseCase isUserLoggedInUseCase, LogManager logManager) {
    return new MemberCardConfigViewModel(repository, isUserLoggedInUseCase, logManager);
  }
}
