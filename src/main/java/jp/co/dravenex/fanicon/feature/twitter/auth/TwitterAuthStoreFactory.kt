/*
 * Builds a TwitterAuthStore by delegating every Store member to a store made by the injected
 * StoreFactory. That store is wired with an initial default State, a bootstrapper, a
 * TwitterAuthExecutor and a TwitterAuthReducer.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.google.gson.Gson
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal class TwitterAuthStoreFactory(
    private val context: CoroutineContext,
    private val storeFactory: StoreFactory,
    private val service: TwitterService,
    private val logManager: LogManager,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Each call yields a separate store whose bootstrapper dispatches StartAuthentication, so
     * authentication begins at bootstrap. The empty object body only adds the TwitterAuthStore
     * type, and the executor lambda builds a fresh executor from the shared dependencies.
     */
    fun create(): TwitterAuthStore =
        object : TwitterAuthStore, Store<TwitterAuthStore.Intent, TwitterAuthStore.State, Nothing> by storeFactory.create(
            name = "TwitterAuthStore",
            initialState = TwitterAuthStore.State(),
            bootstrapper = SimpleBootstrapper(TwitterAuthStore.Action.StartAuthentication),
            executorFactory = { TwitterAuthExecutor(context, service, logManager, gson, ioDispatcher) },
            reducer = TwitterAuthReducer()
        ) {}
}
