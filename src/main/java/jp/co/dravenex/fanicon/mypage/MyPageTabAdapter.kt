/*
 * Supplies the three My Page tabs to a ViewPager, with each entry in data pairing a tab icon with
 * the fragment class for that page. getItem builds a new fragment from the class, getPageIcon
 * returns the icon at the same index, and getCount keeps the page count equal to the array size.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package jp.co.dravenex.fanicon.mypage

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.feature.informationlist.InformationListFragment
import jp.co.dravenex.fanicon.mypage.membercard.MemberCardFragment
import jp.co.dravenex.fanicon.mypage.setting.SettingFragment
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

class MyPageTabAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Array order is the tab order; index i feeds both getItem and getPageIcon.
     */
    private val data: Array<Pair<Int, KClass<out Fragment>>> = arrayOf(
        // 会員証
        Pair(R.drawable.ic_member, MemberCardFragment::class),
        // お知らせ
        Pair(jp.co.dravenex.fanicon.feature.informationlist.R.drawable.ic_information, InformationListFragment::class),
        // 設定
        Pair(R.drawable.ic_setting, SettingFragment::class)
    )

    override fun getItem(position: Int): Fragment {
        val fragment = data[position].second

        // The information list gets the current fan club id, which is null when there is no
        // current state or fan club; any other class is built by reflection with createInstance,
        // which needs a constructor with no required parameters.
        return when (fragment) {
            InformationListFragment::class -> InformationListFragment.newInstance(App.commonStore.currentState?.fanclub?.id)
            else -> fragment.createInstance()
        }
    }

    @DrawableRes
    fun getPageIcon(position: Int): Int? {
        // Unlike getItem, an out-of-range position returns null instead of throwing.
        return data.getOrNull(position)?.first
    }

    override fun getCount(): Int = data.size
}
