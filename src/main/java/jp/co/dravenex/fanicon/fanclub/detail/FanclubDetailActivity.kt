/*
 * Opens the fan club detail screen for a fan club id carried in the launching intent, setting up
 * the detail store before the club view is shown.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.fanclub.redux.detail.FanclubDetailStoreProvider

class FanclubDetailActivity : BaseFanclubDetailActivity() {

    companion object {

        fun start(
            from: Context,
            fanclubId: Int
        ) {
            val intent: Intent = from.createIntent(FanclubDetailActivity::class.java)
            // The key must match the one read in onCreate.
            intent.putExtra("fanclubId", fanclubId)
            from.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FanclubDetailStoreProvider.init(this)

        // A missing extra reads as 0 and, like any negative id, becomes null, so no club view is
        // set.
        val fanclubId = intent.getIntExtra("fanclubId", 0).takeIf { it > 0 }

        if (fanclubId != null) setSingleClubView(fanclubId)
    }
}
