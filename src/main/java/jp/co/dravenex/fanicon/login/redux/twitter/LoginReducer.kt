/*
 * Pure reducer that maps each LoginAction to a copied LoginState. Each branch changes only its own
 * fields, and the when is exhaustive over the sealed action type.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.login.util.Const

object LoginReducer : BaseReducer<LoginState, LoginAction> {
    override fun reduce(state: LoginState, action: LoginAction): LoginState {
        // Result actions set the status too. For example, from faniconIdLoginStatus PROCESSING,
        // SetFaniconIdLoginResultAction(r) yields COMPLETE with faniconIdLoginResult r, even when
        // r is null.
        return when (action) {
            is SetTwitterLoginResultAction ->
                state.copy(twitterLoginResult = action.result)
            is SetTwitterIntegrateStatusAction ->
                state.copy(twitterIntegrateStatus = action.status)
            is SetTwitterIntegrateResultAction ->
                state.copy(
                        twitterIntegrateStatus = Const.LoginStatus.COMPLETE,
                        twitterIntegrateResult = action.result
                )
            is SetFaniconIdLoginStatusAction ->
                state.copy(faniconIdLoginStatus = action.status)
            is SetFaniconIdLoginResultAction ->
                state.copy(
                        faniconIdLoginStatus = Const.LoginStatus.COMPLETE,
                        faniconIdLoginResult = action.result
                )
        }
    }
}
