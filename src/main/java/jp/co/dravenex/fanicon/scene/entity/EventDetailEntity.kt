/*
 * Holds only the id of an event's detail record.
 */
package jp.co.dravenex.fanicon.scene.entity

data class EventDetailEntity(
    val id: Int
)
