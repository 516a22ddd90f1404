/*
 * Runs the landscape setup screen shown before a live broadcast starts, and shares an
 * activity-scoped LivePublishViewModel with the hosting activity. Each control forwards its action
 * to that view model, and most of them also log a click event through addFirebaseEvent. Picking a
 * thumbnail follows a set path: tap, then a permission check in selectImage, then the gallery,
 * then onActivityResult, which resizes the image and calls uploadReserveImage. The Twitter setting
 * is read back in onActivityResult as well, and observers restyle the view whenever the view
 * model's LiveData changes.
 */
package jp.co.dravenex.fanicon.live.publish.horizontal

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.LiveClickEvent
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.resizeImage
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.util.extend.showImageGallery
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toImageFile
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView
import jp.co.dravenex.fanicon.core.view.twitter.IconTwitterSettingActivity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalSettingFragmentBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishActivity
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel

class LivePublishHorizontalSettingFragment : Fragment() {

  /**
   * activityViewModels scopes this instance to the host activity, so anything else in that
   * activity using the same call sees the same state.
   */
  private val viewModel: LivePublishViewModel by activityViewModels()

  private lateinit var binding: LivePublishHorizontalSettingFragmentBinding

  /**
   * Android 13 (TIRAMISU) reads images under READ_MEDIA_IMAGES, while older versions use
   * READ_EXTERNAL_STORAGE, so the permission is chosen once when the fragment is built.
   */
  private val readImagesPermission: String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      Manifest.permission.READ_MEDIA_IMAGES
    } else {
      Manifest.permission.READ_EXTERNAL_STORAGE
    }
  /**
   * Registering in a field initializer meets the rule that registerForActivityResult runs before
   * the fragment is created. The callback ignores the granted flag it is passed and checks the
   * permission again before opening the gallery.
   */
  private val readImagesPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    if (ContextCompat.checkSelfPermission(requireContext(), readImagesPermission) == PackageManager.PERMISSION_GRANTED) {
      thumbnailImageUri = showImageGallery(false)
    } else {
      requireContext().showToast(R.string.permission_required, true)
    }
  }

  /**
   * Keeps the Uri returned by showImageGallery so onActivityResult can use it when the result
   * intent has no data. It is cleared when picking is cancelled or the thumbnail is deleted.
   */
  private var thumbnailImageUri: Uri? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = LivePublishHorizontalSettingFragmentBinding.inflate(inflater, container, false)
    return binding.apply {
      // Using viewLifecycleOwner ties the layout's LiveData bindings to the view, not to the
      // fragment, so they stop when the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@LivePublishHorizontalSettingFragment.viewModel
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With no common state or no fanclub session the method returns early, and no listener or
    // observer below is attached.
    val commonState = App.commonStore.currentState ?: return
    val session = commonState.session?.fanclub ?: return
    binding.isBigIconClub = session.isBigIcon

    // The camera is released only when the host is LivePublishHorizontalActivity. After that the
    // portrait publish activity is started and this activity finishes.
    binding.livePublishPortraitBtn.setOnClickListener {
      if (activity is LivePublishHorizontalActivity) {
        (activity as LivePublishHorizontalActivity).releaseCamera()
      }
      LivePublishActivity.start(activity)
      activity?.finish()
    }

    binding.livePublishFilterImage.setOnClickListener {
      // The filter picker takes the place of the bottom buttons, and onClose brings them back.
      binding.liveFilterSelectorView.visible()
      binding.bottomButtonLayout.gone()
      addFirebaseEvent("フィルタ")
    }

    binding.livePublishIvsDefault.setOnClickListener { viewModel.setIvsType(true) }
    binding.livePublishIvsSpeed.setOnClickListener { viewModel.setIvsType(false) }

    binding.liveFilterSelectorView.setOnSelectedFilterListener(object : LiveFilterSelectorView.OnSelectedFilterListener {
      override fun onSelectedFilter(filter: LiveFilterSelectorView.LiveFilter?) {
        // Maps the chosen filter to the type string passed to changeFilter and logs a matching
        // event. A null filter, or any type not listed, falls to "off".
        val type = when (filter) {
          is LiveFilterSelectorView.LiveFilter.Beauty -> "smooth_skin".also { addFirebaseEvent("フィルタ｜美肌") }
          is LiveFilterSelectorView.LiveFilter.Sunset -> "setting_sun".also { addFirebaseEvent("フィルタ｜夕日") }
          is LiveFilterSelectorView.LiveFilter.Mono -> "monochrome".also { addFirebaseEvent("フィルタ｜モノクロ") }
          is LiveFilterSelectorView.LiveFilter.Sepia -> "sepia".also { addFirebaseEvent("フィルタ｜セピア") }
          else -> "off".also { addFirebaseEvent("フィルタ｜OFF") }
        }
        // For example, Sepia sends its own filter with "sepia", while null sends a new plain
        // GlFilter with "off".
        viewModel.changeFilter(filter?.filter ?: GlFilter(), type)
      }

      override fun onClose() {
        binding.bottomButtonLayout.visible()
      }
    })

    binding.publishHorizontalSettingTitle.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Sends the whole current title on every change, and a null CharSequence becomes an empty
        // string.
        viewModel.setTitle(s?.toString() ?: "")
      }

      override fun afterTextChanged(s: Editable?) {}

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })

    binding.livePublishTwitterImage.setOnClickListener {
      // The result comes back to onActivityResult under ACTIVITY_REQUEST_CODE.
      startActivityForResult(
        Intent(requireActivity(), IconTwitterSettingActivity::class.java),
        IconTwitterSettingActivity.ACTIVITY_REQUEST_CODE
      )
      addFirebaseEvent("Twitter連携")
    }

    binding.livePublishCameraSwitchImage.setOnClickListener {
      viewModel.switchCamera()
      addFirebaseEvent("カメラ切り替え")
    }
    binding.livePublishSpeechImage.setOnClickListener {
      viewModel.toggleSpeech()
      addFirebaseEvent("読み上げ")
    }
    binding.livePublishGiftPopImage.setOnClickListener {
      viewModel.toggleGiftPop()
      addFirebaseEvent("画面演出")
    }
    binding.livePublishMuteButton.setOnClickListener {
      viewModel.toggleMute()
      addFirebaseEvent("ミュート")
    }

    binding.livePublishLiveClose.setOnClickListener {
      requireActivity().onBackPressed()
    }

    binding.publishHorizontalSettingStartBtn.setOnSingleClickListener {
      // The confirmation dialog appears only while the context is non-null and isValid() holds. It
      // cannot be cancelled, so only OK or Cancel closes it.
      context?.takeIf { ctx -> ctx.isValid() }?.let { ctx ->
        AlertDialog.Builder(ctx)
          .setTitle(R.string.live_buttonstart_confirm_title)
          .setMessage(R.string.live_buttonstart_confirm_message)
          .setPositiveButton(R.string.common_ok) { _, _ ->
            binding.indicator.visible()
            // The indicator is shown before initLive, and nothing in this fragment hides it again.
            viewModel.initLive()
          }
          .setNegativeButton(R.string.common_cancel, null)
          .setCancelable(false)
          .show()
      }
    }

    binding.lyUploadThumbnail.setOnClickListener {
      // Whether a drawable is present decides between the change/delete dialog and going straight
      // to image selection.
      if (binding.imgLiveThumbnail.drawable != null) {
        // サムネイル変更・削除ダイアログ
        AlertDialog.Builder(requireContext())
          .setMessage(R.string.live_setthumbnail)
          .setPositiveButton(R.string.live_changethumbnail) { _, _ ->
            selectImage()
          }.setNegativeButton(R.string.common_alertactiondelete) { _, _ ->
            thumbnailImageUri = null
            // Clearing the drawable means the next tap skips the dialog. Passing null to
            // uploadReserveImage clears the thumbnail in the view model too.
            binding.imgLiveThumbnail.setImageResource(0)
            viewModel.uploadReserveImage(null)
          }.setNeutralButton(R.string.common_cancel, null)
          .setCancelable(false)
          .show()
      } else {
        selectImage()
      }
    }

    viewModel.isIVSDefault.observe(viewLifecycleOwner) {
      if (it) {
        // The bold label marks the selected IVS type; true selects the default option.
        binding.livePublishIvsDefault.typeface = Typeface.DEFAULT_BOLD
        binding.livePublishIvsSpeed.typeface = Typeface.DEFAULT
      } else {
        binding.livePublishIvsDefault.typeface = Typeface.DEFAULT
        binding.livePublishIvsSpeed.typeface = Typeface.DEFAULT_BOLD
      }
    }

    viewModel.thumbnailImageFileUrl.observe(viewLifecycleOwner) {
      binding.imgLiveThumbnail.loadCenterCropImage(it)
    }

    // Twitter同時配信設定値変更時に配信種別表示を変更する
    viewModel.enableTwitterLivingSameTimeSetting.observe(viewLifecycleOwner) {
      // The app name fills the placeholder in whichever live-type string the setting selects.
      val appName = getString(R.string.app_name)
      binding.livePublishReservedType.text = if (it) {
        String.format(getString(R.string.live_publish_live_type_external), appName)
      } else {
        String.format(getString(R.string.live_publish_live_type_fanistream), appName)
      }
    }
  }

  private fun selectImage() {
    // If permission is already held the gallery opens at once; otherwise the request is launched
    // and its callback continues the flow.
    if (ContextCompat.checkSelfPermission(requireContext(), readImagesPermission) == PackageManager.PERMISSION_GRANTED) {
      thumbnailImageUri = showImageGallery(false)
    } else {
      readImagesPermissionLauncher.launch(readImagesPermission)
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      Const.ResultRequestCode.SELECT_IMAGE.value -> {
        viewModel.setCameraOccupied()
        if (resultCode != Activity.RESULT_OK) {
          thumbnailImageUri = null
          return
        }
        // The image Uri is taken first from the intent data, then from the stored
        // thumbnailImageUri. If neither exists, nothing happens.
        val uri = data?.data ?: thumbnailImageUri ?: return
        val context = requireContext()
        // toImageFile returns a pair whose first item is resized using the second. If any step
        // returns null, nothing is uploaded and no message is shown.
        uri.toImageFile(context)?.let { imageFile ->
          imageFile.first.resizeImage(null, imageFile.second)?.let {
            viewModel.uploadReserveImage(it)
            return
          }
        }
      }
      IconTwitterSettingActivity.ACTIVITY_REQUEST_CODE -> {
        viewModel.setCameraOccupied()
        if (resultCode == Activity.RESULT_OK) {
          // A missing extra or a null intent both count as false.
          val enableTwitterLivingTheSameTime = data?.getBooleanExtra("enableTwitterLivingTheSameTime", false) ?: false
          viewModel.setEnableTwitterLivingSameTime(enableTwitterLivingTheSameTime)
        }
      }
    }
  }

  fun addFirebaseEvent(eventName: String) {
    // The status stays LiveConfiguration while live is null and becomes Live once it has a value.
    // For example, muting before the broadcast logs "ミュート" with LiveConfiguration.
    val status = if (viewModel.live.value == null) {
      LiveClickEvent.Status.LiveConfiguration
    } else {
      LiveClickEvent.Status.Live
    }
    viewModel.addEventLog(LiveClickEvent(eventName, status))
  }
}
