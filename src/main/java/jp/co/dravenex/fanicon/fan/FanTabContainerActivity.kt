/*
 * Shows one tab screen, chosen by the "fragmentName" extra. onCreate compares that extra with the
 * simple class names of four fragments and picks the title, the onboarding page kind and the
 * fragment for it. Any other value, including null, falls back to the timeline. The help button
 * logs a click event for the page kind and opens the onboarding dialog. The search button is shown
 * only while the preference flag is true and the timeline fragment was chosen. The companion start
 * methods put in the extras that onCreate reads, and activity results are passed on to every
 * attached fragment.
 */
package jp.co.dravenex.fanicon.fan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.fragmentManager
import jp.co.dravenex.fanicon.fan.databinding.FanTabContainerActivityBinding
import jp.co.dravenex.fanicon.groupchat.GroupChatFragment
import jp.co.dravenex.fanicon.mypage.MyPageTabFragment
import jp.co.dravenex.fanicon.scene.list.SceneFragment2
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import jp.co.dravenex.fanicon.topic.list.TopicListFragment
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FanTabContainerActivity : Hilt_FanTabContainerActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appPreferencesDataStore: AppPreferencesDataStore

    private lateinit var binding: FanTabContainerActivityBinding

    private var helpMediaBtn: View? = null
    /**
     * Nullable because findViewById can return null; every use below goes through ?. so a missing
     * view is skipped.
     */
    var openSearchBtn: View? = null

    // タイムライン検索の有効/無効。取得に失敗した場合は無効扱い
    private val timelineSearchEnabled: StateFlow<Boolean> by lazy {
        // catch turns a failing preference read into false, and stateIn also starts at false, so
        // the search button stays hidden until a real value arrives; WhileSubscribed(5000) keeps
        // the upstream running for 5 s after the last collector leaves.
        appPreferencesDataStore.timelineSearchEnabled
            .catch { emit(false) }
            .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: Hilt injects analytics and appPreferencesDataStore during it, and the
        // lazy flow and click handler below read them.
        super.onCreate(savedInstanceState)

        binding = FanTabContainerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar
        binding.close.setOnClickListener { finish() }
        openSearchBtn = binding.headerToolbar.findViewById(R.id.open_search)
        helpMediaBtn = binding.headerToolbar.findViewById(R.id.help_media_button)

        // Null unless the three-argument start was used; only the group chat branch passes it on.
        val pageBundle = intent.getBundleExtra("pageBundle")
        val fragmentName = intent.getStringExtra("fragmentName")
        // オンボーディングのページ種別（0: タイムライン）
        var pageKind = 0
        val title: String
        val tabFragment: Fragment

        // インテントから遷移先のフラグメントの種類を解析
        if (fragmentName == SceneFragment2::class.java.simpleName) {
            // Only the timeline branches attach a search click listener; the other branches leave
            // the button without one, and the flow below keeps it GONE for them.
            openSearchBtn?.setOnClickListener {
                TimelineSearchActivity.start(this)
            }
            // title setting
            title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.common_timeline)

            tabFragment = SceneFragment2()
        } else if (fragmentName == MyPageTabFragment::class.java.simpleName) {
            // title setting
            title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.common_mypage)

            pageKind = 1
            tabFragment = MyPageTabFragment()
        } else if (fragmentName == GroupChatFragment::class.java.simpleName) {
            // If there is no current state or no fanclub id, no gift fetch is dispatched, but the
            // title and fragment are still set.
            val cstate = App.commonStore.getCurrentState()
            val fanclub = cstate?.fanclub
            val fid = fanclub?.id
            if (fid != null) {
                App.commonStore.dispatch(
                    FanclubSessionActionCreator.createFetchGiftAction(
                        fid,
                        setOf(Const.InputPage.GROUPCHAT)
                    )
                )
            }

            // title setting
            title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.common_groupchat)

            pageKind = 2
            // pageBundle may be null here.
            tabFragment = GroupChatFragment.newInstance(pageBundle)
        } else if (fragmentName == TopicListFragment::class.java.simpleName) {
            // title setting
            title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.common_topic)

            pageKind = 5
            tabFragment = TopicListFragment()
        } else {
            // それ以外はタイムラインのフラグメントを表示
            openSearchBtn?.setOnClickListener {
                TimelineSearchActivity.start(this)
            }
            // title setting
            title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.common_timeline)

            // Reached for an unknown or null fragmentName, so pageKind stays 0 and the help dialog
            // shows the timeline page.
            tabFragment = SceneFragment2()
        }

        // タイムライン検索の有効/無効のフローを監視
        lifecycleScope.launch {
            // tabFragment is a val captured once, so only enabled changes the result: with enabled
            // true and a MyPage fragment the button stays GONE.
            timelineSearchEnabled.collectLatest { enabled ->
                // enabledがtrueかつCurrentTabがTIMELINEのときのみvisible
                openSearchBtn?.visibility =
                    if (enabled && tabFragment is SceneFragment2) View.VISIBLE else View.GONE
            }
        }

        binding.toolbarTitle.text = title
        helpMediaBtn?.setDebounceOnClickListener {
            // Each kind logs its own click event before the dialog opens; a kind with no branch
            // logs nothing, but the dialog still opens.
            when (pageKind) {
                0 -> {
                    analytics.logEvent(ClickEvent("OBモーダル｜タイムライン"))
                }

                1 -> {
                    analytics.logEvent(ClickEvent("OBモーダル｜マイページ"))
                }

                5 -> {
                    analytics.logEvent(ClickEvent("OBモーダル｜トピック"))
                }

                2 -> {
                    analytics.logEvent(ClickEvent("OBモーダル｜グルチャ"))
                }

                4 -> {
                    analytics.logEvent(ClickEvent("OBモーダル｜1on1トーク"))
                }
            }

            // Passes the same pageKind so the dialog shows the page that matches this tab.
            OnBoardDialogFragment.createOnBoardDialog(
                this@FanTabContainerActivity.fragmentManager(),
                pageKind, OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL
            )
        }

        // Fragment setting, only on first creation
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the earlier fragment, so this new
            // tabFragment is not attached; it only decides the title, listeners and search
            // visibility, which match because fragmentName is the same.
            supportFragmentManager.beginTransaction()
                .replace(R.id.tab_container, tabFragment)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the manager gets every result, so each one must check requestCode
        // itself.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * A null context starts nothing; fragmentName should be the simpleName of one of the four
         * fragments checked in onCreate.
         */
        fun start(from: Context?, fragmentName: String?) {
            if (from != null) {
                val intent = from.createIntent(FanTabContainerActivity::class.java)
                intent.putExtra("fragmentName", fragmentName)
                from.startActivity(intent)
            }
        }

        // バンドルでページ情報を渡す用のversion
        fun start(from: Context?, fragmentName: String?, pageBundle: Bundle?) {
            if (from != null) {
                val intent = from.createIntent(FanTabContainerActivity::class.java)
                intent.putExtra("fragmentName", fragmentName)
                // Stored under "pageBundle", the key that onCreate reads back.
                intent.putExtra("pageBundle", pageBundle)
                from.startActivity(intent)
            }
        }
    }
}
