/*
 * Wraps AccountDao calls for linking and unlinking the Twitter account of a fan club, and for
 * reading, toggling and editing its post settings. connectTwitter turns the dao result into a pair
 * holding either the new account info or an exception, then asks the common store to refetch the
 * user. unconnectTwitter clears the user's twitter field in the store when the dao reports
 * success. Every method but unconnectTwitter subscribes on the io scheduler.
 */
package jp.co.dravenex.fanicon.core.view.twitter

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.api.dao.icon.AccountDao
import jp.co.dravenex.fanicon.core.api.service.icon.AccountService
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserTwitterInfoEntity
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession

class IconTwitterSettingRepository {
    private val accountDao by lazy {
        AccountDao()
    }

    fun connectTwitter(fanclubId: Int, data: TwitterAuthSession): Single<Pair<UserTwitterInfoEntity?, Exception?>> {
        // accountservice用のsingle作成
        val connectServiceSingle = accountDao.connectTwitter(fanclubId, data.userId.toString(), data.token, data.secret)

        // accountservice実行後に行う共通処理を作成
        val connectSingle = connectServiceSingle.flatMap {
            // 成功判定
            when {
                // Failures are emitted as values, not as errors: an API error becomes an exception
                // carrying its code as the message.
                it.second != null -> Single.just(Pair(null, Exception(it.second?.code)))
                it.first == false -> Single.just(Pair(null, Exception("unexpected error")))
                else -> {
                    // On success the info is built from the auth session itself, not from the
                    // response.
                    val twitterInfo = UserTwitterInfoEntity(data.screenName, data.userId.toString())
                    Single.just(Pair(twitterInfo, null))
                }
            }
        }

        // API成功時にstore更新 / 実行スレッドの切り替えを行う
        return connectSingle
            .doOnSuccess {
                // doOnSuccess runs for every emitted pair, including those carrying an exception,
                // so the user refetch is dispatched after failed connects too.
                App.commonStore.dispatch(SessionActionCreator.createFetchIconUserAction())
            }
            .subscribeOn(Schedulers.io())
    }

    fun unconnectTwitter(fanclubId: Int, user: UserEntity): Single<Boolean> {

        return accountDao.unconnectTwitter(fanclubId)
            .doOnSuccess {
                if (it) {
                    // Stores a copy of the given user with twitter cleared; a false result leaves
                    // the store unchanged.
                    App.commonStore.dispatch(SessionActionCreator.createSetUserForIconAction(user.copy(twitter = null)))
                }
            }
    }

    fun fetchTwitterSetting(fanclubId: Int): Single<AccountService.TwitterSettingResponse> {
        return accountDao.fetchTwitterSetting(fanclubId)
                .subscribeOn(Schedulers.io())
    }

    fun toggleTwitterSetting(fanclubId: Int, type: String, isEnabled: Boolean): Single<SimpleApiResponse> {
        return accountDao.toggleTwitterSetting(fanclubId, type, isEnabled)
                .subscribeOn(Schedulers.io())
    }

    fun updateTwitterSettingDescription(fanclubId: Int, type: String, description: String): Single<SimpleApiResponse> {
        return accountDao.updateTwitterSettingDescription(fanclubId, type, description)
            .subscribeOn(Schedulers.io())
    }


}
