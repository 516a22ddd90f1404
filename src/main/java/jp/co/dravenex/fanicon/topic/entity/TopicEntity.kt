/*
 * Holds one topic and moves it across an Android Parcel by hand. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, so adding or reordering a field means
 * changing both together. The nullable quiz and isTranslated each get a 0/1 presence flag first,
 * and comments go as a count followed by each entry. postedAt and bodyHTMLByTranslated are not
 * parceled and are recomputed on every construction.
 */
package jp.co.dravenex.fanicon.topic.entity

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.topic.util.Const
import kotlinx.parcelize.parcelableCreator

data class TopicEntity(
    override val id: Int,
    val fanclubId: Int,
    val user: UserEntity,
    val type: Const.TopicType,
    var title: String,
    val titleByTranslated: String?,
    val body: String,
    val bodyByTranslated: String?,
    val imageUrl: String?,
    val quiz: QuizEntity?,
    val isOfficial: Boolean,
    val isLike: Boolean,
    var isNewTopic: Boolean,
    var unreadTopicCommentCount: Int,
    val likeCount: Int,
    val commentCount: Int,
    val comments: List<TopicCommentEntity>,
    val topicNotice: Boolean,
    val createdAt: Date,
    override val updatedAt: String?,
    val isTranslated: Boolean? = false,
    val commentOffset: Int = 0,
    val locale: String?
) : BaseTopicEntity(), Parcelable {
    /**
     * Takes the last list element, not the latest date, so it relies on comments already being in
     * time order; with an empty list it falls back to the topic's createdAt.
     */
    val postedAt: Date = comments.lastOrNull()?.createdAt ?: createdAt
    val bodyHTMLByTranslated: Spanned? =  if (bodyByTranslated != null) {
        // API 24 and up needs the flag overload; older devices only have the one-argument form,
        // which is deprecated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(bodyByTranslated, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(bodyByTranslated)
        }
    } else {
        null
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(TopicEntity::class.java.classLoader)!!,
        Const.TopicType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else QuizEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<TopicCommentEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<TopicCommentEntity>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fanclubId)
        parcel.writeParcelable(user, flags)
        // Stored by enum name, so valueOf on read throws if that constant is renamed or removed.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(titleByTranslated)
        parcel.writeString(body)
        parcel.writeString(bodyByTranslated)
        parcel.writeString(imageUrl)
        if (quiz == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than through writeParcelable, which is why the reader calls
            // QuizEntity.CREATOR directly.
            quiz.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isOfficial) 1 else 0)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(if (isNewTopic) 1 else 0)
        parcel.writeInt(unreadTopicCommentCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(comments.size)
        comments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (topicNotice) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeString(updatedAt)
        // Examples: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        isTranslated?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(commentOffset)
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TopicEntity> {
        override fun createFromParcel(parcel: Parcel): TopicEntity {
            return TopicEntity(parcel)
        }

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
