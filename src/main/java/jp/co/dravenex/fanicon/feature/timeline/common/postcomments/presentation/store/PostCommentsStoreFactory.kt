/*
 * Builds the comments store for a single post. The store combines the injected repositories and
 * use cases with an executor and a reducer, and it is created through the named factory taken from
 * storeFactory. On start the bootstrapper sends four actions that begin observing the user plan,
 * fanclub owners and blocked users, and fetch the comment count. After that, intents and actions
 * run in PostCommentsExecutor, and PostCommentsReducer turns its results into new State.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostCommentRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.fanclub.ObserveCurrentFanclubOwnersIdsUseCase
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.timeline.FindVideoTimestampsUseCase
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase
import jp.co.dravenex.fanicon.core.domain.user.ObserveCurrentUserPlanUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di.BlockUserRepository
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsExecutor.Action
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore.Intent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore.Label
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore.State
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds dependencies that every store built by this factory shares. The error handler is the one
 * qualified as Main. The dispatcher is the Default-qualified one, which the executor receives for
 * computation work. Each call to create returns a separate store with its own state, while these
 * injected objects are passed to all of them.
 */
class PostCommentsStoreFactory @Inject constructor(
    private val logManager: LogManager,
    private val languageHelper: LanguageHelper,
    private val postCommentRepository: PostCommentRepository,
    private val postRepository: PostRepository,
    private val translateRepository: TranslateRepository,
    private val observeUserPlanUseCase: ObserveCurrentUserPlanUseCase,
    private val findVideoTimestampsUseCase: FindVideoTimestampsUseCase,
    private val observeCurrentFanclubOwnersIds: ObserveCurrentFanclubOwnersIdsUseCase,
    private val storeFactory: LoggingStoreFactory.AssistedFactory,
    private val blockUserRepository: BlockUserRepository,
    private val checkFeatureAccessUseCase: CheckFeatureAccessUseCase,
    private val mediaUploadUseCase: ImageUploadUseCase,
    @param:FaniconErrorHandler(FaniconErrorHandlers.Main)
    private val errorHandler: ErrorHandler,
    @param:Dispatcher(FaniconDispatchers.Default)
    private val computationDispatcher: CoroutineDispatcher,
) {
    /**
     * The returned object implements PostCommentsStore by delegating every Store member to the
     * store built here, and its empty body adds nothing. The parameters only seed the initial
     * State, and timestamp scanning is off unless the caller asks for it. SimpleBootstrapper
     * dispatches its actions in the listed order, so fetching the count comes last.
     * executorFactory is a lambda, so the store builds its own PostCommentsExecutor instead of
     * reusing one. A new reducer is also built on each call.
     */
    fun create(
        postId: Int,
        fanclubId: Int,
        sessionUserId: Int,
        isSessionUserIcon: Boolean,
        managerAvatarUrl: String,
        isScanTimestampsEnabled: Boolean = false,
    ): PostCommentsStore = object : PostCommentsStore, Store<Intent, State, Label> by storeFactory.create("PostCommentsStore").create(
        initialState = State(
            postId = postId,
            sessionUserId = sessionUserId,
            fanclubId = fanclubId,
            isSessionUserIcon = isSessionUserIcon,
            managerAvatarUrl = managerAvatarUrl,
            isScanTimestampsEnabled = isScanTimestampsEnabled
        ),
        bootstrapper = SimpleBootstrapper(
            Action.ObserveUserPlan,
            Action.ObserveFanclubOwners,
            Action.ObserveBlockedUsers,
            Action.FetchCommentsCount,
        ),
        executorFactory = {
            PostCommentsExecutor(
                logManager = logManager,
                languageHelper = languageHelper,
                observeUserPlanUseCase = observeUserPlanUseCase,
                observeCurrentFanclubOwnersIds = observeCurrentFanclubOwnersIds,
                findVideoTimestampsUseCase = findVideoTimestampsUseCase,
                postCommentRepository = postCommentRepository,
                postRepository = postRepository,
                translateRepository = translateRepository,
                blockUserRepository = blockUserRepository,
                errorHandler = errorHandler,
                computationDispatcher = computationDispatcher,
                checkFeatureAccessUseCase = checkFeatureAccessUseCase,
                mediaUploadUseCase = mediaUploadUseCase,
            )
        },
        reducer = PostCommentsReducer(),
    ) {}
}
