/*
 * Shows the signed-in user's fan club member card on the My Page tab. When a bottom navigation
 * controller is present, it waits until that tab is shown before starting. start() builds the view
 * model from the current session, wires the card's buttons, and observes the card, toast,
 * share-permission, QR code and external-link streams, all tied to the view lifecycle. Sharing
 * renders the card view to a bitmap, saves it to a file and sends it with a text through the
 * system chooser. While resumed, smoothed accelerometer and magnetometer readings become a roll
 * angle that moves the card's shimmer, but sensor events are ignored until start() has set the
 * view model.
 */
package jp.co.dravenex.fanicon.mypage.membercard

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.PageViewEvent
import jp.co.dravenex.fanicon.core.analytics.api.param.LoggingType
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.saveForShare
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.badge.MonthlyBadgeListDialog
import jp.co.dravenex.fanicon.core.view.membercard.shimmer.ShimmerFrameLayout
import jp.co.dravenex.fanicon.mypage.databinding.MemberCardFragmentBinding
import jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog
import jp.co.dravenex.fanicon.mypage.util.EnableExternalLinkEvent
import jp.co.dravenex.fanicon.mypage.util.EnableExternalLinkIndexedEvent
import jp.co.dravenex.fanicon.util.android.extension.OnDebounceClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class MemberCardFragment: Hilt_MemberCardFragment(), SensorEventListener {
    lateinit var binding: MemberCardFragmentBinding
    /**
     * Smoothed accelerometer reading kept between sensor events; it stays null until the first
     * accelerometer event arrives.
     */
    var gravity: FloatArray? = null
    /**
     * Smoothed magnetic field reading; it stays null until the first magnetometer event arrives,
     * and no shimmer update happens before then.
     */
    var geomagnetic: FloatArray? = null
    private lateinit var sensorManager: SensorManager
    /**
     * Stays null until start() finds a session, so everything guarded with viewModel?. is skipped
     * before that.
     */
    var viewModel: MemberCardFragmentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched once here, so onResume and onPause register and unregister against the same
        // manager.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MemberCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // マイページが表示されるのを待ってから開始する
        val controller = requireActivity().takeIfBottomNavigationController()
        // The collection runs in the view lifecycle scope, so it is cancelled with the view;
        // take(1) makes start() run only the first time My Page becomes current.
        if(controller != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                controller.currentPage
                    .filter { page -> page == BottomNavigationController.Page.MY_PAGE }
                    .take(1)
                    .collect { start() }
            }
        } else {
            start()
        }
	}

    internal fun start() {
        // With no session, start() leaves viewModel null, which also keeps sensor handling and the
        // resume-time load inactive.
        val session = App.commonStore.currentState?.session ?: return
        val (user, fanclub) = session

        // viewModel
        viewModel = MemberCardFragmentModel.Factory(user.id, fanclub.id).create(MemberCardFragmentModel::class.java)
        binding.memberCardMain.setOnClickProfileEditButton {
            // Does nothing if the settings carry no profile URL.
            val profileUrl = App.commonStore.currentState?.setting
                ?.appInfo?.settingProfileUrl
                ?: return@setOnClickProfileEditButton

            activity?.let {
                it.faniconWebContentHandler()?.openWebContent(
                    activity = it,
                    url = profileUrl
                )
            }
        }
        binding.memberCardMain.setOnClickShareButton {
            // The result arrives through shareMemberCard, observed below, rather than as a return
            // value.
            viewModel?.getEnableExternalLink()
            activity?.also {
                it.analytics()?.logEvent(ClickEvent("会員証をシェア｜マイページ"))
            }
        }
        binding.memberCardMain.setOnClickMonthlyBadgeListButton {
            requireContext()
                .let { context ->
                    context?.analytics()?.logEvent(ClickEvent("今月のバッジリスト｜マイページ"))
                }
            val dialog = MonthlyBadgeListDialog()
            // A tag is passed when the dialog is shown with the fragment manager.
            dialog.show(requireFragmentManager(), "monthly_badge_list")
        }
        binding.memberCardRefresh.setOnRefreshListener {
            viewModel?.loadUserCard()
        }

        // start() may run after onResume when it waited for the My Page tab, so the card is loaded
        // here in that case; otherwise onResume loads it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel?.loadUserCard()
        }

        viewModel?.card?.observe(viewLifecycleOwner) {
            // Each card emission ends both the first-load spinner and any pull-to-refresh in
            // progress.
            binding.viewLoading.visibility = View.GONE
            binding.memberCardRefresh.isRefreshing = false
            binding.card = it
            binding.fanclub = fanclub

            // A card without a member number has no profile edit or share action to offer.
            if (it?.fanclubMemberNoStr == null) {
                binding.memberCardMain.hideProfileEditAndTwitterShare()
            }
            if (!App.commonStore.isStrictFan) return@observe

            viewLifecycleOwner.lifecycleScope.launch {
                // The on-board flag is looked up off the main thread; a missing row means the
                // member card intro has not been shown yet.
                val notShown = withContext(Dispatchers.IO) {
                    App.room.onBoardFlagDao().get(Const.OnBoardType.MYPAGE_MEMBERCARD) == null
                }
                // isActive drops the dialog if the view was destroyed while the lookup ran.
                if (notShown && isActive) {
                    OnBoardDialogFragment.createFirstTimeOnBoardDialog(
                        fragmentManager = childFragmentManager,
                        type = 1
                    )?.let {
                        // The flag is stored only when a dialog was actually created, so the intro
                        // is shown once per stored flag.
                        val dao = App.room.onBoardFlagDao()
                        withContext(Dispatchers.IO) {
                            dao
                                .insert(OnBoardFlag(Const.OnBoardType.MYPAGE_MEMBERCARD))
                                .subscribe()
                        }
                    }
                }
            }
        }

        // Toast
        viewModel?.toastMsg?.observe(viewLifecycleOwner) {
            requireContext().showToast(it, showLong = false)
        }
        // シェア許可
        viewModel?.shareMemberCard?.observe(viewLifecycleOwner) {
            // first tells whether external links are allowed: if so, the card is shared with the
            // URL in second; if not, the permission dialog is opened instead.
            if (it.first) {
                shareDialog(it.second, fanclub)
            } else {
                EnableExternalLinkDialog.start(childFragmentManager, fanclub.id, fanclub.owner.name)
            }
        }
        // QRコード読み込み
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest rebinds the QR button for every new URL, so an empty or null URL turns
            // the button off and the listener does nothing.
            viewModel?.qrCode?.collectLatest { url ->
                // QRボタン有効化
                binding.memberCardMain.setQRAvailable(url.isNotNullAndEmpty())
                // QRボタン押したときの処理
                binding.memberCardMain.setQRButtonClickListener(OnDebounceClickListener(action = {
                    url?.let {
                        QRCodeDialog.newInstance(it, fanclub.name)
                            .show(childFragmentManager, "qr_code_dialog")
                    }
                }))
            }
        }

        // Enable External Link
        object : MutableLiveData<EnableExternalLinkEvent>() {
            /**
             * Holds the EventBus collection so that it runs only while this LiveData has an active
             * observer.
             */
            private var job: Job? = null
            override fun onActive() {
                // Collection runs on a background dispatcher, which is why values are delivered
                // with postValue instead of setValue.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        if (it is EnableExternalLinkEvent) {
                            postValue(it)
                        }
                    }
                }
            }
            override fun onInactive() {
                job?.cancel()
            }
        }.observe(viewLifecycleOwner) {
            // Events that arrive while the fragment is not resumed are ignored.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only the indexed subtype triggers a share; other EnableExternalLinkEvent values
                // pass through with no effect.
                when(it) {
                    is EnableExternalLinkIndexedEvent -> {
                        viewModel?.let { model ->
                            val userId = model.card.value?.id
                            val fanclubEntity = App.commonStore.currentState?.session?.fanclub
                            val fanclubId = fanclubEntity?.id
                            // For example, user id 12 and fan club id 34 give the domain followed
                            // by /members/12?fanclubId=34.
                            val url = Const.Server.domain + "/members/${userId}?fanclubId=${fanclubId}"

                            if (fanclubEntity != null)
                                shareDialog(url, fanclubEntity)
                        }
                    }
                }
            }
        }

        // page view
        context?.let { context ->
            val session = App.commonStore.currentState?.session ?: return
            val user = session.user
            val fanclub = session.fanclub
            // Logs one member card page view per start() call, using the session's user and fan
            // club.
            context?.analytics()?.logEvent(PageViewEvent(user.id, user.name, fanclub.id, fanclub.name, LoggingType.OPEN_MEMBER_CARD))
        }
    }

    /**
     * Builds a share intent with an image of the card and a text filled from the card and the fan
     * club, then opens the system chooser.
     */
    internal fun shareDialog(url: String, fanclub: FanclubEntity) {
        CoroutineScope(Dispatchers.Main).launch {

            val bitmap = binding.memberCardMain.createBitmap()
            // saveForShare returns null on failure, which leads to the failure toast below.
            val file = bitmap.saveForShare(requireActivity())

            if (file != null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"

                // From API 24 on, a content URI from FileProvider with the package name plus
                // .fileprovider is used; older versions use a plain file URI.
                val photoUri = if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(requireContext(), App.appPackageName + ".fileprovider", file)
                } else {
                    Uri.fromFile(file.absoluteFile)
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri)
                // Lets the app the user picks read the image behind the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


                val fanclubName = fanclub.name
                val membershipId = viewModel?.card?.value?.fanclubMemberNoStr
                val userName = viewModel?.card?.value?.name
                // With no screen name, the prefix string is skipped and an empty string fills that
                // slot of the share text.
                val twitterId = viewModel?.card?.value?.twitter?.screenName?.let {
                    getString(jp.co.dravenex.fanicon.coreres.R.string.mypage_twitter_screen_prefix, it)
                } ?: ""
                val tagTwitternName = fanclub.name
                val tagTwitternId = fanclub.owner.name

                // The format resource takes seven arguments in this order: fan club name, member
                // number, user name, formatted screen name, fan club name, owner name and URL.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT, getString(
                        jp.co.dravenex.fanicon.coreres.R.string.membershipcard_sharecardtext,
                        fanclubName,
                        membershipId,
                        userName,
                        twitterId,
                        tagTwitternName,
                        tagTwitternId,
                        url
                    )
                )
                startActivity(Intent.createChooser(shareIntent, "Share with"))
            } else {
                Toast.makeText(requireContext(), jp.co.dravenex.fanicon.coreres.R.string.failure_process, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Until start() has created the view model, no shimmer work is done.
        if (viewModel == null || event == null) return

        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // The copy keeps the stored value apart from the event's own array; the first reading
            // is stored as-is.
            gravity = lowPass(event.values.clone(), gravity)
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = lowPass(event.values.clone(), geomagnetic)
        }

        val gravity = gravity
        val geomagnetic = geomagnetic
        if (gravity != null && geomagnetic != null) {
            val r = FloatArray(9)
            val i = FloatArray(9)
            // The rotation matrix needs both readings and may fail, for example while the device
            // is in free fall; in that case the shimmer keeps its last position.
            val success = SensorManager.getRotationMatrix(r, i, gravity, geomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(r, orientation)
                // orientation[2] is the roll in radians, and the two unit factors cancel out. A
                // negative roll gives its absolute value (-0.3 gives 0.3), and a roll of zero or
                // more gives one minus the roll (0.4 gives 0.6).
                val position =
                    (((orientation[2]) * 180 / Math.PI) * (Math.PI / 180)).let {
                        if (it < 0) {
                            it * -1.0f
                        } else {
                            1.0f - it
                        }
                    }
                binding.memberCardMain.findViewById<ShimmerFrameLayout>(jp.co.dravenex.fanicon.core.R.id.shimmerLayout).setPosition(position.toFloat())
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onResume() {
        super.onResume()

        // With no session, sensors are not registered and no card is loaded.
        val session = App.commonStore.currentState?.session ?: return
        val (_, fanclub) = session

        // センサーの受け取り
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also {
            // Both sensors use the same listener; devices without one of them never get both
            // readings, so the shimmer stays still.
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }

        viewModel?.loadUserCard()
    }

    override fun onPause() {
        // アプリがバックグランドにはいった際にセンサーの動きを受け取らない。
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    /**
     * Exponential smoothing with factor 0.2 that updates output in place. For example, a stored 10
     * and an input of 20 give 10 + 0.2 × 10 = 12.
     */
    private fun lowPass(input: FloatArray, output: FloatArray?): FloatArray {
        // The first sample becomes the stored array itself.
        if (output == null) return input
        for (i in input.indices) {
            output[i] = output[i] + 0.2f * (input[i] - output[i])
        }
        return output
    }

}
