/*
 * Shows the collection detail of one lot, whose id comes from an intent extra that defaults to -1
 * when absent. onCreate binds the layout to the view model and stops there if the id is negative.
 * Otherwise it registers observers on the lot and on the holdings flag, shows the loading
 * indicator and starts the fetch. The holdings flag is kept in a field that onPrepareOptionsMenu
 * reads, so the history item appears only once holdings are reported. The collect button opens the
 * lot's exchange URL as web content, and the history item opens the history screen with the cached
 * title.
 */
package jp.co.dravenex.fanicon.lot.collection.detail

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.observeOnce
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailActivityBinding
import jp.co.dravenex.fanicon.lot.history.LotHistoryActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LotCollectionDetailActivity : FaniconThemeActivity() {
    private lateinit var binding: LotCollectionDetailActivityBinding

    /**
     * The factory gets the raw extra, so a missing lot id reaches the view model as -1, which the
     * screen treats as having no lot.
     */
    private val viewModel by viewModels<LotCollectionDetailViewModel> {
        LotCollectionDetailViewModel.Factory(intent.getIntExtra(ARG_LOT_ID, -1))
    }

    /**
     * Filled from the lot observer and passed to the history screen; it stays empty if the history
     * item is used before the lot arrives.
     */
    private var lotTitle = ""
    /**
     * Starts false so the history menu item is hidden until the view model reports holdings.
     */
    private var hasHoldings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.lot_collection_detail_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.toolbar.navigationIcon?.setTint(
            getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
        )

        // With no valid lot id the observers, the fetch and the collect click listener are never
        // set up, so the screen stays empty.
        if (viewModel.lotId < 0) {
            return
        }

        viewModel.lot.observeOnce(this) { lot ->
            lotTitle = lot.title
            binding.indicator.invisible()
        }

        // The comparison skips a menu rebuild when the value has not changed, because
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again to read this field.
        viewModel.hasHoldings.observeOnce(this) { hasHoldings ->
            if (this.hasHoldings != hasHoldings) {
                this.hasHoldings = hasHoldings
                invalidateOptionsMenu()
            }
        }

        // The indicator is hidden again by the lot observer above when the fetch delivers a lot.
        binding.indicator.visible()
        viewModel.fetchLotCollectionDetail()

        binding.lyCollect.setDebounceOnClickListener {
            // The tap does nothing unless there is a session and the lot has already loaded.
            val session = App.commonStore.currentState?.session ?: return@setDebounceOnClickListener
            val lot = viewModel.lot.value ?: return@setDebounceOnClickListener
            val exchangeUrl = lot.exchangeURL(Const.Server.domain, session.fanclub.id, lot.id)
            faniconWebContentHandler()?.openWebContent(
                this,
                exchangeUrl
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // This runs after every invalidateOptionsMenu call, so the item's visibility follows
        // hasHoldings.
        menu?.findItem(R.id.lot_collection_nav_history)?.isVisible = hasHoldings

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.lot_collection_menu, menu)

        // The history icon gets the same tint as the navigation icon.
        menu?.findItem(R.id.lot_collection_nav_history)?.run {
            val resId =
                jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary
            icon = icon?.apply {
                setTint(getColor(resId))
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.lot_collection_nav_history -> {
                // This mirrors the guard in onCreate, so no history screen opens without a valid
                // lot id.
                if (viewModel.lotId < 0) {
                    return true
                }
                LotHistoryActivity.start(this, viewModel.lotId, lotTitle)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val ARG_LOT_ID = "lotId"
        /**
         * Lets Java callers call start without going through the companion instance.
         */
        @JvmStatic
        fun start(context: Context?, lotId: Int) {
            context?.goToSingle(LotCollectionDetailActivity::class.java) {
                putExtra(ARG_LOT_ID, lotId)
            }
        }
    }
}
