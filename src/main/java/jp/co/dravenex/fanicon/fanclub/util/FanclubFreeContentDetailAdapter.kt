/*
 * Backs a two-page pager. Page 0 is the fanclub detail screen and page 1 is the free detail
 * screen, both created once for the same fanclub id. Only the second page is given the name.
 */
package jp.co.dravenex.fanicon.fanclub.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.dravenex.fanicon.fanclub.detail.FanclubDetailFragment
import jp.co.dravenex.fanicon.fanclub.detail.FanclubFreeDetailFragment

class FanclubFreeContentDetailAdapter(fm: FragmentManager,
                                      context: Context, fanclubId: Int, name: String) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: List<Fragment> = listOf(
            FanclubDetailFragment.newInstance(fanclubId),
            FanclubFreeDetailFragment.newInstance(fanclubId, name)
    )

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 throws, because getCount reports exactly two pages.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
