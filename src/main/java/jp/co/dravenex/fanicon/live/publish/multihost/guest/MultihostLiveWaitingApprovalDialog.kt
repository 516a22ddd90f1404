/*
 * Shown to a guest who has asked to join, it waits for the host's decision on that request. It
 * reads the card, fanclub and guest ids from its arguments and listens to the participant
 * documents whose liveGuestId matches. When a change shows APPROVED with a participantToken, it
 * starts LivePublishActivity as a participant; when a change shows REJECTED, it shows a toast.
 * Either outcome, the cancel button and onDestroyView all remove the listener and close the
 * dialog.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.firebase.firestore.ListenerRegistration
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.provideFireStore
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveWaitingApprovalDialogBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishActivity

class MultihostLiveWaitingApprovalDialog : DialogFragment() {

    init {
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
    }

    /**
     * Kept so the snapshot listener can be removed from the cancel button, both decision paths and
     * onDestroyView.
     */
    private var registration: ListenerRegistration? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        inflater.inflate(jp.co.dravenex.fanicon.live.R.layout.multihost_live_waiting_approval_dialog, container, false)

    override fun onDestroyView() {
        registration?.remove()
        registration = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to -1.
        val cardId = arguments?.getInt(KEY_CARD_ID) ?: -1
        val fanclubId = arguments?.getInt(KEY_FANCLUB_ID) ?: -1
        val liveGuestId = arguments?.getInt(KEY_LIVE_GUEST_ID) ?: -1

        // The dialog cannot be closed with back or an outside tap, so it closes only through the
        // cancel button or a decision.
        isCancelable = false

        MultihostLiveWaitingApprovalDialogBinding.bind(view).let {
            it.cancelButton.setOnClickListener {
                registration?.remove()
                dismiss()
            }
        }

        val firestore = provideFireStore(requireContext())

        // fanclubId here fills the same path position as liveFanclubId in the request view model,
        // and it is forwarded under that key below.
        val query =
            firestore.collection("lives/${fanclubId}/multihost/$cardId/participants")
                .whereEqualTo("liveGuestId", liveGuestId)
        // The first snapshot reports existing documents as changes too, so a request that was
        // already approved or rejected is acted on right away.
        registration = query.addSnapshotListener { querySnapshot, firebaseFirestoreException ->
            firebaseFirestoreException?.let { e ->
                showToast(requireContext(), "Error: $e")
                return@addSnapshotListener
            }

            querySnapshot?.let { snapshot ->
                snapshot.documentChanges.forEach {
                    val participantToken = it.document.data["participantToken"] as String?
                    val status = it.document.data["status"] as Long
                    val guestId = it.document.get("liveGuestId") as Long?
                    if (guestId?.toInt() == liveGuestId && status.toInt() == Const.MultihostInvitationStatus.APPROVED.status && participantToken != null) {
                        LivePublishActivity.startWithMultihostParticipant(
                            requireActivity(),
                            Bundle().apply {
                                putInt("cardId", cardId)
                                putInt(
                                    "liveGuestId",
                                    liveGuestId,
                                )
                                putInt(
                                    "liveFanclubId",
                                    fanclubId,
                                )
                                putString(
                                    "participantToken",
                                    participantToken,
                                )
                            },
                        )
                        // The listener is removed before dismissing, so a later change cannot
                        // start the activity a second time.
                        registration?.remove()
                        dismiss()
                    } else if (status.toInt() == Const.MultihostInvitationStatus.REJECTED.status) {
                        showToast(requireContext(), jp.co.dravenex.fanicon.coreres.R.string.live_labelrejected)
                        registration?.remove()
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The ids travel in the arguments bundle, so they survive when the fragment is recreated.
         */
        fun newInstance(cardId: Int, fanclubId: Int, liveGuestId: Int) =
            MultihostLiveWaitingApprovalDialog().apply {
                arguments = bundleOf(
                    KEY_CARD_ID to cardId,
                    KEY_FANCLUB_ID to fanclubId,
                    KEY_LIVE_GUEST_ID to liveGuestId,
                )
            }

        private const val KEY_CARD_ID = "cardId"
        private const val KEY_FANCLUB_ID = "fanclubId"
        private const val KEY_LIVE_GUEST_ID = "liveGuestId"
    }
}
