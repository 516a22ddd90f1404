/*
 * Hosts the collection screen: a static launcher puts an optional tab type and selected icon into
 * the launching intent, and onCreate reads them back to place a CollectionFragment in
 * collectionContent. The activity itself owns only the toolbar and its menu. The up button closes
 * the screen. The help item looks up a FAQ URL in a coroutine, picks it by whether the current
 * user is an icon, and opens it through the injected web content handler. Both injected fields are
 * used only from the help item handler.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.CollectionActivityBinding
import kotlinx.coroutines.launch
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.designsystem.R as designR

@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity() {

    companion object {
        /**
         * Launches this activity with the given extras, and a null context makes it a no-op.
         * tabType is added only when non-null, so without it onCreate finds no extra and falls
         * back to MEDIA. selectedIcon is put even when null.
         */
        fun start(
            from: Context?,
            tabType: CollectionTabType? = null,
            selectedIcon: MinimalUserEntity? = null
        ) {
            if (from == null) return
            from.goToSingle(CollectionActivity::class.java) {
                tabType?.let {
                    putExtra("tabType", it)
                }
                putExtra("selectedIcon", selectedIcon)
            }
        }
    }

    /**
     * Assigned in onCreate before initToolbar reads it; because of lateinit, any earlier access
     * throws.
     */
    private lateinit var binding: CollectionActivityBinding

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.collection_activity)

        // 選択されたアイコンを取得する（Fragmentに渡すため）
        val selectedIcon = intent.getParcelableExtra<MinimalUserEntity?>("selectedIcon")

        initToolbar()
        // The as? cast turns a missing extra, or one that is not a CollectionTabType, into null,
        // which the transaction below replaces with MEDIA; selectedIcon may be null and is passed
        // on to the fragment unchanged.
        val type = intent.getSerializableExtra("tabType") as? CollectionTabType
        // This runs only on the first onCreate; on recreation the restored fragment in
        // collectionContent is kept.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.collectionContent,
                    CollectionFragment.instance(type ?: CollectionTabType.MEDIA, selectedIcon)
                )
                .commit()
        }
    }

    private fun initToolbar() {
        // The colors are resolved from the design system resources; only the first is applied
        // below, to the navigation icon.
        val (menuColor, textColor, _) = listOf(
            getColor(designR.color.texticons_color_default_onsurface_primary),
            getColor(designR.color.texticons_color_default_onsurface_secondary),
            getColor(designR.color.accent_color_accent_blue_accent_blue)
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tinting comes after setDisplayHomeAsUpEnabled, which gives the toolbar its up arrow;
        // before that call navigationIcon would be null and the safe call would tint nothing.
        binding.toolbar.navigationIcon?.setTint(menuColor)
    }

    /**
     * Returning true lets the inflated menu show; the help item stays visible and is handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.collection_activity_menu, menu)

        // 検索機能のメニューを非表示にする
        menu?.let { menu -> menu.findItem(R.id.collection_activity_menu_search)?.isVisible = false }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // 戻るボタンの対応
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.collection_activity_menu_help -> {
                // The FAQ lookup runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first, and true is returned at once, before any URL is known.
                lifecycleScope.launch {
                    // アイコンかファンかによって遷移先URLを変更する
                    val url = if ((App.commonStore.isIcon())) {
                        // If getCurrentAppInfo returns null, url becomes null and the empty check
                        // below stops without opening anything.
                        appInfoRepository.getCurrentAppInfo()?.mediaIconFaqUrl
                    } else {
                        appInfoRepository.getCurrentAppInfo()?.mediaFanFaqUrl
                    }

                    // URLが取れなければ何もしない
                    if (url.isNullOrEmpty()) return@launch

                    faniconWebContentHandler.openWebContent(
                        this@CollectionActivity,
                        url,
                    )
                }
                return true
            }
        }

        // Items not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
