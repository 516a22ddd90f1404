/*
 * Shows one item of a lot result and handles its button taps. The create factory packs the lot and
 * item into arguments, and onViewCreated unpacks them, binds both to the layout and installs a
 * listener. That listener opens web content, starts a download through the view model, or opens
 * the delivery-info screen. The view model's uiState is then collected to toggle a progress bar
 * and report the download outcome in a toast. onViewCreated must run before any download tap,
 * because the download handler uses the view model assigned there.
 */
package jp.co.dravenex.fanicon.lot.result

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBinding
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.mypage.setting.DeliveryInfoActivity
import kotlinx.coroutines.launch

class LotResultItemFragment : Fragment() {

    /**
     * Assigned in onViewCreated only after both arguments are read; if either is missing it stays
     * unset.
     */
    private lateinit var viewModel: LotResultItemViewModel

    /**
     * Created once per fragment instance in onCreate, so onCreateView hands back this same root
     * view every time it is called.
     */
    private lateinit var binding: LotResultItemFragmentBinding

    companion object {
        /**
         * Both entities go into the arguments Bundle under the keys "lot" and "item", which
         * onViewCreated reads back.
         */
        fun create(lot: LotEntity, item: LotItemEntity): LotResultItemFragment {
            val f = LotResultItemFragment()
            val b = Bundle().apply {
                putParcelable("lot", lot)
                putParcelable("item", item)
            }
            f.arguments = b
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent container, so the layout's root is not attached here; the
        // fragment manager attaches the view returned by onCreateView.
        binding = LotResultItemFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "item" or "lot" argument ends setup here, leaving the layout unbound and no
        // listener or uiState collection in place.
        val item = arguments?.getParcelable<LotItemEntity>("item") ?: return
        val lot = arguments?.getParcelable<LotEntity>("lot") ?: return

        // Scoped to this fragment, so the same view model instance and its download state are kept
        // across configuration changes.
        viewModel = ViewModelProvider(this)[LotResultItemViewModel::class.java]

        val lotRank: MaterialTextView = view.findViewById(jp.co.dravenex.fanicon.lot.R.id.lot_item_rank)
        // Only rank 1 gets the static white text colour; every other rank, including 0 or negative
        // values, uses the default on-surface colour.
        if (item.rank == 1) {
            lotRank.setTextColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white)
        } else {
            lotRank.setTextColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
        }

        binding.setLot(lot)
        binding.setItem(item)
        binding.setItemListener(object : LotResultItemListener {
            override fun onClickUrlButton(url: String?) {
                // A null url is ignored, and no web content is opened if the fragment is detached
                // or no handler is returned.
                if (url != null) {
                    activity?.let { activity ->
                        val handler = activity.faniconWebContentHandler()
                        handler?.openWebContent(activity, url, null, true)
                    }
                }
            }

            override fun onClickRetryButton() {}

            override fun onClickDownloadButton() {
                // Only starts the download; progress and the result come back through uiState,
                // collected below.
                viewModel.handleDownloadButtonClick(requireContext(), item)
            }

            override fun onClickExchangeButton() {
                // With no current session the tap does nothing, because the exchange URL needs the
                // fan club id.
                val session = App.commonStore.currentState?.session ?: return
                // The exchange URL is built from the server domain, the session's fan club id and
                // this lot's id.
                val url = lot.exchangeURL(Const.Server.domain, session.fanclub.id, lot.id)
                activity?.let { activity ->
                    val handler = activity.faniconWebContentHandler()
                    handler?.openWebContent(activity, url, null, true)
                }
            }

            override fun onClickRegisterDeliveryInfoButton() {
                context?.goToSingle(DeliveryInfoActivity::class.java)
            }

            override fun onClickCollectionButton(lotId: Int?) {}
        })

        // Collection runs on the view's lifecycle scope; a null downloadStatus leaves the
        // progress bar unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                it.downloadStatus?.let { downloadStatus ->
                    when (downloadStatus) {
                        // START and DOWNLOADING both only show the progress bar, so a repeated
                        // status is harmless.
                        LotResultItemViewModel.DownloadStatus.START -> {
                            binding.progressBar.visible()
                        }

                        LotResultItemViewModel.DownloadStatus.DOWNLOADING -> {
                            binding.progressBar.visible()
                        }

                        LotResultItemViewModel.DownloadStatus.FINISH -> {
                            binding.progressBar.gone()

                            // The reported download location depends on the API level
                            val downloadPath =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // From API 29 onward the path comes from the view model;
                                    // earlier versions show the standard Downloads directory name.
                                    viewModel.downloadPath
                                } else {
                                    Environment.DIRECTORY_DOWNLOADS
                                }
                            // The located path fills the placeholder in the localized "download
                            // finished" message.
                            showToast(
                                requireActivity(),
                                String.format(
                                    getString(R.string.download_finished_please_check_in_download_folder),
                                    downloadPath
                                ),
                                true
                            )
                        }

                        // Any failure hides the progress bar and shows the generic network-error
                        // message, whatever the actual cause.
                        LotResultItemViewModel.DownloadStatus.FAILED -> {
                            binding.progressBar.gone()
                            showToast(requireContext(), R.string.common_networkerror, true)
                        }
                    }
                }
            }
        }
    }
}
