/*
 * Creates MVIKotlin stores whose debug log goes through the app's LogManager under a tag fixed
 * when this factory is injected. The library's logging factory wraps a DefaultStoreFactory, and
 * its logger passes every text line to logger.d. The delegate is built on the first create call,
 * and the logger only when the first line is logged, so LogManager is not fetched before then.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d

/**
 * ログ出力ができるStoreを生成するクラス
 */
class LoggingStoreFactory @AssistedInject constructor(
    @Assisted private val storeName: String,
    private val logManager: dagger.Lazy<LogManager>
): StoreFactory {

    /**
     * The tag comes from storeName, so every store made by one factory logs under the same tag.
     */
    private val logger by lazy {
        logManager.get().create(storeName)
    }

    private val delegate by lazy {
        com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory(
            DefaultStoreFactory(),
            object : Logger {
                override fun log(text: String) {
                    logger.d(text)
                }
            }
        )
    }

    /**
     * The caller's name argument is ignored and storeName is passed instead, so every store from
     * this factory gets that same name.
     */
    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label> = delegate.create(
        storeName, autoInit, initialState, bootstrapper, executorFactory, reducer
    )

    /**
     * 依存関係を注入するためのファクトリ
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        // Only storeName is given at runtime; Dagger injects LogManager.
        fun create(storeName: String): LoggingStoreFactory
    }

}
