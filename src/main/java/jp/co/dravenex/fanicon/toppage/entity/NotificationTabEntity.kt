/*
 * Pairs a notification tab's type number with whether that tab is active.
 */
package jp.co.dravenex.fanicon.toppage.entity

data class NotificationTabEntity (
    val type: Int,
    val isActive: Boolean,
)
