package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity

/**
 * Carries one MemberCardUserEntity as a SessionAction, with equality comparing the card field.
 */
data class SetOwnCardAction(val card: MemberCardUserEntity) : SessionAction()
