/*
 * IconFanclubSessionAction object carrying no data; its type is the only signal.
 */
package jp.co.dravenex.fanicon.core.redux

object ClearTopicBadgeForIconAction : IconFanclubSessionAction()
