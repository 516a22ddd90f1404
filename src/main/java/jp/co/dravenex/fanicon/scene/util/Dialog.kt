package jp.co.dravenex.fanicon.scene.util

import android.app.Activity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.scene.databinding.SceneLikeShareDialog2Binding
import jp.co.dravenex.fanicon.core.util.Dialog as CoreDialog

object Dialog {
    /**
     * Full-screen card for reaching a like threshold on a card, with the signed-in user's avatar;
     * the close button dismisses it.
     */
    fun showLikeShare(activity: Activity, likeCount: Const.LIKE_SHARE_THRESHOLD) {
        CoreDialog.showOnFullScreen(activity) { dialog ->
            val binding = SceneLikeShareDialog2Binding.inflate(activity.layoutInflater)
            binding.user = App.commonStore.currentState?.user
            binding.likeCount = likeCount
            binding.closeButton.setOnClickListener { dialog.dismiss() }
            binding.root
        }
    }
}
