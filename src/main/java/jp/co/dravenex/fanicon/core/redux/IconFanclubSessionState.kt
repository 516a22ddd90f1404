/*
 * Holds the icon fanclub session data, with gifts keyed by input page. The defaults give empty
 * stamps and gifts, a default badge and no invitation, which is also the state after logout.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.IconBadgeEntity
import jp.co.dravenex.fanicon.core.entity.MultihostInvitationEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.Const

data class IconFanclubSessionState(
        val stamps: List<StampItemEntity> = emptyList(),
        val gifts: Map<Const.InputPage, List<GiftItemEntity>> = emptyMap(),
        val badge: IconBadgeEntity = IconBadgeEntity(),
        val multihostInvitation: MultihostInvitationEntity? = null
) : BaseState
