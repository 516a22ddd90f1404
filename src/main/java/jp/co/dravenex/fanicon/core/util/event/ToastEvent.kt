package jp.co.dravenex.fanicon.core.util.event

/**
 * トーストを表示させたい場合はこのイベントを発火させる
 */
data class ToastEvent(val stringRes: Int) : Event
