package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity

/** Asks the fan main screen to show its top page tab. */
object GoToTopPageEvent : Event

/** Asks the fan main screen to reload. */
object ReloadMainEvent : Event

/** Asks the fan main screen to select the bottom tab with this menu item id. */
data class SwitchTabEvent(val itemId: Int) : Event

/** Free points given to the fan, shown by the fan main screen. */
data class PresentedFreePointEvent(val list: List<PresentedFreePointEntity>) : Event

/** Asks the fan main screen to open this live of the owner. */
data class JumpToLivePageEvent(val media: MediaLiveEntity?, val owner: MinimalUserEntity) : Event

/** Events of the live player. */
sealed class JCVEvent : Event {
    /** The episode being played has ended. */
    object EpisodeComplete : JCVEvent()
}
