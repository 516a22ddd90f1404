/*
 * Builds DefaultUpdateMemberCardWidgetsUseCase for Dagger from an Android Context, a logger and
 * the member card widget repository. The factory holds only providers. Every get() resolves the
 * context, logger and repository afresh and returns a new use case, with no instance kept between
 * calls. Both get() and outside callers reach the constructor through the static newInstance.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository;

public final class DefaultUpdateMemberCardWidgetsUseCase_Factory implements Factory<DefaultUpdateMemberCardWidgetsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<MemberCardWidgetRepository> memberCardRepositoryProvider;

  private DefaultUpdateMemberCardWidgetsUseCase_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider,
      Provider<MemberCardWidgetRepository> memberCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.memberCardRepositoryProvider = memberCardRepositoryProvider;
  }

  @Override
  public DefaultUpdateMemberCardWidgetsUseCase get() {
    // Argument order must match the use case constructor: context, logger, repository.
    return newInstance(contextProvider.get(), logManagerProvider.get(), memberCardRepositoryProvider.get());
  }

  public static DefaultUpdateMemberCardWidgetsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<LogManager> logManagerProvider,
      Provider<MemberCardWidgetRepository> memberCardRepositoryProvider) {
    return new DefaultUpdateMemberCardWidgetsUseCase_Factory(contextProvider, logManagerProvider, memberCardRepositoryProvider);
  }

  public static DefaultUpdateMemberCardWidgetsUseCase newInstance(Context context,
      LogManager logManager, MemberCardWidgetRepository memberCardRepository) {
    return new DefaultUpdateMemberCardWidgetsUseCase(context, logManager, memberCardRepository);
  }
}
