/*
 * Runs the scratch top screen. It shows the user's point total, opens the point purchase dialog,
 * and swaps a child fragment into its lot container based on the activity-scoped LotViewModel's
 * uiState. Loading begins in start(), either at once or, when the activity is a bottom navigation
 * controller, the first time the SCRATCH page becomes current. While the view exists, each uiState
 * emission toggles the progress view and may replace the child with LotFragment, LotEmptyFragment
 * or LotErrorFragment.
 */
package jp.co.dravenex.fanicon.lot.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.top.empty.LotEmptyFragment
import jp.co.dravenex.fanicon.lot.top.empty.LotErrorFragment
import jp.co.dravenex.fanicon.lot.top.open.LotFragment
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import javax.inject.Inject
import jp.co.dravenex.fanicon.coreres.R as SR

@AndroidEntryPoint
class LotContainerFragment : Hilt_LotContainerFragment() {

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and outlives this fragment's view.
     */
    private val viewModel: LotViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        requireContext().analytics()?.logEvent(
            ScreenViewEvent(
                screenName = "スクラッチ | トップ",
                screenClass = this.javaClass.simpleName
            )
        )
        // Bound to viewLifecycleOwner; whenever showOnBoardDialog emits true, the scratch
        // onboarding dialog opens in the child fragment manager with only a close button.
        viewModel.showOnBoardDialog.observe(viewLifecycleOwner) {
            if (it) {
                OnBoardDialogFragment.createOnBoardDialog(
                    childFragmentManager,
                    OnBoardDialogFragment.TYPE_SCRATCH,
                    OnBoardDialogFragment.ButtonStyle.CLOSE_ONLY
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.lot_container_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val totalPoint = view.findViewById<TextView>(R.id.total_point)

        val pointPurchaseButton = view.findViewById<View>(R.id.point_purchase_button)
        val progressButton = view.findViewById<View>(R.id.lot_progress_bar)
        pointPurchaseButton?.setOnClickListener {
            // When the common store holds no current fanclub, the click does nothing. The dialog's
            // callback writes the chosen age range back to the view model, so the next opening
            // receives it as ageRange.
            App.commonStore.currentState?.fanclub?.also { fanclub ->
                PointPurchaseDialog.show(
                    fragmentManager = childFragmentManager,
                    ageRange = viewModel.userAgeRange,
                    fanclubId = fanclub.id,
                    appId = applicationInfo.appId
                ) { ageRange ->
                    viewModel.userAgeRange = ageRange
                }
            }
        }
        arguments?.apply {
            // A missing argument falls back to true, matching the default in instance(); postValue
            // hands the value to the main thread asynchronously.
            val isShowBackButton = getBoolean("showBackButton", true)
            viewModel.showBackButton.postValue(isShowBackButton)
        }
        val controller = requireActivity().takeIfBottomNavigationController()
        if (controller != null) {
            // Fetch once the scratch tab is first shown
            viewLifecycleOwner.lifecycleScope.launch {
                // Filtering to SCRATCH and taking one item makes the fetch run only the first time
                // the tab is shown, not on later visits; the coroutine is cancelled with the view
                // lifecycle.
                controller.currentPage
                    .filter { it == BottomNavigationController.Page.SCRATCH }
                    .take(1)
                    .collect { start() }
            }
        } else {
            start()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Initial and FetchPrizeSuccess leave the screen untouched. Loading only shows the
            // progress view. The three result states hide it and then replace the child fragment.
            viewModel.uiState.collect {
                when (it) {
                    is LotViewModel.UiState.Initial,
                    is LotViewModel.UiState.FetchPrizeSuccess -> {
                        // do nothing
                    }
                    is LotViewModel.UiState.Loading -> {
                        progressButton.visibility = View.VISIBLE
                    }
                    is LotViewModel.UiState.InitialSuccess -> {
                        progressButton.visibility = View.GONE
                        loadLot()
                    }
                    is LotViewModel.UiState.EmptyOnGoingLots -> {
                        progressButton.visibility = View.GONE
                        loadEmptyLot()
                    }
                    is LotViewModel.UiState.Error -> {
                        progressButton.visibility = View.GONE
                        loadErrorLot()
                    }
                }
            }
        }

        // Re-renders the total whenever the fanclub session's point sum changes, formatted through
        // the shared separated_number string; observation stops with the view lifecycle.
        App.commonStore.state.flatMap { it.fanState.fanclubSessionState.point.flatten() }
            .toLiveData().observe(viewLifecycleOwner, Observer { point ->
                totalPoint?.text = getString(SR.string.separated_number, point.sum)
            })
    }

    private fun start() {
        viewModel.fetchLotInfo()
    }

    private fun loadLot() {
        // Each replace removes whatever child currently sits in lot_container.
        // commitAllowingStateLoss lets the swap go through even when the state arrives after the
        // instance state was saved, at the cost of that change not being restored.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.lot_container, LotFragment())
            commitAllowingStateLoss()
        }
    }

    private fun loadEmptyLot() {
        childFragmentManager.beginTransaction()
            .replace(R.id.lot_container, LotEmptyFragment())
            .commitAllowingStateLoss()
    }

    private fun loadErrorLot() {
        childFragmentManager.beginTransaction()
            .replace(R.id.lot_container, LotErrorFragment())
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view model outlives this view, so removeResult is called on it each time the view is
        // torn down.
        viewModel.removeResult()
    }

    companion object {
        /**
         * Stores the flag in arguments so it survives recreation; onViewCreated reads it back
         * under the same "showBackButton" key.
         */
        fun instance(showBackButton: Boolean = true): LotContainerFragment {
            val fragment = LotContainerFragment()

            val args = Bundle()
            args.putBoolean("showBackButton", showBackButton)
            fragment.arguments = args
            return fragment
        }
    }
}
