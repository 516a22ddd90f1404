/*
 * Fills the dependency fields of an existing PostEditorActivity, which it cannot construct itself.
 * It covers preferences, the root component factory, three activity-result contracts, the web
 * content handler and the LogManager. The seven providers are fixed when create is called. Each
 * injectMembers call asks every provider for a value and hands it to a matching static setter,
 * which assigns the activity's field directly. That direct assignment requires the activity fields
 * to be visible from this package, so they cannot be private.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.feature.timeline.contract.OpenIconTwitterSettingsContract;
import jp.co.dravenex.fanicon.feature.timeline.contract.OpenVideoPlayerContract;
import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract;

public final class PostEditorActivity_MembersInjector implements MembersInjector<PostEditorActivity> {
  /**
   * Each provider is only stored here and is read on every injectMembers call, never once in
   * advance.
   */
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private final Provider<PostEditorRootComponent.Factory> factoryProvider;

  private final Provider<VideoThumbnailCropContract> videoThumbnailCropContractProvider;

  private final Provider<OpenVideoPlayerContract> openVideoPlayerContractProvider;

  private final Provider<OpenIconTwitterSettingsContract> openIconTwitterSettingsContractProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<LogManager> logManagerProvider;

  private PostEditorActivity_MembersInjector(Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<PostEditorRootComponent.Factory> factoryProvider,
      Provider<VideoThumbnailCropContract> videoThumbnailCropContractProvider,
      Provider<OpenVideoPlayerContract> openVideoPlayerContractProvider,
      Provider<OpenIconTwitterSettingsContract> openIconTwitterSettingsContractProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<LogManager> logManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
    this.videoThumbnailCropContractProvider = videoThumbnailCropContractProvider;
    this.openVideoPlayerContractProvider = openVideoPlayerContractProvider;
    this.openIconTwitterSettingsContractProvider = openIconTwitterSettingsContractProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  /**
   * Fields are set one at a time, in declaration order from preferences to logManager. If a
   * provider's get throws, the fields after it keep their previous values. Calling this twice on
   * the same activity overwrites every field again with whatever the providers return at that
   * moment, which may be new objects or shared ones depending on each provider.
   */
  @Override
  public void injectMembers(PostEditorActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectVideoThumbnailCropContract(instance, videoThumbnailCropContractProvider.get());
    injectOpenVideoPlayerContract(instance, openVideoPlayerContractProvider.get());
    injectOpenIconTwitterSettingsContract(instance, openIconTwitterSettingsContractProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Callers only need injectMembers,
   * and the class itself stays hidden behind a private constructor.
   */
  public static MembersInjector<PostEditorActivity> create(
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<PostEditorRootComponent.Factory> factoryProvider,
      Provider<VideoThumbnailCropContract> videoThumbnailCropContractProvider,
      Provider<OpenVideoPlayerContract> openVideoPlayerContractProvider,
      Provider<OpenIconTwitterSettingsContract> openIconTwitterSettingsContractProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<LogManager> logManagerProvider) {
    return new PostEditorActivity_MembersInjector(preferencesProvider, factoryProvider, videoThumbnailCropContractProvider, openVideoPlayerContractProvider, openIconTwitterSettingsContractProvider, faniconWebContentHandlerProvider, logManagerProvider);
  }

  /**
   * The static setters each assign one field and nothing else, so any one dependency can be set
   * without running the others. Passing a null instance throws NullPointerException on the
   * assignment. A null value is stored as given, without any check.
   */
  public static void injectPreferences(PostEditorActivity instance,
      AppPreferencesDataStore preferences) {
    instance.preferences = preferences;
  }

  public static void injectFactory(PostEditorActivity instance,
      PostEditorRootComponent.Factory factory) {
    instance.factory = factory;
  }

  public static void injectVideoThumbnailCropContract(PostEditorActivity instance,
      VideoThumbnailCropContract videoThumbnailCropContract) {
    instance.videoThumbnailCropContract = videoThumbnailCropContract;
  }

  public static void injectOpenVideoPlayerContract(PostEditorActivity instance,
      OpenVideoPlayerContract openVideoPlayerContract) {
    instance.openVideoPlayerContract = openVideoPlayerContract;
  }

  public static void injectOpenIconTwitterSettingsContract(PostEditorActivity instance,
      OpenIconTwitterSettingsContract openIconTwitterSettingsContract) {
    instance.openIconTwitterSettingsContract = openIconTwitterSettingsContract;
  }

  public static void injectFaniconWebContentHandler(PostEditorActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  /**
   * This is the last field injected, so the LogManager is unset until every earlier provider has
   * returned.
   */
  public static void injectLogManager(PostEditorActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
