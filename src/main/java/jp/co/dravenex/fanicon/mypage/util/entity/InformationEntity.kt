/*
 * Immutable value for one information item, which may carry a Present; createdAt, sendFromType and
 * present may be null.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

import java.util.Date

data class InformationEntity(
    val id: Int,
    val title: String,
    val body: String,
    val createdAt: Date?,
    val enableChat: Boolean,
    val unReadCount: Int,
    val isChatPossible: Boolean,
    val isNeedReply: Boolean,
    val sendFromType: Int?,
    val present: Present?,
    val type: Int
)
