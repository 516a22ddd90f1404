/*
 * Opens IconTalkDetailActivity with the talk target under the "target" extra and reads back an int
 * result.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import jp.co.dravenex.fanicon.talk.entity.icon.TalkTargetEntity

class OpenPrivateChatContract : ActivityResultContract<TalkTargetEntity, Int?>() {
    override fun createIntent(context: Context, input: TalkTargetEntity): Intent {
        return Intent(context, IconTalkDetailActivity::class.java).apply {
            putExtra("target", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        // resultCode is not read, and -1 comes back both with no intent and when "targetId" is
        // absent, so this never returns null.
        return intent?.getIntExtra("targetId", -1) ?: -1
    }
}
