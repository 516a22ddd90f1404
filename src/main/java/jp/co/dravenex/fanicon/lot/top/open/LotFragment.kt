/*
 * Shows a draw screen for the selected active lot: its title, expiry, point costs, prize list and
 * buttons for a single draw or a 10-draw. The view model's uiState supplies the active lots and
 * prize lists, currentLot drives the labels and refetches prizes, and lotExecStatus and
 * lotExecResult drive the waiting and result dialogs. A draw tap goes through execLot, which
 * checks points and asks for confirmation before calling the view model. Dialog events from
 * LotDialogViewModel open the result activities through resultLauncher, and an OK result from
 * those starts another draw without confirmation.
 */
package jp.co.dravenex.fanicon.lot.top.open

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailActivity
import jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListActivity
import jp.co.dravenex.fanicon.lot.databinding.LotFragmentV2Binding
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecErrorEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecSerialResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecSingleResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotWaitingEntity
import jp.co.dravenex.fanicon.lot.result.LotResultActivity
import jp.co.dravenex.fanicon.lot.result.LotSerialResultActivity
import jp.co.dravenex.fanicon.lot.top.LotViewModel
import jp.co.dravenex.fanicon.lot.util.Const.LotType
import jp.co.dravenex.fanicon.lot.view.ImagePreviewDialogFragment
import jp.co.dravenex.fanicon.lot.view.LotApiWaitingDialog
import jp.co.dravenex.fanicon.lot.view.LotListItemAdapter
import jp.co.dravenex.fanicon.lot.view.SerialLotDialog
import jp.co.dravenex.fanicon.lot.view.SingleLotDialog
import jp.co.dravenex.fanicon.lot.view.SubItemListDialogFragment
import jp.co.dravenex.fanicon.lot.view.WaitingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

@AndroidEntryPoint
class LotFragment : Hilt_LotFragment() {
    @Inject
    lateinit var applicationInfo: ApplicationInfo
    @Inject
    lateinit var logManager: LogManager
    /**
     * Created on first use, so logManager is already injected when it is read.
     */
    private val logger: Logger by lazy { logManager.create(LotFragment::class.java) }
    /**
     * Assigned in onCreateView; any access before that throws, as it is lateinit.
     */
    internal lateinit var binding: LotFragmentV2Binding
    /**
     * Scoped to the host activity, so this fragment and any other fragment of the same activity
     * share one LotViewModel and one LotDialogViewModel.
     */
    internal val viewModel: LotViewModel by activityViewModels()
    private val lotDialogViewModel: LotDialogViewModel by activityViewModels()

    /**
     * The confirmation dialog currently shown by execLot, or null once it is dismissed; the public
     * execLot reads it to ignore taps while it is open.
     */
    private var dialog: Dialog? = null

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is started; both result activities below are launched through it.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results with an intent carrying a valid lotId lead to a new draw;
                // callExecLot drops everything else.
                callExecLot(result.data)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LotFragmentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here, so the closures below keep the fanclub held at view creation rather than
        // any later session change.
        val fanclub = App.commonStore.currentState?.session?.fanclub

        // Horizontal list used only when there is more than one active lot, see the InitialSuccess
        // branch.
        binding.lotEventList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.lotBackgroundImage.loadCenterCropImage(fanclub?.owner?.avatarUrl)
        binding.lotItemList.adapter = LotListItemAdapter(
            onImageClick = {
                ImagePreviewDialogFragment.newInstance(it).show(childFragmentManager, null)
            },
            onSubItemPageClick = {
                if (fanclub == null || viewModel.currentLot.value == null) {
                    // Without a fanclub or a selected lot there is no id to build the sub-item
                    // list from, so the tap is ignored.
                    return@LotListItemAdapter
                }
                SubItemListDialogFragment.newInstance(
                    fanclubId = fanclub.id,
                    lotId = viewModel.currentLot.value!!.id,
                    lotRankEntity = it
                ).show(childFragmentManager, null)
            }
        )

