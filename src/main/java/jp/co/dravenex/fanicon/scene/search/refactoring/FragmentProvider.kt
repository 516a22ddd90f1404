/*
 * Returns the fragment it was built with, for callers that need a function producing a Fragment.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider constructor(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
