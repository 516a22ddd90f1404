/*
 * Shows the draw history for one lot. start() packs the lot id and title into the launch intent,
 * and the view model is built from the id read back out of that intent. onCreate inflates the
 * data-bound layout and hands it the view model. Unless the id is missing, onCreate shows a
 * loading indicator and starts a fetch; the indicator is hidden when the view model's lot LiveData
 * delivers a value.
 */
package jp.co.dravenex.fanicon.lot.history

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.observeOnce
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.databinding.LotHistoryActivityBinding

internal class LotHistoryActivity : FaniconThemeActivity() {

    companion object {
        fun start(context: Context?, lotId: Int, lotTitle: String) {
            context?.goToSingle(LotHistoryActivity::class.java) {
                putExtra("lotId", lotId)
                putExtra("lotTitle", lotTitle)
            }
        }
    }

    /**
     * The factory receives -1 when the intent has no lotId extra, which onCreate treats as nothing
     * to load.
     */
    private val viewModel by viewModels<LotHistoryViewModel> {
        LotHistoryViewModel.Factory(intent.getIntExtra("lotId", -1))
    }

    private lateinit var binding: LotHistoryActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lot_history_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without a lifecycle owner, the layout's LiveData expressions would not update as data
        // arrives.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val navIcon = binding.toolbar.navigationIcon
        navIcon?.setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))

        // A missing id skips both the indicator and the fetch, so the screen keeps only its
        // initially bound data.
        if (viewModel.lotId < 0) return

        binding.indicator.visible()
        viewModel.lot.observeOnce(this) { binding.indicator.invisible() }

        viewModel.fetchLotHistory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
