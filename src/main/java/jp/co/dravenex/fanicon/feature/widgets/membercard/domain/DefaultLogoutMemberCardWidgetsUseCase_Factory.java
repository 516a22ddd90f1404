/*
 * Builds DefaultLogoutMemberCardWidgetsUseCase for Dagger from an Android Context, a logger and
 * the member card widget repository. create only stores the three providers. Each get() resolves
 * all of them and constructs a new use case, so two calls yield two separate instances.
 * newInstance is the static constructor path that get() delegates to, and it can also be called
 * directly with ready dependencies.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository;

public final class DefaultLogoutMemberCardWidgetsUseCase_Factory implements Factory<DefaultLogoutMemberCardWidgetsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<MemberCardWidgetRepository> memberCardRepositoryProvider;

  private DefaultLogoutMemberCardWidgetsUseCase_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider,
      Provider<MemberCardWidgetRepository> memberCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.memberCardRepositoryProvider = memberCardRepositoryProvider;
  }

  @Override
  public DefaultLogoutMemberCardWidgetsUseCase get() {
    // Providers are read in the constructor's order: context, logger, repository.
    return newInstance(contextProvider.get(), logManagerProvider.get(), memberCardRepositoryProvider.get());
  }

  public static DefaultLogoutMemberCardWidgetsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<LogManager> logManagerProvider,
      Provider<MemberCardWidgetRepository> memberCardRepositoryProvider) {
    return new DefaultLogoutMemberCardWidgetsUseCase_Factory(contextProvider, logManagerProvider, memberCardRepositoryProvider);
  }

  public static DefaultLogoutMemberCardWidgetsUseCase newInstance(Context context,
      LogManager logManager, MemberCardWidgetRepository memberCardRepository) {
    return new DefaultLogoutMemberCardWidgetsUseCase(context, logManager, memberCardRepository);
  }
}
