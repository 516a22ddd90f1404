/*
 * Topic event with no data; every use shares one instance.
 */
package jp.co.dravenex.fanicon.topic.util.event

object ClickMultiQuizEvent : TopicEvent()
