/*
 * Builds LiveViewingStore instances whose Store behavior is delegated to a logging store made by
 * the injected LoggingStoreFactory.AssistedFactory. The caller supplies only the stream
 * orientation and device rotation, and every other State field starts at its default. Intents run
 * through LiveViewingExecutor, built with the main dispatcher and main error handler, and its
 * results pass through LiveViewingReducer. The SimpleBootstrapper is given no actions, so nothing
 * is dispatched at startup.
 */
package jp.co.dravenex.fanicon.live.viewing.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory

import kotlinx.coroutines.CoroutineDispatcher

class LiveViewingStoreFactory @Inject constructor(
    private val storeFactory: LoggingStoreFactory.AssistedFactory,
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
    @Dispatcher(dispatcher = FaniconDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * The derived default for showOrientationRotateButton is fixed here. For example, a LANDSCAPE
     * stream with the default showSubContent of true starts with the button shown, while a
     * portrait stream starts with it hidden.
     */
    fun create(
        liveOrientation: LiveOrientation,
        isDeviceInPortrait: Boolean,
    ): LiveViewingStore = LiveViewingStoreImpl(
        factory = this,
        orientation = liveOrientation,
        isDeviceInPortrait = isDeviceInPortrait,
    )

    /**
     * The `by` clause builds the delegate store once, when this object is constructed, under the
     * name "LiveViewingStore". The executor lambda reads the dispatcher and handler from the
     * factory passed in.
     */
    private class LiveViewingStoreImpl(
        factory: LiveViewingStoreFactory,
        orientation: LiveOrientation,
        isDeviceInPortrait: Boolean,
    ) : LiveViewingStore,
        Store<LiveViewingStore.Intent, LiveViewingStore.State, LiveViewingStore.Label> by factory.storeFactory
            .create("LiveViewingStore")
            .create(
                initialState = LiveViewingStore.State(
                    liveOrientation = orientation,
                    isDeviceInPortrait = isDeviceInPortrait,
                ),
                bootstrapper = SimpleBootstrapper<LiveViewingExecutor.Action>(),
                executorFactory = {
                    LiveViewingExecutor(factory.mainDispatcher, factory.errorHandler)
                },
                reducer = LiveViewingReducer(),
            )
}
