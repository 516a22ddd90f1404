/*
 * Builds the post comments component by passing two sets of inputs into a new
 * DefaultPostCommentsComponent. The first set is the injected collaborators: the store factory,
 * store mapper, clipboard manager, dialog component factory and main dispatcher. The second is the
 * per-call component context, params and output callback. Each create call returns a fresh
 * component. The injected dependencies are held once by this factory and handed to every component
 * it makes.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation

import com.arkivanov.decompose.ComponentContext

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.mapper.PostCommentsStoreMapper
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStoreFactory
import jp.co.dravenex.fanicon.util.android.util.ClipboardManager

import kotlinx.coroutines.CoroutineDispatcher

class DefaultPostCommentsComponentFactory @Inject constructor(
    private val storeFactory: PostCommentsStoreFactory,
    private val postCommentsStoreMapper: PostCommentsStoreMapper,
    private val clipboardManager: ClipboardManager,
    private val dialogComponentFactory: DialogComponent.Factory,
    @Dispatcher(FaniconDispatchers.Main)
    private val mainCoroutineDispatcher: CoroutineDispatcher,
) : PostCommentsComponent.Factory {
    override fun create(
        componentContext: ComponentContext,
        params: PostCommentsComponent.Params,
        onOutput: (PostCommentsComponent.Output) -> Unit,
    ): InternalPostCommentsComponent = DefaultPostCommentsComponent(
        componentContext = componentContext,
        mainCoroutineDispatcher = mainCoroutineDispatcher,
        params = params,
        storeFactory = storeFactory,
        postCommentsStoreMapper = postCommentsStoreMapper,
        clipboardManager = clipboardManager,
        dialogComponentFactory = dialogComponentFactory,
        onOutput = onOutput,
    )
}
