/*
 * Topic event that wraps an exception; equality follows that exception.
 */
package jp.co.dravenex.fanicon.topic.util.event

data class ErrorAtDetail(val error: Exception) : TopicEvent()
