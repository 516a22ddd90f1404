/*
 * Holds one fanclub present as listed in NewPresentsResponse, with its type, status, read flag and
 * date fields; being Serializable, an instance can be stored in a Bundle.
 */
package jp.co.dravenex.fanicon.presentbox.entity

import java.io.Serializable
import java.util.Date

data class PresentEntity(
        val id: Int,
        val fanclubId: Int,
        val informationId: Int?,
        val title: String?,
        val description: String?,
        val presentType: Int,
        val status: Int,
        val reservationDate: Date?,
        val joinFromDate: Date?,
        val joinToDate: Date?,
        val hasRead: Int?,
        val createdAt: Date?,
        val updatedAt: Date?
) : Serializable
