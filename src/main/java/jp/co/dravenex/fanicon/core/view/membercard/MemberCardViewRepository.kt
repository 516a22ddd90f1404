/*
 * Wraps the user DAO's member-card fetch in a Single that runs the request on the IO scheduler and
 * delivers the result on a new thread. Because of that thread, callers must post LiveData values
 * rather than set them.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.api.dao.UserDao
import jp.co.dravenex.fanicon.core.api.service.UserService

class MemberCardViewRepository(val fanUserId: Int) : ViewModel() {

    private val userDao by lazy { UserDao() }

    fun loadUserCard(fanclubId: Int, userId: Int): Single<UserService.MemberCardResponse> {
        return userDao.fetchMemberCardSingle(fanclubId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
    }
}
