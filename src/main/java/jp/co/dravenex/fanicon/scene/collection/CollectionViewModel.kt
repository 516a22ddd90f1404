/*
 * Holds the collection screen's three lists (media, live scenes and shop items) as LiveData, each
 * loaded for the fanclub in App.commonStore's current state. Media and shop loads run in
 * coroutines on the IO dispatcher, while live loads go through an RxJava stream whose subscription
 * is kept in a CompositeDisposable that onCleared clears. The media and live lists are paged: a
 * refresh replaces the list, and a scroll handler appends the next page, guarded by a fetching
 * flag and a finished flag for each list. Picking an icon in the selector stores that user and
 * refreshes media and live with the user's id as the contributor or author filter.
 */
package jp.co.dravenex.fanicon.scene.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity
import jp.co.dravenex.fanicon.scene.usecase.ValidateSceneEntityUseCase
import jp.co.dravenex.fanicon.scene.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionViewModel: ViewModel() {

    private val sceneDao by lazy { SceneDao() }
    private val disposable = CompositeDisposable()
    private val validateSceneEntityUseCase = ValidateSceneEntityUseCase()

    /**
     * Sent as isOwned on every media fetch; refreshMediaCollectionWithFilterOwned changes it and
     * reloads from offset zero.
     */
    private var filterOwned = false

    private val _selectedIcon = MutableLiveData<MinimalUserEntity?>()
    val selectedIcon = _selectedIcon as LiveData<MinimalUserEntity?>
    /**
     * A null user is ignored; otherwise the selection is set on the main thread before both
     * refreshes start, so they read the new id as their filter.
     */
    val iconSelectorListener = object: CollectionIconSelectorListener {
        override fun onSelected(user: MinimalUserEntity?) {
            viewModelScope.launch(Dispatchers.Main) {
                user?.let {
                    _selectedIcon.value = user
                    fetchMediaCollection(true)
                    fetchLiveCollection(true)
                }
            }
        }
    }

    private val _isRefreshingMedia = MutableLiveData<Boolean>(false)
    private val _mediaCollections = MutableLiveData<List<CollectionEntity>>(listOf())
    val isRefreshingMedia = _isRefreshingMedia
    /**
     * Together with isFinishedMedia this gates mediaScrollHandler, so only one append runs at a
     * time and none runs after an empty page.
     */
    private var isFetchingMediaMore = false
    private var isFinishedMedia = false
    val mediaCollections = _mediaCollections.distinctUntilChanged()

    private val _liveCollections = MutableLiveData<List<SceneEntity>>(listOf())
    private val _isRefreshingLive = MutableLiveData<Boolean>(false)
    private var isFetchingLiveMore = false
    private var isFinishedLive = false
    val liveCollections = _liveCollections.distinctUntilChanged()
    val isRefreshingLive = _isRefreshingLive.distinctUntilChanged()

    private val _shopCollections = MutableLiveData<List<ShopItemEntity>>(listOf())
    private val _isRefreshingShop = MutableLiveData<Boolean>(false)
    val shopCollections = _shopCollections.distinctUntilChanged()
    val isRefreshingShop = _isRefreshingShop.distinctUntilChanged()

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    fun refreshMediaCollectionWithFilterOwned(isOwned: Boolean) {
        filterOwned = isOwned
        fetchMediaCollection(true)
    }

    /**
     * A refresh asks from offset 0 and replaces the list; an append uses the current list size as
     * the offset, so with 20 items loaded the next request starts at 20.
     */
    fun fetchMediaCollection(refresh: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {

        if (refresh) {
            _isRefreshingMedia.postValue(true)
        } else {
            isFetchingMediaMore = true
        }

        val currentState = App.commonStore.currentState
        val fanclubId = currentState?.fanclub?.id ?: return@launch
        val mediasCount = if (refresh) 0 else _mediaCollections.value?.size ?: 0

        try {
            val list = sceneDao.fetchMediaCollections(
                fanclubId = fanclubId,
                offset = mediasCount,
                contributorId = _selectedIcon.value?.id,
                isOwned = filterOwned
            ) ?: run {
                _isRefreshingMedia.postValue(false)
                isFetchingMediaMore = false
                return@launch
            }
            // Appending uses union, which keeps the existing order and drops items equal to ones
            // already held, e.g. [a, b] plus [b, c] gives [a, b, c].
            val mediaList = if (refresh) {
                list
            } else {
                (_mediaCollections.value?.union(list)?.toList()) ?: list
            }
            // postValue is needed because this coroutine runs on an IO thread.
            _mediaCollections.postValue(mediaList)
            _isRefreshingMedia.postValue(false)
            isFetchingMediaMore = false
            // An empty page marks the end of the list, and any later fetch that returns items
            // clears the flag again.
            isFinishedMedia = list.isEmpty()
        } catch (e: Throwable) {
            e.printStackTrace()
            _isRefreshingMedia.postValue(false)
            isFetchingMediaMore = false
            // A failure leaves paging open, so the next scroll retries the same offset.
            isFinishedMedia = false
        }
    }

    fun setSelectedIcon(user: MinimalUserEntity) {
        _selectedIcon.value = user
    }

    fun mediaScrollHandler() {
        if (isFetchingMediaMore || isFinishedMedia) return
        isFetchingMediaMore = true
        fetchMediaCollection()
    }

    fun fetchLiveCollection(refresh: Boolean = false) {

        if (refresh) {
            _isRefreshingLive.postValue(true)
        } else {
            isFetchingLiveMore = true
        }

        val currentState = App.commonStore.currentState ?: return
        val fanclubId = currentState.fanclub?.id ?: return

        // Live paging uses a cursor instead of an offset: the id of the last loaded scene is sent
        // as maxId, and a refresh sends null to start from the beginning.
        val id = if (refresh) null else _liveCollections.value?.lastOrNull()?.id

        // Scenes that fail validateSceneEntityUseCase are dropped before merging, and the
        // subscription goes into disposable so it is cancelled in onCleared.
        sceneDao.fetchSceneList2(
            fanclubId = fanclubId,
            maxId = id,
            mediaType = Const.MediaType.LIVE,
            authorId = _selectedIcon.value?.id
        ).subscribeOn(Schedulers.io())
            .map { listOfNotNull ->
                listOfNotNull.filter { elem ->
                    validateSceneEntityUseCase(elem)
                }
            }
            .subscribe({ liveList ->
                val mediaList = if (refresh) {
                    liveList
                } else {
                    _liveCollections.value?.union(liveList)?.toList() ?: liveList
                }
                _liveCollections.postValue(mediaList)
                _isRefreshingLive.postValue(false)
                isFetchingLiveMore = false
                isFinishedLive = liveList.isEmpty()
            }, { throwable ->
                throwable.printStackTrace()
                _isRefreshingLive.postValue(false)
                // Unlike the media path, a failed live fetch marks the list finished, so
                // liveScrollHandler sends no more requests until a later successful fetch resets
                // the flag.
                isFinishedLive = true
                isFetchingLiveMore = false
            })
            .addTo(disposable)
    }

    /**
     * No flag is set here; fetchLiveCollection sets isFetchingLiveMore itself before subscribing.
     */
    fun liveScrollHandler() {
        if (isFetchingLiveMore || isFinishedLive) return
        fetchLiveCollection()
    }

    /**
     * Shop items are not paged; each successful call replaces the whole list.
     */
    fun fetchShopCollections() = viewModelScope.launch(Dispatchers.IO) {
        _isRefreshingShop.postValue(true)

        val currentState = App.commonStore.currentState
        val fanclubId = currentState?.fanclub?.id ?: return@launch

        try {
            val list = sceneDao.fetchShopItems(fanclubId) ?: run {
                _isRefreshingShop.postValue(false)
                return@launch
            }
            _shopCollections.postValue(list)
            _isRefreshingShop.postValue(false)
        } catch (e: Throwable) {
            e.printStackTrace()
            _isRefreshingShop.postValue(false)
        }
    }

}
