/*
 * Sets the three injected fields of a TimelineSearchFragment: the log manager, the app info
 * repository and the web content handler. create captures one provider per dependency.
 * injectMembers calls get on each provider and passes the value to the matching static setter,
 * which assigns the field directly. The static setters can also be called on their own to set a
 * single field.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class TimelineSearchFragment_MembersInjector implements MembersInjector<TimelineSearchFragment> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private TimelineSearchFragment_MembersInjector(Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.logManagerProvider = logManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  @Override
  public void injectMembers(TimelineSearchFragment instance) {
    // The fields are assigned in this order, log manager first. Each provider is queried once per
    // injection. Any of these fields read by the fragment before injectMembers runs is still null.
    injectLogManager(instance, logManagerProvider.get());
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  public static MembersInjector<TimelineSearchFragment> create(
      Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new TimelineSearchFragment_MembersInjector(logManagerProvider, appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  /**
   * Direct field writes require logManager, appInfoRepository and faniconWebContentHandler to be
   * members visible from this package. Renaming or hiding them breaks these setters.
   */
  public static void injectLogManager(TimelineSearchFragment instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectAppInfoRepository(TimelineSearchFragment instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(TimelineSearchFragment instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
