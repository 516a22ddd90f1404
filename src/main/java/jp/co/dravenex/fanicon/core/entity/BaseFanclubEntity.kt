/*
 * Declares the read-only fanclub contract; isFreeContentsShown is the only mutable member.
 */
package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.util.Const

interface BaseFanclubEntity {
    val id: Int
    val name: String

    val theme: Const.Theme?

    val isOfficial: Boolean

    val profileCoverImageUrl: String?
    val heroImageUrl: String?
    val coverFileUrl: String?

    val managerAvatarUrl: String
    val description: String

    val isPickedUp: Boolean

    /**
     * isOwner may be null, while owner is always required.
     */
    val isOwner: Boolean?
    val owner: MinimalUserEntity

    /**
     * owners may be null even though isMultiOwner is non-null.
     */
    val owners: List<UserEntity>?
    val isMultiOwner: Boolean

    val isBigIcon: Boolean?
    var isFreeContentsShown: Boolean?

    val trialType: Int
    val isMediaDownloadable: Boolean
}
