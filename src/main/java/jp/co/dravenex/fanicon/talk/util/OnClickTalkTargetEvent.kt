/*
 * Talk-list event carrying the TalkTargetEntity the user clicked on.
 */
package jp.co.dravenex.fanicon.talk.util

import jp.co.dravenex.fanicon.talk.entity.icon.TalkTargetEntity

data class OnClickTalkTargetEvent(val target: TalkTargetEntity) :
        IconTalkListEvent()
