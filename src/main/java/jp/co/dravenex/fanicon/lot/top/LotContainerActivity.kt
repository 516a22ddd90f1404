/*
 * Hosts the lot screen. It asks the view model for lot info, then swaps one child fragment into
 * the lot container for each UI state it receives, and shows a progress bar while loading. A
 * header shows the fan's point total, which the app-wide store keeps current. A button opens the
 * point purchase dialog for the current fanclub. The view model keeps the user's age range, which
 * the dialog reads and then updates through its callback.
 */
package jp.co.dravenex.fanicon.lot.top

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.top.empty.LotEmptyFragment
import jp.co.dravenex.fanicon.lot.top.empty.LotErrorFragment
import jp.co.dravenex.fanicon.lot.top.open.LotFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LotContainerActivity : Hilt_LotContainerActivity() {

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    private val viewModel: LotViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lot_container_activity)

        val totalPoint: TextView = findViewById(R.id.total_point)
        val pointPurchaseButton = findViewById<View>(R.id.point_purchase_button)
        val progressBar = findViewById<View>(R.id.lot_progress_bar)

        pointPurchaseButton.setOnClickListener {
            // When the common store has no current state or fanclub, the click does nothing and no
            // dialog opens.
            App.commonStore.currentState?.fanclub?.let { fanclub ->
                PointPurchaseDialog.show(
                    supportFragmentManager,
                    viewModel.userAgeRange,
                    fanclub.id,
                    applicationInfo.appId,
                ) { viewModel.userAgeRange = it }
            }
        }

        viewModel.showBackButton.postValue(true)
        viewModel.fetchLotInfo()

        // The collector lives in lifecycleScope, so it runs until the activity is destroyed and
        // keeps running while the activity is stopped; that is why the fragment swaps below may
        // arrive after state has been saved.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is LotViewModel.UiState.Loading -> {
                        progressBar.isVisible = true
                    }

                    is LotViewModel.UiState.Error -> {
                        // Every state that settles the screen hides the progress bar before it
                        // swaps fragments; Loading is the only state that shows it.
                        progressBar.isVisible = false
                        loadErrorLot()
                    }

                    is LotViewModel.UiState.Initial, is LotViewModel.UiState.FetchPrizeSuccess -> {
                        // These states leave the current screen as it is
                    }

                    is LotViewModel.UiState.InitialSuccess -> {
                        progressBar.isVisible = false
                        loadLot()
                    }

                    is LotViewModel.UiState.EmptyOnGoingLots -> {
                        progressBar.isVisible = false
                        loadEmptyLot()
                    }
                }
            }
        }

        // The total is read from the app-wide store and not from the view model, so every store
        // state it emits refreshes the text.
        val pointLiveData = App.commonStore.state
            .flatMap { it.fanState.fanclubSessionState.point.flatten() }
            .toLiveData()

        pointLiveData.observe(this) { point ->
            totalPoint.text = getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number, point.sum)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button finishes the activity and does not navigate to a declared parent.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is passed by hand to every attached fragment, so the fragment shown in
        // lot_container receives it.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Replace removes any fragment already in lot_container, so only one of the lot, empty or
     * error screens is shown at a time. commitAllowingStateLoss lets a late state swap the screen
     * after onSaveInstanceState, but that swap can be lost if the activity is recreated.
     */
    private fun loadLot() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.lot_container, LotFragment())
            .commitAllowingStateLoss()
    }

    private fun loadEmptyLot() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.lot_container, LotEmptyFragment())
            .commitAllowingStateLoss()
    }

    private fun loadErrorLot() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.lot_container, LotErrorFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * A null context does nothing.
         */
        fun start(from: Context?) {
            from?.goToSingle(LotContainerActivity::class.java)
        }
    }
}
