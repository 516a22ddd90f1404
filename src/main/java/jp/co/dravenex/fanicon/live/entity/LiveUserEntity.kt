/*
 * Models a live-stream user with derived gender data and size-variant avatar URLs.
 */
package jp.co.dravenex.fanicon.live.entity

import com.google.firebase.firestore.IgnoreExtraProperties
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const

/**
 * @property genderColorId 生成時の性別に応じたカラーID
 */
@IgnoreExtraProperties
data class LiveUserEntity(
    var id: Int = 0,
    var name: String = "",
    var avatarUrl: String? = null,
    var demographic: String = "",
    var sex: Int? = null
) {

    /**
     * Recomputed on each read; null whenever sex is null.
     */
    val gender: Const.Gender? get() = sex?.let { Const.Gender.valueOf(it) }

    /**
     * Falls back to the common default color when gender is null.
     */
    val genderColorId = gender?.colorId ?: R.color.common_default_1

    /**
     * Only a trailing ".png", in any case, is replaced, e.g. "u/a.PNG" becomes "u/a_normal.png";
     * other URLs stay unchanged.
     */
    val normalAvatarUrl: String?
        get() = avatarUrl?.replace("""\.png$""".toRegex(RegexOption.IGNORE_CASE), "_normal.png")

    val smallAvatarUrl: String?
        get() = avatarUrl?.replace("""\.png$""".toRegex(RegexOption.IGNORE_CASE), "_small.png")

}
