/*
 * Describes one comment on a scene card, with its author, an optional image and an optional
 * translated body that is parsed as HTML once, when the object is built.
 */
package jp.co.dravenex.fanicon.scene.entity

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.MediaImageEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.scene.util.Const

data class SceneCommentEntity(
    val id: Int,
    val cardId: Int,
    val type: Const.SceneCommentType,
    val isIcon: Boolean,
    val isManager: Boolean,
    val user: MinimalUserEntity,
    val body: String?,
    val bodyByTranslated: String?,
    val image: MediaImageEntity.ImageData?,
    val createdAt: Date,
    var isTranslated: Boolean? = false,
    val locale: String?
) {
    /**
     * Because this is declared in the class body rather than the constructor, the data class
     * leaves it out of equals, hashCode, toString and copy.
     */
    val bodyHTMLByTranslated: Spanned? = when {
        bodyByTranslated != null -> {
            // API 24 and later use the overload that takes a mode, and older devices fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(bodyByTranslated, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(bodyByTranslated)
            }
        }
        else -> null
    }
}
