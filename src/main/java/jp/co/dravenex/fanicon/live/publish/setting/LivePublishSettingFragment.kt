/*
 * Lets the user configure a live broadcast before it starts: title, thumbnail, live or radio type,
 * IVS mode, the talk-optimisation switch, horizontal mode and Twitter sync. The fragment turns
 * taps and text into calls on the LivePublishViewModel it shares with its host activity. It
 * observes that view model's LiveData to restyle the selected options. A thumbnail goes from a tap
 * through the permission check and the gallery into onActivityResult, is resized off the main
 * thread, then shown and passed to the view model. Twitter connection errors reach the user
 * through a LiveData that collects the EventBus only while the view is started.
 */
package jp.co.dravenex.fanicon.live.publish.setting

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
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
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.LiveClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfig
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.ui.tipswindow.TipsBubbleManager
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.resizeImage
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.util.extend.showImageGallery
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toImageFile
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.live.R as LiveR
import jp.co.dravenex.fanicon.live.databinding.LivePublishSettingFragmentBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishActivity
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel
import jp.co.dravenex.fanicon.live.publish.horizontal.LivePublishHorizontalActivity
import jp.co.dravenex.fanicon.live.util.ConnectTwitterErrorEvent
import jp.co.dravenex.fanicon.core.view.twitter.IconTwitterSettingActivity
import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LivePublishSettingFragment : Hilt_LivePublishSettingFragment() {
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned only in onViewCreated, after a session fanclub exists and the view binds. If either
     * is missing, the click handlers and onActivityResult that read it have nothing to work on.
     */
    private lateinit var binding: LivePublishSettingFragmentBinding
    /**
     * Scoped to the activity, so the type, title and image set here are the same state the host
     * activity and its other fragments see.
     */
    private val viewModel: LivePublishViewModel by activityViewModels()

    /**
     * From API 33 (TIRAMISU), image access uses the media-specific permission instead of the broad
     * external-storage one.
     */
    private val readImagesPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val readImagesPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The callback ignores the granted flag it receives and re-checks the permission itself,
        // then opens the gallery or shows the permission toast.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                readImagesPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The Uri returned by the gallery launch is kept so onActivityResult can fall back to
            // it when the result Intent carries no data.
            thumbnailImageUri = showImageGallery(false)
        } else {
            requireContext().showToast(R.string.permission_required, true)
        }
    }

    /**
     * Pending thumbnail Uri. It is set when the gallery opens and cleared when selection is
     * cancelled or the thumbnail is deleted.
     */
    private var thumbnailImageUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated plainly; the data binding is attached later in onViewCreated with
        // DataBindingUtil.bind.
        return inflater.inflate(LiveR.layout.live_publish_setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logd("onViewCreated")
        // With no fanclub in the session, nothing below is wired and the view stays inert.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        val binding = DataBindingUtil.bind<LivePublishSettingFragmentBinding>(view) ?: return
        this.binding = binding
        // Without a lifecycle owner, the LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isBigIconClub = fanclub.isBigIcon
        binding.viewModel = viewModel
        // Every edit pushes the whole current text to the view model, and a null sequence becomes
        // an empty title.
        binding.livePublishSettingTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setTitle(s?.toString() ?: "")
            }
        })
        // Both branches hide the option row. Only the non-big-icon branch attaches a listener that
        // opens the Twitter setting screen, whose result is read in onActivityResult.
        if (App.commonStore.currentState?.fanclub?.isBigIcon == true) {
            binding.livePublishSettingOption.visibility = View.GONE
        } else {
            binding.livePublishSettingOption.visibility = View.GONE
            binding.livePublishSettingOption.setOnClickListener {
                startActivityForResult(
                    Intent(requireActivity(), IconTwitterSettingActivity::class.java),
                    IconTwitterSettingActivity.ACTIVITY_REQUEST_CODE
                )
            }
        }
        binding.lyUploadThumbnail.setOnClickListener {
            // A non-null drawable means a thumbnail is showing, so the user chooses between
            // changing it, deleting it and cancelling. Without a thumbnail, the picker opens
            // directly.
            if (this@LivePublishSettingFragment.binding.imgLiveThumbnail.drawable != null) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.live_setthumbnail)
                    .setPositiveButton(R.string.live_changethumbnail) { _, _ -> selectImage() }
                    .setNegativeButton(R.string.common_alertactiondelete) { _, _ ->
                        thumbnailImageUri = null
                        // Clearing the drawable makes the next tap skip the dialog. Passing null
                        // tells the view model that no reserve image is set.
                        this@LivePublishSettingFragment.binding.imgLiveThumbnail.setImageResource(0)
                        viewModel.uploadReserveImage(null)
                    }
                    .setNeutralButton(R.string.common_cancel, null)
                    .setCancelable(false)
                    .show()
            } else {
                selectImage()
            }
        }
        // Type changes only go to the view model; the type observer further down restyles both
        // buttons.
        binding.livePublishSettingLive.setOnClickListener {
            viewModel.setType(Const.LiveType.LIVE)
        }
        binding.livePublishSettingRadio.setOnClickListener {
            viewModel.setType(Const.LiveType.RADIO)
        }
        binding.livePublishHorizontalBtn.setOnClickListener {
            // The camera is released only when the host is LivePublishActivity. The horizontal
            // activity is then opened, and the current activity finishes.
            if (activity is LivePublishActivity) (activity as LivePublishActivity).releaseCamera()
            requireActivity().goToSingle(LivePublishHorizontalActivity::class.java)
            activity?.finish()
        }
        // true selects the default IVS mode and false selects speed; the isIVSDefault observer
        // bolds whichever is active.
        binding.livePublishIvsDefault.setOnClickListener {
            viewModel.setIvsType(true)
        }
        binding.livePublishIvsSpeed.setOnClickListener {
            viewModel.setIvsType(false)
        }
        // toggleAudioModel receives no value, so the view model's own state decides the new mode.
        // isChecked only drives the side-effect label, and INVISIBLE keeps its space in the
        // layout. A click event is logged on every change.
        binding.liveSuitableForChattingSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleAudioModel()
            if (isChecked) {
                binding.liveLabelDescriptionOfSideEffects.visibility = View.INVISIBLE
            } else {
                binding.liveLabelDescriptionOfSideEffects.visibility = View.VISIBLE
            }
            viewModel.addEventLog(
                LiveClickEvent(
                    "トーク配信に最適化",
                    LiveClickEvent.Status.LiveConfiguration,
                )
            )
        }
        // Both texts are format strings filled with the app name; needSync picks the external-sync
        // wording or the in-app one.
        viewModel.enableTwitterLivingSameTimeSetting.observe(viewLifecycleOwner) { needSync ->
            val appName = getString(R.string.app_name)
            binding.livePublishReservedType.text = if (needSync) {
                String.format(
                    getString(R.string.live_publish_live_type_external),
                    appName
                )
            } else {
                String.format(
                    getString(R.string.live_publish_live_type_fanistream),
                    appName
                )
            }
        }
        // Exactly one of the two IVS buttons is bold at any time.
        viewModel.isIVSDefault.observe(viewLifecycleOwner) { ivsDefault ->
            if (ivsDefault) {
                this@LivePublishSettingFragment.binding.livePublishIvsDefault.typeface =
                    Typeface.DEFAULT_BOLD
                this@LivePublishSettingFragment.binding.livePublishIvsSpeed.typeface =
                    Typeface.DEFAULT
            } else {
                this@LivePublishSettingFragment.binding.livePublishIvsDefault.typeface =
                    Typeface.DEFAULT
                this@LivePublishSettingFragment.binding.livePublishIvsSpeed.typeface =
                    Typeface.DEFAULT_BOLD
            }
        }
        // The selected type gets a white icon tint, bold white text, and the other one
        // alpha-white60. LIVE shows the orientation row and both IVS buttons. RADIO removes the
        // orientation row and makes the IVS buttons INVISIBLE, so they keep their space. Any other
        // value leaves the styling unchanged.
        viewModel.type.observe(viewLifecycleOwner) { type ->
            when (type) {
                Const.LiveType.LIVE -> {
                    ImageViewCompat.setImageTintList(
                        this@LivePublishSettingFragment.binding.livePublishSettingLiveImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                DesignSystemR.color.static_color_static_white
                            )
                        )
                    )
                    this@LivePublishSettingFragment.binding.livePublishSettingLive.typeface =
                        Typeface.DEFAULT_BOLD
                    this@LivePublishSettingFragment.binding.livePublishSettingLive.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            DesignSystemR.color.static_color_static_white
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        this@LivePublishSettingFragment.binding.livePublishSettingRadioImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                DesignSystemR.color.surface_color_alpha_white_surface_alpha_white60
                            )
                        )
                    )
                    this@LivePublishSettingFragment.binding.livePublishSettingRadio.typeface =
                        Typeface.DEFAULT
                    this@LivePublishSettingFragment.binding.livePublishSettingRadio.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            DesignSystemR.color.surface_color_alpha_white_surface_alpha_white60
                        )
                    )
                    this@LivePublishSettingFragment.binding.lyHorizOrPortrait.visibility =
                        View.VISIBLE
                    this@LivePublishSettingFragment.binding.livePublishIvsDefault.visibility =
                        View.VISIBLE
                    this@LivePublishSettingFragment.binding.livePublishIvsSpeed.visibility =
                        View.VISIBLE
                }
                Const.LiveType.RADIO -> {
                    ImageViewCompat.setImageTintList(
                        this@LivePublishSettingFragment.binding.livePublishSettingLiveImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                DesignSystemR.color.surface_color_alpha_white_surface_alpha_white60
                            )
                        )
                    )
                    this@LivePublishSettingFragment.binding.livePublishSettingLive.typeface =
                        Typeface.DEFAULT
                    this@LivePublishSettingFragment.binding.livePublishSettingLive.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            DesignSystemR.color.surface_color_alpha_white_surface_alpha_white60
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        this@LivePublishSettingFragment.binding.livePublishSettingRadioImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                DesignSystemR.color.static_color_static_white
                            )
                        )
                    )
                    this@LivePublishSettingFragment.binding.livePublishSettingRadio.typeface =
                        Typeface.DEFAULT_BOLD
                    this@LivePublishSettingFragment.binding.livePublishSettingRadio.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            DesignSystemR.color.static_color_static_white
                        )
                    )
                    this@LivePublishSettingFragment.binding.lyHorizOrPortrait.visibility =
                        View.GONE
                    this@LivePublishSettingFragment.binding.livePublishIvsDefault.visibility =
                        View.INVISIBLE
                    this@LivePublishSettingFragment.binding.livePublishIvsSpeed.visibility =
                        View.INVISIBLE
                }
                else -> {}
            }
        }
        // A single-click listener blocks repeated taps. The dialog is built only for a valid
        // context, and initLive runs only after OK.
        binding.livePublishStart.setOnSingleClickListener {
            context?.takeIf { it.isValid() }?.let {
                AlertDialog.Builder(it)
                    .setTitle(R.string.live_buttonstart_confirm_title)
                    .setMessage(R.string.live_buttonstart_confirm_message)
                    .setPositiveButton(R.string.common_ok) { _, _ -> viewModel.initLive() }
                    .setNegativeButton(R.string.common_cancel, null)
                    .setCancelable(false)
                    .show()
            }
        }

        // Relays Twitter connection errors from the event bus while this fragment is observing
        object : MutableLiveData<ConnectTwitterErrorEvent>() {
            /**
             * Holds the collection started by the latest onActive, so onInactive cancels exactly
             * that one.
             */
            private var job: Job? = null
            /**
             * This subscribes only while the LiveData has an active observer, which means the
             * fragment's view lifecycle is at least STARTED. Each reactivation starts a new
             * collection.
             */
            override fun onActive() {
                // This scope is not tied to any lifecycle; only onInactive stops it. postValue is
                // used because collection runs off the main thread.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        // Events of other types on the shared bus are ignored.
                        if (it is ConnectTwitterErrorEvent) {
                            postValue(it)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(viewLifecycleOwner) { event: ConnectTwitterErrorEvent ->
            CoroutineScope(Dispatchers.Main).launch {
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@launch
                }
                // An account-in-use error names the app in its message; every other error shows
                // the generic connection failure.
                if (event.isXAccountInUsedError) {
                    context.showToast(
                        getString(
                            R.string.iconsettings_labelxaccountalreadyinuse,
                            getString(R.string.app_name)
                        )
                    )
                } else {
                    context.showToast(R.string.failure_connect_twitter)
                }
            }
        }

        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it on
        // STOP, so the tooltip check repeats after returning to the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val timestamp =
                    remoteConfigManager.get(RemoteConfig.LiveAudioModeToolTipExpirationTimestamp)
                // The remote value is compared in seconds. For example, with an expiration of
                // 1,000 and currentTimeMillis of 1,500,000, now is 1,500 seconds, so the tooltip
                // step is skipped.
                if (timestamp.toLong() < System.currentTimeMillis() / 1000) {
                    return@repeatOnLifecycle
                }
                // The view model decides whether the tooltip is due. Each true emission of the
                // flow shows the bubble centred on the audio settings layout.
                viewModel.checkIfShowLiveAudioModelToolTip()
                viewModel.showLiveAudioModelToolTipFlow.collect {
                    if (it) {
                        TipsBubbleManager(requireContext()).showTips(
                            this@LivePublishSettingFragment.binding.livePublishAudioSettingLayout,
                            getString(R.string.live_suitableforchattingtooltiptitle),
                            getString(R.string.live_suitableforchattingtooltipdescription),
                            TipsBubbleManager.Position.CENTER
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles only the legacy request-code path and only reports a denial. Image selection itself
     * goes through readImagesPermissionLauncher.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value) {
            if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                requireContext().showToast(R.string.permission_required, true)
            }
        }
    }

    /**
     * With the permission already granted, the gallery opens at once; otherwise the launcher asks
     * first and its callback opens the gallery.
     */
    private fun selectImage() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                readImagesPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            thumbnailImageUri = showImageGallery(false)
        } else {
            readImagesPermissionLauncher.launch(readImagesPermission)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // setCameraOccupied is called for both handled results, before the result code is checked.
        if (requestCode == Const.ResultRequestCode.SELECT_IMAGE.value) {
            viewModel.setCameraOccupied()
            // A cancelled or failed pick discards the pending Uri, so it cannot be reused as a
            // fallback later.
            if (resultCode != Activity.RESULT_OK) {
                thumbnailImageUri = null
                return
            }
            // Uses the fragment's lifecycleScope rather than the view's, and reads binding after
            // the background step.
            lifecycleScope.launch {
                // The Uri in the result Intent wins; the Uri saved when the gallery opened is the
                // fallback.
                val uri: Uri? = data?.data ?: thumbnailImageUri
                val imageEntity: ImageEntity? = withContext(Dispatchers.Default) {
                    // runCatching would also catch coroutine cancellation. Rethrowing it keeps
                    // cancellation working, while any other failure is printed and turned into
                    // null.
                    runCatching {
                        // The pair's second element is passed as the second argument to
                        // resizeImage on the first element.
                        uri?.toImageFile(requireContext())?.let {
                            it.first.resizeImage(null, it.second)
                        }
                    }.onFailure {
                        if (it is CancellationException) {
                            throw it
                        }
                        it.printStackTrace()
                    }.getOrNull()
                }
                // When the Uri is null or processing fails, the current thumbnail and the view
                // model's image stay as they were.
                if (imageEntity == null) return@launch
                binding.imgLiveThumbnail.loadCenterCropImage(imageEntity.image)
                viewModel.uploadReserveImage(imageEntity)
            }
        } else if (requestCode == IconTwitterSettingActivity.ACTIVITY_REQUEST_CODE) {
            viewModel.setCameraOccupied()
            if (resultCode == Activity.RESULT_OK) {
                // A missing Intent or extra counts as false, so sync is switched off.
                val enableTwitterLivingTheSameTime =
                    data?.getBooleanExtra(
                        "enableTwitterLivingTheSameTime",
                        false
                    )
                viewModel.setEnableTwitterLivingSameTime(enableTwitterLivingTheSameTime ?: false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen-view event is logged on every resume; nothing is logged when analytics()
        // returns null.
        requireContext().analytics()?.logEvent(
            ScreenViewEvent("ライブ配信（icon）| トップ", javaClass.simpleName)
        )
    }
}
