/*
 * Searches an activity's fragment tree depth first and returns the first fragment implementing
 * TwitterConnect. It returns null when the activity is null or nothing matches.
 */
package jp.co.dravenex.fanicon.live.publish.setting

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.ArrayDeque

public interface TwitterConnect {
    companion object {
        fun searchFragment(activity: AppCompatActivity?): Fragment? {
            val fragments = activity?.supportFragmentManager?.fragments ?: listOf()
            val queue = ArrayDeque<Fragment>(fragments)
            while (queue.isNotEmpty()) {
                val fragment = queue.pop()
                if (fragment is TwitterConnect) return fragment

                fragment.childFragmentManager.fragments.forEach {
                    // push adds to the front, so children are visited before the remaining
                    // siblings, last child first.
                    queue.push(it)
                }
            }
            return null
        }
    }
}
