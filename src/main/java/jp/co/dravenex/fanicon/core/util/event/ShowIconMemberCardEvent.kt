package jp.co.dravenex.fanicon.core.util.event

/**
 * 特定のユーザの会員証カード
 */
class ShowIconMemberCardEvent(val userId: Int, val showTalkButton: Boolean = false) : MemberCardEvent()
