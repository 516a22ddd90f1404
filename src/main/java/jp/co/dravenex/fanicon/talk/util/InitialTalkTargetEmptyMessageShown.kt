/*
 * Talk-list event carrying whether the initial empty-targets message is shown.
 */
package jp.co.dravenex.fanicon.talk.util

data class InitialTalkTargetEmptyMessageShown(val isShown: Boolean) :
        IconTalkListEvent()
