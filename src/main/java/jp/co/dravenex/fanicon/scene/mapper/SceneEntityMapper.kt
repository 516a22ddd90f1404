/*
 * Converts between the scene layer's stored post entities and the timeline domain posts, in both
 * directions. asDomainModel maps the media-type and source-type constants, builds a typed Media
 * from whichever concrete media entity the scene holds, and returns a ReservedPost when a
 * reservation date exists or a PublishedPost carrying likes, tags and comments otherwise.
 * asSceneEntity goes the other way: it reads like data only from PublishedPost and the date only
 * from ReservedPost, and passes media as explicitMediaEntity through the private as*Entity
 * helpers. Fields the domain model lacks are filled with fixed defaults, so a round trip does not
 * restore them.
 */
package jp.co.dravenex.fanicon.scene.mapper

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.MediaImageEntity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MediaOgpEntity
import jp.co.dravenex.fanicon.core.entity.MediaTextEntity
import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.RankedLike
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.scene.entity.LikeEntity
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const

/**
 * fanclubId is copied onto the post unchanged, and reservationDate alone decides which BasePost
 * subtype comes back.
 */
fun SceneEntity.asDomainModel(fanclubId: Int): BasePost {
    // EVENT, TEXT and EMPTY_VIEW all become domain TEXT, so asSceneEntity cannot tell them apart
    // later. This when has no else, so a new scene media type will not compile until it is mapped
    // here.
    val mediaType = when (mediaType) {
        Const.MediaType.EVENT -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.TEXT
        Const.MediaType.TEXT -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.TEXT
        Const.MediaType.IMAGE -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.IMAGE
        Const.MediaType.VIDEO -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.VIDEO
        Const.MediaType.YOUTUBE -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.YOUTUBE
        Const.MediaType.OGP -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.OGP
        Const.MediaType.LIVE -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.LIVE
        Const.MediaType.VOICE -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.VOICE
        Const.MediaType.LIVE_GUEST -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.LIVE_GUEST
        Const.MediaType.EMPTY_VIEW -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaType.TEXT
    }
    // There is no else here either, and the domain UNKNOWN source is never produced on this side.
    val mediaSourceType = when (sourceType) {
        Const.MediaSourceType.FANICON -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.FANICON
        Const.MediaSourceType.TWITTER -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.TWITTER
        Const.MediaSourceType.YOUTUBE -> jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.YOUTUBE
    }
    // The media entity is rebound to a local val so each branch can smart-cast it. Both a text
    // entity and a null entity produce no media.
    val media = when (val mediaEntity = mediaEntity) {
        is MediaImageEntity -> Media.Images(
            mediaEntity.images.map {
                // Arguments are positional, so the ImageInfo constructor order (url, width,
                // height) must match.
                Media.Images.ImageInfo(
                    it.fileUrl,
                    it.width,
                    it.height
                )
            }
        )
        is MediaOgpEntity -> Media.OGP(
            url = mediaEntity.url,
            title = mediaEntity.title ?: "",
            imageUrl = mediaEntity.imgUrl,
        )
        is MediaYoutubeEntity -> Media.Youtube(
            videoId = mediaEntity.videoId,
            title = mediaEntity.title
        )
        is MediaTextEntity -> null
        is MediaVoiceEntity -> Media.Voice(
            fileUrl = mediaEntity.fileUrl,
            durationSec = mediaEntity.duration,
        )
        is MediaVideoEntity -> Media.Video(
            fileUrl = mediaEntity.fileUrl,
            thumbnailUrl = mediaEntity.thumbnailUrl,
            videoWidth = mediaEntity.width,
            videoHeight = mediaEntity.height,
            durationSec = mediaEntity.duration,
        )
        is MediaLiveEntity -> {
            // Multihost info is built only when both host ids are present. If either is null, the
            // live is treated as single-host.
            val multihostLiveInfo = if (mediaEntity.hostCardId != null && mediaEntity.hostFanclubId != null) {
                Media.Live.MultihostLiveInfo(
                    hostCardId = mediaEntity.hostCardId!!,
                    hostFanclubId = mediaEntity.hostFanclubId!!,
                )
            } else {
                null
            }

            // Live params need the live flag and a playback URL. A live entity with no playback
            // URL gets neither live nor archive params.
            val liveParams = if (mediaEntity.isOnLive && mediaEntity.playbackUrl != null) {
                Media.Live.LiveParams(
                    databaseUrl = mediaEntity.firebaseUrl,
                    playbackUrl = requireNotNull(mediaEntity.playbackUrl),
                    multihostLiveInfo = multihostLiveInfo,
                )
            } else {
                null
            }

            // Archive params need the live flag off and a file URL, so at most one of liveParams
            // and archiveParams is non-null. For example, isOnLive false with fileUrl null leaves
            // both null.
            val archiveParams = if (!mediaEntity.isOnLive && mediaEntity.fileUrl != null) {
                Media.Live.ArchiveParams(
                    videoUrl = requireNotNull(mediaEntity.fileUrl),
                )
            } else {
                null
            }

            // cardId comes from the scene's own id rather than from the media entity, and the
            // title comes from the entity's body.
            Media.Live(
                cardId = id,
                type = when (mediaEntity.type) {
                    // Any type constant other than LIVE or RADIO maps to UNKNOWN.
                    jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE -> jp.co.dravenex.fanicon.core.model.live.LiveType.LIVE
                    jp.co.dravenex.fanicon.core.util.Const.LiveType.RADIO -> jp.co.dravenex.fanicon.core.model.live.LiveType.RADIO
                    else -> jp.co.dravenex.fanicon.core.model.live.LiveType.UNKNOWN
                },
                orientation = when (mediaEntity.orientation) {
                    // Orientation has no fallback branch, unlike type, so every orientation
                    // constant must be listed.
                    jp.co.dravenex.fanicon.core.util.Const.LiveOrientation.LANDSCAPE -> jp.co.dravenex.fanicon.core.model.live.LiveOrientation.LANDSCAPE
                    jp.co.dravenex.fanicon.core.util.Const.LiveOrientation.PORTRAIT -> jp.co.dravenex.fanicon.core.model.live.LiveOrientation.PORTRAIT
                },
                title = mediaEntity.body,
                isOnLive = mediaEntity.isOnLive,
                isMultihostLive = mediaEntity.isMultihostLive ?: false,
                thumbnailUrl = mediaEntity.thumbnailUrl,
                liveParams = liveParams,
                archiveParams = archiveParams,
            )
        }
        null -> null
    }
    // The post's userId is the author's user id.
    val current = BasicPost(
        id = id,
        fanclubId = fanclubId,
        userId = user.id,
        mediaType = mediaType,
        media = media,
        body = getBody(),
        isManager = isManager,
        isPinned = isFixed,
        createdAt = createdAt.toInstant(),
        mediaSourceType = mediaSourceType,
        user = BasicUser(
            id = user.id,
            name = user.name,
            avatarUrl = user.avatarUrl,
        ),
        locale = locale,
    )

    // Reserved posts keep only the base post and the time, so likes, tags and comments are dropped
    // for them.
    return if (reservationDate != null) {
        ReservedPost(
            post = current,
            reservedDateTime = reservationDate.toInstant(),
        )
    } else {
        // Comments go through the private SceneCommentEntity mapper at the end of this file.
        PublishedPost(
            post = current,
            likeCount = likeCount,
            myLikeCount = myLikeCount,
            rankedLike = rankedLikes.map {
                // Each ranked like keeps its count and a BasicUser copied from the scene user.
                RankedLike(
                    user = BasicUser(
                        id = it.user.id,
                        name = it.user.name,
                        avatarUrl = it.user.avatarUrl,
                    ),
                    count = it.count,
                )
            },
            tags = tags.toSet(),
            commentCount = commentCount,
            comments = comments.map { it.asDomainModel() },
        )
    }
}

