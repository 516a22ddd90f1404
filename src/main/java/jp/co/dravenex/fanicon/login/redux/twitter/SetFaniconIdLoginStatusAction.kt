/*
 * Carries only a new faniconIdLoginStatus value, typically PROCESSING.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.login.util.Const

data class SetFaniconIdLoginStatusAction(
        val status: Const.LoginStatus
) : LoginAction()
