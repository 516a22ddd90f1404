/*
 * Hosts GeneralSettingFragment in the settings container under a titled action bar with an up
 * button. The fragment is added only on a fresh start. The companion start opens the screen
 * through goToSingle and does nothing when given a null context.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity

class GeneralSettingActivity : FaniconThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(jp.co.dravenex.fanicon.mypage.R.layout.general_setting_activity)
        // No toolbar is set as the action bar here, so both action bar calls are skipped if the
        // theme provides none.
        supportActionBar?.setTitle(jp.co.dravenex.fanicon.coreres.R.string.common_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs on the first onCreate only; on recreation the container keeps its restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(jp.co.dravenex.fanicon.mypage.R.id.settings_container, GeneralSettingFragment())
                .commit()
        }
    }

    /**
     * The up button finishes this activity instead of navigating to a parent screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(from: Context?) {
            if (from == null) return
            from.goToSingle(GeneralSettingActivity::class.java)
        }
    }
}
