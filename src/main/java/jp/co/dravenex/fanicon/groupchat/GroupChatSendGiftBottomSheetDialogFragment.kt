/*
 * Shows the group chat's gift stamps in a bottom sheet and passes the picked gift to the caller.
 * show() builds the sheet, attaches the callback and adds the sheet to the given fragment's child
 * fragment manager. onCreateView fills the stamp list from the common store's session, reading the
 * icon or the fan branch by the user's role. onViewCreated listens on the event bus for gift
 * selections, acts only on those tagged with the group chat page, calls the callback and closes
 * the sheet.
 */
package jp.co.dravenex.fanicon.groupchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectGiftEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListView
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

/**
 * Bottom sheet listing the group chat's gifts (super stamps). Picking one hands it to onSelected
 * and closes the sheet.
 */
class GroupChatSendGiftBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null unless show() set it; while null, a selection only closes the sheet.
     */
    private var onSelected: ((GiftItemEntity) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FaniconInputStampListView(requireContext()).apply {
            setPage(Const.InputPage.GROUPCHAT)
            val state = App.commonStore.currentState
            val gifts = if (App.commonStore.isIcon()) state?.iconState?.fanclubSessionState?.gifts
            else state?.fanState?.fanclubSessionState?.gifts
            // Gifts are keyed by input page and only the group chat entry is shown; a missing
            // session, role state or entry passes null on.
            setStamps(gifts?.get(Const.InputPage.GROUPCHAT))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.subscribeToEvent<FaniconInputSelectGiftEvent>(viewLifecycleOwner) { event ->
            if (event.page != Const.InputPage.GROUPCHAT) return@subscribeToEvent
            onSelected?.invoke(event.gift)
            dismiss()
        }
    }

    companion object {
        fun show(
            fragment: Fragment,
            fanclubId: Int,
            replyingMessage: GroupChatMessageEntity?,
            inputStatus: String?,
            source: String,
            onSelected: (GiftItemEntity) -> Unit
        ) {
            // The callback is attached before show(), so it is in place by the time the view and
            // its subscription exist.
            GroupChatSendGiftBottomSheetDialogFragment().also { it.onSelected = onSelected }
                .show(fragment.childFragmentManager, "group_chat_send_gift")
        }
    }
}
