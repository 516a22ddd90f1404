/*
 * Fetches a user's member card as a Single that subscribes on the IO scheduler and delivers its
 * result on a new thread, not the main thread.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.dao.icon.UserDao
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity

class IconMemberCardDialogRepository(val fanUserId: Int): ViewModel() {
    private val iconUserDao by lazy { UserDao() }

    fun loadUserCard(fanclubId: Int, userId: Int): Single<IconMemberCardUserEntity> {
        return iconUserDao.fetchMemberCard(fanclubId, userId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
    }


}
