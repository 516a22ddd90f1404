/*
 * Store factory that wraps MVIKotlin's default factory in a logging factory and forwards its log
 * text to an app Logger. Every create call with a name replaces one shared logger field. All
 * stores built by this instance therefore log through the logger of the most recently named store.
 */
package jp.co.dravenex.fanicon.core.common.android.mvikotlin

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d

class FaniconStoreFactory @Inject constructor(
    private val logManager: LogManager,
) : StoreFactory {
    /**
     * Null until the first named store is created; until then log text is dropped by the safe
     * call.
     */
    private var logger: Logger? = null

    /**
     * Built once on first use. The inner logger reads the field at each log call, so it sees later
     * replacements.
     */
    private val delegate: StoreFactory by lazy {
        LoggingStoreFactory(
            delegate = DefaultStoreFactory(),
            logger = object : com.arkivanov.mvikotlin.logging.logger.Logger {
                override fun log(text: String) {
                    logger?.d(text)
                }
            },
        )
    }

    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label> {
        // An unnamed store keeps whatever logger is already set.
        if (name != null) {
            logger = logManager.create(name)
        }
        return delegate.create(
            name = name,
            autoInit = autoInit,
            initialState = initialState,
            bootstrapper = bootstrapper,
            executorFactory = executorFactory,
            reducer = reducer,
        )
    }
}
