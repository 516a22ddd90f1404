package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

/**
 * MainActivityEvent carrying a selected icon user, where selectedIcon may be null.
 */
data class GoToMediaCollection(
    val selectedIcon: MinimalUserEntity?,
) : MainActivityEvent()