        // The back button and the side-menu button are mutually exclusive: exactly one of them is
        // visible.
        viewModel.showBackButton.observe(viewLifecycleOwner) { isNeedShow ->
            binding.openSideMenuButton.visibility = if (isNeedShow) View.GONE else View.VISIBLE
            binding.backButton.visibility = if (isNeedShow) View.VISIBLE else View.GONE
        }
        binding.openSideMenuButton.setOnClickListener {
            val root = requireActivity().findViewById<FrameLayout>(android.R.id.content)
            // The drawer is only opened when the first child of the activity's content view is a
            // DrawerLayout; any other layout makes the tap a no-op.
            val drawer = root.getChildAt(0)
            if (drawer is DrawerLayout) {
                drawer.openDrawer(GravityCompat.START)
            }
        }
        binding.lotListButton.setOnClickListener {
            requireContext().goToSingle(LotCollectionListActivity::class.java)
        }
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.lotSingleExecButton.setOnClickListener {
            // The coroutine resumes only after the confirmation dialog closes, because execLot
            // suspends until then.
            CoroutineScope(Dispatchers.Main).launch { execLot() }
        }
        binding.lotSerialExecButton.setOnClickListener {
            // 10連ガチャの実行
            CoroutineScope(Dispatchers.Main).launch { execLot(true) }
        }
        binding.lotCollectionButton.setOnClickListener {
            viewModel.currentLot.value?.let {
                LotCollectionDetailActivity.start(requireContext(), it.id)
            }
        }

        // The button constraints are cloned once from the inflated layout and reapplied, animated,
        // on every lot change, so each lot starts from the original button layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lotExecButtons)
        viewModel.currentLot.observe(viewLifecycleOwner) { it ->
            TransitionManager.beginDelayedTransition(binding.lotExecButtons)
            constraintSet.applyTo(binding.lotExecButtons)

            binding.lotTitle.text = it.title

            // Picks the quantity-1 plural form and formats it with 1; the 10-draw label below does
            // the same with 10 and totalSerialPoints.
            val labelDrawCount = resources.getQuantityString(R.plurals.scratch_labeldrawcount, 1, 1)
            val point = getString(R.string.separated_point, it.totalPoints)
            binding.lotSingleExecButton.text = "$labelDrawCount $point"
            binding.lotSinglePoint.text = "$labelDrawCount $point"

            val labelDrawCountS = resources.getQuantityString(R.plurals.scratch_labeldrawcount, 10, 10)
            val pointS = getString(R.string.separated_point, it.totalSerialPoints)
            binding.lotSerialExecButton.text = "$labelDrawCountS $pointS"

            // Default lots show a fixed no-expiry text instead of a formatted expiredAt.
            if (it.isDefault) {
                binding.lotExpiredAt.text = getString(R.string.scratch_expirationdatealways)
            } else {
                binding.lotExpiredAt.text = getString(R.string.scratch_expirationdate, it.expiredAt)
            }

            // The listener is replaced on each lot change so it captures the lot now shown; the
            // session is read at tap time, and nothing opens if there is none.
            binding.lotExchangeButton.setOnClickListener { _ ->
                App.commonStore.currentState?.session?.let { value ->
                    val url = it.exchangeURL(
                        domain = Const.Server.domain,
                        fanclubId = value.fanclub.id,
                        lotId = it.id
                    )
                    activity?.let { activity ->
                        activity.faniconWebContentHandler()?.openWebContent(
                            activity = activity,
                            url = url
                        )
                    }
                }
            }
            // Each selection triggers a prize fetch, whose FetchPrizeSuccess state sets which
            // buttons are enabled.
            viewModel.fetchLotPrizeList(lotId = it.id)
        }

