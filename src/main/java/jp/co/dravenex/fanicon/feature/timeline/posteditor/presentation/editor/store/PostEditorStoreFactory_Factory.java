/*
 * Builds PostEditorStoreFactory objects for Dagger from eighteen dependencies, among them four
 * send-post use cases, three repositories, a LoggingStoreFactory.AssistedFactory and a
 * CoroutineDispatcher. create() captures one Provider per dependency without resolving any of
 * them. get() resolves all eighteen and hands them to newInstance(), which calls the
 * PostEditorStoreFactory constructor. The providers are the only state and never change after
 * construction, so one factory object can serve repeated get() calls. Callers that already hold
 * the dependencies can call newInstance() directly and skip the providers.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer;
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.MediaRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;
import jp.co.dravenex.fanicon.core.domain.timeline.icon.ConvertImageForPostUseCase;
import jp.co.dravenex.fanicon.core.domain.user.GetCurrentBaseUserUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendImagePostUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendTextPostUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendVideoPostUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendVoicePostUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.UrlForOGPValidatorUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.ValidatePostInputUseCase;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.DraftManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory so the object graph can request a PostEditorStoreFactory through
 * get() without knowing its constructor arguments; the class is final and keeps no mutable state.
 */
public final class PostEditorStoreFactory_Factory implements Factory<PostEditorStoreFactory> {
  /**
   * Each field holds one Provider, in the same order as the PostEditorStoreFactory constructor
   * parameters; a Provider is resolved only inside get(), so wiring this factory builds no
   * dependency.
   */
  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Supplies the DraftManager that newInstance() passes on as mediaManager, the second constructor
   * argument.
   */
  private final Provider<DraftManager> mediaManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Supplies a GetCurrentBaseUserUseCase, passed on as getCurrentUserUseCase.
   */
  private final Provider<GetCurrentBaseUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<ValidatePostInputUseCase> validatePostInputUseCaseProvider;

  private final Provider<UrlForOGPValidatorUseCase> urlForOGPValidatorUseCaseProvider;

  private final Provider<ConvertImageForPostUseCase> convertImageForPostUseCaseProvider;

  private final Provider<SendTextPostUseCase> sendTextPostUseCaseProvider;

  private final Provider<SendImagePostUseCase> sendImagePostUseCaseProvider;

  private final Provider<SendVideoPostUseCase> sendVideoPostUseCaseProvider;

  private final Provider<SendVoicePostUseCase> sendVoicePostUseCaseProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Supplies the LoggingStoreFactory.AssistedFactory passed as storeFactory; the
   * PostEditorStoreFactory receives this factory object itself, not a store built from it.
   */
  private final Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider;

