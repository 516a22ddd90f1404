package jp.co.dravenex.fanicon.core.util.event

/**
 * メインのグループチャットで、特定のメッセージIDを指定して遷移したい
 */
data class AppointedMessageIdEvent(val messageId: Int) : MainGroupChatEvent
