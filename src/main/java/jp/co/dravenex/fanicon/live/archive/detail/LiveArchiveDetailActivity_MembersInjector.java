/*
 * Fills six fields of LiveArchiveDetailActivity from six providers. create() captures the
 * providers once; injectMembers() then calls get() on each in a fixed order and hands each value
 * to a static per-field setter that writes the activity field directly. The static setters can
 * also be called on their own to assign one field without building an injector. Because they
 * assign the fields directly, those fields must be visible from this package and must not be
 * final.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers;
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager;
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.domain.timeline.GenerateVideoTimestampUseCase;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent;

public final class LiveArchiveDetailActivity_MembersInjector implements MembersInjector<LiveArchiveDetailActivity> {
  /**
   * Each provider is held, not resolved, until injectMembers runs; whether two injections share an
   * instance depends on how the provider is scoped.
   */
  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GenerateVideoTimestampUseCase> generateVideoTimestampUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PIPManager> pipManagerProvider;

  private final Provider<PostCommentsComponent.Factory> componentFactoryProvider;

  /**
   * Private, so instances come only from create(); no null checks are made, so a null provider
   * surfaces as a NullPointerException when injectMembers runs.
   */
  private LiveArchiveDetailActivity_MembersInjector(
      Provider<Crashlytics> crashlyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<GenerateVideoTimestampUseCase> generateVideoTimestampUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<PIPManager> pipManagerProvider,
      Provider<PostCommentsComponent.Factory> componentFactoryProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.generateVideoTimestampUseCaseProvider = generateVideoTimestampUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.pipManagerProvider = pipManagerProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  public static MembersInjector<LiveArchiveDetailActivity> create(
      Provider<Crashlytics> crashlyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<GenerateVideoTimestampUseCase> generateVideoTimestampUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<PIPManager> pipManagerProvider,
      Provider<PostCommentsComponent.Factory> componentFactoryProvider) {
    return new LiveArchiveDetailActivity_MembersInjector(crashlyticsProvider, analyticsProvider, generateVideoTimestampUseCaseProvider, errorHandlerProvider, pipManagerProvider, componentFactoryProvider);
  }

  /**
   * Resolves and assigns in this order: crashlytics, analytics, timestamp use case, error handler,
   * PIP manager, comments-component factory. If one provider's get() throws, the fields before it
   * are already set and the rest stay untouched.
   */
  @Override
  public void injectMembers(LiveArchiveDetailActivity instance) {
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGenerateVideoTimestampUseCase(instance, generateVideoTimestampUseCaseProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPipManager(instance, pipManagerProvider.get());
    injectComponentFactory(instance, componentFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null.
   */
  public static void injectCrashlytics(LiveArchiveDetailActivity instance,
      Crashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectAnalytics(LiveArchiveDetailActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGenerateVideoTimestampUseCase(LiveArchiveDetailActivity instance,
      GenerateVideoTimestampUseCase generateVideoTimestampUseCase) {
    instance.generateVideoTimestampUseCase = generateVideoTimestampUseCase;
  }

  /**
   * InjectedFieldSignature names the target field by its full path, and FaniconErrorHandler with
   * Main selects which ErrorHandler this field receives.
   */
  @InjectedFieldSignature("jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailActivity.errorHandler")
  @FaniconErrorHandler(
      errorHandler = FaniconErrorHandlers.Main
  )
  public static void injectErrorHandler(LiveArchiveDetailActivity instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPipManager(LiveArchiveDetailActivity instance, PIPManager pipManager) {
    instance.pipManager = pipManager;
  }

  public static void injectComponentFactory(LiveArchiveDetailActivity instance,
      PostCommentsComponent.Factory componentFactory) {
    instance.componentFactory = componentFactory;
  }
}
