/*
 * Login store that starts from a default LoginState and hands every reduction to LoginReducer.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.core.redux.BaseStore

class LoginStore : BaseStore<LoginState, LoginAction>(
        initialState = LoginState()
) {
    override fun reduce(state: LoginState, action: LoginAction): LoginState {
        return LoginReducer.reduce(state, action)
    }
}