        // One dialog instance is reused for every request; it is dismissed only while attached, so
        // a status change that is not SENDING with no dialog showing does nothing.
        val waitingDialog = LotApiWaitingDialog()
        viewModel.lotExecStatus.observe(viewLifecycleOwner) {
            if (it == Const.SendStatus.SENDING) {
                waitingDialog.show(childFragmentManager, "lot_api_waiting_dialog")
            } else {
                if (waitingDialog.isAdded) {
                    waitingDialog.dismiss()
                }
            }
        }
        viewModel.lotExecResult.observe(viewLifecycleOwner) {
            // A result arriving while the fragment is detached, a null result, or a missing
            // fanclub is dropped without any UI.
            val context = context ?: return@observe
            val job = it ?: return@observe
            val fanclub = App.commonStore.currentState?.session?.fanclub ?: return@observe
            when (job) {
                is LotExecErrorEntity -> {
                    // Code 0501 opens the point purchase flow instead of an alert; the callback
                    // stores any age range the user picks back in the view model.
                    if (job.error.code == "0501") {
                        // ポイント残量が足りないエラー
                        PointPurchaseDialog.showLackingPointDialog(
                            requireContext(),
                            childFragmentManager,
                            viewModel.userAgeRange,
                            fanclub.id,
                            applicationInfo.appId
                        ) { newAgeRange -> viewModel.userAgeRange = newAgeRange }
                        return@observe
                    } else {
                        // Only 0500, 0502 and 0503 show the server's own message; e.g. code 0502
                        // shows job.error.message, while any other code shows the generic network
                        // error text.
                        val message = when (job.error.code) {
                            "0500",
                            "0502",
                            "0503",
                            -> job.error.message
                            else -> context.getString(R.string.common_networkerror)
                        }
                        AlertDialog.Builder(context)
                            .setMessage(message)
                            .setPositiveButton(R.string.common_ok, null)
                            .show()
                    }
                }
                is LotExecSingleResultEntity -> {
                    // After a result the waiting flag is cleared and prizes are refetched, so
                    // remaining quantities and the button states reflect the draw.
                    SingleLotDialog.create(job).show(childFragmentManager, "SingleLotDialog")
                    viewModel.changeWaitingStatus(false)
                    viewModel.currentLot.value?.let { currentLot ->
                        viewModel.fetchLotPrizeList(lotId = currentLot.id)
                    }
                }
                is LotExecSerialResultEntity -> {
                    SerialLotDialog.create(job).show(childFragmentManager, "SerialLotDialog")
                    viewModel.changeWaitingStatus(false)
                    viewModel.currentLot.value?.let { currentLot ->
                        viewModel.fetchLotPrizeList(lotId = currentLot.id)
                    }
                }
                is LotWaitingEntity -> {
                    // The waiting flag is left unchanged here; it is set to true only by an
                    // ExecuteLotWaitingEvent with RESULT_OK.
                    WaitingDialog.create(job).show(childFragmentManager, "WaitingDialog")
                }
            }
        }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            lotDialogViewModel.uiEvent.collect {
                when (it) {
                    is LotEvent.ExecuteSingleLotEvent -> {
                        // The event entity destructures into the lot and the drawn item passed to
                        // the single result screen.
                        val (lotEntity, lotItem) = it.entity
                        val session = App.commonStore.currentState?.session ?: return@collect
                        val fanclub = session.fanclub ?: return@collect
                        // Its RESULT_OK comes back through resultLauncher and starts the next
                        // draw; retry is turned off for big icon clubs.
                        resultLauncher.launch(
                            LotResultActivity.startIntent(
                                from = requireActivity(),
                                lot = lotEntity,
                                item = lotItem,
                                retryable = !fanclub.isBigIconClub,
                            )
                        )
                    }
                    is LotEvent.ExecuteSerialLotEvent -> {
                        val entity = it.entity
                        val session = App.commonStore.currentState?.session ?: return@collect
                        val fanclub = session.fanclub ?: return@collect
                        resultLauncher.launch(
                            LotSerialResultActivity.startIntent(
                                from = requireActivity(),
                                result = entity,
                                retryable = !fanclub.isBigIconClub,
                            )
                        )
                    }
                    is LotEvent.ExecuteLotWaitingEvent -> {
                        // RESULT_OK marks waiting and redraws the whole prize list,
                        // RESULT_CANCELED closes the host activity, and any other code is ignored.
                        if (it.resultCode == Activity.RESULT_OK) {
                            viewModel.changeWaitingStatus(true)
                            binding.lotItemList.adapter?.notifyDataSetChanged()
                        } else if (it.resultCode == Activity.RESULT_CANCELED) {
                            activity?.finish()
                        }
                    }
                }
            }
        }

        // Loading, Initial and Error change nothing on screen, so the previous state stays
        // visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is LotViewModel.UiState.Loading,
                    is LotViewModel.UiState.Initial,
                    is LotViewModel.UiState.Error,
                    -> Unit
                    is LotViewModel.UiState.FetchPrizeSuccess -> {
                        // Only the first entry of lotDetails is used; an empty list disables both
                        // draw buttons and hides the exchange button and redemption label.
                        it.lotDetails.firstOrNull()?.let { lotPrize ->
                            binding.lotExchangeButton.isVisible = !lotPrize.hasRedeemed
                            // A null quantity adds 0 to the total, but it also makes isInfinity
                            // true, so such prizes never block drawing.
                            val totalQuantity = lotPrize.lotItemRates.sumOf { lotItem -> lotItem.lotItem.quantity ?: 0 }
                            val isInfinity = lotPrize.lotItemRates.any { lotItem ->
                                lotItem.lotItem.quantity == null || lotItem.lotItem.defaultQuantity == null
                            }
                            val items = lotPrize.lotItemRates
                                .map { container ->
                                    container.lotItem.apply {
                                        // The rate is set on the item objects themselves before
                                        // they are sorted by rank in ascending order and handed to
                                        // the adapter.
                                        rateEntity = container.rate
                                    }
                                }
                                .sortedBy { item -> item.rank }
                            // Example: quantities 3 and 5 give a total of 8, so the single draw is
                            // enabled and the 10-draw is not, since 8 is not above 9; adding an
                            // item with a null quantity enables both.
                            binding.lotSingleExecButton.isEnabled = isInfinity || totalQuantity > 0
                            binding.lotSerialExecButton.isEnabled = isInfinity || totalQuantity > 9
                            // The on-site exchange label is shown when any listed prize is of
                            // REDEMPTION type.
                            val isContainsRedemption = items.any { it -> it.type == LotType.REDEMPTION }
                            binding.lotHasOnsiteExchangePrize.visibility = if (isContainsRedemption) View.VISIBLE else View.GONE
                            (binding.lotItemList.adapter as? LotListItemAdapter)?.submitList(items)
                        } ?: run {
                            binding.lotExchangeButton.isVisible = false
                            binding.lotSingleExecButton.isEnabled = false
                            binding.lotSerialExecButton.isEnabled = false
                            binding.lotHasOnsiteExchangePrize.visibility = View.GONE
                        }
                    }
                    is LotViewModel.UiState.EmptyOnGoingLots -> {
                        // With no ongoing lots the whole draw button row is hidden.
                        binding.lotExecButtons.visibility = View.GONE
                    }
                    is LotViewModel.UiState.InitialSuccess -> {
                        // An empty list leaves the screen untouched and selects no lot.
                        if (it.activeLots.isEmpty()) return@collect
                        // A single lot needs no selector; with several, tapping an entry makes it
                        // the current lot.
                        if (it.activeLots.size == 1) {
                            binding.lotEventList.visibility = View.GONE
                        } else {
                            binding.lotEventList.adapter = LotEventListAdapter(
                                items = it.activeLots,
                                onClick = {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        viewModel.currentLot.postValue(it)
                                    }
                                }
                            )
                        }
                        // The first lot is selected by default; postValue delivers it on the main
                        // thread later, which runs the currentLot observer above.
                        viewModel.currentLot.postValue(it.activeLots[0])
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, and the observer shows the scratch on-board dialog with
        // a close-only button whenever the flag is true.
        viewModel.checkIfShowOnBoardDialog()
        viewModel.showOnBoardDialog.observe(viewLifecycleOwner) { showingDialog ->
            if (showingDialog) {
                OnBoardDialogFragment.createOnBoardDialog(
                    childFragmentManager,
                    OnBoardDialogFragment.TYPE_SCRATCH,
                    OnBoardDialogFragment.ButtonStyle.CLOSE_ONLY
                )
            }
        }
    }

    /**
     * Handles the OK result of a result activity by running another draw on the same lot without a
     * confirmation dialog.
     */
    private fun callExecLot(intent: Intent?) {
        if (intent == null) return
        // A missing lotId reads as -1, and any negative id aborts; isSerial defaults to a single
        // draw.
        val lotId = intent.getIntExtra("lotId", -1)
        if (lotId < 0) return
        val isSerial = intent.getBooleanExtra("isSerial", false)
        // The id is resolved through the view model; if it yields null, nothing is drawn.
        val lot = viewModel.checkCurrentLotById(lotId)
        if (lot != null) {
            // Example: extras lotId=12 and isSerial=true lead to execLot(lot, true, false) when
            // lot 12 is found.
            CoroutineScope(Dispatchers.Main).launch { execLot(lot, isSerial, false) }
        }
    }

    /**
     * Serializes draw taps: the lock is held until execLot returns, which for a confirmed draw is
     * when its dialog is dismissed, so taps made meanwhile wait for the lock.
     */
    private val lotExecMutex = Mutex()

    internal suspend fun execLot(isSerial: Boolean = false) {
        lotExecMutex.withLock {
            // A confirmation dialog that is still showing makes this tap do nothing.
            if (dialog != null && dialog!!.isShowing) {
                return
            }
            val lot = viewModel.currentLot.value
            if (lot != null) {
                // Button taps always ask for confirmation first.
                execLot(lot, isSerial, true)
            }
        }
    }

    /**
     * Ends with exactly one path: the purchase dialog, a direct draw, or a confirmation dialog
     * whose OK button starts the draw.
     */
    private suspend fun execLot(
        lot: LotEntity,
        isSerial: Boolean = false,
        needConfirm: Boolean = true
    ) {
        // Returns without drawing if the fragment is detached or there is no fanclub.
        val context = context ?: return
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        // The caller stays suspended until resume is called, right away on the first two paths or
        // from the dismiss listener on the confirmation path.
        suspendCoroutine {
            // A lot the view model reports as not executable for this draw size gets the point
            // purchase dialog instead of a draw.
            if (!viewModel.executable(lot, isSerial)) {
                // ポイントが足りない
                PointPurchaseDialog.showLackingPointDialog(
                    context,
                    childFragmentManager,
                    viewModel.userAgeRange,
                    fanclub.id,
                    applicationInfo.appId
                ) { newAgeRange -> viewModel.userAgeRange = newAgeRange }
                it.resume(Unit)
                return@suspendCoroutine
            } else if (!needConfirm) {
                // Used by callExecLot: the draw starts at once and the coroutine resumes without
                // waiting for any dialog.
                viewModel.execLot(lot, isSerial)
                it.resume(Unit)
                return@suspendCoroutine
            }

            // The 10-draw confirmation quotes totalSerialPoints and the single draw quotes
            // totalPoints, matching the button labels.
            val targetPoint = if (isSerial) lot.totalSerialPoints else lot.totalPoints
            // Stored so the public execLot can see it showing; Cancel does nothing itself, and
            // closing the dialog by either button or by back runs the dismiss listener.
            dialog = AlertDialog.Builder(context)
                .setMessage(getString(R.string.scratch_drawbypoints, targetPoint))
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    viewModel.execLot(lot = lot, isSerial = isSerial)
                }
                .setNegativeButton(R.string.common_cancel) { _, _ -> }
                .setOnDismissListener { _ ->
                    dialog = null
                    // Clearing the field before resuming lets the next queued tap pass the
                    // isShowing check and open its own dialog.
                    it.resume(Unit)
                }.show()
        }
    }
}
