/*
 * Builds PostEditorStore instances for the post editor screen. Dependencies are injected once into
 * the factory. Each create call wraps a fresh MVIKotlin store in an object that implements
 * PostEditorStore by delegation; the logging store factory makes that store under the name
 * "PostEditorStore". The store starts from a State holding the caller's fanclub and manager
 * details, and a bootstrapper queues its startup actions. A PostEditorExecutor is built from the
 * injected collaborators, and a PostEditorReducer that uses the input validation use case reduces
 * its messages.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.MediaRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.timeline.icon.ConvertImageForPostUseCase
import jp.co.dravenex.fanicon.core.domain.user.GetCurrentBaseUserUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendImagePostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendTextPostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendVideoPostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendVoicePostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.UrlForOGPValidatorUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.ValidatePostInputUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.DraftManager
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Intent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Label
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.State

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds every collaborator the executor and reducer need, so callers supply only per-screen values
 * to create. The injected DraftManager is named mediaManager here but is passed to the executor as
 * draftManager. The error handler is the Main-qualified one and the dispatcher is the Default one.
 */
class PostEditorStoreFactory @Inject constructor(
    /**
     * 音声プレイヤー
     */
    private val audioPlayer: AudioPlayer,
    /**
     * 投稿内メディア（画像等）の管理
     */
    private val mediaManager: DraftManager,
    /**
     * ログ管理
     */
    private val logManager: LogManager,
    /**
     * ユーザ情報を取得するusecase
     */
    private val getCurrentUserUseCase: GetCurrentBaseUserUseCase,
    /**
     * 入力値のバリデーションをするusecase
     */
    private val validatePostInputUseCase: ValidatePostInputUseCase,
    /**
     * OGP用のURLのバリデーションをするusecase
     */
    private val urlForOGPValidatorUseCase: UrlForOGPValidatorUseCase,
    /**
     * ユーザが選択した画像をポスト可能な画像に変換するusecase
     */
    private val convertImageForPostUseCase: ConvertImageForPostUseCase,
    /**
     * テキスト投稿するusecase
     */
    private val sendTextPostUseCase: SendTextPostUseCase,
    /**
     * 画像投稿するusecase
     */
    private val sendImagePostUseCase: SendImagePostUseCase,
    /**
     * 動画投稿するusecase
     */
    private val sendVideoPostUseCase: SendVideoPostUseCase,
    /**
     * 音声投稿するusecase
     */
    private val sendVoicePostUseCase: SendVoicePostUseCase,
    /**
     * 投稿処理データソース
     */
    private val postRepository: PostRepository,
    /**
     * ポスト下書きデータソース
     */
    private val draftPostRepository: DraftPostRepository,
    /**
     * メディア系データソース
     */
    private val mediaRepository: MediaRepository,
    private val storeFactory: LoggingStoreFactory.AssistedFactory,
    /**
     * メディアをアップロードする
     */
    private val mediaUploadUseCase: ImageUploadUseCase,
    /**
     * エラーハンドラ
     */
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main)
    private val errorHandler: ErrorHandler,
    /**
     * コルーチンのディスパッチャー
     */
    @Dispatcher(FaniconDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * Creates a new store on each call. Only fanclubId, userId, managerAvatarUrl and managerName
     * go into the initial State, and fanclubId is also handed to the executor. editPost and
     * draftId default to null and only decide which load actions the bootstrapper queues. The
     * empty object body means all Store behavior comes from the delegate.
     */
    fun create(
        fanclubId: Int,
        userId: Int,
        managerAvatarUrl: String,
        managerName: String,
        editPost: BasePost? = null,
        draftId: String? = null,
    ): PostEditorStore =
        object : PostEditorStore, Store<Intent, State, Label> by storeFactory.create("PostEditorStore").create(
            initialState = State(
                fanclubId = fanclubId,
                userId = userId,
                managerAvatarUrl = managerAvatarUrl,
                managerName = managerName,
            ),
            bootstrapper = SimpleBootstrapper(
                *mutableListOf<PostEditorExecutor.Action>().apply {
                    // The list is spread into SimpleBootstrapper's vararg, so actions are
                    // dispatched in this order. The five fixed actions are always present. With
                    // draftId "d1" and no editPost the array holds six actions, ending in
                    // LoadEditDraft("d1"). With both arguments it holds seven, ending in
                    // LoadEditDraft then LoadEditPost.
                    add(PostEditorExecutor.Action.LoadUser)
                    add(PostEditorExecutor.Action.LoadTags)
                    // These observe actions are queued before any load of an existing draft or
                    // post.
                    add(PostEditorExecutor.Action.ObserveBodyInputChange)
                    add(PostEditorExecutor.Action.ObserveAudioPlayerState)
                    // 未送信ポストの有無を反映する
                    add(PostEditorExecutor.Action.ObserveUnsentPostsAvailability)
                    // A draft is loaded only when a draft id is supplied; a null id queues no
                    // draft action.
                    if (draftId != null) {
                        add(PostEditorExecutor.Action.LoadEditDraft(draftId))
                    }
                    // The post to edit is checked independently of draftId, so both can be queued;
                    // when both are, LoadEditPost is dispatched after LoadEditDraft.
                    if (editPost != null) {
                        add(PostEditorExecutor.Action.LoadEditPost(editPost))
                    }
                }.toTypedArray(),
            ),
            executorFactory = {
                PostEditorExecutor(
                    fanclubId = fanclubId,
                    logManager = logManager,
                    audioPlayer = audioPlayer,
                    draftManager = mediaManager,
                    errorHandler = errorHandler,
                    postRepository = postRepository,
                    mediaRepository = mediaRepository,
                    draftPostRepository = draftPostRepository,
                    getCurrentUserUseCase = getCurrentUserUseCase,
                    urlForOGPValidatorUseCase = urlForOGPValidatorUseCase,
                    convertImageForPostUseCase = convertImageForPostUseCase,
                    sendTextPostUseCase = sendTextPostUseCase,
                    sendImagePostUseCase = sendImagePostUseCase,
                    sendVideoPostUseCase = sendVideoPostUseCase,
                    sendVoicePostUseCase = sendVoicePostUseCase,
                    mediaUploadUseCase = mediaUploadUseCase,
                    defaultDispatcher = defaultDispatcher,
                )
            },
            reducer = PostEditorReducer(
                validatePostInputUseCase = validatePostInputUseCase,
            ),
        ) {}
}
