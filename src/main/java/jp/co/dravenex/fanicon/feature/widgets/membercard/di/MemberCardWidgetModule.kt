/*
 * Binds the member card widget's interfaces to their default implementations in the app-wide Hilt
 * component, so callers inject the repository and the two use cases by interface.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.DefaultMemberCardWidgetRepository
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.DefaultLogoutMemberCardWidgetsUseCase
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.DefaultUpdateMemberCardWidgetsUseCase
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.LogoutMemberCardWidgetsUseCase
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.UpdateMemberCardWidgetsUseCase

@Module
@InstallIn(SingletonComponent::class)
interface MemberCardWidgetModule {
    /**
     * Scoped as a singleton, so every injection gets the same repository instance and its stored
     * data is shared across callers.
     */
    @Binds
    @Singleton
    fun providesMemberCardWidgetRepository(imp: DefaultMemberCardWidgetRepository): MemberCardWidgetRepository

    /**
     * No scope is given here, so whether instances are shared depends on the implementation class.
     */
    @Binds
    fun bindsUpdateWidgetsOnAppStartUpUseCase(imp: DefaultUpdateMemberCardWidgetsUseCase): UpdateMemberCardWidgetsUseCase

    @Binds
    fun bindsUpdateWidgetsOnLogoutUseCase(imp: DefaultLogoutMemberCardWidgetsUseCase): LogoutMemberCardWidgetsUseCase
}
