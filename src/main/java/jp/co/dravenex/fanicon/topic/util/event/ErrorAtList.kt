/*
 * Topic event that wraps an exception, separate from ErrorAtDetail.
 */
package jp.co.dravenex.fanicon.topic.util.event

data class ErrorAtList(val error: Exception) : TopicEvent()
