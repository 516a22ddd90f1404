package jp.co.dravenex.fanicon.feature.twitter.auth

import androidx.lifecycle.ViewModel
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the authentication store for the screen; the store asks for a request token as soon as
 * it is created, and is disposed with this view model.
 */
@HiltViewModel
internal class TwitterAuthViewModel @Inject constructor(
    service: TwitterService,
    logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val store = TwitterAuthStoreFactory(
        context = Dispatchers.Main,
        storeFactory = DefaultStoreFactory(),
        service = service,
        logManager = logManager,
        gson = Gson(),
        ioDispatcher = ioDispatcher,
    ).create()

    val state: StateFlow<TwitterAuthStore.State> = store.stateFlow

    /**
     * The authorization page redirects here once the user has approved (or denied) the app.
     */
    val callbackUrl: String = service.callbackUrl

    fun onRedirected(redirectUrl: String) {
        store.accept(TwitterAuthStore.Intent.ProceedAuthentication(redirectUrl))
    }

    override fun onCleared() {
        store.dispose()
    }
}
