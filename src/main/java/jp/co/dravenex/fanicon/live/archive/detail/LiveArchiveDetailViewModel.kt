/*
 * Backs a live-archive detail screen. It holds the playback position, a one-time timestamp tooltip
 * flag and a show-messages toggle, and it drives a message repository from player events.
 * initializeMedia must run before any player callback, because media is lateinit and every
 * callback reads it. initializeMedia also restores the saved interruption position.
 * onPlayerStarted opens a message fetch whose disposable also serves as the playing flag, seeks
 * and stops save playback history, and onCleared disposes both the fetch and the seek
 * subscriptions.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import java.time.Instant

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.data.database.api.LiveArchivePlaybackHistoryDao
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.LiveArchivePlaybackHistory
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LiveArchiveDetailViewModel @Inject constructor(
  private val logManager: LogManager,
  private val analytics: Analytics,
  private val playbackHistoryRepository: LiveArchivePlaybackHistoryDao,
) : ViewModel() {

  private val logger: Logger by lazy {
    logManager.create(LiveArchiveDetailViewModel::class.java)
  }

  /**
   * Built here rather than injected, so messages is bound to this instance's displayedMessages.
   */
  private val repository = LiveArchiveDetailRepository()

  lateinit var media: MediaLiveEntity
  private var messageFetchDisposable: Disposable? = null

  // オンボーディングを表示するかどうかのフラグ
  private val _showTimestampOnboarding = MutableStateFlow(false)
  val showTimestampOnboarding: StateFlow<Boolean> = _showTimestampOnboarding.asStateFlow()

  val messages: LiveData<List<LiveMessageEntity>> = repository.displayedMessages

  private val _showMessages = MutableLiveData(true)
  val showMessages: LiveData<Boolean> = _showMessages
  val playbackLocation = MutableLiveData(0L)
  /**
   * A value of -1 means no seek was requested; initializeMedia posts a value only when a timestamp
   * is passed.
   */
  val initialSeekLocation = MutableLiveData(-1L)
  val liveArchiveHeaderModel = MutableLiveData(LiveArchiveHeaderModel())

  private val disposable = CompositeDisposable()

  private val PLAYBACK_HISTORY_LIMIT = 20

  /**
   * Falls back to 0 while playbackLocation holds null.
   */
  val currentPlaybackLocation get() = playbackLocation.value ?: 0L

  init {
    viewModelScope.launch {
      // オンボーディングをすでに表示したかどうかのチェック
      val isShown = withContext(Dispatchers.IO) {
        // The tooltip counts as already shown when a flag row exists for this type; the lookup
        // runs on the IO dispatcher.
        App.room.onBoardFlagDao().get(Const.OnBoardType.LIVE_ARCHIVE_VIDEO_TIMESTAMP_TOOLTIP) != null
      }
      _showTimestampOnboarding.update {
        !isShown
      }
    }
  }

  fun initializeMedia(media: MediaLiveEntity, timestamp: Long?) {
    this.media = media
    // Without a card id, media is still stored, but the header update and the history restore are
    // skipped.
    val liveCardId = this.media.cardId ?: return

    // Passes type and body positionally as the first two parameters of copy.
    liveArchiveHeaderModel.value = liveArchiveHeaderModel.value?.copy(media.type, media.body)
    viewModelScope.launch {
      if (timestamp != null) {
        initialSeekLocation.postValue(timestamp)
      }
      // 前回中断した再生位置を復元する
      val history = playbackHistoryRepository.getPlaybackHistory(liveCardId)
      if (history != null) {
        logger.d("Playback history: $history")
        // postValue is used because the restored position may be set from outside the main
        // thread's direct assignment path.
        playbackLocation.postValue(history.interruptionTimestamp)
      }
    }
  }

  fun timestampOnboardingShown() {
    // The in-memory flag is cleared first, so the tooltip hides even if the persistent insert
    // fails.
    _showTimestampOnboarding.update { false }
    // OnBoardFlagに永続的に展開済みにする
    viewModelScope.launch(Dispatchers.IO) {
      try {
        App.room.onBoardFlagDao().insert(OnBoardFlag(Const.OnBoardType.LIVE_ARCHIVE_VIDEO_TIMESTAMP_TOOLTIP)).subscribe()
      } catch (e: Throwable) {
        logger.e("Failed to insert on-board flag for live archive video timestamp tooltip", e)
      }
    }
  }

  fun onPlayerStarted(currentPosition: () -> Long) {
    val state = App.commonStore.currentState ?: return
    val fanclubId = state.fanclub?.id ?: return
    val liveCardId = media.cardId ?: return

    // Any earlier fetch is disposed first, so two fetches never run together after repeated
    // starts. The position is passed as a function, so it is read on demand rather than fixed at
    // start.
    messageFetchDisposable?.takeIf { !it.isDisposed }?.dispose()
    messageFetchDisposable = repository.startToFetchMessages(
      fanclubId,
      liveCardId,
      media.createdAt?.time ?: 0L,
      currentPosition,
    )
  }

  fun toggleShowMessages() {
    // The !! relies on the initial value being true and on only booleans ever being posted.
    _showMessages.postValue(_showMessages.value!!.not())
  }

  fun hideMessages() {
    _showMessages.postValue(false)
  }

  fun showMessages() {
    _showMessages.postValue(true)
  }

  fun onPlayerStopped(currentPosition: Long, completed: Boolean) {
    updatePlaybackHistory(completed, currentPosition)
    messageFetchDisposable?.takeIf { !it.isDisposed }?.dispose()
    // Setting this to null makes isPlaying return false.
    messageFetchDisposable = null
  }

  private fun updatePlaybackHistory(completed: Boolean, currentPosition: Long) {
    viewModelScope.launch {
      try {
        val liveCardId = media.cardId ?: return@launch
        playbackHistoryRepository.insertAndDeleteOld(
          PLAYBACK_HISTORY_LIMIT,
          LiveArchivePlaybackHistory(
            liveCardId,
            if (completed) 0L else currentPosition,
            Instant.now(),
          ),
        )
      } catch (e: Exception) {
        logger.e("Failed to insert playback history", e)
      }
    }
  }

  fun onPlayerSeek(completed: Boolean, currentPosition: Long) {
    val state = App.commonStore.currentState ?: return
    val fanclubId = state.fanclub?.id ?: return
    val liveCardId = media.cardId ?: return

    updatePlaybackHistory(completed, currentPosition)
    repository.seekMessage(
      fanclubId,
      liveCardId,
      (media.createdAt?.time ?: 0L) + currentPosition
    ).addTo(disposable)
  }

  /**
   * Stays false if onPlayerStarted returned early because state, fanclub or card id was missing.
   */
  fun isPlaying() = messageFetchDisposable != null

  override fun onCleared() {
    messageFetchDisposable?.takeIf { !it.isDisposed }?.dispose()
    disposable.clear()
    super.onCleared()
  }
}
