/*
 * Models the screens a deeplink can open and converts them to and from a Bundle. toBundle writes a
 * type string and, for MemberCard, the fanclub id. toDeeplink reads the type string back and
 * rebuilds the matching case, so both methods must use the same keys and values for a round trip
 * to return an equal value.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation.deeplink

import android.os.Bundle

sealed class Deeplink {
    data class MemberCard(val fanclubId: Int?) : Deeplink()
    data object App : Deeplink()
    data object EditProfile : Deeplink()

    companion object {
        private const val EXTRA_DEEPLINK_TYPE = "extra_deeplink_type"
        private const val EXTRA_FANCLUB_ID = "extra_fanclub_id"

        /**
         * These values differ from the DeeplinkHandler.ExplicitDeeplinkType keys, even though the
         * extra key name is the same.
         */
        private const val EXTRA_DEEPLINK_TYPE_MEMBER_CARD = "deeplink_type_member_card"
        private const val EXTRA_DEEPLINK_TYPE_APP = "deeplink_type_app"
        private const val EXTRA_DEEPLINK_TYPE_EDIT_PROFILE = "deeplink_type_edit_profile"

        fun Bundle.toDeeplink(): Deeplink? {
            // A missing or unrecognised type string gives null.
            return when (this.getString(EXTRA_DEEPLINK_TYPE)) {
                EXTRA_DEEPLINK_TYPE_MEMBER_CARD -> {
                    // Bundle.getInt returns 0 when the key is absent, so the key is checked first
                    // and a MemberCard written with a null id reads back as MemberCard(null).
                    val fclubId = if (this.containsKey(EXTRA_FANCLUB_ID)) this.getInt(EXTRA_FANCLUB_ID) else null
                    MemberCard(fclubId)
                }

                EXTRA_DEEPLINK_TYPE_APP -> App
                EXTRA_DEEPLINK_TYPE_EDIT_PROFILE -> EditProfile
                else -> null
            }
        }

        fun Deeplink.toBundle(): Bundle {
            return when (this) {
                is MemberCard -> Bundle().apply {
                    // A null id is not written at all, so MemberCard(null) produces a bundle
                    // holding only the type string.
                    fanclubId?.let { putInt(EXTRA_FANCLUB_ID, it) }
                    putString(EXTRA_DEEPLINK_TYPE, EXTRA_DEEPLINK_TYPE_MEMBER_CARD)
                }

                App -> Bundle().apply {
                    putString(EXTRA_DEEPLINK_TYPE, EXTRA_DEEPLINK_TYPE_APP)
                }

                EditProfile -> Bundle().apply {
                    putString(EXTRA_DEEPLINK_TYPE, EXTRA_DEEPLINK_TYPE_EDIT_PROFILE)
                }
            }
        }
    }
}
