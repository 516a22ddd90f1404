/*
 * Login payload; IconSessionReducer copies its user, fanclub and isManager into IconSessionState.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity

data class IconLoginAction(
    val sid: String?,
    val user: UserEntity,
    val fanclub: IconFanclubEntity,
    val isManager: Boolean
) : SessionAction()