/**
 * Inverse mapping. The raw media map, translated body and comments are always left empty, and
 * media goes only into explicitMediaEntity.
 */
fun BasePost.asSceneEntity(): SceneEntity {
    val sourceType = when (mediaSourceType) {
        jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.FANICON -> Const.MediaSourceType.FANICON
        jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.TWITTER -> Const.MediaSourceType.TWITTER
        jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.YOUTUBE -> Const.MediaSourceType.YOUTUBE
        // UNKNOWN is written as FANICON, so it reads back as FANICON on the next asDomainModel.
        jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType.UNKNOWN -> Const.MediaSourceType.FANICON
    }

    // The right-hand side still reads the post's own user, because the local val is not in scope
    // inside its own initializer. Below, user refers to this entity.
    val user = MinimalUserEntity(
        id = user.id,
        name = user.name,
        avatarUrl = user.avatarUrl,
    )
    val reservationDate = if (this is ReservedPost) {
        // Going through epoch milliseconds drops any sub-millisecond precision of the Instant.
        Date(reservedDateTime.toEpochMilli())
    } else {
        null
    }

    // For a ReservedPost this is null, which makes counts 0 and like, tag and comment lists empty.
    val publishedPost = this as? PublishedPost
    // mediaType is resolved by the domain type's id, so an EVENT or EMPTY_VIEW post read earlier
    // comes back as whatever the TEXT id selects.
    return SceneEntity(
        id = id,
        mediaType = Const.MediaType.valueOf(mediaType.id),
        media = mutableMapOf(),  // This is not available from Domain model
        sourceType = sourceType,
        body = body,
        bodyByTranslated =  null,  // This is not available from Domain model
        user =  user,
        isManager =  isManager,
        createdAt =  Date(createdAt.toEpochMilli()),
        likeCount =  publishedPost?.likeCount ?: 0,
        myLikeCount =  publishedPost?.myLikeCount ?: 0,
        rankedLikes =  publishedPost?.rankedLike?.map {
            // The user is passed positionally and count by name, matching the LikeEntity
            // constructor.
            LikeEntity(
                MinimalUserEntity(
                    id = it.user.id,
                    name = it.user.name,
                    avatarUrl = it.user.avatarUrl,
                ),
                count = it.count,
            )
        } ?: listOf(),
        tags =  publishedPost?.tags?.toList() ?: listOf(),
        comments =  listOf(),  // This is not available from Domain model
        commentCount =  publishedPost?.commentCount ?: 0,
        isFixed =  isPinned,
        locale =  locale,
        reservationDate =  reservationDate,
        explicitMediaEntity =  when (val m = media) {
            is Media.Images -> asImageEntity(m)
            is Media.Live -> asLiveEntity(m)
            is Media.OGP -> asOgpEntity(m)
            is Media.Video -> asVideoEntity(m)
            is Media.Voice -> asVoiceEntity(m)
            is Media.Youtube -> asYoutubeEntity(m)
            // Posts without media, such as text posts, get no explicit media entity.
            null -> null
        },
    )
}

