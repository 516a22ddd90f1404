/*
 * Dialog click listener that calls the view model's toggleCardFixed, whatever button index is
 * passed.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.content.DialogInterface

internal class ToggleCardFixedClickListener(private val activity: SceneDetailActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.viewModel.toggleCardFixed()
    }
}
