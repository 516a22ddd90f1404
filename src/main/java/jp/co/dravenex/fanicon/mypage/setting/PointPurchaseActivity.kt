/*
 * Hosts PointPurchaseFragment beneath a toolbar that acts as the action bar. The up arrow's color
 * is set from the design-system palette, and tapping it finishes the activity.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.billing.point.PointPurchaseFragment
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.databinding.SettingPointPurchaseActivityBinding

/**
 * Settings page for buying points: a toolbar over [PointPurchaseFragment] for the current fanclub.
 */
@AndroidEntryPoint
class PointPurchaseActivity : Hilt_PointPurchaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var binding: SettingPointPurchaseActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.setting_point_purchase_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // navigationIcon is read after the up arrow is enabled; if it is null the tint is skipped.
        binding.toolbar.navigationIcon?.setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // replace swaps out anything already in the container; instance(null) is called with
            // no argument value.
            supportFragmentManager.beginTransaction()
                .replace(R.id.setting_point_purchase_fragment, PointPurchaseFragment.instance(null))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home; finishing here closes the screen,
        // and true marks the item as handled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
