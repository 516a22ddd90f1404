/*
 * Persists the app info icon term to the fanicon.common preferences under iconName each time it
 * changes in the common store.
 */
package jp.co.dravenex.yappli

import android.content.Context
import androidx.core.content.edit
import jp.co.dravenex.fanicon.core.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal suspend fun FaniconApp.observeAppInfoState() {
    App.commonStore.state.asFlow()
        .map { it.setting.appInfo?.iconTerm }
        .distinctUntilChanged()
        .collectLatest {
            val iconTerm = App.commonStore.currentState?.setting?.appInfo?.getIconTerm(this)
            // The write runs in applicationScope, so collectLatest cancelling this block does not
            // cancel it, and runCatching swallows failures.
            applicationScope.launch(Dispatchers.IO) {
                runCatching {
                    val sharedPreferences = getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)
                    sharedPreferences.edit {
                        putString("iconName", iconTerm)
                    }
                }
            }
        }
}
