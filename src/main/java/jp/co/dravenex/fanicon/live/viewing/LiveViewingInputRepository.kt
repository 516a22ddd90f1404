/*
 * Loads gift items for a fanclub page on the IO scheduler and routes the result by page: the super
 * comment page goes to superCommentList, and any other page goes to gifts. Both start as empty
 * lists and are exposed through distinctUntilChanged, so posting an equal list does not notify
 * observers again. A failed request posts an empty list.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.dao.StampDao
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.Const

class LiveViewingInputRepository {
    val TAG = "LiveViewingInputRepository"

    private val _gifts = MutableLiveData<List<GiftItemEntity>>(listOf())
    val gifts = _gifts.distinctUntilChanged()

    private val _superCommentList = MutableLiveData<List<GiftItemEntity>>(listOf())
    val superCommentList = _superCommentList.distinctUntilChanged()

    private val stampDao by lazy { StampDao() }

    fun fetchGiftsAsync(fanclubId: Int, page: Const.InputPage): Disposable {
        return stampDao.fetchGiftsAsync(fanclubId, page)
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(listOf())
            .subscribe {
                // postValue is used because the subscriber runs on an IO thread.
                if (page == Const.InputPage.LIVE_SUPER_COMMENT) _superCommentList.postValue(it)
                else _gifts.postValue(it)
            }
    }
}