/**
 * Domain widthPx and heightPx go into the entity's plain width and height.
 */
private fun asImageEntity(m: Media.Images): MediaImageEntity {
    return MediaImageEntity(
        images = m.images.map {
            MediaImageEntity.ImageData(
                fileUrl = it.fileUrl,
                width = it.widthPx,
                height = it.heightPx,
            )
        }
    )
}

private fun asLiveEntity(m: Media.Live): MediaLiveEntity {
    // Host ids are read only through liveParams, so an archived multihost live loses them. Body
    // and title both receive the domain title. firebaseUrl becomes an empty string when there are
    // no live params.
    return MediaLiveEntity(
        id = -1,  // This is not available from Domain model
        cardId = m.cardId,
        hostCardId = m.liveParams?.multihostLiveInfo?.hostCardId,
        hostFanclubId = m.liveParams?.multihostLiveInfo?.hostFanclubId,
        type = when (m.type) {
            jp.co.dravenex.fanicon.core.model.live.LiveType.LIVE -> jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE
            jp.co.dravenex.fanicon.core.model.live.LiveType.RADIO -> jp.co.dravenex.fanicon.core.util.Const.LiveType.RADIO
            // UNKNOWN is written as LIVE, so a live whose type read as UNKNOWN returns as LIVE.
            jp.co.dravenex.fanicon.core.model.live.LiveType.UNKNOWN -> jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE
        },
        orientation = when (m.orientation) {
            jp.co.dravenex.fanicon.core.model.live.LiveOrientation.LANDSCAPE -> jp.co.dravenex.fanicon.core.util.Const.LiveOrientation.LANDSCAPE
            jp.co.dravenex.fanicon.core.model.live.LiveOrientation.PORTRAIT -> jp.co.dravenex.fanicon.core.util.Const.LiveOrientation.PORTRAIT
            // UNKNOWN orientation is written as PORTRAIT.
            jp.co.dravenex.fanicon.core.model.live.LiveOrientation.UNKNOWN -> jp.co.dravenex.fanicon.core.util.Const.LiveOrientation.PORTRAIT
        },
        body = m.title,
        title = m.title,
        thumbnailUrl = m.thumbnailUrl,
        fileUrl = m.archiveParams?.videoUrl,
        isOnLive = m.isOnLive,
        firebaseUrl = m.liveParams?.databaseUrl ?: "",
        liveServerUrl = null,  // This is not available from Domain model
        playbackUrl = m.liveParams?.playbackUrl,
        isReserved = false,  // This is not available from Domain model
        createdAt = null,  // This is not available from Domain model
    )
}

