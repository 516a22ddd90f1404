/*
 * Login payload of an optional sid and the signed-in user.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class LoginAction(
    val sid: String?,
    val user: UserEntity
) : SessionAction()
