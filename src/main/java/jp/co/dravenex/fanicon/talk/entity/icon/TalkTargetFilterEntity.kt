/*
 * Groups the sort order, sort key, filter entries and search word into one value.
 */
package jp.co.dravenex.fanicon.talk.entity.icon

import jp.co.dravenex.fanicon.talk.util.Const

data class TalkTargetFilterEntity(
    val asc: Boolean,
    val sort: Const.MessageListSort,
    val filters: List<TalkFilterEntity>,
    val searchWord: String
)
