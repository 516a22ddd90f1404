/*
 * Immutable LoginAction that carries a single Const.LoginStatus value as its payload.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.login.util.Const

data class SetTwitterIntegrateStatusAction(val status: Const.LoginStatus) : LoginAction()
