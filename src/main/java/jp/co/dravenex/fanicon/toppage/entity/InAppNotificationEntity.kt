/*
 * Immutable in-app notification record with creation and update times; its optional payload
 * carries the notification's extra ids.
 */
package jp.co.dravenex.fanicon.toppage.entity

import java.util.Date

data class InAppNotificationEntity (
    val id: Int,
    val fanclubId: Int,
    val userId: Int?,
    val targetId: Int?,
    val title: String,
    val body: String,
    val type: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val payload: PayLoadEntity?,
)
