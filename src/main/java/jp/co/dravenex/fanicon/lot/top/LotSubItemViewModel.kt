/*
 * Loads the sub-item sets of one lot item for a fan club and publishes the progress of that load
 * as a read-only StateFlow of UiState. Each call to fetchLotSubItems starts a coroutine that moves
 * the state from Loading to either InitialSuccess with the fetched list or Error with a message.
 * Failures are logged, passed to the inherited handleError, and only then emitted as Error.
 */
package jp.co.dravenex.fanicon.lot.top

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.FaniconViewModel
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.handleError
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LotSubItemViewModel @Inject constructor(
    private val logManager: LogManager,
    @FaniconErrorHandler(FaniconErrorHandlers.Main)
    private val errorHandler: ErrorHandler,
) : FaniconViewModel(logManager, errorHandler) {

    /**
     * Created directly rather than injected, so each view model instance owns its own repository.
     */
    private val repository: LotRepository = LotRepository()

    /**
     * Starts at Initial until the first fetch, so observers can tell "never loaded" apart from
     * "loading".
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun fetchLotSubItems(lotId: Int, lotItemId: Int, fanclubId: Int) {
        // Each call launches a separate coroutine, so overlapping calls can emit their states
        // interleaved.
        viewModelScope.launch {
            _uiState.emit(UiState.Loading)
            try {
                val result = repository.fetchLotSubItemSets(lotId, lotItemId, fanclubId)
                _uiState.emit(UiState.InitialSuccess(result))
            } catch (e: Exception) {
                logger.d("fetchLotSubItems error: ${e.message}")
                handleError(e)
                // A null exception message falls back to "Unknown error", so Error always carries
                // a non-null string.
                _uiState.emit(UiState.Error(e.message ?: "Unknown error"))
            }
        }
    }

    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()

        data class InitialSuccess(val lotSubItemList: List<LotSubItemEntity>) : UiState()
        data class Error(val message: String) : UiState()
    }
}
