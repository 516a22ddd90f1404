/*
 * Builds one fan-list page per FetchFanType value, in declaration order. Each page is a new
 * GroupChatFanListFragment whose typeId argument selects its type. Each tab title is that type's
 * string resource.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.dravenex.fanicon.groupchat.util.Const

class GroupChatFanListTabAdapter(
        private val context: Context,
        fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return Const.FetchFanType.values().size
    }

    override fun getItem(position: Int): Fragment {
        val f = GroupChatFanListFragment()
        val bundle = Bundle()
        // GroupChatFanListFragment reads this value back with getInt("typeId"), so both keys must
        // stay identical.
        bundle.putInt("typeId", Const.FetchFanType.values()[position].id)
        f.arguments = bundle
        return f
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(Const.FetchFanType.values()[position].titleId)
    }
}
