/*
 * Holds one row of a multi-quiz ranking (a correct-answer count, a rank and a minimal user) and
 * makes it Parcelable so it can be passed through a Parcel. writeToParcel and the nested Creator
 * must handle the fields in the same order: two ints, then the user.
 */
package jp.co.dravenex.fanicon.topic.entity

import android.os.Parcel
import android.os.Parcelable

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

data class MultiQuizRankingUserEntity(
    val correctCount: Int,
    val rank: Int,
    val user: MinimalUserEntity,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(correctCount)
        dest.writeInt(rank)
        dest.writeParcelable(user, flags)
    }

    class Creator : Parcelable.Creator<MultiQuizRankingUserEntity> {
        override fun createFromParcel(parcel: Parcel): MultiQuizRankingUserEntity {
            return MultiQuizRankingUserEntity(
                correctCount = parcel.readInt(),
                rank = parcel.readInt(),
                user = parcel.readParcelable(MultiQuizRankingUserEntity::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<MultiQuizRankingUserEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiQuizRankingUserEntity> = Creator()
    }
}
