/*
 * Supplies a CollectionActivity with its AppInfoRepository and FaniconWebContentHandler.
 * injectMembers takes one value from each stored provider and passes it to a static setter that
 * writes straight into the activity's field, so both fields must be visible to this package. The
 * static setters can also be called on their own to set one field without the providers.
 */
package jp.co.dravenex.fanicon.scene.collection;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private CollectionActivity_MembersInjector(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // The repository is assigned before the handler, and each provider is asked afresh on every
    // injectMembers call.
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new CollectionActivity_MembersInjector(appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  public static void injectAppInfoRepository(CollectionActivity instance,
      AppInfoRepository appInfoRepository) {
    // Overwrites any earlier value, with no null check.
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(CollectionActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
