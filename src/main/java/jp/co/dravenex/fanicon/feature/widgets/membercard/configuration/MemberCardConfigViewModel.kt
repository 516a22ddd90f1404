/*
 * Backs the member card widget configuration screen: it publishes screen state as a StateFlow and
 * one-off navigation and apply signals through a channel. init() refreshes the login flag on every
 * call and starts collecting member cards from the repository only on the first call. dispatch()
 * turns UI events into state updates or labels. The selection is held twice, as selectedFanclubId
 * and as per-card selected flags, and both the collector and OnFanclubSelected keep the two in
 * step.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.domain.user.IsUserLoggedInUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.create
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MemberCardConfigViewModel @Inject constructor(
    private val repository: MemberCardWidgetRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val logManager: LogManager,
): ViewModel() {

    private val logger by lazy { logManager.create<MemberCardConfigViewModel>() }

    /**
     * isLoading starts true, so the screen shows loading until the first emission arrives or
     * collection fails.
     */
    data class Model(
        val selectedFanclubId: Int? = null,
        val isLoading: Boolean = true,
        val memberCards: List<MemberCardModel> = listOf(),
        val isLoggedIn: Boolean = false
    )

    data class MemberCardModel(
        val selected: Boolean,
        val card: MemberCardWidgetInfo
    )

    sealed class Label {
        data object NavigateLogin: Label()
        data class ApplySelected(val selected: MemberCardWidgetInfo): Label()
    }

    private val _model = MutableStateFlow(Model())
    /**
     * With the default capacity, send suspends until a collector receives the label. receiveAsFlow
     * hands each label to only one collector.
     */
    private val _label = Channel<Label>()
    val label = _label.receiveAsFlow()
    val model = _model.asStateFlow()

    private var job: Job? = null

    fun init() {

        // This runs on every init call, even repeated ones, so isLoggedIn follows the current
        // login state.
        isUserLoggedInUseCase.execute().also {
            logger.d("isUserLoggedIn: $it")
            _model.update { model ->
                model.copy(isLoggedIn = it)
            }
        }

        // Member cards are collected only once per ViewModel
        if (job != null) return

        // The job runs in viewModelScope and is cancelled when the ViewModel is cleared.
        job = viewModelScope.launch {
            repository.getMemberCardInfos()
                .catch {
                    logger.e("Failed to collect member cards", it)
                    // On failure only the loading flag is cleared, and the cards already shown
                    // stay as they were.
                    _model.update { model -> model.copy(isLoading = false) }
                }
                .collect { memberCards ->
                _model.update {
                    it.copy(
                        isLoading = false,
                        memberCards = memberCards.map { card ->
                            val selected = it.selectedFanclubId?.let {
                                id -> id == card.fanclubId
                            } ?: false
                            toModel(card, selected)
                        },
                    )
                }
            }
        }
    }

    fun dispatch(event: Event) {
        logger.d("Dispatch event: $event")
        when (event) {
            is Event.OnFanclubSelected -> {
                // For example, selecting 5 marks the card with fanclubId 5 and clears the others.
                // An id that is not in the list is stored, but no card is marked.
                _model.update {
                    it.copy(
                        selectedFanclubId = event.fanclubId,
                        memberCards = it.memberCards.map { model ->
                            model.copy(selected = model.card.fanclubId == event.fanclubId)
                        }
                    )
                }
            }
            Event.OnApplyClicked -> {
                viewModelScope.launch {
                    _model.value.run {
                        // Nothing is sent if no id is selected or the selected id matches no
                        // loaded card.
                        val selected = memberCards.find { it.card.fanclubId == selectedFanclubId }
                        if (selected != null) {
                            _label.send(Label.ApplySelected(selected.card))
                        }
                    }
                }
            }

            Event.OnLoginClicked -> {
                viewModelScope.launch {
                    _label.send(Label.NavigateLogin)
                }
            }
        }
    }

    internal fun toModel(info: MemberCardWidgetInfo, selected: Boolean): MemberCardModel {
        return MemberCardModel(selected, info)
    }

    sealed class Event {
        data class OnFanclubSelected(val fanclubId: Int) : Event()
        data object OnApplyClicked: Event()
        data object OnLoginClicked: Event()
    }
}
