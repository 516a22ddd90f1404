/*
 * Fills fourteen dependency fields of a SceneFragment2, some with ready objects and some with Lazy
 * handles. One Provider per dependency is fixed at construction through create. injectMembers
 * walks them in a set order and passes each result to a static setter that writes the fragment's
 * field directly. Six providers are queried on the spot. The other eight are wrapped with
 * DoubleCheck.lazy, so those objects are built only when the fragment first calls get() on the
 * handle, and later calls return the same object. The static setters can also be used alone to set
 * single fields.
 */
package jp.co.dravenex.fanicon.scene.list;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftErrorAcknowledgmentRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.CancelSendingPostUseCase;
import jp.co.dravenex.fanicon.scene.list.domain.GetInProgressPostsUseCase;
import jp.co.dravenex.fanicon.scene.list.domain.SendVideoPostWhenConversionCompletedUseCase;
import jp.co.dravenex.fanicon.scene.list.domain.UpdateVideoConversionProgressUseCase;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class SceneFragment2_MembersInjector implements MembersInjector<SceneFragment2> {
  // Queried with get() during injection, so its object exists before the fragment reads the field.
  private final Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  // Never called directly here: it is only handed to DoubleCheck.lazy, so nothing is built at
  // injection time.
  private final Provider<UpdateVideoConversionProgressUseCase> updateVideoConversionProgressUseCaseProvider;

  private final Provider<SendVideoPostWhenConversionCompletedUseCase> sendVideoPostWhenConversionCompletedUseCaseProvider;

  private final Provider<GetInProgressPostsUseCase> getInProgressPostsUseCaseProvider;

  private final Provider<CancelSendingPostUseCase> cancelSendingPostUseCaseProvider;

  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  // Wrapped lazily like the use-case providers above; a repository the fragment never touches is
  // never obtained.
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<DraftErrorAcknowledgmentRepository> draftErrorAcknowledgmentRepositoryProvider;

  private final Provider<CheckFeatureAccessUseCase> checkFeatureAccessUseCaseProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  // Stores the providers only; none is invoked, so building the injector cannot fail on a
  // dependency.
  private SceneFragment2_MembersInjector(
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UpdateVideoConversionProgressUseCase> updateVideoConversionProgressUseCaseProvider,
      Provider<SendVideoPostWhenConversionCompletedUseCase> sendVideoPostWhenConversionCompletedUseCaseProvider,
      Provider<GetInProgressPostsUseCase> getInProgressPostsUseCaseProvider,
      Provider<CancelSendingPostUseCase> cancelSendingPostUseCaseProvider,
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<DraftErrorAcknowledgmentRepository> draftErrorAcknowledgmentRepositoryProvider,
      Provider<CheckFeatureAccessUseCase> checkFeatureAccessUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.updateVideoConversionProgressUseCaseProvider = updateVideoConversionProgressUseCaseProvider;
    this.sendVideoPostWhenConversionCompletedUseCaseProvider = sendVideoPostWhenConversionCompletedUseCaseProvider;
    this.getInProgressPostsUseCaseProvider = getInProgressPostsUseCaseProvider;
    this.cancelSendingPostUseCaseProvider = cancelSendingPostUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.draftErrorAcknowledgmentRepositoryProvider = draftErrorAcknowledgmentRepositoryProvider;
    this.checkFeatureAccessUseCaseProvider = checkFeatureAccessUseCaseProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  // Only way to build an injector, since the constructor is private; arguments are stored without
  // null checks, so a null provider fails no earlier than injectMembers.
  public static MembersInjector<SceneFragment2> create(
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UpdateVideoConversionProgressUseCase> updateVideoConversionProgressUseCaseProvider,
      Provider<SendVideoPostWhenConversionCompletedUseCase> sendVideoPostWhenConversionCompletedUseCaseProvider,
      Provider<GetInProgressPostsUseCase> getInProgressPostsUseCaseProvider,
      Provider<CancelSendingPostUseCase> cancelSendingPostUseCaseProvider,
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<DraftErrorAcknowledgmentRepository> draftErrorAcknowledgmentRepositoryProvider,
      Provider<CheckFeatureAccessUseCase> checkFeatureAccessUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new SceneFragment2_MembersInjector(appPreferencesDataStoreProvider, analyticsProvider, updateVideoConversionProgressUseCaseProvider, sendVideoPostWhenConversionCompletedUseCaseProvider, getInProgressPostsUseCaseProvider, cancelSendingPostUseCaseProvider, userPreferencesProvider, applicationInfoProvider, postRepositoryProvider, draftPostRepositoryProvider, draftErrorAcknowledgmentRepositoryProvider, checkFeatureAccessUseCaseProvider, appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  // Setters run in a fixed order; if an eager get() throws, the fields set before it keep their
  // values and the rest stay unset, leaving the fragment half injected.
  @Override
  public void injectMembers(SceneFragment2 instance) {
    // Two eager lookups first; each get() may build a new object or return a shared one, depending
    // on the provider's scope.
    injectAppPreferencesDataStore(instance, appPreferencesDataStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Each DoubleCheck.lazy call yields a handle that resolves its provider on the first get() and
    // returns that same object afterwards, with the first resolution guarded against calls from
    // several threads.
    injectUpdateVideoConversionProgressUseCase(instance, DoubleCheck.lazy(updateVideoConversionProgressUseCaseProvider));
    injectSendVideoPostWhenConversionCompletedUseCase(instance, DoubleCheck.lazy(sendVideoPostWhenConversionCompletedUseCaseProvider));
    injectGetInProgressPostsUseCase(instance, DoubleCheck.lazy(getInProgressPostsUseCaseProvider));
    injectCancelSendingPostUseCase(instance, DoubleCheck.lazy(cancelSendingPostUseCaseProvider));
    // Eager again; mixing eager and lazy setters does not change the result, because no setter
    // reads another field.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
    // Repositories and the feature check are lazy too, so with the four use cases above, eight of
    // the fourteen fields hold Lazy handles the fragment must unwrap with get().
    injectPostRepository(instance, DoubleCheck.lazy(postRepositoryProvider));
    injectDraftPostRepository(instance, DoubleCheck.lazy(draftPostRepositoryProvider));
    injectDraftErrorAcknowledgmentRepository(instance, DoubleCheck.lazy(draftErrorAcknowledgmentRepositoryProvider));
    injectCheckFeatureAccessUseCase(instance, DoubleCheck.lazy(checkFeatureAccessUseCaseProvider));
    // The last two fields are filled eagerly; whatever either get() returns is stored as is, since
    // no setter checks its argument.
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  // Static so other code can set this field alone; the direct write needs the field to be
  // reachable from this package, and a null instance throws NullPointerException.
  public static void injectAppPreferencesDataStore(SceneFragment2 instance,
      AppPreferencesDataStore appPreferencesDataStore) {
    instance.appPreferencesDataStore = appPreferencesDataStore;
  }

  public static void injectAnalytics(SceneFragment2 instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  // Stores the handle itself, not the use case; the use case is created only when the fragment
  // first calls get() on it.
  public static void injectUpdateVideoConversionProgressUseCase(SceneFragment2 instance,
      Lazy<UpdateVideoConversionProgressUseCase> updateVideoConversionProgressUseCase) {
    instance.updateVideoConversionProgressUseCase = updateVideoConversionProgressUseCase;
  }

  public static void injectSendVideoPostWhenConversionCompletedUseCase(SceneFragment2 instance,
      Lazy<SendVideoPostWhenConversionCompletedUseCase> sendVideoPostWhenConversionCompletedUseCase) {
    instance.sendVideoPostWhenConversionCompletedUseCase = sendVideoPostWhenConversionCompletedUseCase;
  }

  public static void injectGetInProgressPostsUseCase(SceneFragment2 instance,
      Lazy<GetInProgressPostsUseCase> getInProgressPostsUseCase) {
    instance.getInProgressPostsUseCase = getInProgressPostsUseCase;
  }

  public static void injectCancelSendingPostUseCase(SceneFragment2 instance,
      Lazy<CancelSendingPostUseCase> cancelSendingPostUseCase) {
    instance.cancelSendingPostUseCase = cancelSendingPostUseCase;
  }

  // Plain assignment of an object already obtained; unlike the Lazy setters, nothing is deferred.
  public static void injectUserPreferences(SceneFragment2 instance,
      UserPreferencesDataStore userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectApplicationInfo(SceneFragment2 instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  // Same Lazy contract: calling get() twice on this handle returns one repository instance.
  public static void injectPostRepository(SceneFragment2 instance,
      Lazy<PostRepository> postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectDraftPostRepository(SceneFragment2 instance,
      Lazy<DraftPostRepository> draftPostRepository) {
    instance.draftPostRepository = draftPostRepository;
  }

  public static void injectDraftErrorAcknowledgmentRepository(SceneFragment2 instance,
      Lazy<DraftErrorAcknowledgmentRepository> draftErrorAcknowledgmentRepository) {
    instance.draftErrorAcknowledgmentRepository = draftErrorAcknowledgmentRepository;
  }

  // Holds a handle, so the feature check dependency is not resolved until its first use.
  public static void injectCheckFeatureAccessUseCase(SceneFragment2 instance,
      Lazy<CheckFeatureAccessUseCase> checkFeatureAccessUseCase) {
    instance.checkFeatureAccessUseCase = checkFeatureAccessUseCase;
  }

  public static void injectAppInfoRepository(SceneFragment2 instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  // Last setter that injectMembers runs; once it returns, every field listed above has been
  // assigned.
  public static void injectFaniconWebContentHandler(SceneFragment2 instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
