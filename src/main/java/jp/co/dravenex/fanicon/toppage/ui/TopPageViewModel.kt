/*
 * Backs a fan club's top page by turning repository results into LiveData that the fragment
 * observes. fetchTopPage posts notifications, banners and a background URL as one UI state. If any
 * notification is a live one, it also dispatches an online fetch to the shared store. The online
 * data later comes back through setOnline, which updates the filtered owner list, may reload new
 * presents when isResumed is true, and rebuilds the tab state. Assigning sideMenuEntity or badge
 * also rebuilds the tab state, and every network call runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared.
 */
package jp.co.dravenex.fanicon.toppage.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import java.util.Date

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Const.TabType
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.presentbox.entity.PresentEntity
import jp.co.dravenex.fanicon.toppage.ui.repo.TopPageRepository

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * fanclubId scopes every repository call. tabTitleStringArray is indexed directly by a menu's
 * integer type value, so it must have an entry at each type value the side menu can send.
 */
internal class TopPageViewModel(
        private val fanclubId: Int,
        private val tabTitleStringArray: Array<String>
) : ViewModel() {

    /**
     * Declared above the init block so it is already assigned when init starts the present fetch.
     */
    private val repository = TopPageRepository()

    init {
        // New presents are requested once at construction, whether or not isResumed is set.
        fetchNewPresents()
    }

    private val _onlineLiveData = MutableLiveData<OnLineEntity?>()
    // Keeps only the owners who logged in within the last 15 minutes
    val onlineLiveData: LiveData<OnLineEntity?> = _onlineLiveData.map { entity ->
        val owners = entity?.owners?.filter { user ->
            val lastLogin = user.lastLogin
            // The age is in whole seconds after integer division. A login 10 minutes ago gives 600
            // and is kept, 899.9 seconds truncates to 899 and is kept, and 20 minutes gives 1200
            // and is dropped. Owners with no lastLogin are always dropped.
            lastLogin != null && (Date().time - lastLogin.time) / 1000 < 15 * 60
        } ?: emptyList()
        // A null entity maps to null. Otherwise only the owners list is replaced and the other
        // fields are copied unchanged.
        entity?.copy(owners = owners)
    }

    private val _highlightTabStateLiveData = MutableLiveData<List<TopPageFragment.HighlightTabUiState>>()
    /**
     * Exposes the same instance as the private field, typed as mutable.
     */
    val highlightTabStateLiveData: MutableLiveData<List<TopPageFragment.HighlightTabUiState>> = _highlightTabStateLiveData

    /**
     * Carries a string resource id, and each post is delivered as a one-time event.
     */
    private val _toastMsg = SingleLiveEvent<Int>()
    val toastMsg: LiveData<Int> = _toastMsg

    private val _presentBoxList = SingleLiveEvent<List<PresentEntity>>()
    val presentBoxList: LiveData<List<PresentEntity>> = _presentBoxList

    /**
     * Set by the caller. It only gates the present reload in setOnline.
     */
    var isResumed: Boolean = false

    private val _topPageUiStateLiveData = MediatorLiveData<TopPageFragment.TopPageUiState>()
    val topPageUiStateLiveData: LiveData<TopPageFragment.TopPageUiState> = _topPageUiStateLiveData

    fun fetchTopPage() {
        (viewModelScope + Dispatchers.IO).launch {
            val response = withContext(Dispatchers.IO) {
                repository.fetchTopPage(fanclubId)
            }
            // A null response posts nothing, so the previous UI state stays.
            response?.let {
                // Set inside the LIVE branch below. map runs eagerly, so the flag is final by the
                // time it is checked after posting.
                var hasLive = false
                val inAppNotifications = it.inAppNotifications.map { inAppNotificationEntity ->
                    val type = Const.InAppNotificationType.valueOf(inAppNotificationEntity.type)
                    val resId = when (type) {
                        Const.InAppNotificationType.TOPIC -> R.drawable.ic_notification_topic
                        Const.InAppNotificationType.SCENE -> R.drawable.ic_notification_timeline
                        Const.InAppNotificationType.LOT -> R.drawable.ic_notification_scratch
                        Const.InAppNotificationType.ANNOUNCEMENT -> R.drawable.ic_notification_notify
                        Const.InAppNotificationType.GROUP_CHAT -> R.drawable.ic_notification_chat
                        Const.InAppNotificationType.PRIVATE_CHAT -> R.drawable.ic_notification_chat
                        Const.InAppNotificationType.LIVE -> {
                            hasLive = true
                            R.drawable.ic_notification_live
                        }
                        Const.InAppNotificationType.NEW_TICKET -> R.drawable.ic_notification_ticket
                        Const.InAppNotificationType.NEW_GOODS -> jp.co.dravenex.fanicon.toppage.R.drawable.ic_icon_notification_shop
                        else -> R.drawable.ic_notification_timeline
                    }
                    // Pairs the chosen icon with the original entity, which is kept for later id
                    // lookups and reads.
                    TopPageFragment.NotificationUiState(resId, inAppNotificationEntity)
                }
                // postValue is used because this runs off the main thread. The ArrayList copy
                // gives a mutable list that readInAppNotification later removes items from.
                _topPageUiStateLiveData.postValue(
                        TopPageFragment.TopPageUiState(ArrayList(inAppNotifications),
                                it.banners,
                                it.backgroundUrl)
                )
                // The online fetch is dispatched only when at least one notification mapped to the
                // LIVE icon.
                if (hasLive) {
                    App.commonStore.dispatch(FanclubSessionActionCreator.createFetchOnlineAction(fanclubId))
                }
            }
        }
    }

    /**
     * Marks one notification read on the server. On success it removes that notification locally
     * and calls onSuccess on the main thread. On failure it only posts a network error toast.
     */
    fun readInAppNotification(inAppNotificationId: Int, onSuccess: () -> Unit) {
        (viewModelScope + Dispatchers.IO).launch {
            val result = repository.readInAppNotification(inAppNotificationId, fanclubId)
            if (result) {
                (viewModelScope + Dispatchers.Main).launch {
                    _topPageUiStateLiveData.value?.let { value ->
                        val index = value.inAppNotifications.indexOfFirst { it.notificationEntity.id == inAppNotificationId }
                        // An id not in the list gives -1. Nothing is removed, but onSuccess is
                        // still called.
                        if (index != -1) {
                            value.inAppNotifications.removeAt(index)
                        }
                    }
                    onSuccess()
                }
            } else {
                _toastMsg.postValue(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
            }
        }
    }

    /**
     * A rebuild happens only when the new value differs by equals. Assigning an equal value does
     * nothing.
     */
    var sideMenuEntity: SideMenuEntity? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            createHighlightTabsState()
        }
    }

    var badge: BadgeEntity? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            createHighlightTabsState()
        }
    }

    /**
     * Builds one tab state per side menu entry from the current sideMenuEntity and badge. If the
     * menu or its list is null, nothing is posted. A null badge makes every notice false.
     */
    private fun createHighlightTabsState() {
        sideMenuEntity?.menus?.let {
            _highlightTabStateLiveData.postValue(it.map {
                val type = Const.TabType.valueOf(it.type)
                val icon: Int
                val title: String
                val notice: Boolean
                when (type) {
                    TabType.SCENE -> {
                        icon = R.drawable.ic_notification_timeline
                        // The title is taken from the array at the menu's type value, not at a
                        // list position.
                        title = tabTitleStringArray[it.type]
                        notice = badge?.hasNewerCard ?: false
                    }
                    TabType.MYPAGE -> {
                        icon = R.drawable.ic_notification_mypage
                        title = tabTitleStringArray[it.type]
                        notice = badge?.hasNewerInformation ?: false
                    }
                    TabType.GROUPCHAT -> {
                        icon = R.drawable.ic_notification_chat
                        title = tabTitleStringArray[it.type]
                        notice = false
                    }
                    TabType.TOPIC -> {
                        icon = R.drawable.ic_notification_topic
                        title = tabTitleStringArray[it.type]
                        notice = badge?.hasNewerTopic ?: false
                    }
                    TabType.LOT -> {
                        icon = R.drawable.ic_notification_scratch
                        title = tabTitleStringArray[it.type]
                        notice = false
                    }
                    TabType.TALK -> {
                        icon = R.drawable.ic_notification_message
                        title = tabTitleStringArray[it.type]
                        // The notice is on for any positive unread count. A null badge counts as
                        // zero.
                        notice = if ((badge?.unreadMessageCount ?: 0) > 0) true else false
                    }
                    TabType.MEDIA_COLLECTION -> {
                        icon = R.drawable.ic_media_collection
                        title = tabTitleStringArray[it.type]
                        notice = badge?.hasNewCollections?:false
                    }
                    TabType.SHOP -> {
                        icon = R.drawable.ic_shop_fill
                        title = tabTitleStringArray[it.type]
                        notice = badge?.hasNewShopItems?: false
                    }
                    TabType.TICKET -> {
                        icon = R.drawable.ic_notification_ticket
                        title = tabTitleStringArray[it.type]
                        notice = badge?.hasNewTickets?: false
                    }
                    TabType.HOMEPAGE -> {
                        icon = R.drawable.ic_notification_homepage
                        title = tabTitleStringArray[it.type]
                        notice = false
                    }
                    else -> {
                        // For an unmatched type, the tab gets icon 0 and an empty title.
                        icon = 0
                        title = ""
                        notice = false
                    }
                }
                // The ongoing label resource is passed for every tab. The flag after it is true
                // only for the LOT tab while the badge reports the lot open.
                TopPageFragment.HighlightTabUiState(
                        it.type,
                        icon,
                        title,
                        jp.co.dravenex.fanicon.coreres.R.string.toppage_labelongoing,
                        Const.TabType.LOT.value == it.type && badge?.isLotOpen == true,
                        it.landingPageUrl,
                        notice)
            })
        }
    }

    /**
     * This fanclubId parameter shadows the class property. onMediaFetched runs on the IO thread,
     * and only when the scene detail and its media are both non-null.
     */
    fun fetchLiveSceneDetail(fanclubId: Int, cardId: Int, onMediaFetched: (MediaLiveEntity, MinimalUserEntity) -> Unit) {
        (viewModelScope + Dispatchers.IO).launch {
            val sceneDetail = repository.fetchSceneDetail(cardId, fanclubId, 1)
            sceneDetail?.let {
                val mediaEntity = it.mediaEntity
                if (mediaEntity != null) {
                    onMediaFetched(mediaEntity, it.user)
                }
            }
        }
    }


    /**
     * Unlike readInAppNotification, success changes no local state; it only calls onSuccess on the
     * main thread.
     */
    fun readAllInAppNotification(onSuccess: () -> Unit) {
        (viewModelScope + Dispatchers.IO).launch {
            val result = repository.readAllInAppNotification(fanclubId)

            if (result) {
                (viewModelScope + Dispatchers.Main).launch {
                    onSuccess()
                }
            } else {
                _toastMsg.postValue(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
            }

        }
    }

    /**
     * It assigns value directly, so it must be called on the main thread. The present reload
     * happens only when the server flags a new present and isResumed is true.
     */
    fun setOnline(online: OnLineEntity) {
        if (online.hasNewPresent && isResumed) {
            fetchNewPresents()
        }
        _onlineLiveData.value = online
        createHighlightTabsState()
    }

    /**
     * Writes the fetched media and user onto the caller's own notificationEntity before handing it
     * back. The callback runs on the IO thread and is skipped when no media is found.
     */
    fun onLiveNotificationClicked(cardId: Int, notificationEntity: NotificationEntity, onMediaFetched: (NotificationEntity) -> Unit) {
        (viewModelScope + Dispatchers.IO).launch {
            val sceneDetail = repository.fetchSceneDetail(cardId, fanclubId, 1)
            sceneDetail?.let {
                if (it.mediaEntity != null) {
                    notificationEntity.mediaLiveEntity = it.mediaEntity
                    notificationEntity.owner = it.user
                    onMediaFetched(notificationEntity)
                }
            }
        }
    }

    private fun fetchNewPresents() {
        (viewModelScope + Dispatchers.IO).launch {
            val presentEntityList = repository.fetchNewPresents(fanclubId)
            // An empty result posts nothing, so observers only ever receive non-empty lists.
            if (presentEntityList.isNotEmpty()) {
                _presentBoxList.postValue(presentEntityList)
            }
        }
    }

}
