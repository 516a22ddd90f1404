/*
 * Holds a card's counters, flags and timestamps as mutable fields; reservationDate is the only
 * nullable field.
 */
package jp.co.dravenex.fanicon.live.entity

data class CardEntity(
  var likeCount: Int,
  var commentCount: Int,
  var isFixed: Boolean,
  var isReserved: Boolean,
  var reservationDate: String?,
  var sourceType: Int,
  var id: Int,
  var fanclubId: Int,
  var userId: Int,
  var mediaType: Int,
  var isManager: Boolean,
  var status: Int,
  var updatedAt: String,
  var createdAt: String
)
