/*
 * Backs a lot screen for the current session's fanclub: it loads active lots, or recently joined
 * lots when none are active, and loads prize details for one lot, publishing each outcome through
 * uiState. Executing a lot is handed to the repository as an Rx subscription, and its status and
 * result come back through the repository's own LiveData, not uiState. A points check, a one-time
 * onboarding-dialog flag and a stored age range complete the screen state. Every fetch and
 * execution reads the session from App.commonStore and quietly does nothing without one.
 */
package jp.co.dravenex.fanicon.lot.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.lot.api.service.LotService
import jp.co.dravenex.fanicon.lot.entity.BaseLotResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LotViewModel @Inject constructor(
    private val userPreferences: UserPreferencesDataStore,
) : ViewModel() {
    @Inject
    lateinit var logManager: LogManager

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val repository = LotRepository()
    /**
     * Created lazily because logManager is field-injected after construction, and reading the
     * lateinit field earlier would throw.
     */
    private val logger: Logger by lazy { logManager.create(javaClass) }

    val currentLot = MutableLiveData<LotEntity>()
    val showBackButton = MutableLiveData<Boolean>()
    /**
     * Starts as false so the non-null read in execLot succeeds even if changeWaitingStatus was
     * never called.
     */
    val isWaited = MutableLiveData<Boolean>().apply { value = false }
    private val _showOnBoardDialog = SingleLiveEvent<Boolean>()
    val showOnBoardDialog: LiveData<Boolean> = _showOnBoardDialog

    private val _userAgeRange = MutableStateFlow(AgeRange.UNDEFINED)

    /**
     * Mirrors the stored age range into _userAgeRange so the userAgeRange getter can answer
     * synchronously; until the first emission it returns UNDEFINED.
     */
    init {
        viewModelScope.launch {
            userPreferences.userAgeRange.collectLatest {
                _userAgeRange.value = it
            }
        }
    }

    /**
     * Both are owned by the repository, so the results of execLot reach observers here.
     */
    val lotExecStatus: LiveData<Const.SendStatus> = repository.getLotExecStatus()
    val lotExecResult: MutableLiveData<BaseLotResultEntity> = repository.getLotExecResult()

    /**
     * Holds every execLot subscription so onCleared can dispose them together.
     */
    private val disposable = CompositeDisposable()

    fun changeWaitingStatus(waitingOver: Boolean) {
        isWaited.value = waitingOver
    }

    fun fetchLotInfo() {
        val (user, fanclub) =
            App.commonStore.currentState?.session ?: return

        viewModelScope.launch {
            // Loading goes out before any request, so a failure moves the state from Loading to
            // Error.
            _uiState.emit(UiState.Loading)
            try {
                val activeLots = repository.fetchActiveLots(fanclub.id)
                // Both requests share one try block, so a failure in either one ends in Error.
                if (activeLots.isEmpty()) {
                    _uiState.emit(
                        UiState.EmptyOnGoingLots(
                            recentJoinedLots = repository.fetchRecentJoinedLots(
                                fanclubId = fanclub.id,
                                userId = user.id
                            )
                        )
                    )
                } else {
                    _uiState.emit(UiState.InitialSuccess(activeLots))
                }
            } catch (e: Exception) {
                logger.d("fetchLotInfo error: ${e.message}")
                // A null exception message becomes "Unknown error", so Error always carries text.
                _uiState.emit(UiState.Error(e.message ?: "Unknown error"))
            }
        }
    }

    /**
     * Unlike fetchLotInfo, this emits no Loading state and asks for details of a single lot
     * wrapped in a list.
     */
    fun fetchLotPrizeList(lotId: Int) {
        val session = App.commonStore.currentState?.session ?: return
        val fanclub = session.fanclub ?: return
        viewModelScope.launch {
            try {
                val lotDetails = repository.fetchActiveLotsDetails(
                    fanclubId = fanclub.id,
                    lotIds = listOf(lotId)
                )
                logger.d("fetchLotPrizeList lotDetails: $lotDetails")
                _uiState.emit(UiState.FetchPrizeSuccess(lotDetails))
            } catch (e: Exception) {
                logger.d("fetchLotPrizeList error: ${e.message}")
                _uiState.emit(UiState.Error(e.message ?: "Unknown error"))
            }
        }
    }

    fun execLot(lot: LotEntity, isSerial: Boolean = false) {
        val session = App.commonStore.currentState?.session ?: return
        val (user, fanclub) = session
        // The current waiting flag is passed along with the club's big-icon setting, and uiState
        // is not touched here.
        val lotDisposable = repository.execLot(
            lot = lot,
            fanclubId = fanclub.id,
            userId = user.id,
            isSerial = isSerial,
            isBigIcon = fanclub.isBigIconClub,
            isWaitingOver = isWaited.value!!
        )
        // Tying the subscription to the ViewModel lets it be disposed when the screen's ViewModel
        // is cleared.
        lotDisposable.addTo(disposable)
    }

    fun checkCurrentLotById(lotId: Int): LotEntity? {
        // Returns null both on an id mismatch and when no current lot has been set.
        return if (currentLot.value?.id == lotId) {
            currentLot.value
        } else {
            null
        }
    }

    /**
     * serial または normal の 補充ぷにポが存在する場合
     */
    fun executable(lot: LotEntity, isSerial: Boolean): Boolean {
        // For example, with totalPoints 300, a sum of 500 gives true, and a sum of 200 gives
        // false, as does missing point state.
        App.commonStore.currentState?.fanState?.fanclubSessionState?.point?.also {
            val pointOfLot = if (isSerial) {
                lot.totalSerialPoints
            } else {
                lot.totalPoints
            }
            if (pointOfLot <= it.sum) return true
        }

        return false
    }

    fun checkIfShowOnBoardDialog() {
        if (App.commonStore.isStrictFan) {
            // Runs on the IO dispatcher, so the event is sent with postValue, and the flag is
            // stored only when none was found.
            viewModelScope.launch(Dispatchers.IO) {
                val find = repository.fetchLotOnBoardFlag()
                if (find == null) {
                    _showOnBoardDialog.postValue(true)
                    repository.insertLotOnBoardFlag()
                }
            }
        }
    }

    fun removeResult() {
        repository.initLot()
    }

    override fun onCleared() {
        // clear disposes all pending lot executions while leaving the container usable.
        disposable.clear()
        super.onCleared()
    }

    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()
        data class EmptyOnGoingLots(
            val recentJoinedLots: List<LotCollectionEntity>,
        ) : UiState()

        data class Error(val message: String) : UiState()
        data class InitialSuccess(val activeLots: List<LotEntity>) : UiState()

        data class FetchPrizeSuccess(val lotDetails: List<LotService.LotItemRatesBulkResponse.LotItemDetails>) : UiState()
    }

    /**
     * The setter only writes to preferences asynchronously, so the getter shows the new value once
     * the preference flow emits it back into _userAgeRange.
     */
    var userAgeRange: AgeRange
        get() = _userAgeRange.value
        set(newAgeRange) {
            viewModelScope.launch {
                userPreferences.setUserAgeRange(newAgeRange)
            }
        }
}
