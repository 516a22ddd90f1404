/*
 * Parcelable data for one topic comment: its author, type, original and translated text, image,
 * reply target, like state and creation time. The translated text is turned into a Spanned for
 * display when the object is built. That field is skipped when parceling, so it is rebuilt from
 * bodyByTranslated when the comment is read back.
 */
package jp.co.dravenex.fanicon.topic.entity

import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.topic.util.Const
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * コメントEntity
 */
@Parcelize
data class TopicCommentEntity(
    val id: Int,
    val topicId: Int,
    val user: UserEntity,
    val type: Const.TopicCommentType,
    val body: String?,
    val bodyByTranslated: String?,
    val imageUrl: String?,
    val replyTargetUser: MinimalUserEntity?,
    val isIcon: Boolean,
    val isManager: Boolean,
    val topicCommentLike: Boolean,
    val likeCount: Int,
    val createdAt: Date,
    val isTranslated: Boolean? = false,
    val locale: String?
    ) : Parcelable {

    // 翻訳文をHTML変換後に読み込むためのプロパティ
    @IgnoredOnParcel
    val bodyHTMLByTranslated: Spanned? = bodyByTranslated?.run {
        // A null translation stays null without calling Html.
        when {
            // On API 24 and later, the flagged overload is used with legacy mode. Older releases
            // only have the single-argument fromHtml.
            Build.VERSION.SDK_INT >= 24 -> Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
            else -> Html.fromHtml(this)
        }
    }
}
