/*
 * Builds Intents that open either the member card, with an optional fanclub id, or the app.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation.deeplink

import android.content.Context
import android.content.Intent

interface ExplicitDeeplinkFactory {
    fun createMemberCardIntent(context: Context, fanclubId: Int?): Intent

    fun createAppIntent(context: Context): Intent
}
