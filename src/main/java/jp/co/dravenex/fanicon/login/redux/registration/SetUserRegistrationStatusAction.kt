/*
 * Carries a status that the reducer sets without touching the result.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import jp.co.dravenex.fanicon.login.util.Const

data class SetUserRegistrationStatusAction(val status: Const.LoginStatus): UserRegistrationAction()
