/*
 * Base activity that, while it is alive, dispatches a fanclub badge fetch for the current session
 * on a fixed timer.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.IconFanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.extend.toLiveData

open class IconActivity: FaniconThemeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first tick comes after 100 ms and later ones every 30,000 ms; each tick is turned
        // into LiveData and observed with this activity as its lifecycle owner.
        val interval = Observable.interval(100,30000, TimeUnit.MILLISECONDS, Schedulers.newThread())
        interval.toLiveData().observe(this) {
            // When the session has no fanclub, the tick does nothing.
            App.commonStore.currentState?.iconState?.sessionState?.fanclub?.let {
                App.commonStore.dispatch(IconFanclubSessionActionCreator.createFetchBadgeAction(it.id))
            }
        }
    }
}
