package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.api.dao.InitialDao
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.fan.api.dao.FanclubDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the fan main screen: whether timeline search is on, and the one-shot events the
 * activity reacts to (a notification to show, an error message, a login request).
 */
@HiltViewModel
class FanMainViewModel @Inject constructor(
  appPreferencesDataStore: AppPreferencesDataStore,
) : ViewModel() {

  /** A read error counts as disabled. */
  val isTimelineSearchEnabled: StateFlow<Boolean> =
    appPreferencesDataStore.timelineSearchEnabled
      .catch { emit(false) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  private val _notificationOpened = MutableSharedFlow<NotificationEntity>(extraBufferCapacity = 1)
  val notificationOpened: SharedFlow<NotificationEntity> = _notificationOpened.asSharedFlow()

  private val _errorMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
  val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

  private val _requireLogin = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val requireLogin: SharedFlow<Unit> = _requireLogin.asSharedFlow()

  /**
   * Fetches the live scene a notification points at; [onFetched] gets the notification with the scene's media and owner
   * set, and is not called when the scene or its media is missing.
   */
  fun fetchLiveSceneDetail(fanclubId: Int, cardId: Int, notification: NotificationEntity, onFetched: (NotificationEntity) -> Unit) {
    viewModelScope.launch {
      val scene = FanclubDao().fetchSceneDetail(cardId, fanclubId, 1) ?: return@launch
      notification.mediaLiveEntity = scene.mediaEntity ?: return@launch
      notification.owner = scene.user
      onFetched(notification)
    }
  }

  /** Tells the server the notification was opened; failures are ignored by the DAO. */
  fun openNotification(notificationUuid: String) {
    viewModelScope.launch(Dispatchers.IO) {
      InitialDao().openNotification(notificationUuid)
    }
  }
}
