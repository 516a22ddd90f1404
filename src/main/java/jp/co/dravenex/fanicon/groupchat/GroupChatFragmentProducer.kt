/*
 * Wraps a fixed Fragment as a no-argument function that returns that same instance on every call.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.fragment.app.Fragment

class GroupChatFragmentProducer(
        private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
