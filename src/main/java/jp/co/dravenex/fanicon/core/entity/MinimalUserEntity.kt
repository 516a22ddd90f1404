/*
 * Small parcelable user record whose role comes from its numeric type, which defaults to the FAN
 * role id.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcelable
import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinimalUserEntity(
    override val id: Int,
    override val name: String,
    override val avatarUrl: String,
    override var badgeImageUrl: String? = null,
    val type: Int = Const.Role.FAN.id
) : BaseUserEntity, Parcelable {
    /**
     * Rebuilt from type whenever the object is constructed, so it is not written to the parcel.
     */
    @IgnoredOnParcel
    val role = Const.Role.valueOf(type)
}
