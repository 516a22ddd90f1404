/*
 * Holds a user's profile record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order through the constructor. Any nullable primitive, Boolean or enum is preceded
 * by a 0/1 presence marker. The online flag is derived from the last login time when the object is
 * built, so a copy rebuilt from a parcel works it out again against the current clock.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import java.util.Date
import jp.co.dravenex.fanicon.core.util.Const.BloodType
import jp.co.dravenex.fanicon.core.util.Const.Gender
import jp.co.dravenex.fanicon.core.util.extend.toLocalDateTime

/**
 * isOnline is worked out once at construction and never refreshed: a login three minutes ago gives
 * true, one ten minutes ago gives false, and a failed conversion gives false.
 */
data class FullUserEntity(
        override val id: Int,
        override val name: String,
        val birthday: Date?,
        val description: String?,
        val type: Int,
        override val avatarUrl: String,
        val avatarImageForIconUrl: String?,
        override val badgeImageUrl: String?,
        @Deprecated("Use fanclubMembershipNo")
        override val fanclubMemberNo: Int?,
        @Deprecated("Use fanclubMembershipNo")
        override val fanclubMemberNoStr: String?,
        val expiresDate: Date?,
        val isAutoRenewCanceled: Boolean,
        val lastLogin: Date,
        override val age: Int?,
        val isYouth: Boolean?,
        val bloodType: BloodType?,
        val sex: Gender?,
        val demographic: String

) : BaseFullUserEntity, Parcelable {
    /**
     * ログイン時刻を元にオンライン表示判定
     */
    val isOnline: Boolean = lastLogin.toLocalDateTime()?.plusMinutes(5)?.isAfter(LocalDateTime.now()) ?: false

    /**
     * The string form wins over the numeric one. With fanclubMemberNoStr null and fanclubMemberNo
     * 42 the result is "42", and with both null it is null.
     */
    fun getFanclubMembershipNo(): String? {
        return fanclubMemberNoStr ?: fanclubMemberNo?.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order used in createFromParcel, so a new
     * field has to be added at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeSerializable(birthday)
            writeString(description)
            writeInt(type)
            writeString(avatarUrl)
            writeString(avatarImageForIconUrl)
            writeString(badgeImageUrl)
            // Presence marker pattern: age 30 is written as 1 then 30, while a null age is written
            // as a single 0 with no value after it.
            if (fanclubMemberNo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fanclubMemberNo)
            }
            writeString(fanclubMemberNoStr)
            writeSerializable(expiresDate)
            writeInt(if(isAutoRenewCanceled) 1 else 0 )
            writeSerializable(lastLogin)
            if (age == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(age)
            }
            if (isYouth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(isYouth) 1 else 0)
            }
            if (bloodType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Enums travel by constant name, and Enum.valueOf on the reading side throws if
                // the name matches no constant.
                writeString(bloodType.name)
            }
            if (sex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(sex.name)
            }
            writeString(demographic)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullUserEntity> {
            // The non-null fields use !! and the lastLogin cast, so this throws if those slots
            // held null.
            override fun createFromParcel(parcel: Parcel): FullUserEntity {
                return with(parcel) {
                    FullUserEntity(
                            readInt(),
                            readString()!!,
                            readSerializable() as Date?,
                            readString(),
                            readInt(),
                            readString()!!,
                            readString(),
                            readString(),
                            if (readInt() == 0) null else readInt(),
                            readString(),
                            readSerializable()as Date?,
                            readInt() != 0,
                            readSerializable()as Date,
                            if (readInt() == 0) null else readInt(),
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else BloodType.valueOf(readString()!!),
                            if (readInt() == 0) null else Gender.valueOf(readString()!!),
                            readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<FullUserEntity?> = arrayOfNulls(size)
        }
    }
}
