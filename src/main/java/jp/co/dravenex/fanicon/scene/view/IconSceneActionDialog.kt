/*
 * Popup menu of actions for one scene card, shown below an anchor view. Each show call builds
 * fresh content. It hides pin and edit for a live post that is on air or less than 15 seconds old,
 * and labels the pin item by the card's pinned state. Every item sends its event or copies the
 * body, then dismisses.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.util.extend.copyToClipboard
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.DeleteSceneEvent
import jp.co.dravenex.fanicon.scene.util.EditSceneEvent
import jp.co.dravenex.fanicon.scene.util.SwitchPinSceneEvent

class IconSceneActionDialog(private val context: Context) : PopupWindow(context) {

    /**
     * Integer division truncates: 14,999 ms gives 14 and true, and 15,000 ms gives false. A
     * createdAt in the future gives a negative value and true.
     */
    private fun isLessThan15SecondsAgo(createdAt: Date): Boolean {
        val now = Date()
        val diffInMilliseconds = now.time - createdAt.time
        val diffInSeconds = diffInMilliseconds / 1000
        return diffInSeconds < 15
    }

    fun show(
        card: SceneEntity,
        anchorView: View,
    ) {
        // Inflated with no parent; the popup's width and height are set below instead.
        val view = LayoutInflater.from(context).inflate(R.layout.icon_scene_action_bottom_sheet_dialog, null)

        val copyView = view.findViewById<View>(R.id.icon_scene_list_action_copy)
        val fixView = view.findViewById<View>(R.id.icon_scene_list_action_fix)
        val editView = view.findViewById<View>(R.id.icon_scene_list_action_edit)
        val deleteView = view.findViewById<View>(R.id.icon_scene_list_action_delete)

        /**
         * LIVE配信中、または作成15秒以内のLIVE投稿は「固定」「編集」ができない（削除ができる）
         */
        if (card.mediaEntity is MediaLiveEntity
            && (card.mediaEntity.isOnLive || isLessThan15SecondsAgo(card.createdAt))
            ) {
            // Copy and delete stay available in this case.
            fixView.gone()
            editView.gone()
        }

        // Only the label changes. The same item sends SwitchPinSceneEvent whether the card is
        // pinned or not.
        if (card.isFixed) {
            view.findViewById<TextView>(R.id.icon_scene_list_action_fix_text).setText(jp.co.dravenex.fanicon.coreres.R.string.timeline_menuunpin)
        } else {
            view.findViewById<TextView>(R.id.icon_scene_list_action_fix_text).setText(jp.co.dravenex.fanicon.coreres.R.string.timeline_menupin)
        }

        copyView.setOnClickListener {
            context.copyToClipboard(card.getBody())
            dismiss()
        }

        fixView.setOnClickListener {
            SwitchPinSceneEvent(card).send()
            dismiss()
        }

        editView.setOnClickListener {
            EditSceneEvent(card).send()
            dismiss()
        }

        deleteView.setOnClickListener {
            DeleteSceneEvent(card).send()
            dismiss()
        }

        // The content and settings are applied again on every show call, so reusing the popup
        // replaces the previous menu.
        this.contentView = view

        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        this.elevation = 20f
        this.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // Together with the background set above, a touch outside the popup closes it.
        this.isOutsideTouchable = true

        showAsDropDown(anchorView)
    }
}
