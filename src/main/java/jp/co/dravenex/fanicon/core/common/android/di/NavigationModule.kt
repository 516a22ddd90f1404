/*
 * Binds the DeeplinkHandler interface to DefaultDeeplinkHandler, which Dagger builds through its
 * own injectable constructor.
 */
package jp.co.dravenex.fanicon.core.common.android.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DeeplinkHandler
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DefaultDeeplinkHandler

@Module
interface NavigationModule {

    @Binds
    fun bindsDeeplinkHandler(
        imp: DefaultDeeplinkHandler
    ): DeeplinkHandler
}
