/*
 * Immutable present record that refers to a fanclub and an information item by id; its text, dates
 * and hasRead flag may be null.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

import java.util.Date

data class Present(
    val id: Int,
    val fanclubId: Int,
    val informationId: Int,
    val title: String?,
    val description: String?,
    val presentType: Int,
    val targetSendType: Int,
    val status: Int,
    val reservationDate: Date?,
    val joinFromDate: Date?,
    val joinToDate: Date?,
    val hasRead: Boolean?,
    val createdAt: Date?,
    val updatedAt: Date?
)
