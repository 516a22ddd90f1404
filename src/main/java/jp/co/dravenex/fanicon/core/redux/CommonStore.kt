/*
 * Store for the combined app state. For each ordinary action, reduce passes the action to one
 * reducer per slice and rebuilds CommonState from their results, while event actions leave the
 * state as it is. The mode helpers read the latest state. The init block subscribes to the state
 * stream so that the common session, fan session, icon session and config slices are each saved
 * when they change. Two lazily built sound players are also held here.
 */
package jp.co.dravenex.fanicon.core.redux

import android.media.MediaPlayer
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.debugLog

class CommonStore : BaseStore<CommonState, CommonAction>(CommonState()) {

    /**
     * Built on first access; if App.shared is null the value is null and stays null for later
     * reads, because lazy caches its result.
     */
    val likeSound by lazy {
        App.shared?.let {
            MediaPlayer.create(it.applicationContext, R.raw.effect_like)
        }
    }

    val fullLikeSound by lazy {
        App.shared?.let {
            MediaPlayer.create(it.applicationContext, R.raw.effect_like_full)
        }
    }

    override fun reduce(state: CommonState, action: CommonAction): CommonState = when (action) {
        is CommonEventAction -> {
            // The event reducer receives the action, but its return value is not used, and the
            // store returns the previous state unchanged.
            CommonEventReducer.reduce(state, action)
            state
        }
        else -> CommonState(
                SessionReducer.reduce(state.commonSessionState, action),
                FanReducer.reduce(state.fanState, action),
                IconReducer.reduce(state.iconState, action),
                SaveMediaReducer.reduce(state.saveMediaState, action),
                MyPageTabIndexReducer.reduce(state.myPageTabState, action),
                NotificationReducer.reduce(state.notificationState, action),
                AppConfigReducer.reduce(state.setting, action)
        )
    }

    fun isFan(): Boolean {
        // A null current state counts as fan, because null differs from ICON.
        return currentState?.commonSessionState?.mode != CommonSessionState.AppMode.ICON
    }

    fun isIcon(): Boolean {
        return currentState?.commonSessionState?.mode == CommonSessionState.AppMode.ICON
    }

    fun isStrictFan(): Boolean {
        // This also excludes fanclub owners; a null fanclub or a null isOwner counts as not an
        // owner.
        return currentState?.commonSessionState?.mode != CommonSessionState.AppMode.ICON &&
                currentState?.fanclub?.isOwner != true
    }

    val isFan: Boolean
        /**
         * JvmName gives the getter its own JVM name, because a getter for a Boolean property named
         * isFan would clash with the isFan() function.
         */
        @JvmName("isFanMode") get() = isFan()

    val isIcon: Boolean
        @JvmName("isIconMode") get() = isIcon()

    val isStrictFan: Boolean
        @JvmName("isStrictFanMode") get() = isStrictFan()

    init {
        // distinctUntilChanged compares by equals, so save runs only when the mapped slice differs
        // from the previous emission; each subscription is added to compositeDisposable.
        state.map {
            it.commonSessionState
        }
                .distinctUntilChanged()
                .subscribe {
                    debugLog(this, "save common session data")
                    it.save()
                }.addTo(compositeDisposable)

        state.map {
            it.fanState.sessionState
        }
                .distinctUntilChanged()
                .subscribe {
                    debugLog(this, "save fan session data")
                    it.save()
                }.addTo(compositeDisposable)

        state.map {
            it.iconState.sessionState
        }
                .distinctUntilChanged()
                .subscribe {
                    debugLog(this, "save icon session data")
                    it.save()
                }.addTo(compositeDisposable)

        state.map {
            it.setting
        }
                .distinctUntilChanged()
                .subscribe {
                    debugLog(this, "save config data")
                    it.save()
                }.addTo(compositeDisposable)
    }
}
