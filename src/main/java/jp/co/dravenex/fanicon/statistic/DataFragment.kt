/*
 * Builds a two-tab screen whose pager shows web management pages: tab 0 loads the sales-analytics
 * URL and tab 1 the demographics URL. Each URL is built on Const.Server.domain and passed through
 * the activity's faniconUrlManager before DataContentFragment.create receives it. A
 * TabLayoutMediator labels the tabs from string resources, and a page-change callback logs a
 * ScreenViewEvent for whichever tab becomes selected. All of this is wired inside onCreateView, so
 * the adapter, mediator and callback are created anew with each new view.
 */
package jp.co.dravenex.fanicon.statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.web.faniconUrlManager
import jp.co.dravenex.fanicon.core.util.Const

class DataFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.data_fragment, container, false)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabIconData)
        val iconDataPager = view.findViewById<ViewPager2>(R.id.vpIconData)
        // Swiping is turned off, so the page changes only when a tab is tapped and the mediator
        // moves the pager.
        iconDataPager.isUserInputEnabled = false
        // Selected and unselected text use the same color resource, so a tab's label does not
        // change color on selection; the colors are left alone if there is no context.
        context?.let {
            tabLayout.setTabTextColors(
                it.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary),
                it.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
            )
        }
        // Passing this fragment makes the page fragments children of it, so their lifecycle
        // follows this fragment.
        iconDataPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                var masterUrl: String
                // Position 0 is sales analytics, and any other position falls through to
                // demographics; getItemCount limits positions to 0 and 1.
                if (position == 0) {
                    masterUrl = "${Const.Server.domain}/management/salesAnalytics"
                    activity?.let {
                        // If the activity, the URL manager or its result is null, the URL is kept
                        // without the extra parameters.
                        it.faniconUrlManager()?.addFaniconParamsIfNeeded(masterUrl)?.let {
                            masterUrl = it
                        }
                    }
                    return DataContentFragment.create(masterUrl)
                }
                masterUrl = "${Const.Server.domain}/management/demographics"
                activity?.let {
                    it.faniconUrlManager()?.addFaniconParamsIfNeeded(masterUrl)?.let {
                        masterUrl = it
                    }
                }
                return DataContentFragment.create(masterUrl)
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        // This must run after the adapter is set, because attach reads the adapter to create one
        // tab per page and throws if the pager has no adapter.
        TabLayoutMediator(tabLayout, iconDataPager) { tab, position ->
            tab.text = if (position == 0) getString(jp.co.dravenex.fanicon.coreres.R.string.data_tabbaranalytics) else getString(
                jp.co.dravenex.fanicon.coreres.R.string.data_tabbarattributes
            )
        }.attach();
        (iconDataPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Once the fragment has no context, analytics is null and no event is logged.
                val analytics = context?.analytics()
                // The position test matches the tab mapping above, so position 0 logs the sales
                // screen name and every other position logs the attributes screen name, each with
                // this fragment's simple class name.
                if (position == 0) {
                    analytics?.logEvent(ScreenViewEvent("データ（icon）| 売上分析", this@DataFragment.javaClass.simpleName))
                } else {
                    analytics?.logEvent(ScreenViewEvent("データ（icon）| 属性情報", this@DataFragment.javaClass.simpleName));
                }
            }
        })
        return view
    }
}
