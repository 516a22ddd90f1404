/*
 * Builds RxJava Observables that each emit one LoginAction for the login store, using either
 * values already in hand or synchronous AccountDao calls. Status creators emit PROCESSING. The
 * reducer moves a status to COMPLETE only when the matching result action arrives, so dispatching
 * a status action before its result gives PROCESSING and then COMPLETE. The DAO-backed creators
 * are cold: the DAO call runs on each subscription, on whatever scheduler the subscriber picks.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import io.reactivex.Observable
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession
import jp.co.dravenex.fanicon.login.api.dao.AccountDao
import jp.co.dravenex.fanicon.login.util.Const

object LoginActionCreator {

    /**
     * Created on first use and shared by every creator call.
     */
    private val accountDao: AccountDao by lazy {
        AccountDao()
    }

    fun createSetTwitterLoginResultAction(result: TwitterAuthResult): Observable<LoginAction> {
        return Observable.just(
                SetTwitterLoginResultAction(result = result)
        )
    }

    /**
     * Emits PROCESSING for twitterIntegrateStatus, the field that the integrate result later sets
     * to COMPLETE.
     */
    fun createSetTwitterLoginStatusAction(): Observable<LoginAction> {
        return Observable.just(
            SetTwitterIntegrateStatusAction(status = Const.LoginStatus.PROCESSING)
        )
    }

    fun createIntegrateTwitterAction(result: TwitterAuthResult.Success): Observable<LoginAction> {
        // Nothing runs until subscription. If integrateTwitter throws, create delivers the
        // exception as onError, so no action is emitted.
        return Observable.create {
            it.onNext(
                    SetTwitterIntegrateResultAction(
                            result = accountDao.integrateTwitter(
                                    twitterId = result.authSession.userId,
                                    token = result.authSession.token,
                                    secret = result.authSession.secret
                            )
                    )
            )
            it.onComplete()
        }
    }

    fun createSetFaniconIdLoginStatusAction(): Observable<LoginAction> {
        return Observable.just(
            SetFaniconIdLoginStatusAction(status = Const.LoginStatus.PROCESSING)
        )
    }

    fun createSetFaniconIdLoginResultAction(faniconId: String, password: String) : Observable<LoginAction> {
        return Observable.create {
            it.onNext(SetFaniconIdLoginResultAction(
                            result = accountDao.loginWithFaniconId(
                                faniconId = faniconId,
                                password = password
                            )
                    ))
            it.onComplete()
        }
    }

    /**
     * Emits the same action type as the Fanicon ID login, so the reducer stores this result in
     * faniconIdLoginResult and marks that status COMPLETE.
     */
    fun createLoginWithWebTokenAction(loginWebToken: String): Observable<LoginAction> {
        return Observable.create {
            it.onNext(SetFaniconIdLoginResultAction(
                    result = accountDao.loginWithWebToken(
                            token = loginWebToken
                    )
            ))
            it.onComplete()
        }
    }

    /**
     * Both outcomes are stored as twitterLoginResult, but only Success carries the session whose
     * user id, token and secret feed integration.
     */
    sealed class TwitterAuthResult {
        data class Success(val authSession: TwitterAuthSession) : TwitterAuthResult()
        data object Failure : TwitterAuthResult()
    }
}
