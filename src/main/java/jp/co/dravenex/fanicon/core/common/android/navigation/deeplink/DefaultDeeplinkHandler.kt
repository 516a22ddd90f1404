/*
 * Resolves a launch Intent into a Deeplink. It checks for an explicit type extra first and a data
 * URI second. Explicit extras are matched against the ExplicitDeeplinkType keys and produce
 * MemberCard or App. URIs are only logged and give null, as does an intent that has neither.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation.deeplink

import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DeeplinkHandler.Companion.EXTRA_DEEPLINK_TYPE
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DeeplinkHandler.Companion.EXTRA_FANCLUB_ID
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e

class DefaultDeeplinkHandler @Inject constructor(
    private val logManager: LogManager,
) : DeeplinkHandler {
    /**
     * Created on the first handle call and tagged with the interface class rather than this class.
     */
    private val logger: Logger by lazy { logManager.create(DeeplinkHandler::class.java) }

    override fun handle(intent: Intent): Deeplink? {
        // Explicit extras take priority, so an intent with both a type extra and a data URI is
        // parsed as explicit.
        return if (intent.hasExtra(EXTRA_DEEPLINK_TYPE)) {
            // Explicit Deeplink
            parseExplicitDeeplink(intent)
        } else if (intent.data != null) {
            // URI Deeplink
            parseUriDeeplink(intent.data!!)
        } else {
            // Otherwise, do nothing
            null
        }
    }

    private fun parseExplicitDeeplink(intent: Intent): Deeplink? {
        logger.d("Handle explicit deeplink: ${intent.extras}")

        val deeplinkType = intent.getStringExtra(EXTRA_DEEPLINK_TYPE)
        // A missing id defaults to -1, not null. For example, a MEMBER_CARD intent without
        // EXTRA_FANCLUB_ID yields MemberCard(-1).
        val fanclubId = intent.getIntExtra(EXTRA_FANCLUB_ID, -1)

        val deeplink = when (deeplinkType) {
            DeeplinkHandler.ExplicitDeeplinkType.MEMBER_CARD.key -> {
                Deeplink.MemberCard(fanclubId)
            }

            DeeplinkHandler.ExplicitDeeplinkType.APP.key -> {
                Deeplink.App
            }

            else -> {
                // Reached for an unrecognised key, or when the type extra is not a readable string
                // and deeplinkType is null.
                logger.e("Unknown deeplink type: $deeplinkType")
                null
            }
        }

        logger.d("Parsed explicit deeplink: $deeplink")

        return deeplink
    }

    private fun parseUriDeeplink(uri: Uri): Deeplink? {
        logger.d("Handle URI deeplink: $uri")

        // URI deeplinks are not parsed
        return null
    }
}
