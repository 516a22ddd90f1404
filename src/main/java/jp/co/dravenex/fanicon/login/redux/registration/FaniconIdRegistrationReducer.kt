/*
 * Turns each registration action into a new state copy and never changes the old one. A status
 * action sets only the status. A result action stores the result and forces the status to
 * COMPLETE. The when has no else branch, so a new action subclass needs a branch here.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.login.util.Const

object FaniconIdRegistrationReducer : BaseReducer<FaniconIdRegistrationState, UserRegistrationAction> {
    override fun reduce(
        state: FaniconIdRegistrationState,
        action: UserRegistrationAction
    ): FaniconIdRegistrationState {
        return when (action) {
            is SetUserRegistrationStatusAction -> {
                state.copy(registrationStatus = action.status)
            }
            is SetUserRegistrationResultAction -> {
                state.copy(
                    registrationStatus = Const.LoginStatus.COMPLETE,
                    registrationResult = action.result
                )
            }
        }
    }
}
