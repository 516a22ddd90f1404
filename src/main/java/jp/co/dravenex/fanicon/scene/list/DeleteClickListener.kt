/*
 * Dialog button listener that asks the fragment's view model to delete the card carried by the
 * stored event.
 */
package jp.co.dravenex.fanicon.scene.list

import android.content.DialogInterface

import jp.co.dravenex.fanicon.scene.util.DeleteSceneEvent
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent

internal class DeleteClickListener(
    private val fragment: SceneFragment2,
    private val event: IconSceneEvent,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The event must be a DeleteSceneEvent, or the cast throws a ClassCastException.
        fragment.viewModel.deleteCard((event as DeleteSceneEvent).card.id)
    }
}
