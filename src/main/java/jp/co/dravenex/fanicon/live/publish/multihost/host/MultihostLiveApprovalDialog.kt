/*
 * Shows a non-cancelable dialog that asks the live host to approve or reject one guest's request
 * to join a multihost live. The card id, guest id and display name come in through the arguments
 * set by newInstance. A tap starts a loading dialog and the matching view-model request. A single
 * result event either closes the dialog or shows a network-error toast and leaves it open for
 * another try.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveApprovalDialogBinding

class MultihostLiveApprovalDialog : DialogFragment() {

    private lateinit var binding: MultihostLiveApprovalDialogBinding
    private lateinit var viewModel: MultihostLiveApprovalDialogViewModel

    init {
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
        // The back button and outside taps cannot close it, so the host has to press approve or
        // reject.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultihostLiveApprovalDialogBinding.inflate(inflater, container, false)
        // Without a fanclub in the current session, no view model is created and the method
        // returns null, so the dialog has no content.
        App.commonStore.currentState?.session?.fanclub?.let {
            // Missing arguments fall back to -1, which is passed to the server as is.
            val cardId = arguments?.getInt(ARG_CARD_ID) ?: -1
            val liveGuestId = arguments?.getInt(ARG_LIVE_GUEST_ID) ?: -1
            val name = arguments?.getString(ARG_NAME)
            val loadingDialog = Dialog.getLoadingDialog(requireActivity())
            // The factory is needed because the view model takes constructor arguments; scoping it
            // to this fragment keeps a running request across configuration changes.
            viewModel =
                ViewModelProviders.of(
                    this,
                    MultihostLiveApprovalDialogViewModel.MultihostLiveApprovalDialogViewModelFactory(
                        it.id,
                        cardId,
                        liveGuestId
                    )
                )
                    .get(MultihostLiveApprovalDialogViewModel::class.java)
            binding.approveButton.setOnClickListener {
                loadingDialog.show()
                viewModel.approveMultihostParticipantRequest()
            }
            binding.rejectButton.setOnClickListener {
                loadingDialog.show()
                viewModel.rejectMultihostParticipantRequest()
            }
            // The resource is expected to hold one format slot for the guest's name; a null name
            // is formatted as the text "null".
            binding.title.text =
                String.format(
                    getString(jp.co.dravenex.fanicon.coreres.R.string.live_alerttitlenewparticipant),
                    name
                )
            // Both buttons feed this one observer, and a false or missing result keeps the dialog
            // open so the host can try again.
            viewModel.resultData.observe(viewLifecycleOwner, Observer { success ->
                if (success == true) {
                    dismiss()
                } else {
                    requireContext().showToast(
                        jp.co.dravenex.fanicon.coreres.R.string.common_networkerror,
                        true
                    )
                }
                // Runs on both success and failure, so each tap's loading dialog is closed once
                // the result arrives.
                loadingDialog.dismiss()
            })
            return binding.root
        }
        return null
    }

    companion object {
        private const val ARG_CARD_ID = "cardId"
        private const val ARG_LIVE_GUEST_ID = "liveGuestId"
        private const val ARG_NAME = "name"

        /**
         * Stores the ids and name in the arguments Bundle so they survive fragment re-creation,
         * unlike constructor parameters.
         */
        fun newInstance(cardId: Int, liveGuestId: Int, name: String?) =
            MultihostLiveApprovalDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CARD_ID, cardId)
                    putInt(ARG_LIVE_GUEST_ID, liveGuestId)
                    putString(ARG_NAME, name)
                }
            }
    }
}
