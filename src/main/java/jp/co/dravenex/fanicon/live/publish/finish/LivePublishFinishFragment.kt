/*
 * Shows the screen at the end of a live: onViewCreated reads the fan club from the shared session
 * and the liveFanclubId, finishType and errorMessage arguments that newInstance packs, then
 * chooses the title, the notice text and which panels are visible. It shares LivePublishViewModel
 * with the hosting activity. It asks the view model for the report, observes its thumbnail URL and
 * deletion flag, and passes archive deletion and thumbnail uploads to it. Picking a thumbnail
 * first checks the read-images permission and requests it when missing. It then opens the gallery,
 * and onActivityResult turns the chosen image into a file, resizes it and uploads it.
 */
package jp.co.dravenex.fanicon.live.publish.finish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.resizeImage
import jp.co.dravenex.fanicon.core.util.extend.showImageGallery
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toImageFile
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishFinishFragmentBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel

class LivePublishFinishFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment sees the same report, live type, thumbnail URL and
     * deletion flag as anything else in that activity using activityViewModels.
     */
    private val viewModel: LivePublishViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values come from the same session, and a missing session or fan club ends setup
        // here. No listeners, observers or texts are set, so the layout keeps its defaults.
        val fanId = App.commonStore.currentState?.session?.fanclub?.id ?: return
        val fanClub = App.commonStore.currentState?.session?.fanclub ?: return

        // Binds to the view already inflated in onCreateView, and a null binding also ends setup.
        val binding = DataBindingUtil.bind<LivePublishFinishFragmentBinding>(view) ?: return
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.isBigIconClub = fanClub.isBigIcon
        // ORs in the underline flag so any paint flags already set are kept.
        binding.livePublishArchiveFileDelete.paintFlags =
            binding.livePublishArchiveFileDelete.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // -1 means no fan club id, because newInstance only stores the key for a non-null id. Both
        // newInstance() and newInstance(null) therefore arrive here as -1.
        val liveFanclubId = arguments?.getInt("liveFanclubId", -1) ?: -1
        // A missing argument gives null, which matches no case below and falls into the else
        // branches.
        val finishType = arguments?.getSerializable("finishType") as FinishType?
        val errorMessage = arguments?.getString("errorMessage")
        // Requested on every view creation, before any branch is chosen.
        viewModel.getReport()

        binding.livePublishFinishClose.setOnClickListener {
            activity?.finish()
        }

        binding.livePublishArchiveFileDelete.setOnClickListener {
            viewModel.deleteLiveArchiveFile()
        }

        binding.lyUploadThumbnail.setOnClickListener {
            selectImage()
        }

        viewModel.thumbnailImageFileUrl.observe(viewLifecycleOwner) {
            binding.imgLiveThumbnail.loadCenterCropImage(it)
        }

        // Only a true value closes the activity, while false leaves the screen open.
        viewModel.isDeleteFile.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }

        // This check comes first, so it wins over the id comparison. For example,
        // OTHER_ICON_STARTING_LIVE with liveFanclubId 12 still shows errorMessage as the title.
        if (finishType == FinishType.OTHER_ICON_STARTING_LIVE) {
            binding.livePublishFinishTitle.text = errorMessage
            binding.livePublishFinishNotice.invisible()
            binding.livePublishArchiveFileDelete.invisible()
            binding.liveThumbnailLayout?.gone()
        } else if (liveFanclubId == -1) {
            if (finishType == FinishType.UNEXPECTED_ERROR) {
                binding.livePublishFinishTitle.text = getString(R.string.live_labelresulterrortitle)
                binding.livePublishFinishNotice.text = getString(R.string.live_labelresulterrordescription)
            } else {
                binding.livePublishFinishTitle.text = getString(R.string.live_labelendedtitle)
                binding.livePublishFinishNotice.text = getString(R.string.live_labelendeddescription)
            }
        } else if (fanId == liveFanclubId) {
            binding.liveThumbnailLayout?.gone()
            binding.lyLiveData.gone()
            binding.livePublishArchiveFileDelete.gone()
            when (finishType) {
                FinishType.LEAVE -> {
                    binding.livePublishFinishTitle.text = getString(R.string.live_liveexited)
                    binding.livePublishFinishNotice.gone()
                }
                FinishType.HOST_CLOSE -> {
                    binding.livePublishFinishTitle.text = getString(R.string.live_liveended)
                    binding.livePublishFinishNotice.text = getString(R.string.live_hostliveended)
                }
                FinishType.UNEXPECTED_ERROR -> {
                    binding.livePublishFinishTitle.text = getString(R.string.live_labelresulterrortitle)
                    binding.livePublishFinishNotice.text = getString(R.string.live_labelresulterrordescription)
                }
                // TIMEOUT, DEFAULT and a null type leave the layout's texts unchanged.
                FinishType.TIMEOUT -> Unit
                else -> Unit
            }
        } else {
            // Runs for a live of another fan club. type.value is read only once here and not
            // observed, so a later change of type does not update these visibilities. An isBigIcon
            // of null counts as not big icon, so the data panel shows unless the live is QALIVE or
            // the club is big icon.
            binding.liveThumbnailLayout?.visible()
            if (viewModel.type.value != Const.LiveType.QALIVE && fanClub.isBigIcon != true) {
                binding.lyLiveData.visible()
            } else {
                binding.lyLiveData.gone()
            }
            if (viewModel.type.value == Const.LiveType.QALIVE) {
                binding.livePublishArchiveFileDelete.gone()
            } else {
                binding.livePublishArchiveFileDelete.visible()
            }
            when (finishType) {
                // Unlike the matching-id branch, LEAVE here shows the ended title and description.
                FinishType.LEAVE -> {
                    binding.livePublishFinishTitle.text = getString(R.string.live_liveended)

                    binding.livePublishFinishNotice.text = getString(R.string.live_labelendeddescription)
                }
                FinishType.HOST_CLOSE -> {
                    binding.livePublishFinishTitle.text = getString(R.string.live_liveended)
                    binding.livePublishFinishNotice.text = getString(R.string.live_labelendedbyhostdescription)
                }
                FinishType.UNEXPECTED_ERROR -> {
                    binding.livePublishFinishTitle.text = getString(R.string.live_labelresulterrortitle)
                    binding.livePublishFinishNotice.text = getString(R.string.live_labelresulterrordescription)
                }
                FinishType.TIMEOUT -> Unit
                else -> Unit
            }
        }
    }

    companion object {

        fun newInstance(): LivePublishFinishFragment {
            return newInstance(null, FinishType.DEFAULT, null)
        }

        fun newInstance(liveFanclubId: Int?): LivePublishFinishFragment {
            return newInstance(liveFanclubId, FinishType.DEFAULT, null)
        }

        /**
         * A null liveFanclubId leaves the key out, so the fragment reads -1. finishType is always
         * stored, and errorMessage may be null.
         */
        fun newInstance(liveFanclubId: Int?, finishType: FinishType, errorMessage: String? = null): LivePublishFinishFragment {
            val fragment = LivePublishFinishFragment()
            val bundle = Bundle()
            liveFanclubId?.let {
                bundle.putInt("liveFanclubId", it)
            }
            bundle.putSerializable("finishType", finishType)
            bundle.putString("errorMessage", errorMessage)
            fragment.arguments = bundle
            return fragment
        }
    }

    enum class FinishType {

        LEAVE,

        HOST_CLOSE,

        UNEXPECTED_ERROR,

        TIMEOUT,

        DEFAULT,

        OTHER_ICON_STARTING_LIVE,

        ;
    }

    /**
     * Keeps the Uri returned by showImageGallery. onActivityResult falls back to it when the
     * result Intent carries no data.
     */
    private var thumbnailImageUri: Uri? = null

    /**
     * Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES, and older versions need
     * READ_EXTERNAL_STORAGE. The choice is made once, when the fragment is constructed.
     */
    private val readImagesPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private fun selectImage() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                readImagesPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            thumbnailImageUri = showImageGallery(false)
        } else {
            // not granted yet: ask for it, the gallery opens once granted
            readImagesPermissionLauncher.launch(readImagesPermission)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. The callback checks the permission again instead of
     * using the granted flag it receives. On denial it shows a toast and does not open the
     * gallery.
     */
    private val readImagesPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    readImagesPermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                thumbnailImageUri = showImageGallery(false)
            } else {
                requireContext().showToast(R.string.permission_required, true)
            }
        }

    /**
     * Only a SELECT_IMAGE request with RESULT_OK is handled. The Intent's Uri comes first and
     * thumbnailImageUri second, and if both are null nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.ResultRequestCode.SELECT_IMAGE.value && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: thumbnailImageUri ?: return
            // Unpacks the file and its exif data, and the exif is passed on to resizeImage. A null
            // result from either the conversion or the resize drops the upload silently.
            uri.toImageFile(requireContext())?.let { (file, exif) ->
                file.resizeImage(null, exif)?.let {
                    viewModel.uploadCard(it)
                }
            }
        }
    }
}
