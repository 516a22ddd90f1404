package jp.co.dravenex.fanicon.core.util.event

/**
 * 購入フローラッパーを表示する場合はこちらのイベント追加する
 */
object PurchasePointEvent : PointEvent()
