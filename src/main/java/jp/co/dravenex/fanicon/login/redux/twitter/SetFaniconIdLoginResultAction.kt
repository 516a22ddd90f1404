/*
 * Carries the Fanicon ID or web-token login result; the reducer also marks COMPLETE.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetFaniconIdLoginResultAction(
        val result: Pair<Pair<UserEntity, String?>?, String?>?
) : LoginAction()
