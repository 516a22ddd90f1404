/*
 * Shows a bottom sheet for a live broadcast that lists creators already invited and creators who
 * can still be invited, and lets the host share an invitation link. It reads two ids from its
 * arguments to build its own view model, then observes that model's candidate, participant and
 * error LiveData. It also passes the activity-scoped publish view model's live type into it.
 * Guests get a reduced layout and a disabled invite button. A host whose live exists either shares
 * the stored invitation URL at once or, after a confirmation popup, asks the publish view model to
 * set up the multihost live and shares the URL it returns.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.host

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.provideFireStore
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.live.R as LiveR
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveInviteDialogBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel
import jp.co.dravenex.fanicon.live.publish.multihost.CandidateListAdapter
import jp.co.dravenex.fanicon.live.publish.multihost.ParticipantListAdapter
import jp.co.dravenex.fanicon.util.android.extension.setClickableSpan
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MultihostLiveInviteDialog : Hilt_MultihostLiveInviteDialog() {
    private lateinit var binding: MultihostLiveInviteDialogBinding

    /**
     * Shared with the hosting activity, so live, isMultihostGuest and multihostLiveInitialData
     * reflect the publish screen's current state rather than anything owned by this dialog.
     */
    private val livePublishViewModel: LivePublishViewModel by activityViewModels()
    /**
     * Built in onCreateView because its factory needs the argument ids and a Firestore instance;
     * touching it before then throws.
     */
    private lateinit var viewModel: MultihostInviteDialogViewModel

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    companion object {
        /**
         * Stores both ids under the keys onCreateView reads back; creating the dialog any other
         * way leaves arguments null and both ids become -1.
         */
        fun newInstance(liveCardId: Int, liveFanclubId: Int): MultihostLiveInviteDialog {
            val fragment = MultihostLiveInviteDialog()
            val args = Bundle()
            args.putInt("liveCardId", liveCardId)
            args.putInt("liveFanclubId", liveFanclubId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set here, before the dialog itself is created, for the bottom-sheet
        // style to apply.
        setStyle(STYLE_NORMAL, CoreR.style.FaniconBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultihostLiveInviteDialogBinding.inflate(inflater, container, false)

        // Bundle.getInt yields 0 for a missing key, so the -1 fallback only applies when there are
        // no arguments at all.
        val liveCardId = arguments?.getInt("liveCardId") ?: -1
        val liveFanclubId = arguments?.getInt("liveFanclubId") ?: -1
        // Created for every view but shown only on the path that initializes the multihost live.
        val loadingDialog = Dialog.getLoadingDialog(requireActivity())
        // Scoped to this fragment, so the factory's ids and Firestore are only used the first time
        // the model is created for this owner.
        viewModel = ViewModelProviders.of(
            this,
            MultihostInviteDialogViewModel.MultihostLiveInviteDialogViewModelFactory(
                liveFanclubId,
                liveCardId,
                provideFireStore(requireContext())
            )
        )[MultihostInviteDialogViewModel::class.java]

        binding.close.setOnClickListener { dismiss() }

        // 招待済みのクリエイター
        val participantListAdapter = ParticipantListAdapter()
        binding.participantListLayout.layoutManager = LinearLayoutManager(requireContext())
        binding.participantListLayout.adapter = participantListAdapter

        // 招待可能なクリエイター
        binding.candidatesList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CandidateListAdapter()
        binding.candidatesList.adapter = adapter

        // The candidate section is hidden whenever the list is empty, for example after the last
        // candidate has been invited.
        viewModel.candidatesLiveData.observe(viewLifecycleOwner, Observer {
            binding.candidatesListGroup.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.setData(it)
        })

        // Unlike candidates, the participant section becomes visible on any emission, even an
        // empty list.
        viewModel.participantsLiveData.observe(viewLifecycleOwner, Observer {
            binding.participantListGroup.visible()
            participantListAdapter.setData(it)
        })
        // Re-forwarded on every change of the live type, so the dialog's model follows the publish
        // screen.
        livePublishViewModel.type.observe(viewLifecycleOwner, Observer {
            viewModel.setHostLiveType(it)
        })
        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            requireContext().showToast(it, true)
        })
        // These guest checks run once; a later non-empty candidate emission rewrites
        // candidatesListGroup's visibility from the observer above.
        binding.descriptionPanel.visibility =
            if (livePublishViewModel.isMultihostGuest) View.GONE else View.VISIBLE
        binding.candidatesListGroup.visibility =
            if (livePublishViewModel.isMultihostGuest) View.GONE else View.VISIBLE
        binding.participantListTitle.visibility =
            if (livePublishViewModel.isMultihostGuest) View.GONE else View.VISIBLE
        binding.multihostDescription.visibility =
            if (livePublishViewModel.isMultihostGuest) View.GONE else View.VISIBLE
        binding.guestCantJoinText.visibility =
            if (livePublishViewModel.isMultihostGuest) View.VISIBLE else View.GONE
        binding.multihostDescription.text = String.format(
            getString(CoreResR.string.live_sectiontitledescription),
            App.appName
        )
        // Runs on the view's lifecycle scope, so the lookup is cancelled if the view is destroyed
        // before it finishes and the binding is not touched afterwards. With no FAQ URL the label
        // keeps its layout text.
        viewLifecycleOwner.lifecycleScope.launch {
            val appInfo = appInfoRepository.getCurrentAppInfo()
            val url = appInfo?.multicastFaqUrl
            if (url != null) {
                val linkText = resources.getString(CoreResR.string.common_faq)
                val text = resources.getString(CoreResR.string.live_labelhowtocollaborateannotation2)
                val spannedString = SpannableStringBuilder(text)

                // If the FAQ word is absent from the sentence, indexOf gives -1, no span is added,
                // and the plain sentence is still shown.
                val startIndex = text.indexOf(linkText)
                val endIndex = startIndex + linkText.length

                if (startIndex >= 0) {
                    val grayTextColor = ContextCompat.getColor(
                        requireContext(),
                        DesignSystemR.color.accent_color_accent_blue_accent_blue
                    )

                    spannedString.setClickableSpan(
                        startIndex,
                        endIndex,
                        grayTextColor,
                        false
                    ) {
                        // Tapping the span opens the FAQ URL in the app's web content handler with
                        // a session required and the language parameter left as is.
                        this@MultihostLiveInviteDialog.faniconWebContentHandler.openWebContent(
                            requireActivity(),
                            url,
                            isSessionRequired = true,
                            replaceLangParam = false
                        )
                    }
                }
                binding.livePublishCollaboLiveFaqLink.text = spannedString
            }
        }

        // Without LinkMovementMethod the clickable span would not receive taps; it is set now so
        // it works once the text arrives asynchronously.
        binding.livePublishCollaboLiveFaqLink.movementMethod = LinkMovementMethod.getInstance()

        // A guest sees the normal send label on a grey disabled button, while a host without a
        // live yet sees the cannot-send label.
        if (livePublishViewModel.live.value == null || livePublishViewModel.isMultihostGuest) {
            // ライブ作成済みのホストのみが招待リンクを送信できる
            binding.inviteLinkButton.isEnabled = false
            binding.inviteLinkButton.setBackgroundTintColorInt(Color.parseColor("#dcdcdc"))
            binding.inviteLinkButtonText.text = if (livePublishViewModel.isMultihostGuest) {
                getString(CoreResR.string.live_buttonsendinvitation)
            } else {
                getString(CoreResR.string.live_buttoncannotsendinvitation)
            }
            binding.inviteLinkButtonText.setTextColor(
                resources.getColor(CoreR.color.lightLabelTertiary)
            )
        } else {
            binding.inviteLinkButtonText.setTextColor(Color.WHITE)
            binding.inviteLinkButtonText.text = getString(CoreResR.string.live_buttonsendinvitation)

            binding.inviteLinkButton.isEnabled = true
            binding.inviteLinkButton.setOnClickListener {
                // When initial multihost data already exists, its URL is shared straight away
                // without the confirmation popup.
                val data = livePublishViewModel.multihostLiveInitialData.value
                if (data != null) {
                    shareInvitationLink(data.invitationUrl)
                    dismiss()
                } else {
                    showConfirmShareDialog {
                        loadingDialog.show()
                        // If the callback gets null, nothing is shared, but the loading dialog and
                        // this sheet are still dismissed.
                        livePublishViewModel.initMultihostLive { entity ->
                            if (entity != null) {
                                this@MultihostLiveInviteDialog.shareInvitationLink(
                                    entity.invitationUrl
                                )
                            }
                            loadingDialog.dismiss()
                            dismiss()
                        }
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Builds a plain-text share of a localized title with the user's name and app name, followed
     * by a newline and the URL, and opens it through a chooser. Nothing happens when there is no
     * current state, session, user or user name.
     */
    private fun shareInvitationLink(invitationUrl: String) {
        App.commonStore.currentState?.let { state ->
            state.session?.user?.let { user ->
                val userName = user.name
                if (userName != null) {
                    val title = String.format(
                        getString(CoreResR.string.live_buttonsendinvitation_title),
                        userName,
                        App.appName,
                    )
                    val shareInvitationUrl = "$title\n$invitationUrl"
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            getString(CoreResR.string.live_buttonsendinvitation_share)
                        )
                        putExtra(Intent.EXTRA_TEXT, shareInvitationUrl)
                    }
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(CoreResR.string.live_buttonsendinvitation_share)
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reaches the parent of the fragment's view, which is the sheet container, so its behavior
        // can be forced to expanded instead of the partial peek height.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Shows a custom popup where OK runs the callback and then closes, while Cancel only closes,
     * so the callback never runs on cancel.
     */
    private fun showConfirmShareDialog(onConfirmed: () -> Unit) {
        val dialog = AlertDialog.Builder(requireContext(), CoreR.style.PopupDialog).create()
        val view = layoutInflater.inflate(LiveR.layout.multihost_live_confirm_share_dialog, null)
        val okButton = view.findViewById<View>(LiveR.id.ok_button)
        val cancelButton = view.findViewById<View>(LiveR.id.cancel_button)
        dialog.setView(view)
        okButton.setOnClickListener {
            onConfirmed.invoke()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
