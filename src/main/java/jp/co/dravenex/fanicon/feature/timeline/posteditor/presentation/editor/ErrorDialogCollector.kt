/*
 * Turns each error-dialog value from the store into dialog navigation on the component. A failed
 * draft save also closes the bottom sheet before its dialog is shown.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogCollector(
    private val component: DefaultPostEditorComponent,
) : FlowCollector<PostEditorStore.State.ErrorDialog> {
    override suspend fun emit(value: PostEditorStore.State.ErrorDialog) {
        when (value) {
            PostEditorStore.State.ErrorDialog.SaveDraftError -> {
                // 該当画面を閉じる
                component.bottomSheetNavigation.dismiss()
                // エラーダイアログを表示する
                component.dialogNavigation.activate(DefaultPostEditorComponent.DialogConfig.SaveDraftFailed)
            }

            // This case and the one below it leave the bottom sheet open. The video-spec case
            // resolves its message with the component's context and passes it to the dialog config
            // as a string.
            PostEditorStore.State.ErrorDialog.SendDraftSaveError -> {
                // エラーダイアログを表示する
                component.dialogNavigation.activate(DefaultPostEditorComponent.DialogConfig.SendDraftSaveError)
            }

            is PostEditorStore.State.ErrorDialog.SendVideoSpecsError -> {
                // エラーダイアログを表示する
                component.dialogNavigation.activate(
                    DefaultPostEditorComponent.DialogConfig.PostVideoRequirementFailed(value.message.get(component.context).toString())
                )
            }
        }
    }
}
