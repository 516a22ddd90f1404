/*
 * Shows a screen with a toolbar and a tab layout linked to a view pager that holds the two
 * EventHistoryTabAdapter pages. onCreate inflates the data-binding layout, installs the toolbar as
 * the action bar with an up arrow, and tints the icons and tab text. It then attaches the adapter
 * and links the tabs to the pager, so each tab is built from the adapter's page titles.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.databinding.EventHistoryTabActivityBinding
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

class LotCollectionListActivity : FaniconThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<EventHistoryTabActivityBinding>(this, R.layout.event_history_tab_activity)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // 戻るボタン

        // 戻る矢印の色を変えるっぽい
        binding.toolbar.navigationIcon?.setTint(getColor(DesignSystemR.color.texticons_color_default_onsurface_primary))

        // TabLayoutのIconのカラー
        val (defaultColor, selectedColor) =
            listOf(
                getColor(DesignSystemR.color.texticons_color_default_onsurface_primary),
                getColor(DesignSystemR.color.texticons_color_default_onsurface_primary)
            )
        // Both colors come from the same resource, so the icon tint does not change on selection;
        // the selected state is listed before the empty fallback so it is matched first.
        binding.eventTabLayout.tabIconTint = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(defaultColor, selectedColor)
        )

        binding.lifecycleOwner = this

        // The order must match the fragments in EventHistoryTabAdapter: the first title labels the
        // false-flag page and the second the true-flag page.
        val title = arrayOf(
            getString(CoreResR.string.scratch_labelparticipatehistory),
            getString(CoreResR.string.common_all)
        )

        // viewPagerにAdapterを設定
        binding.eventViewPager.adapter =
            EventHistoryTabAdapter(
                title,
                supportFragmentManager
            )
        binding.eventTabLayout.setupWithViewPager(binding.eventViewPager)

        // TabLayoutの文字色
        val defaultTextColor = getColor(DesignSystemR.color.texticons_color_default_onsurface_primary)
        val selectedTextColor = getColor(DesignSystemR.color.texticons_color_default_onsurface_secondary)
        // setTabTextColors takes the normal color first and the selected color second, so
        // unselected tabs use the secondary color and the selected tab uses the primary color.
        binding.eventTabLayout.setTabTextColors(selectedTextColor, defaultTextColor) // 未選択選択
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow only finishes this activity; returning true marks the event
                // handled.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
