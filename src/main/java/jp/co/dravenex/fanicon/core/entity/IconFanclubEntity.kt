/*
 * Holds one fan community's server data together with values derived on the client, and converts
 * itself into a FanclubEntity. The derived properties are computed once at construction from
 * constructor values, and toFanclub maps most fields across unchanged except the owner, which
 * comes from the caller.
 */
package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.util.Const

/**
 * Implements BaseFanclubEntity; status, trialTypeString, question and promotionImageUrls exist
 * only here.
 */
data class IconFanclubEntity(
    override val id: Int,
    override val owner: MinimalUserEntity,
    override val name: String,
    val status: Const.FanclubStatus?,
    override val isOfficial: Boolean,
    override val isPickedUp: Boolean,
    override val isMultiOwner: Boolean,
    override var isFreeContentsShown: Boolean? = false,
    val trialTypeString: String?,
    override val trialType: Int,
    val question: String?,
    override val coverFileUrl: String,
    override val profileCoverImageUrl: String?,
    override val heroImageUrl: String?,
    override val description: String = "",
    override val managerAvatarUrl: String,
    override val isOwner: Boolean,
    override val owners: List<UserEntity>?,
    override val theme: Const.Theme?,
    override val isBigIcon: Boolean?,
    override val isMediaDownloadable: Boolean = false,
    val tabs: List<Int>?,
    val plans: List<PlansEntity>,
    val bottomTabs: List<BottomTabsEntity>?,
    val promotionImageUrls: List<String>?,
    // for fan badge
    var faniBadge: FaniBadge?,
    val menus: List<TabEntity>?,
    val limitTimelineRefresh: Boolean?
) : BaseFanclubEntity {
    // client-side information
    val hasTrial: Boolean = trialType != 0
    /**
     * A null isBigIcon is treated as false, so callers get a non-null flag.
     */
    val isBigIconClub = isBigIcon ?: false
    /**
     * For id 42 this yields the server domain followed by "/fancommunities/42".
     */
    val url = Const.Server.domain + "/fancommunities/" + id
    /**
     * The given user replaces the stored owner; status, trialTypeString, question and
     * promotionImageUrls are not passed on, and the mutable faniBadge and isFreeContentsShown take
     * their values at call time.
     */
    fun toFanclub(owner: UserEntity): FanclubEntity = FanclubEntity(
        id = id,
        owner = owner.toMinimal(),
        name = name,
        isOfficial = isOfficial,
        isPickedUp = isPickedUp,
        isMultiOwner = isMultiOwner,
        isFreeContentsShown = isFreeContentsShown,
        trialType = trialType,
        coverFileUrl = coverFileUrl,
        profileCoverImageUrl = profileCoverImageUrl,
        heroImageUrl = heroImageUrl,
        description = description,
        managerAvatarUrl = managerAvatarUrl,
        isOwner = isOwner,
        owners = owners,
        theme = theme,
        tabs = tabs,
        plans = plans,
        bottomTabs = bottomTabs,
        isBigIcon = isBigIcon,
        isMediaDownloadable = isMediaDownloadable,
        faniBadge = faniBadge,
        menus = menus,
        limitTimelineRefresh = limitTimelineRefresh
    )
}
