/*
 * A Dagger module that supplies DefaultInformationListCommunicator wherever an
 * InformationListCommunicator is injected.
 */
package jp.co.dravenex.fanicon.mypage.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.feature.informationlist.InformationListCommunicator

@Module
interface MyPageModule {
    @Binds
    fun binds(communicator: DefaultInformationListCommunicator): InformationListCommunicator
}
