/*
 * Builds explicit intents that always open SplashActivity in a fresh task. An extra names the
 * deeplink type, and for the member card another carries the fanclub id, so the splash screen can
 * route onward.
 */
package jp.co.dravenex.fanicon.android.di

import android.content.Context
import android.content.Intent
import jp.co.dravenex.fanicon.android.splash.SplashActivity
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DeeplinkHandler
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.ExplicitDeeplinkFactory

object DefaultExplicitDeeplinkFactory : ExplicitDeeplinkFactory {
    override fun createMemberCardIntent(context: Context, fanclubId: Int?): Intent =
        Intent(context, SplashActivity::class.java).apply {
            // Clear task together with new task drops any existing back stack, so the splash
            // starts as the task's only activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // When fanclubId is null the extra is left out entirely, so the receiver sees the key
            // as absent rather than a default value.
            if (fanclubId != null) {
                putExtra("extra_fanclub_id", fanclubId)
            }
            putExtra(
                "extra_deeplink_type",
                DeeplinkHandler.ExplicitDeeplinkType.MEMBER_CARD.key,
            )
        }

    override fun createAppIntent(context: Context): Intent =
        Intent(context, SplashActivity::class.java).apply {
            // Same task reset as the member card intent, so both entry paths start from a fresh
            // task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                "extra_deeplink_type",
                DeeplinkHandler.ExplicitDeeplinkType.APP.key,
            )
        }
}
