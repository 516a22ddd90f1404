package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

/**
 * While analytics is enabled, the common store's states; otherwise a single null, which clears the
 * registered user id.
 */
internal class CommonStatesWhileAnalyticsEnabled : suspend (Boolean) -> Flow<CommonState?> {
    override suspend fun invoke(isEnabled: Boolean): Flow<CommonState?> =
        if (isEnabled) App.commonStore.state.asFlow() else flowOf(null)
}
