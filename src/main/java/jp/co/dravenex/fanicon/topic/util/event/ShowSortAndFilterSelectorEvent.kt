package jp.co.dravenex.fanicon.topic.util.event

/**
 * 並び替え・フィルター選択表示イベント
 */
object ShowSortAndFilterSelectorEvent : TopicEvent()
