/*
 * Reacts to scene events on the scene detail screen while it is resumed, turning each event type
 * into a user action: confirmation dialogs for delete and unpin, a direct pin toggle, opening the
 * post editor for edits, and copying the card body. The work itself is handed to
 * SceneDetailActivity, its viewModel, and the click listeners.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.app.AlertDialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.extend.copyToClipboard
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.OpenPostEditorContract
import jp.co.dravenex.fanicon.scene.mapper.asDomainModel
import jp.co.dravenex.fanicon.scene.util.CopySceneEvent
import jp.co.dravenex.fanicon.scene.util.DeleteSceneEvent
import jp.co.dravenex.fanicon.scene.util.EditSceneEvent
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent
import jp.co.dravenex.fanicon.scene.util.SwitchPinSceneEvent
import jp.co.dravenex.fanicon.scene.util.UnpinSceneEvent

class IconSceneObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SceneDetailActivity,
    private val fanclub: FanclubEntity
): Observer<T> {
    override fun onChanged(t: T) {
        // Events delivered while the owner is only started, not resumed, are dropped rather than
        // deferred.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // The cast requires this observer to be attached to a source of IconSceneEvent values; any
        // other type throws ClassCastException.
        when (val event = t as IconSceneEvent) {
            is DeleteSceneEvent -> {
                // Deletion happens only through DeleteSceneClickListener on the positive button;
                // cancel just closes the dialog.
                AlertDialog.Builder(activity)
                    .setMessage(R.string.common_alerttitledelete)
                    .setPositiveButton(R.string.common_alertactiondelete, DeleteSceneClickListener(activity))
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            }
            is SwitchPinSceneEvent -> {
                // Pinning toggles immediately, unlike unpinning, which asks for confirmation
                // first.
                activity.viewModel.toggleCardFixed()
            }
            is UnpinSceneEvent -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.timeline_unfixalerttitle)
                    .setPositiveButton(R.string.timeline_unfixalertaction, ToggleCardFixedClickListener(activity))
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            }
            is EditSceneEvent -> {
                // With no logged-in user id, the edit event is silently ignored.
                App.commonStore.currentState?.session?.user?.id?.let { userId ->
                    val post = event.card.asDomainModel(fanclub.id)
                    OpenPostEditorContract.Params(
                        userId,
                        fanclub.id,
                        fanclub.managerAvatarUrl,
                        activity.getString(R.string.common_manager),
                        post
                    ).let { params ->
                        activity.openPostEditorContract.launch(params)
                    }
                }
            }
            is CopySceneEvent -> {
                activity.copyToClipboard(event.card.getBody())
            }
        }.exhaustive
    }
}
