/*
 * Singleton talk-list event signalling the initial talk-target load has finished.
 */
package jp.co.dravenex.fanicon.talk.util

object InitialTalkTargetLoadFinishedEvent : IconTalkListEvent()
