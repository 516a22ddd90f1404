/*
 * Fetches the badge ranking for the current session's fan club once, when the view model is
 * created, and publishes it to observers through LiveData.
 */
package jp.co.dravenex.fanicon.core.view.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.FanclubDao
import jp.co.dravenex.fanicon.core.entity.FaniBadgeRankingEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MonthlyBadgeListViewModel : ViewModel() {

    private val fanclubDao: FanclubDao by lazy { FanclubDao() }

    private val _badgeList = MutableLiveData<FaniBadgeRankingEntity>()
    /**
     * Observers are notified only when a new value is not equal to the previous one.
     */
    val badgeList: LiveData<FaniBadgeRankingEntity> = _badgeList.distinctUntilChanged()

    init {
        CoroutineScope(Dispatchers.Default).launch {
            val store = App.commonStore.currentState ?: return@launch
            val fanclub = store.session?.fanclub ?: return@launch
            val list = fanclubDao.fetchBadgeList(fanclub.id)
            // postValue is used because this runs on a background thread; a null result, state or
            // session leaves the LiveData unset.
            list?.let { _badgeList.postValue(it) }
        }
    }
}
