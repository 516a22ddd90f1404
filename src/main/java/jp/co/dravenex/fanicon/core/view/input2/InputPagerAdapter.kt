/*
 * Supplies the stamp picker pages for a ViewPager2. When onlyStampTab is set there is a single
 * normal-stamp page; otherwise a gift-stamp page comes first, followed by a normal-stamp page.
 */
package jp.co.dravenex.fanicon.core.view.input2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.co.dravenex.fanicon.core.view.input.FaniconInputGiftStampFragment
import jp.co.dravenex.fanicon.core.view.input.FaniconInputNormalStampFragment

class InputPagerAdapter(
    activity: AppCompatActivity,
    private val onlyStampTab: Boolean,
    private val view: FaniconInputView
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        if (onlyStampTab) return 1
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = if (onlyStampTab) {
            FaniconInputNormalStampFragment()
        } else {
            // Position 0 gives the gift page, and every other position gives a normal stamp page.
            when (position) {
                0 -> FaniconInputGiftStampFragment()
                else -> FaniconInputNormalStampFragment()
            }
        }
        // The page id is read from the view when each fragment is created and passed as the "page"
        // argument.
        fragment.arguments = Bundle().apply { putInt("page", view.page.id) }
        return fragment
    }
}
