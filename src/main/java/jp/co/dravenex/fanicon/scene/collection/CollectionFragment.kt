/*
 * Builds the tabbed collection screen. The arguments carry a starting tab and an optional selected
 * icon. onCreateView binds the current fanclub and the view model into the layout, and a
 * ViewPager2 shows one child fragment per tab type, with labels from a TabLayoutMediator. Opening
 * the screen also dispatches an action that clears the new-media collection badge. If the common
 * store has no state or no fanclub, no view is returned and none of this setup runs.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.scene.databinding.CollectionFragmentBinding

class CollectionFragment : androidx.fragment.app.Fragment() {

    companion object {
        /**
         * Leaves selectedIcon out of the arguments, so onCreateView reads null for it and skips
         * setSelectedIcon.
         */
        fun instance(tabType: CollectionTabType): CollectionFragment {
            val fragment = CollectionFragment()
            val bundle = Bundle()
            bundle.putSerializable("tabType", tabType)
            fragment.arguments = bundle
            return fragment
        }

        fun instance(tabType: CollectionTabType, selectedIcon: MinimalUserEntity?): CollectionFragment {
            val fragment = CollectionFragment()
            val bundle = Bundle()
            bundle.putSerializable("tabType", tabType)
            bundle.putParcelable("selectedIcon", selectedIcon)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment and created lazily on first use, which is the binding assignment in
     * onCreateView.
     */
    private val viewModel: CollectionViewModel by lazy {
        ViewModelProviders.of(this).get(CollectionViewModel::class.java)
    }

    private lateinit var binding: CollectionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CollectionFragmentBinding.inflate(inflater, container, false)

        val state = App.commonStore.currentState
        // Returning null means the fragment shows no view; the badge clear, view model setup, tabs
        // and pager below are then all skipped.
        val fanclub = state?.fanclub ?: return null

        // 選択されたアイコンを取得
        val selectedIcon = arguments?.getParcelable<MinimalUserEntity?>("selectedIcon")

        // メディアコレクションのバッジをクリア
        App.commonStore.dispatch(FanclubSessionActionCreator.createClearNewMediaCollectionBadgeAction())

        binding.fanclub = fanclub
        binding.viewModel = viewModel
        // With a lifecycle owner set, observable data used in the layout bindings can update the
        // views.
        binding.lifecycleOwner = this

        // 選択してきたアイコンをViewModelに設定
        if (selectedIcon != null) {
            viewModel.setSelectedIcon(selectedIcon)
        }

        initTab()
        initViewPager()
        return binding.root
    }

    /**
     * Unselected tabs use the secondary text color, while the selected tab uses accent blue for
     * both its text and its indicator.
     */
    private fun initTab() {
        val (unselectedColor, selectedColor) = listOf(
            requireContext().getColor(R.color.texticons_color_default_onsurface_secondary),
            requireContext().getColor(R.color.texticons_color_accent_onsurface_accent_blue)
        )

        binding.tab.setSelectedTabIndicatorColor(selectedColor)
        binding.tab.setTabTextColors(unselectedColor, selectedColor)
    }

    private fun initViewPager() {
        binding.pager.adapter = object :
            FragmentStateAdapter(this) {
            // Three pages, one for each tab type handled in createFragment below.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                // Pages are matched by each tab type's position value rather than by a fixed
                // index, and a position that matches none of them gets a blank Fragment.
                return when (position) {
                    CollectionTabType.MEDIA.position -> MediaCollectionFragment()
                    CollectionTabType.LIVE.position -> LiveCollectionFragment()
                    CollectionTabType.EC.position -> ShopCollectionFragment()
                    else -> Fragment()
                }
            }
        }

        // Each tab's title comes from findByPosition for its page index; attach runs after the
        // adapter is set because the mediator builds its tabs from that adapter.
        TabLayoutMediator(
            binding.tab,
            binding.pager
        ) { tab, position ->
            tab.text = getString(CollectionTabType.findByPosition(position).tabName)
        }.attach()

        // This runs after the adapter and mediator are in place, so the target page exists;
        // passing false jumps there without animation, and a missing or wrong-typed argument
        // leaves the pager on its first page.
        arguments?.getSerializable("tabType")?.let { it as? CollectionTabType }?.let {
            binding.pager.setCurrentItem(
                it.position,
                false
            )
        }
    }
}
