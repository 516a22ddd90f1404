/*
 * Sealed root of the registration actions, so the reducer's when covers every subtype.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import jp.co.dravenex.fanicon.core.redux.BaseAction

sealed class UserRegistrationAction: BaseAction
