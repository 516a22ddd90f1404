/*
 * Backs a two-tab pager: both LotEventListFragment pages are created once, with flags false then
 * true, and each tab's title is taken from titleList at the same position.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class EventHistoryTabAdapter(
    val titleList: Array<String>,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    private val fragments = listOf(
        LotEventListFragment.newInstance(false),
        LotEventListFragment.newInstance(true)
    )

    /**
     * Must match the size of fragments; titleList needs at least two entries or getPageTitle
     * throws.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