/**
 * asDomainModel turned a missing OGP title into an empty string, so it is written back as an empty
 * string rather than null.
 */
private fun asOgpEntity(m: Media.OGP): MediaOgpEntity {
    return MediaOgpEntity(
        url = m.url,
        title = m.title,
        imgUrl = m.imageUrl
    )
}

private fun asVideoEntity(m: Media.Video): MediaVideoEntity {
    // Video fields map one to one, with durationSec going into duration.
    return MediaVideoEntity(
        fileUrl = m.fileUrl,
        thumbnailUrl = m.thumbnailUrl,
        width = m.videoWidth,
        height = m.videoHeight,
        duration = m.durationSec,
    )
}

/**
 * Whether the video is live is not kept in the domain model and is always written as false.
 */
private fun asYoutubeEntity(m: Media.Youtube): MediaYoutubeEntity {
    return MediaYoutubeEntity(
        videoId = m.videoId,
        title = m.title,
        isLive = false,
    )
}

private fun asVoiceEntity(m: Media.Voice): MediaVoiceEntity {
    // durationSec goes straight into the entity's duration field.
    return MediaVoiceEntity(
        fileUrl = m.fileUrl,
        duration = m.durationSec,
    )
}

/**
 * Converts one stored comment, and is used only for the comments of published posts.
 */
private fun SceneCommentEntity.asDomainModel(): PostComment {
    // The comment type is matched by id against every PostComment.Type, and no match gives
    // UNKNOWN. A null body becomes an empty string.
    return PostComment(
        postId = cardId,
        id = id,
        isIcon = isIcon,
        type = PostComment.Type.entries.firstOrNull { it.id == type.id } ?: PostComment.Type.UNKNOWN,
        isManager = isManager,
        user = BasicUser(
            id = user.id,
            name = user.name,
            avatarUrl = user.avatarUrl,
        ),
        createdAt = createdAt.toInstant(),
        body = body ?: "",
        locale = locale,
        image = image?.let {
            // An image is built only when the comment has one, and otherwise stays null.
            PostComment.ImageInfo(
                fileUrl = it.fileUrl,
                width = it.width,
                height = it.height,
            )
        },
    )
}
