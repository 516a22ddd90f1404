/*
 * Creates reserved-list page components by combining dependencies injected once into the factory
 * with the context, fanclub id and callbacks given to each call. Every create call builds a new
 * DefaultReservedListComponent, and all the components it makes share the same dispatcher, store
 * factory, dialog factory and string provider.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved

import com.arkivanov.decompose.ComponentContext
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store.ReservedListStoreFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DefaultReservedListComponentFactory @Inject constructor(
    @Dispatcher(FaniconDispatchers.Main) private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val reservedListStoreFactory: ReservedListStoreFactory,
    private val dialogComponentFactory: DialogComponent.Factory,
    private val stringResourceProvider: StringResourceProvider,
) : ReservedListComponent.Factory {

    /**
     * The three callbacks are passed through unchanged, which lets the owner react to whether
     * items are selected, to mode changes and to a chosen reserved post.
     */
    override fun create(
        componentContext: ComponentContext,
        fanclubId: Int,
        hasSelectedItemsChange: (Boolean) -> Unit,
        onModeChange: (Mode) -> Unit,
        onReservePostSelected: (ReservedPost) -> Unit,
    ): ReservedListComponent {
        return DefaultReservedListComponent(
            componentContext = componentContext,
            fanclubId = fanclubId,
            reservedListStoreFactory = reservedListStoreFactory,
            dialogComponentFactory = dialogComponentFactory,
            stringResourceProvider = stringResourceProvider,
            mainCoroutineDispatcher = mainCoroutineDispatcher,
            hasSelectedItemsChange = hasSelectedItemsChange,
            onModeChange = onModeChange,
            onReservePostSelected = onReservePostSelected,
        )
    }
}
