/*
 * Activity result contract that opens SimpleVideoPlayerActivity with a video URL and an autoplay
 * flag and returns no result.
 */
package jp.co.dravenex.fanicon.core.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class OpenSimpleVideoPlayerContract : ActivityResultContract<OpenSimpleVideoPlayerContract.Input, Any?>() {

    class Input(val videoUrl: String, val autoPlay: Boolean = false)

    override fun createIntent(context: Context, input: Input): Intent {
        return Intent(context, SimpleVideoPlayerActivity::class.java).apply {
            // Starts the player with FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("videoUrl", input.videoUrl)
            putExtra("autoPlay", input.autoPlay)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        // The result code and data are ignored; callers always get null.
        return null
    }

}
