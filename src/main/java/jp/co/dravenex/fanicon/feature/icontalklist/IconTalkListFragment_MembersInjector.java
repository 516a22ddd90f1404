/*
 * Sets five fields of an IconTalkListFragment from Dagger providers. The static create method is
 * the only way to build the injector, and it captures one provider per dependency. injectMembers
 * then asks each provider for a value and passes it to the matching static inject method, which
 * writes the fragment field directly. Each static inject method can also be called alone to set
 * just its own field.
 */
package jp.co.dravenex.fanicon.feature.icontalklist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStoreFactory;

public final class IconTalkListFragment_MembersInjector implements MembersInjector<IconTalkListFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks again; whether that
   * yields a shared or a new object depends on how the dependency is bound.
   */
  private final Provider<IconTalkListStoreFactory> storeFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private IconTalkListFragment_MembersInjector(
      Provider<IconTalkListStoreFactory> storeFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LogManager> logManagerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<Analytics> analyticsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.logManagerProvider = logManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(IconTalkListFragment instance) {
    // Fields are filled in declaration order; if a provider throws, the fields before it stay set
    // and the ones after it are left untouched.
    injectStoreFactory(instance, storeFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectLogManager(instance, logManagerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<IconTalkListFragment> create(
      Provider<IconTalkListStoreFactory> storeFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LogManager> logManagerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<Analytics> analyticsProvider) {
    return new IconTalkListFragment_MembersInjector(storeFactoryProvider, errorHandlerProvider, logManagerProvider, buildInfoProvider, analyticsProvider);
  }

  public static void injectStoreFactory(IconTalkListFragment instance,
      IconTalkListStoreFactory storeFactory) {
    // Writing the field directly works because this class shares the fragment's package, so these
    // fields must not be private.
    instance.storeFactory = storeFactory;
  }

  /**
   * The annotations record which field this sets and its qualifier, so the ErrorHandler passed in
   * is the one bound for the Main handler.
   */
  @InjectedFieldSignature("jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListFragment.errorHandler")
  @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main)
  public static void injectErrorHandler(IconTalkListFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLogManager(IconTalkListFragment instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectBuildInfo(IconTalkListFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectAnalytics(IconTalkListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