  /**
   * Supplies an ImageUploadUseCase, passed on as mediaUploadUseCase, the sixteenth constructor
   * argument.
   */
  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the CoroutineDispatcher passed as defaultDispatcher, the last constructor argument;
   * which dispatcher arrives is up to the provider it is bound to.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Private so that instances come only from create(); it stores the providers and calls none of
   * them.
   */
  private PostEditorStoreFactory_Factory(Provider<AudioPlayer> audioPlayerProvider,
      Provider<DraftManager> mediaManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<GetCurrentBaseUserUseCase> getCurrentUserUseCaseProvider,
      Provider<ValidatePostInputUseCase> validatePostInputUseCaseProvider,
      Provider<UrlForOGPValidatorUseCase> urlForOGPValidatorUseCaseProvider,
      Provider<ConvertImageForPostUseCase> convertImageForPostUseCaseProvider,
      Provider<SendTextPostUseCase> sendTextPostUseCaseProvider,
      Provider<SendImagePostUseCase> sendImagePostUseCaseProvider,
      Provider<SendVideoPostUseCase> sendVideoPostUseCaseProvider,
      Provider<SendVoicePostUseCase> sendVoicePostUseCaseProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // The constructor only makes assignments, and the field order mirrors the parameter list,
    // which keeps the argument order in get() easy to check.
    this.audioPlayerProvider = audioPlayerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.validatePostInputUseCaseProvider = validatePostInputUseCaseProvider;
    this.urlForOGPValidatorUseCaseProvider = urlForOGPValidatorUseCaseProvider;
    this.convertImageForPostUseCaseProvider = convertImageForPostUseCaseProvider;
    this.sendTextPostUseCaseProvider = sendTextPostUseCaseProvider;
    this.sendImagePostUseCaseProvider = sendImagePostUseCaseProvider;
    this.sendVideoPostUseCaseProvider = sendVideoPostUseCaseProvider;
    this.sendVoicePostUseCaseProvider = sendVoicePostUseCaseProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Resolves every provider on each call, so two results share a dependency instance only when a
   * provider hands back the same object again, as a scoped binding would. Java evaluates the
   * arguments left to right, so if one provider throws, the ones before it have already been
   * resolved and no PostEditorStoreFactory is built.
   */
  @Override
  public PostEditorStoreFactory get() {
    return newInstance(audioPlayerProvider.get(), mediaManagerProvider.get(), logManagerProvider.get(), getCurrentUserUseCaseProvider.get(), validatePostInputUseCaseProvider.get(), urlForOGPValidatorUseCaseProvider.get(), convertImageForPostUseCaseProvider.get(), sendTextPostUseCaseProvider.get(), sendImagePostUseCaseProvider.get(), sendVideoPostUseCaseProvider.get(), sendVoicePostUseCaseProvider.get(), postRepositoryProvider.get(), draftPostRepositoryProvider.get(), mediaRepositoryProvider.get(), storeFactoryProvider.get(), mediaUploadUseCaseProvider.get(), errorHandlerProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Takes the eighteen providers in constructor order and returns a new factory on every call
   * rather than a shared one, because each instance carries its own providers.
   */
  public static PostEditorStoreFactory_Factory create(Provider<AudioPlayer> audioPlayerProvider,
      Provider<DraftManager> mediaManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<GetCurrentBaseUserUseCase> getCurrentUserUseCaseProvider,
      Provider<ValidatePostInputUseCase> validatePostInputUseCaseProvider,
      Provider<UrlForOGPValidatorUseCase> urlForOGPValidatorUseCaseProvider,
      Provider<ConvertImageForPostUseCase> convertImageForPostUseCaseProvider,
      Provider<SendTextPostUseCase> sendTextPostUseCaseProvider,
      Provider<SendImagePostUseCase> sendImagePostUseCaseProvider,
      Provider<SendVideoPostUseCase> sendVideoPostUseCaseProvider,
      Provider<SendVoicePostUseCase> sendVoicePostUseCaseProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PostEditorStoreFactory_Factory(audioPlayerProvider, mediaManagerProvider, logManagerProvider, getCurrentUserUseCaseProvider, validatePostInputUseCaseProvider, urlForOGPValidatorUseCaseProvider, convertImageForPostUseCaseProvider, sendTextPostUseCaseProvider, sendImagePostUseCaseProvider, sendVideoPostUseCaseProvider, sendVoicePostUseCaseProvider, postRepositoryProvider, draftPostRepositoryProvider, mediaRepositoryProvider, storeFactoryProvider, mediaUploadUseCaseProvider, errorHandlerProvider, defaultDispatcherProvider);
  }

  /**
   * Builds a PostEditorStoreFactory straight from ready instances, passing each argument to the
   * constructor in the same position. get() goes through here, so a change to the constructor's
   * parameter list must be mirrored here, in get(), in create() and in the fields.
   */
  public static PostEditorStoreFactory newInstance(AudioPlayer audioPlayer,
      DraftManager mediaManager, LogManager logManager,
      GetCurrentBaseUserUseCase getCurrentUserUseCase,
      ValidatePostInputUseCase validatePostInputUseCase,
      UrlForOGPValidatorUseCase urlForOGPValidatorUseCase,
      ConvertImageForPostUseCase convertImageForPostUseCase,
      SendTextPostUseCase sendTextPostUseCase, SendImagePostUseCase sendImagePostUseCase,
      SendVideoPostUseCase sendVideoPostUseCase, SendVoicePostUseCase sendVoicePostUseCase,
      PostRepository postRepository, DraftPostRepository draftPostRepository,
      MediaRepository mediaRepository, LoggingStoreFactory.AssistedFactory storeFactory,
      ImageUploadUseCase mediaUploadUseCase, ErrorHandler errorHandler,
      CoroutineDispatcher defaultDispatcher) {
    // No null checks happen here, so a null argument reaches the PostEditorStoreFactory
    // constructor unchanged.
    return new PostEditorStoreFactory(audioPlayer, mediaManager, logManager, getCurrentUserUseCase, validatePostInputUseCase, urlForOGPValidatorUseCase, convertImageForPostUseCase, sendTextPostUseCase, sendImagePostUseCase, sendVideoPostUseCase, sendVoicePostUseCase, postRepository, draftPostRepository, mediaRepository, storeFactory, mediaUploadUseCase, errorHandler, defaultDispatcher);
  }
}
