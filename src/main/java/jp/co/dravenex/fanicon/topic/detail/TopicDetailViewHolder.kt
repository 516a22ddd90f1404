/*
 * Base holder for the topic detail list: subclasses bind a value of type K into a binding T and
 * share helpers for comment rows. One helper colours a user name by role. The others read the
 * session and fanclub from App.commonStore's current state and quietly do nothing when either is
 * missing. The member-card helper dispatches a store action. The report helper opens a popup whose
 * delete callback asks for confirmation before calling listener.deleteComment.
 */
package jp.co.dravenex.fanicon.topic.detail

import android.app.AlertDialog
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity
import jp.co.dravenex.fanicon.coreres.R as CoreResR

/**
 * Sealed, so every concrete holder must be declared in this package and module; binding.root
 * becomes the item view.
 */
internal sealed class TopicDetailViewHolder<T : ViewDataBinding, K>(
    val dataSize: Int,
    val binding: T,
    val listener: TopicDetailAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindData(data: K)

    /**
     * Manager is checked first, so a comment flagged both manager and icon gets the manager
     * colour; the fallback resolves the colour through the root view's context.
     */
    fun setUserNameColor(data: TopicCommentEntity, userNameView: TextView) {
        when {
            data.isManager -> userNameView.setTextColorResource(R.color.accent_color_accent_secondary_accent_secondary_highemphasis)
            data.isIcon -> userNameView.setTextColorResource(R.color.accent_color_accent_primary_accent_primary_highemphasis)
            else -> userNameView.setTextColor(binding.root.context.getColor(R.color.texticons_color_default_onsurface_primary))
        }
    }

    /**
     * Fans get the fan member-card action and everyone else the icon variant, both keyed by the
     * session fanclub's id and the target user id; the action is narrowed to one result before
     * dispatch.
     */
    fun dispatchForMemberCard(userId: Int) {
        val session = App.commonStore.currentState?.session ?: return
        val fanclub = session.fanclub ?: return
        val memberCardActionSingle = if (App.commonStore.isFan()) {
            CommonEventActionCreator.createShowMemberCardAction(fanclub.id, userId)
        } else {
            CommonEventActionCreator.createShowIconMemberCardAction(fanclub.id, userId)
        }
        App.commonStore.dispatch(memberCardActionSingle.singleOrError())
    }

    /**
     * Unlike dispatchForMemberCard, this reads the fanclub from the state itself rather than from
     * the session.
     */
    fun showReportDialog(data: TopicCommentEntity, view: View) {
        val session = App.commonStore.currentState?.session ?: return
        val fanclub = App.commonStore.currentState?.fanclub ?: return
        if (App.commonStore.isFan()) {
            // Fan branch passes the comment author's id and name. The first flag is true for your
            // own comment or one by any fanclub owner; the last is true only for someone else's
            // comment.
            Dialog.showPopupWindowForReport(
                App.commonStore.isFan(),
                view.context,
                view,
                fanclub.id,
                data.user.id,
                data.user.name,
                data.user.id == session.user.id || fanclub.owners?.any { it.id == data.user.id } == true,
                data.user.id == session.user.id,
                false,
                data.user.id != session.user.id,
                data.body,
                data.id,
                Const.ReportType.TOPIC_COMMENT
            ) {
                // The trailing callback shows a confirmation dialog, and deleteComment runs only
                // from its positive button, while cancel just closes it.
                itemView.context.also {
                    AlertDialog.Builder(it)
                        .setTitle(CoreResR.string.topic_alerttitledelete)
                        .setMessage(CoreResR.string.topic_alertdescriptiondelete)
                        .setPositiveButton(CoreResR.string.common_alertactiondelete) { _, _ ->
                            listener.deleteComment(data.id)
                        }
                        .setNegativeButton(CoreResR.string.common_cancel, null)
                        .show()
                }
            }
        } else {
            // Non-fan branch passes no user id or name, fixes the first flag to true and the last
            // to false; only the own-comment flag varies.
            Dialog.showPopupWindowForReport(
                App.commonStore.isFan(),
                view.context,
                view,
                fanclub.id,
                null,
                null,
                true,
                data.user.id == session.user.id,
                false,
                false,
                data.body,
                data.id,
                Const.ReportType.TOPIC_COMMENT
            ) {
                // Same confirmation before deleting as in the fan branch.
                itemView.context.also {
                    AlertDialog.Builder(it)
                        .setTitle(CoreResR.string.topic_alerttitledelete)
                        .setMessage(CoreResR.string.topic_alertdescriptiondelete)
                        .setPositiveButton(CoreResR.string.common_alertactiondelete) { _, _ ->
                            listener.deleteComment(data.id)
                        }
                        .setNegativeButton(CoreResR.string.common_cancel, null)
                        .show()
                }
            }
        }
    }

}
