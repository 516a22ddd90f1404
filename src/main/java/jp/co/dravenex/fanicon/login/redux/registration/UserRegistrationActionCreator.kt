/*
 * Builds Observables of registration actions for the store. The status action is always PROCESSING
 * and is emitted at once. The result action calls the DAO's email registration and emits its
 * result once, then completes.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import io.reactivex.Observable
import jp.co.dravenex.fanicon.login.api.dao.AccountDao
import jp.co.dravenex.fanicon.login.util.Const

object UserRegistrationActionCreator {
    private val accountDao: AccountDao by lazy {
        AccountDao()
    }

    fun createSetUserRegistrationStatusAction(): Observable<UserRegistrationAction> {
        return Observable.just(SetUserRegistrationStatusAction(Const.LoginStatus.PROCESSING))
    }

    fun createSetEmailRegistrationResultAction(email: String, password: String, appId: Int): Observable<UserRegistrationAction> {
        // The DAO call runs on subscription on the subscribing thread, and RxJava sends an
        // exception thrown here to onError.
        return Observable.create {
            it.onNext(SetUserRegistrationResultAction(accountDao.registerWithEmail(email, password, appId)))
            it.onComplete()
        }
    }
}
