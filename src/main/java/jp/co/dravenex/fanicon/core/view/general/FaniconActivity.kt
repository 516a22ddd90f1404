/*
 * Activity base that, on creation, starts polling the store for the fan club's online state when a
 * fan club is already in the session.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.toLiveData

@Deprecated(message = "Move badge fetch logic to use case instead")
open class FaniconActivity : FaniconThemeActivity() {
    /**
     * The fan club is read once here. If there is none at this moment, no polling starts, and a
     * fan club that arrives later is not picked up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // バッジの取得
        App
            .commonStore
            .currentState
            ?.fanState
            ?.sessionState
            ?.fanclub
            ?.let { fanclub ->
                Observable
                    .interval(100, 30000, TimeUnit.MILLISECONDS, Schedulers.io())
                    .toLiveData()
                    .observe(this) {
                        // The interval first fires after 100 ms and then every 30,000 ms on the io
                        // scheduler; each tick dispatches through LiveData observed with this
                        // activity as owner.
                        logd("fetch badge")
                        App.commonStore.dispatch(FanclubSessionActionCreator.createFetchOnlineAction(fanclub.id))
                    }
            }
    }
}
