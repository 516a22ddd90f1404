/*
 * Event carrying the user for a member-card talk button; it is a plain class, so equality is by
 * identity.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.UserEntity

class ClickIconMemberCardTalkButtonEvent(val user: UserEntity) : MemberCardEvent()
