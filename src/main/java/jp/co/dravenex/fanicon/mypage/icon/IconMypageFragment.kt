/*
 * Shows the my-page screen as three swipeable tabs: profile, the information list for the current
 * fan club, and settings. A ViewPager2 adapter creates each page, and a TabLayoutMediator gives
 * each tab its label. Both use the same position order, so the two must change together. The
 * common store's badge state is observed for the life of the view and shows or hides a badge on
 * the information tab. Activity results are passed on to child fragments, and the selected tab
 * position is written to the saved state.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.feature.informationlist.InformationListFragment
import jp.co.dravenex.fanicon.mypage.databinding.IconMypageTabFragmentBinding

@AndroidEntryPoint
class IconMypageFragment : Hilt_IconMypageFragment() {
    private lateinit var binding: IconMypageTabFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconMypageTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selected and unselected tabs get the same color, so tab text does not change color when
        // the selection changes.
        context?.let {
            binding.mypageTabLayout.setTabTextColors(
                it.getColor(R.color.texticons_color_default_onsurface_primary),
                it.getColor(R.color.texticons_color_default_onsurface_primary)
            )
        }
        // Page order here is 0 profile, 1 information, 2 settings, and it must match the labels in
        // the mediator below.
        binding.mypageViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> IconProfileFragment2()
                    1 -> InformationListFragment.newInstance(
                        App.commonStore.currentState?.fanclub?.id
                    )
                    else -> IconSettingFragment()
                }
            }
        }

        TabLayoutMediator(binding.mypageTabLayout, binding.mypageViewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_tabbargeneral)
                1 -> getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_tabbarinformation)
                else -> getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_tabbarothers)
            }
        }.attach()

        // Every state emission is mapped to its badge, and the badge is drawn on the hard-coded
        // position 1, which is the information tab.
        App.commonStore.state.map {
            it.iconState.fanclubSessionState.badge
        }.toLiveData().observe(viewLifecycleOwner) { badgeEntity ->
            binding.mypageTabLayout.getTabAt(1)?.run {
                this.getOrCreateBadge().isVisible = badgeEntity.hasNewerInformation
            }
        }
    }

    /*
     * Forwards activity results to all child fragments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments the child manager holds right now receive the result; pages the adapter
        // has not created, or has removed, get nothing.
        childFragmentManager.fragments.forEach { childFragment ->
            childFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position is stored under "tabId"; TabLayout returns -1 when no tab is selected.
        outState.putInt("tabId", binding.mypageTabLayout.selectedTabPosition)
    }
}
