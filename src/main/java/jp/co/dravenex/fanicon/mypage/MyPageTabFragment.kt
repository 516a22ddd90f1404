/*
 * Hosts the member card, information and settings pages in a ViewPager linked to a TabLayout, and
 * keeps the selected page in step with the shared store in App.commonStore. onCreateView inflates
 * the binding. onViewCreated builds the adapter, links the tabs and gives them icons, then wires
 * the sync both ways: page changes dispatch a new index, and store changes move the pager. A
 * second store subscription shows or hides the badge on the information tab. Activity results that
 * reach this fragment are passed on to each fragment in the child fragment manager.
 */
package jp.co.dravenex.fanicon.mypage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.redux.MyPageTabActionCreator
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.mypage.databinding.MypageTabFragmentBinding

/**
 * The fan "My page" tab: member card, information and settings pages under one tab bar. The
 * selected page follows MyPageTabState, so other screens can open a page by dispatching
 * ChangeMyPageTabAction.
 */
@AndroidEntryPoint
class MyPageTabFragment : Hilt_MyPageTabFragment() {

    /**
     * Filled in by Hilt when the fragment attaches, before any view is created.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned in onCreateView and read in onViewCreated and in observers bound to the view
     * lifecycle, so it is never read before inflation.
     */
    private lateinit var binding: MypageTabFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MypageTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MyPageTabAdapter(childFragmentManager)
        binding.mypageViewPager.adapter = adapter
        // setupWithViewPager creates one tab per adapter page, so the icon loop below must come
        // after it or getTabAt would find no tabs.
        binding.mypageTabLayout.setupWithViewPager(binding.mypageViewPager)
        for (position in 0 until adapter.count) {
            val tab = binding.mypageTabLayout.getTabAt(position) ?: continue
            // A missing tab, or a page without an icon, keeps the plain tab that
            // setupWithViewPager made.
            val icon = adapter.getPageIcon(position) ?: continue
            if (position == INFORMATION_TAB_INDEX) {
                // The information tab carries a badge for unread information.
                tab.setCustomView(R.layout.mypage_info_tab_accent)
                // The custom layout brings its own image view, so the icon is set there instead of
                // through setIcon; if the layout lacks tab_image, the tab shows no icon.
                tab.customView?.findViewById<ImageView>(R.id.tab_image)?.setImageResource(icon)
            } else {
                tab.setIcon(icon)
            }
        }

        // Swipes and taps are written back to the store, so the state always names the shown page.
        binding.mypageViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Skipping the dispatch when the store already holds this index stops a loop with
                // the observer below: a store change moves the pager, the pager reports the same
                // index, and nothing more is dispatched.
                if (App.commonStore.currentState?.myPageTabState?.selectedIndex != position) {
                    App.commonStore.dispatch(MyPageTabActionCreator.changeMyPageTabIndex(position))
                }
            }
        })

        // Only the selected index is mapped, and it is observed for the view lifecycle so the
        // subscription ends when the view is destroyed.
        App.commonStore.state.map { it.myPageTabState.selectedIndex }
            .toLiveData()
            .observe(viewLifecycleOwner) { index ->
                if (index in 0 until adapter.count && binding.mypageViewPager.currentItem != index) {
                    binding.mypageViewPager.currentItem = index
                }
            }

        // The badge lives in the custom view set above; if that tab got no custom view, the
        // null-checked call chain finds nothing and the assignment is skipped.
        App.commonStore.state.map { it.fanState.fanclubSessionState.badge.hasNewerInformation }
            .toLiveData()
            .observe(viewLifecycleOwner) { hasNewerInformation ->
                binding.mypageTabLayout.getTabAt(INFORMATION_TAB_INDEX)?.customView
                    ?.findViewById<View>(R.id.tab_badge)
                    ?.visibility = if (hasNewerInformation) View.VISIBLE else View.GONE
            }
    }

    /*
     * Forwards activity results to the pages, which start the activities.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first; then each fragment held by the child fragment manager receives the
        // same request code, result code and data, whichever page started the activity.
        childFragmentManager.fragments.forEach { childFragment ->
            childFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Position of the information page in the adapter; both the custom tab view and the badge
         * lookup depend on it.
         */
        private const val INFORMATION_TAB_INDEX = 1
    }
}
