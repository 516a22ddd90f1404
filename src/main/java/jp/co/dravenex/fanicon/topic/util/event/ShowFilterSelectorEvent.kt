/*
 * Topic event with no data, compared by identity because it is an object.
 */
package jp.co.dravenex.fanicon.topic.util.event

object ShowFilterSelectorEvent : TopicEvent()
