package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.MenuEntity

/**
 * メニューをタップした連動でそのメニューの中身を開く動作を行う場合はこちらでイベントを発生させる。
 */
data class OpenPageFromDrawerEvent(val menuEntity: MenuEntity) : MainActivityEvent()
