/*
 * Turns card actions from the scene list into UI actions on the fragment. Delete and unpin first
 * show a confirmation dialog, and a listener class runs the action when the user confirms. Pin
 * switching goes straight to the view model. Editing launches the post editor with the card
 * converted to a post for this fanclub. Events that arrive while the owner is not resumed are
 * dropped, not queued.
 */
package jp.co.dravenex.fanicon.scene.list

import android.app.AlertDialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.OpenPostEditorContract
import jp.co.dravenex.fanicon.scene.mapper.asDomainModel
import jp.co.dravenex.fanicon.scene.util.CopySceneEvent
import jp.co.dravenex.fanicon.scene.util.DeleteSceneEvent
import jp.co.dravenex.fanicon.scene.util.EditSceneEvent
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent
import jp.co.dravenex.fanicon.scene.util.SwitchPinSceneEvent
import jp.co.dravenex.fanicon.scene.util.UnpinSceneEvent

class IconSceneEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: SceneFragment2,
    private val fanclub: FanclubEntity,
) : Observer<Event> {
    override fun onChanged(event: Event) {
        // 画面がRESUMEDのときだけイベントを処理する
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // The cast assumes this observer only receives IconSceneEvent values; any other Event
        // throws ClassCastException here.
        when (val event = event as IconSceneEvent) {
            is DeleteSceneEvent -> {
                // requireContext throws if the fragment is detached. The delete runs only in
                // DeleteClickListener when the user confirms, and cancel just closes the dialog.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.common_alerttitledelete)
                    .setPositiveButton(
                        R.string.common_alertactiondelete,
                        DeleteClickListener(
                            fragment = fragment,
                            event = event
                        )
                    )
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            }
            is SwitchPinSceneEvent -> {
                // Pin switching has no confirmation step, unlike unpin below.
                fragment.viewModel.switchFixCard(event.card)
            }
            is EditSceneEvent -> {
                // With no hosting activity, the edit is skipped silently.
                if (fragment.activity == null) return
                // If the shared store has no logged-in user, the editor is not launched either.
                val userId = App.commonStore.currentState?.session?.user?.id ?: return
                // The existing card is mapped together with this fanclub's id and passed as the
                // post to edit. The manager name comes from a string resource, not from the
                // fanclub entity.
                fragment.openPostEditorContract.launch(
                    OpenPostEditorContract.Params(
                        userId = userId,
                        fanclubId = fanclub.id,
                        managerAvatarUrl = fanclub.managerAvatarUrl,
                        managerName = fragment.getString(R.string.common_manager),
                        editPost = event.card.asDomainModel(fanclub.id)
                    )
                )
            }
            is UnpinSceneEvent -> {
                // Unpinning asks for confirmation first, and UnpinClickListener acts only on the
                // positive button.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.timeline_unfixalerttitle)
                    .setPositiveButton(
                        R.string.timeline_unfixalertaction,
                        UnpinClickListener(fragment, event)
                    )
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            }
            // Copying is offered on the detail screen only.
            is CopySceneEvent -> Unit
        }
    }
}
