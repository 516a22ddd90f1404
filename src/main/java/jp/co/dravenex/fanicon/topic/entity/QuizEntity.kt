/*
 * Describes one topic quiz (its type, title, optional image, answer choices, answer and correct
 * tallies, correct users and translation state) and makes it Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the nested Creator reads them back in exactly that order. Any
 * added or reordered field must therefore change both sides together. Lists are stored with their
 * sizes, and the nullable Boolean is stored with a presence flag.
 */
package jp.co.dravenex.fanicon.topic.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.topic.util.Const

data class QuizEntity(
    val id: Int,
    val topicId: Int,
    val type: Const.QuizType,
    val title: String,
    val imageUrl: String?,
    val selections: List<String>,
    val answerCount: Int,
    val correctCount: Int,
    val correctRate: Float,
    val correctUsers: List<UserEntity>,
    val createdAt: Date,
    val isTranslated: Boolean? = false,
    val locale: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeInt(topicId)
        // The enum is written as its name, and Creator turns it back with valueOf, which throws
        // for a name the enum does not have.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeStringList(selections)
        dest.writeInt(answerCount)
        dest.writeInt(correctCount)
        dest.writeFloat(correctRate)
        // The size prefix tells Creator how many parcelables to read; for example, two users write
        // 2, then user A, then user B.
        dest.writeInt(correctUsers.size)
        correctUsers.forEach { dest.writeParcelable(it, flags) }
        dest.writeSerializable(createdAt)
        // Presence flag first, then the value only when non-null
        dest.writeInt(isTranslated?.let { 1 } ?: 0)
        isTranslated?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(locale)
    }

    class Creator : Parcelable.Creator<QuizEntity> {
        override fun createFromParcel(parcel: Parcel): QuizEntity {
            val id = parcel.readInt()
            val topicId = parcel.readInt()
            val type = Const.QuizType.valueOf(parcel.readString()!!)
            val title = parcel.readString()!!
            val imageUrl = parcel.readString()
            val selections = parcel.createStringArrayList()!!
            val answerCount = parcel.readInt()
            val correctCount = parcel.readInt()
            val correctRate = parcel.readFloat()
            val correctUserSize = parcel.readInt()
            // MutableList runs the reader once per index, so exactly correctUserSize users are
            // consumed, and none when the size is 0.
            val correctUsers = MutableList(correctUserSize) {
                parcel.readParcelable<UserEntity>(QuizEntity::class.java.classLoader)!!
            }
            val createdAt = parcel.readSerializable() as Date
            // This mirrors the presence flag: a flag of 0 yields null without a second read, while
            // a flag of 1 followed by 0 yields false and followed by 1 yields true.
            val isTranslated = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            val locale = parcel.readString()

            return QuizEntity(
                id = id,
                topicId = topicId,
                type = type,
                title = title,
                imageUrl = imageUrl,
                selections = selections,
                answerCount = answerCount,
                correctCount = correctCount,
                correctRate = correctRate,
                correctUsers = correctUsers,
                createdAt = createdAt,
                isTranslated = isTranslated,
                locale = locale,
            )
        }

        override fun newArray(size: Int): Array<QuizEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizEntity> = Creator()
    }
}
