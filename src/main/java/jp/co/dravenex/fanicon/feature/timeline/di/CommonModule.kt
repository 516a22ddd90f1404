/*
 * Dagger module that binds the dialog, unsent, reserved-list and draft-list Factory interfaces to
 * their implementations. Injecting a Factory interface, such as the UnsentComponent.Factory that
 * the post-editor root factory requests through a Provider, therefore yields these classes.
 */
package jp.co.dravenex.fanicon.feature.timeline.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DefaultDialogComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.DefaultUnsentComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.DefaultReservedListComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.ReservedListComponent

@Module
interface CommonModule {

    @Binds
    fun bindsDialogComponentFactory(imp: DefaultDialogComponentFactory): DialogComponent.Factory

    @Binds
    fun bindsPostUnsentListComponentFactory(imp: DefaultUnsentComponentFactory): UnsentComponent.Factory

    @Binds
    fun bindsReservedListComponentFactory(imp: DefaultReservedListComponentFactory): ReservedListComponent.Factory

    /**
     * The draft implementation does not use the Default prefix that the other three have.
     */
    @Binds
    fun bindsDraftListComponentFactory(imp: DraftListComponentFactory): DraftListComponent.Factory
}
