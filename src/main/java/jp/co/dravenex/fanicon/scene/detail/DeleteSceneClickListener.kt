/*
 * Dialog click listener that asks the scene detail view model to delete the scene, whichever
 * button was pressed.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.content.DialogInterface

internal class DeleteSceneClickListener(private val activity: SceneDetailActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.viewModel.deleteScene()
    }
}
