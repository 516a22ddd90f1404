/*
 * Store that starts from the default state and hands every action to the registration reducer.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import jp.co.dravenex.fanicon.core.redux.BaseStore

class FaniconIdRegistrationStore : BaseStore<FaniconIdRegistrationState, UserRegistrationAction>(FaniconIdRegistrationState()) {
    override fun reduce(
        state: FaniconIdRegistrationState,
        action: UserRegistrationAction
    ): FaniconIdRegistrationState {
        return FaniconIdRegistrationReducer.reduce(state, action)
    }
}
