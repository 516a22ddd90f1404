/*
 * Fills five dependency fields of a SceneDetailActivity. One Provider per dependency is fixed at
 * construction through create. injectMembers asks each provider for a value and hands it to a
 * matching static setter, which writes straight into the activity's field. The static setters can
 * also be called alone to set one field. Providers are queried anew on every injectMembers call,
 * so one injector can serve many activities; whether those activities share an object depends on
 * the provider.
 */
package jp.co.dravenex.fanicon.scene.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneDetailActivity_MembersInjector implements MembersInjector<SceneDetailActivity> {
  // Held for the injector's whole life; get() runs only inside injectMembers, never at
  // construction.
  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<PostCommentsComponent.Factory> postCommentsComponentFactoryProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private SceneDetailActivity_MembersInjector(Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<PostCommentsComponent.Factory> postCommentsComponentFactoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.postCommentsComponentFactoryProvider = postCommentsComponentFactoryProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  // Only way to obtain an instance, since the constructor is private; providers are stored without
  // null checks, so a null one fails no earlier than injectMembers.
  public static MembersInjector<SceneDetailActivity> create(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<PostCommentsComponent.Factory> postCommentsComponentFactoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new SceneDetailActivity_MembersInjector(userPreferencesProvider, applicationInfoProvider, postCommentsComponentFactoryProvider, appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  @Override
  public void injectMembers(SceneDetailActivity instance) {
    // Each value is fetched just before its setter runs, in this order; if a provider throws,
    // earlier fields are already written and later ones stay unset.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectPostCommentsComponentFactory(instance, postCommentsComponentFactoryProvider.get());
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  // The direct field write needs the activity field to be visible from this package; passing a
  // null instance throws NullPointerException.
  public static void injectUserPreferences(SceneDetailActivity instance,
      UserPreferencesDataStore userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectApplicationInfo(SceneDetailActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  public static void injectPostCommentsComponentFactory(SceneDetailActivity instance,
      PostCommentsComponent.Factory postCommentsComponentFactory) {
    instance.postCommentsComponentFactory = postCommentsComponentFactory;
  }

  public static void injectAppInfoRepository(SceneDetailActivity instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(SceneDetailActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
