/*
 * Builds draft-list components by combining dependencies injected once (store factory, main
 * dispatcher, dialog factory, string provider) with each call's context, ids and callbacks into a
 * DefaultDraftListComponent.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft

import com.arkivanov.decompose.ComponentContext

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStoreFactory

import kotlinx.coroutines.CoroutineDispatcher

class DraftListComponentFactory
@Inject
constructor(
    private val draftListStoreFactory: DraftListStoreFactory,
    @Dispatcher(FaniconDispatchers.Main) private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val dialogComponentFactory: DialogComponent.Factory,
    private val stringResourceProvider: StringResourceProvider
) : DraftListComponent.Factory {
    // Each call returns a new component, and the three callbacks go through unchanged so the
    // parent learns of selection, mode and draft picks. onDraftSelected is passed by position
    // after named arguments, so it must stay the tenth parameter of DefaultDraftListComponent's
    // constructor.
    override fun create(
        componentContext: ComponentContext,
        userId: Int,
        fanclubId: Int,
        hasSelectedItemsChange: (Boolean) -> Unit,
        onModeChange: (Mode) -> Unit,
        onDraftSelected: (selectedDraftId: String) -> Unit
    ): DraftListComponent =
        DefaultDraftListComponent(
            componentContext = componentContext,
            userId = userId,
            fanclubId = fanclubId,
            draftListStoreFactory = draftListStoreFactory,
            dialogComponentFactory = dialogComponentFactory,
            mainCoroutineDispatcher = mainCoroutineDispatcher,
            stringResourceProvider = stringResourceProvider,
            hasSelectedItemsChange = hasSelectedItemsChange,
            onModeChange = onModeChange,
            onDraftSelected
        )
}
