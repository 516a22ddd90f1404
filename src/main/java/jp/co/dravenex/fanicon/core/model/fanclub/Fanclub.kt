/*
 * Holds one fanclub's display and access data, including owners, plans and the enabled bottom
 * tabs, as a data class. Every field but isFreeContentsShown is read-only, so only that flag can
 * change in place.
 */
package jp.co.dravenex.fanicon.core.model.fanclub

import jp.co.dravenex.fanicon.core.model.user.BaseUser

data class Fanclub(
    val id: Int,
    val name: String,
    val owner: BaseUser,
    val isOfficial: Boolean,
    val isPickedUp: Boolean,
    val isMultiOwner: Boolean,
    var isFreeContentsShown: Boolean,
    val coverImageUrl: String,
    val heroImageUrl: String,
    val managerAvatarUrl: String,
    val isOwner: Boolean,
    val owners: List<BaseUser>,
    val theme: Theme,
    val isMediaDownloadable: Boolean,
    val isBigIcon: Boolean,
    val status: Status,
    val bottomTabs: List<BottomTab>,
    val isBadgeEnabled: Boolean,
    val plans: List<FanclubPlan>
) {
    /**
     * Each nested enum carries an explicit integer id; resolve values by that id.
     */
    enum class Theme(val id: Int) {
        SIMPLE(0),
        DARK(1)
    }

    enum class Status(val id: Int) {
        OPEN(0),
        CLOSE(1),
        IN_REVIEW(2),
        PRE_OPEN(3)
    }

    /**
     * Ids skip 7, so from HOME_PAGE on id and ordinal differ (HOME_PAGE has ordinal 7 but id 8).
     */
    enum class BottomTab(val id: Int) {
        TIMELINE(0),
        MY_PAGE(1),
        GROUP_CHAT(2),
        TOPIC(3),
        SCRATCH(4),
        TALK(5),
        POLKA_SPECIAL(6),
        HOME_PAGE(8),
        ALBUM(9)
    }
}
