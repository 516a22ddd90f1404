package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.MultihostInvitationEntity

/**
 * Carries one MultihostInvitationEntity as an IconFanclubSessionAction, with equality comparing
 * that single field.
 */
data class SetMultihostInvitationAction(val multihostInvitation: MultihostInvitationEntity) : IconFanclubSessionAction()
