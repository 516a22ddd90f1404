/*
 * Builds editor components on demand: Hilt injects the shared collaborators once, and each create
 * call combines them with the per-screen context, input and output callback into a new
 * DefaultPostEditorComponent. Collaborators are passed by named argument, so reordering
 * constructor parameters cannot silently swap two of the same type.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import android.content.Context
import com.arkivanov.decompose.ComponentContext
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.PostEditConfirmationComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStoreFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every component this factory creates shares the same injected dependencies, and the injected
 * context is the application context rather than an activity's, as the qualifier requests.
 */
class DefaultPostEditorComponentFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val editorStoreFactory: PostEditorStoreFactory,
    private val mediaComponentFactory: MediaSelectorComponent.Factory,
    private val confirmationComponentFactory: PostEditConfirmationComponent.Factory,
    private val dialogComponentFactory: DialogComponent.Factory,
    private val appInfoRepository: AppInfoRepository,
    @Dispatcher(FaniconDispatchers.Main) private val mainCoroutineDispatcher: CoroutineDispatcher
) : PostEditorComponent.Factory {
    /**
     * Each call returns a fresh component; only componentContext, input and onOutput differ from
     * call to call, and onOutput is the caller's hook for the component's outputs.
     */
    override fun create(
        componentContext: ComponentContext,
        input: PostEditorComponent.Input,
        onOutput: (PostEditorComponent.Output) -> Unit
    ): PostEditorComponent =
        DefaultPostEditorComponent(
            componentContext = componentContext,
            context = context,
            mainCoroutineDispatcher = mainCoroutineDispatcher,
            storeFactory = editorStoreFactory,
            dialogComponentFactory = dialogComponentFactory,
            mediaComponentFactory = mediaComponentFactory,
            confirmationComponentFactory = confirmationComponentFactory,
            appInfoRepository = appInfoRepository,
            input = input,
            onOutput = onOutput,
        )
}
