/*
 * Models one scene post and, during construction, builds a typed media object from the raw media
 * map. Unless explicitMediaEntity is given, the map is written back to JSON with Moshi and parsed
 * into the class chosen by mediaType, and the live types also take values from the scene itself.
 * Any failure leaves mediaEntity null instead of failing construction. The first 11 ranked likes
 * are kept as an array.
 */
package jp.co.dravenex.fanicon.scene.entity

import java.util.Date
import jp.co.dravenex.fanicon.core.entity.MediaEntity
import jp.co.dravenex.fanicon.core.entity.MediaImageEntity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MediaOgpEntity
import jp.co.dravenex.fanicon.core.entity.MediaTextEntity
import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.scene.util.Const
import kotlin.math.min

/**
 * シーンエンティティ.
 */
data class SceneEntity(
  /** シーンID. */
  val id: Int,
  /** コンテンツの種類. */
  val mediaType: Const.MediaType,
  /** コンテンツ. */
  val media: Map<String, Any> = mutableMapOf(),
  /** メディアソースの種類. */
  val sourceType: Const.MediaSourceType,
  /** 本文. */
  internal var body: String?,
  /** 本文（翻訳）. */
  val bodyByTranslated: String?,
  /** 作成者. */
  val user: MinimalUserEntity,
  /** 作成者を管理しているユーザか. */
  val isManager: Boolean,
  /** 投稿日時. */
  val createdAt: Date,
  /** いいね数. */
  val likeCount: Int,
  /** ログインユーザのいいね数. */
  val myLikeCount: Int,
  /** ランキングいいね. */
  val rankedLikes: List<LikeEntity>,
  /** タグ. */
  val tags: List<String>,
  /** 受信済みのコメント. */
  val comments: List<SceneCommentEntity>,
  /** コメントの総数. */
  val commentCount: Int,
  /** 固定されているか. */
  var isFixed: Boolean,
  /** 翻訳されているか. */
  var isTranslated: Boolean? = false,
  /** メディアを投稿した言語. */
  val locale: String?,
  /** 予約時刻. */
  val reservationDate: Date? = null,
  @Transient val explicitMediaEntity: MediaEntity? = null,
) {

  /** メディアエンティティ. */
  val mediaEntity: MediaEntity? = explicitMediaEntity ?: try {
    // Round-tripping the map through JSON lets each typed media class be filled by its own Moshi
    // adapter instead of reading map keys by hand.
    val serializedString = MoshiHolder.moshi.adapter(Map::class.java).toJson(this.media)
      .takeIf { it.isNotNullAndEmpty() }
    if (serializedString == null) {
      null
    } else {
      when (this.mediaType) {
        Const.MediaType.YOUTUBE -> MoshiHolder.moshi.adapter(MediaYoutubeEntity::class.java).fromJson(serializedString)
        Const.MediaType.IMAGE -> MoshiHolder.moshi.adapter(MediaImageEntity::class.java).fromJson(serializedString)
        Const.MediaType.VIDEO -> MoshiHolder.moshi.adapter(MediaVideoEntity::class.java).fromJson(serializedString)
        Const.MediaType.OGP -> MoshiHolder.moshi.adapter(MediaOgpEntity::class.java).fromJson(serializedString)
        // A LIVE scene forces the media id and createdAt to the scene's own values, while
        // LIVE_GUEST below keeps the parsed id and only takes createdAt; if fromJson returns null,
        // the copy is skipped.
        Const.MediaType.LIVE -> MoshiHolder.moshi.adapter(MediaLiveEntity::class.java).fromJson(serializedString)
          ?.copy(id = id, createdAt = createdAt)
        Const.MediaType.LIVE_GUEST -> MoshiHolder.moshi.adapter(MediaLiveEntity::class.java).fromJson(serializedString)
          ?.copy(createdAt = createdAt)
        Const.MediaType.VOICE -> MoshiHolder.moshi.adapter(MediaVoiceEntity::class.java).fromJson(serializedString)
        else -> MediaTextEntity(getBody())
      }
    }
  } catch (e: Exception) {
    // Errors from any adapter, such as a map missing fields a media class needs, end here as null.
    null
  }

  /** ランキングいいねの先頭11件. */
  val chunkedRankedLikes = rankedLikes.subList(0, min(11, rankedLikes.size)).toTypedArray()

  /**
   * A null body reads as an empty string. The text-media branch above calls this during
   * construction, so changing body later does not update mediaEntity.
   */
  fun getBody() = body ?: ""
}
