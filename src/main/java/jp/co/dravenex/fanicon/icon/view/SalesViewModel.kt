/*
 * Keeps four informational URLs from the app info stream and exposes them to the view as a
 * read-only StateFlow. Nothing is collected until initialize is called; it then starts a
 * collection in viewModelScope, which ends when the view model is cleared. Each emitted app info
 * is copied into the model, and stream errors go to the injected handler.
 */
package jp.co.dravenex.fanicon.icon.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SalesViewModel @Inject constructor(
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main) internal val errorHandler: ErrorHandler,
    private val logManager: LogManager,
    private val appInfoRepository: AppInfoRepository
) : ViewModel() {

    /**
     * Created lazily, so the logger is only built the first time an error has to be logged.
     */
    private val logger: Logger by lazy { logManager.create(SalesViewModel::class.java) }

    /**
     * Every field defaults to null, so Model() is the state observers see before any app info
     * arrives.
     */
    data class Model(
        val aboutTicketForIconUsersUrl: String? = null,
        val aboutShopForIconUsersUrl: String? = null,
        val aboutScratchForIconUserUrl: String? = null,
        val scratchManagementScreenUrl: String? = null
    )

    private val _model = MutableStateFlow(Model())
    val model: StateFlow<Model> = _model.asStateFlow()

    fun initialize() {
        viewModelScope.launch {
            appInfoRepository.observeAppInfo()
                .catch {
                    // catch only sees upstream failures; after handling one, the flow completes
                    // and the model keeps its last values.
                    errorHandler.handleError(logger, it)
                }
                .collectLatest { appInfo ->
                    _model.update {
                        // update applies this copy atomically against the current value, retrying
                        // if another writer changed it in between.
                        it.copy(
                            aboutTicketForIconUsersUrl = appInfo.aboutTicketForIconUsersUrl,
                            aboutShopForIconUsersUrl = appInfo.aboutShopForIconUsersUrl,
                            aboutScratchForIconUserUrl = appInfo.aboutScratchForIconUserUrl,
                            scratchManagementScreenUrl = appInfo.scratchManagementScreenUrl
                        )
                    }
                }
        }
    }
}
