/*
 * Shows a guest the invitation to join a multi-host live stream and lets them send a join request
 * or close the dialog. newInstance stores the card id, fanclub id and request token as arguments.
 * onViewCreated combines them with the session's fanclub id and Firestore to build the view model,
 * then renders every UiState emitted by statusResult into the buttons, texts and participant grid.
 * toastMsg emissions become toasts, and the request button waits on the view model's callbacks
 * before closing. onResume sizes the window to 85% of the usable screen width.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.designsystem.R as DesignsystemR
import jp.co.dravenex.fanicon.core.provideFireStore
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R as CoreR
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveRequestDialogBinding
import jp.co.dravenex.fanicon.live.entity.LiveParticipantEntity
import jp.co.dravenex.fanicon.live.publish.multihost.ParticipantGridAdapter
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MultihostLiveRequestJoinDialog : Hilt_MultihostLiveRequestJoinDialog() {

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    companion object {
        /**
         * The argument keys written here must match the keys that onViewCreated reads back when it
         * builds the view model factory.
         */
        fun newInstance(
            cardId: Int,
            fanclubId: Int,
            requestToken: String
        ) = MultihostLiveRequestJoinDialog().apply {
            val args = Bundle()
            args.putInt("cardId", cardId)
            args.putInt("fanclubId", fanclubId)
            args.putString("requestToken", requestToken)
            arguments = args
        }
    }

    /**
     * Set only in onViewCreated, so reading it before then throws.
     */
    private lateinit var viewModel: MultihostLiveRequestDialogViewModel

    /**
     * Created in onViewCreated after the session check, so it stays unset whenever that check
     * returns early.
     */
    private lateinit var loadingIndicator: Dialog

    init {
        // Set in init so the style is in place before the fragment creates its dialog.
        setStyle(STYLE_NORMAL, jp.co.dravenex.fanicon.core.R.style.PopupDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.multihost_live_request_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a session fanclub the view stays inflated but nothing is bound, so the buttons
        // and texts never react.
        val fanclubData = App.getCommonStore().currentState?.session?.fanclub ?: return
        loadingIndicator = jp.co.dravenex.fanicon.core.util.Dialog.getLoadingDialog(requireActivity())
        // The fallbacks only apply when the arguments bundle itself is null, because Bundle.getInt
        // returns 0 for a missing key.
        val factory = MultihostLiveRequestDialogViewModel.MultihostLiveRequestDialogViewModelFactory(
            arguments?.getInt("cardId") ?: -1,
            fanclubData.id,
            arguments?.getInt("fanclubId") ?: -1,
            arguments?.getString("requestToken") ?: "",
            getString(CoreR.string.live_toomanypeoplemulticast),
            requireContext().provideFireStore()
        )
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this, factory)[MultihostLiveRequestDialogViewModel::class.java]
        val binding = MultihostLiveRequestDialogBinding.bind(view)
        val adapter = ParticipantGridAdapter()
        binding.participantListLayout.adapter = adapter
        // Participants are laid out three per row.
        binding.participantListLayout.layoutManager = GridLayoutManager(requireContext(), 3)

        // アクセントカラーのスパンを用意
        val checkWhatsMulticastSource = getString(CoreR.string.live_whatismulticast)
        val checkWhatsMulticastText = SpannableString(resources.getString(CoreR.string.live_checkwhatismulticast))
        val accentColor = resources.getColor(DesignsystemR.color.accent_color_accent_blue_accent_blue)
        val accentSpan = ForegroundColorSpan(accentColor)
        // The accent span covers only the embedded phrase; if the phrase starts at 5 and is 10
        // characters long, the span runs from 5 to 15.
        val index = getString(CoreR.string.live_checkwhatismulticast).indexOf(checkWhatsMulticastSource)
        checkWhatsMulticastText.setSpan(accentSpan, index, index + checkWhatsMulticastSource.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.liveDescription.text = checkWhatsMulticastText
        // The click listener is attached only after app info returns a non-null FAQ URL, so taps
        // before that do nothing. Running in the view lifecycle scope cancels the lookup when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val urlString = appInfoRepository.getCurrentAppInfo()?.multicastFaqUrl ?: return@launch
            binding.liveDescription.setDebounceOnClickListener {
                // The fragment may already be detached when the debounced click fires.
                val activity = activity ?: return@setDebounceOnClickListener
                activity.faniconWebContentHandler()?.openWebContent(
                    activity,
                    urlString,
                    isSessionRequired = true,
                    replaceLangParam = false
                )
            }
        }

        // Each emission re-renders the whole dialog from the UiState, so no earlier state carries
        // over.
        viewModel.statusResult.observe(viewLifecycleOwner) {
            // The message and title use invisible rather than gone, so they keep their space and
            // the dialog doesn't change height while loading.
            if (it.isLoading) {
                binding.joinMessage.invisible()
                binding.title.invisible()
                binding.progressBar.visible()
            } else {
                binding.joinMessage.visible()
                binding.title.visible()
                binding.progressBar.invisible()
            }
            // A non-empty reason replaces the default invitation description.
            binding.joinMessage.text = if (!TextUtils.isEmpty(it.reasonCannotRequestJoin)) {
                it.reasonCannotRequestJoin
            } else {
                getString(CoreR.string.live_requestjoinmulticastdescription)
            }
            if (it.canRequestJoin) {
                binding.requestButton.isEnabled = true
                binding.requestButton.setBackgroundTintColorInt(0)
                binding.aboutMultihostLive.visible()
                binding.cancelButton.setText(CoreR.string.common_cancel)
                binding.requestButton.visible()
                binding.title.text = getText(CoreR.string.live_multicastinvited)
            } else {
                // In the cannot-join state the button is disabled, tinted translucent white and
                // removed from layout, and the cancel button is relabelled as close.
                binding.requestButton.isEnabled = false
                binding.requestButton.setBackgroundTintColorInt(
                    Color.parseColor("#99" + "ffffff")
                )
                binding.requestButton.gone()
                binding.aboutMultihostLive.gone()
                binding.cancelButton.setText(CoreR.string.common_close)
                binding.title.text = getString(CoreR.string.live_cannotjoinmulticast)
            }

            binding.liveTitle.text = it.liveName
            // The title is shown only when the name is non-null and non-empty.
            binding.liveTitle.isVisible = it.liveName?.isNotEmpty() == true
            // The grid receives the participant list on every emission, including loading ones.
            adapter.setData(it.participants)
        }

        viewModel.toastMsg.observe(viewLifecycleOwner) {
            requireContext().showToast(it, true)
        }

        // Both callbacks dismiss the loading dialog, but only success closes this dialog, so the
        // user can try again after a failure.
        binding.requestButton.setOnClickListener {
            loadingIndicator.show()
            viewModel.requestJoinMultihostLive(
                onSuccess = {
                    loadingIndicator.dismiss()
                    this@MultihostLiveRequestJoinDialog.dismiss()
                },
                onFailure = {
                    loadingIndicator.dismiss()
                }
            )
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs on every resume, so the size is recomputed after rotation or resizing. With 1080 px
     * bounds and no side bars, the width becomes 918 px.
     */
    override fun onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = requireActivity().windowManager.currentWindowMetrics
            val windowInsets = metrics.getWindowInsets()
            // Subtracting the left and right system-bar insets, whether or not the bars are
            // visible, gives the same usable width the older display size reports.
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            val insetsWidth = insets.right + insets.left

            val bounds = metrics.bounds
            val legacyWidth = bounds.width() - insetsWidth

            val window = dialog!!.window
            window?.let {
                val width = (legacyWidth * 0.85).toInt()
                it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.CENTER)
            }
            super.onResume()
        } else {
            val window = dialog!!.window
            // Before API 30 the width comes from the deprecated default display size instead of
            // window metrics.
            val size = Point()
            // Store dimensions of the screen in `size`
            val display = window!!.windowManager.defaultDisplay
            display.getSize(size)
            // Set the width of the dialog proportional to 85% of the screen width
            val width = (size.x * 0.85).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            super.onResume()
        }
    }

    /**
     * Everything statusResult needs to render one frame of the dialog; liveName defaults to null,
     * which hides the title.
     */
    data class UiState(
        val canRequestJoin: Boolean,
        val reasonCannotRequestJoin: String?,
        val participants: List<LiveParticipantEntity>,
        val liveName: String? = null,
        val isLoading: Boolean
    )
}
