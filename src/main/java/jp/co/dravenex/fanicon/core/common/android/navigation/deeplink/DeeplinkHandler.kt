/*
 * Contract for turning an incoming Intent into a Deeplink, with the extra keys and explicit type
 * keys that senders use.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation.deeplink

import android.content.Intent

interface DeeplinkHandler {
    fun handle(intent: Intent): Deeplink?

    companion object {
        const val EXTRA_DEEPLINK_TYPE = "extra_deeplink_type"
        const val EXTRA_FANCLUB_ID = "extra_fanclub_id"
    }

    enum class ExplicitDeeplinkType(
        val key: String,
    ) {
        MEMBER_CARD("key_member_card"), APP("key_app");
    }
}
