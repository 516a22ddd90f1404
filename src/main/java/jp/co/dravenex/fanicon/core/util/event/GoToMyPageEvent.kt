/*
 * Payload-free MainActivityEvent singleton that shares one instance across all posts.
 */
package jp.co.dravenex.fanicon.core.util.event

object GoToMyPageEvent : MainActivityEvent()
