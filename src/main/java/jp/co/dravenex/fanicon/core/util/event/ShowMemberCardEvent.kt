package jp.co.dravenex.fanicon.core.util.event

/**
 * 特定のユーザの会員証カードを表示する
 */
class ShowMemberCardEvent(val userId: Int) : MemberCardEvent()
