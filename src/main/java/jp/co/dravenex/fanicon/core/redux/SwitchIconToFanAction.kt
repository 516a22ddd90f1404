/*
 * Session action pairing a user with a plain fanclub entity, unlike the icon fanclub in
 * SwitchFanToIconAction.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SwitchIconToFanAction(val user: UserEntity, val fanclub: FanclubEntity) : SessionAction()
