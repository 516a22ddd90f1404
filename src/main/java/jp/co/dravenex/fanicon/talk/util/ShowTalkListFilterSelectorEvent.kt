/*
 * Singleton talk-list event asking for the filter selector to be shown.
 */
package jp.co.dravenex.fanicon.talk.util

object ShowTalkListFilterSelectorEvent : IconTalkListEvent()
