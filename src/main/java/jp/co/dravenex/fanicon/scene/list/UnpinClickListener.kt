/*
 * Dialog button listener that passes the stored event's card to the view model's switchFixCard.
 */
package jp.co.dravenex.fanicon.scene.list

import android.content.DialogInterface

import jp.co.dravenex.fanicon.scene.util.IconSceneEvent
import jp.co.dravenex.fanicon.scene.util.UnpinSceneEvent

internal class UnpinClickListener(
    private val fragment: SceneFragment2,
    private val event: IconSceneEvent,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The event must be an UnpinSceneEvent, or the cast throws a ClassCastException.
        fragment.viewModel.switchFixCard((event as UnpinSceneEvent).card)
    }
}
