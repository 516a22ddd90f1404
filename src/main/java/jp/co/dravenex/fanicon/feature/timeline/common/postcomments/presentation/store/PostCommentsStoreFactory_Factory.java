/*
 * Supplies PostCommentsStoreFactory objects, which need fourteen dependencies. Among them are
 * repositories for comments, posts, translation and blocked users, several use cases, a logging
 * store factory, an error handler and a coroutine dispatcher. create() wraps the fourteen
 * Providers in a new factory. get() pulls one value from each Provider and passes them in a fixed
 * order to newInstance(), which calls the PostCommentsStoreFactory constructor. No dependency is
 * resolved before get() runs, and every get() builds a separate PostCommentsStoreFactory.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper;
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostCommentRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.fanclub.ObserveCurrentFanclubOwnersIdsUseCase;
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;
import jp.co.dravenex.fanicon.core.domain.timeline.FindVideoTimestampsUseCase;
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase;
import jp.co.dravenex.fanicon.core.domain.user.ObserveCurrentUserPlanUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di.BlockUserRepository;
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PostCommentsStoreFactory_Factory implements Factory<PostCommentsStoreFactory> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<PostCommentRepository> postCommentRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  private final Provider<ObserveCurrentUserPlanUseCase> observeUserPlanUseCaseProvider;

  private final Provider<FindVideoTimestampsUseCase> findVideoTimestampsUseCaseProvider;

  /**
   * The field name drops the UseCase suffix, but it carries a Provider of
   * ObserveCurrentFanclubOwnersIdsUseCase. newInstance() receives that same value as
   * observeCurrentFanclubOwnersIdsUseCase.
   */
  private final Provider<ObserveCurrentFanclubOwnersIdsUseCase> observeCurrentFanclubOwnersIdsProvider;

  /**
   * Names and types differ here. This field holds a LoggingStoreFactory.AssistedFactory, and
   * mediaUploadUseCaseProvider below holds an ImageUploadUseCase. The declared type, not the name,
   * decides what gets injected.
   */
  private final Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider;

  private final Provider<BlockUserRepository> blockUserRepositoryProvider;

  private final Provider<CheckFeatureAccessUseCase> checkFeatureAccessUseCaseProvider;

  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This is the only CoroutineDispatcher among the fourteen. Which dispatcher actually arrives
   * depends on how the dependency graph supplies this Provider, not on the field name.
   */
  private final Provider<CoroutineDispatcher> computationDispatcherProvider;

  /**
   * Private, and reachable only through create(). Each argument is stored in its matching final
   * field, so a factory keeps the same providers for its whole life.
   */
  private PostCommentsStoreFactory_Factory(Provider<LogManager> logManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<PostCommentRepository> postCommentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider,
      Provider<ObserveCurrentUserPlanUseCase> observeUserPlanUseCaseProvider,
      Provider<FindVideoTimestampsUseCase> findVideoTimestampsUseCaseProvider,
      Provider<ObserveCurrentFanclubOwnersIdsUseCase> observeCurrentFanclubOwnersIdsProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<BlockUserRepository> blockUserRepositoryProvider,
      Provider<CheckFeatureAccessUseCase> checkFeatureAccessUseCaseProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> computationDispatcherProvider) {
    this.logManagerProvider = logManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.postCommentRepositoryProvider = postCommentRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
    this.observeUserPlanUseCaseProvider = observeUserPlanUseCaseProvider;
    this.findVideoTimestampsUseCaseProvider = findVideoTimestampsUseCaseProvider;
    this.observeCurrentFanclubOwnersIdsProvider = observeCurrentFanclubOwnersIdsProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.blockUserRepositoryProvider = blockUserRepositoryProvider;
    this.checkFeatureAccessUseCaseProvider = checkFeatureAccessUseCaseProvider;
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.computationDispatcherProvider = computationDispatcherProvider;
  }

  @Override
  public PostCommentsStoreFactory get() {
    // Each dependency is fetched in declaration order at call time. If any Provider throws, the
    // exception propagates before newInstance() runs and no PostCommentsStoreFactory is created.
    return newInstance(logManagerProvider.get(), languageHelperProvider.get(), postCommentRepositoryProvider.get(), postRepositoryProvider.get(), translateRepositoryProvider.get(), observeUserPlanUseCaseProvider.get(), findVideoTimestampsUseCaseProvider.get(), observeCurrentFanclubOwnersIdsProvider.get(), storeFactoryProvider.get(), blockUserRepositoryProvider.get(), checkFeatureAccessUseCaseProvider.get(), mediaUploadUseCaseProvider.get(), errorHandlerProvider.get(), computationDispatcherProvider.get());
  }

  /**
   * The parameters mirror the private constructor one to one. Adding or removing a dependency
   * means changing the fields, the constructor, create(), get() and newInstance() together, so
   * that every positional list stays aligned.
   */
  public static PostCommentsStoreFactory_Factory create(Provider<LogManager> logManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<PostCommentRepository> postCommentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider,
      Provider<ObserveCurrentUserPlanUseCase> observeUserPlanUseCaseProvider,
      Provider<FindVideoTimestampsUseCase> findVideoTimestampsUseCaseProvider,
      Provider<ObserveCurrentFanclubOwnersIdsUseCase> observeCurrentFanclubOwnersIdsProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<BlockUserRepository> blockUserRepositoryProvider,
      Provider<CheckFeatureAccessUseCase> checkFeatureAccessUseCaseProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> computationDispatcherProvider) {
    return new PostCommentsStoreFactory_Factory(logManagerProvider, languageHelperProvider, postCommentRepositoryProvider, postRepositoryProvider, translateRepositoryProvider, observeUserPlanUseCaseProvider, findVideoTimestampsUseCaseProvider, observeCurrentFanclubOwnersIdsProvider, storeFactoryProvider, blockUserRepositoryProvider, checkFeatureAccessUseCaseProvider, mediaUploadUseCaseProvider, errorHandlerProvider, computationDispatcherProvider);
  }

  /**
   * A direct construction path that bypasses Providers. The argument order here is exactly the
   * order in which PostCommentsStoreFactory's constructor receives them, so both must change
   * together.
   */
  public static PostCommentsStoreFactory newInstance(LogManager logManager,
      LanguageHelper languageHelper, PostCommentRepository postCommentRepository,
      PostRepository postRepository, TranslateRepository translateRepository,
      ObserveCurrentUserPlanUseCase observeUserPlanUseCase,
      FindVideoTimestampsUseCase findVideoTimestampsUseCase,
      ObserveCurrentFanclubOwnersIdsUseCase observeCurrentFanclubOwnersIdsUseCase,
      LoggingStoreFactory.AssistedFactory storeFactory, BlockUserRepository blockUserRepository,
      CheckFeatureAccessUseCase checkFeatureAccessUseCase, ImageUploadUseCase mediaUploadUseCase,
      ErrorHandler errorHandler, CoroutineDispatcher computationDispatcher) {
    return new PostCommentsStoreFactory(logManager, languageHelper, postCommentRepository, postRepository, translateRepository, observeUserPlanUseCase, findVideoTimestampsUseCase, observeCurrentFanclubOwnersIdsUseCase, storeFactory, blockUserRepository, checkFeatureAccessUseCase, mediaUploadUseCase, errorHandler, computationDispatcher);
  }
}
