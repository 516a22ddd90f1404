/*
 * Session action pairing a user with an icon fanclub entity; both are required and non-null.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SwitchFanToIconAction(val user: UserEntity, val fanclub: IconFanclubEntity) : SessionAction()
