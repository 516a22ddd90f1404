/*
 * Shows the lot screen's empty state: a list of recently joined lots over a background made from
 * the fan club owner's avatar, plus buttons for the lot FAQ, the collection list, going back or
 * opening the side drawer. LotViewModel is shared with the host activity, so its showBackButton
 * value picks back or menu button and its uiState stream fills the list. Only the EmptyOnGoingLots
 * state changes the view; every other state leaves it as it is.
 */
package jp.co.dravenex.fanicon.lot.top.empty

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailActivity
import jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListActivity
import jp.co.dravenex.fanicon.lot.databinding.LotEmptyFragmentBinding
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import jp.co.dravenex.fanicon.lot.top.LotViewModel
import jp.co.dravenex.fanicon.lot.view.VerticalSpaceItemDecoration
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LotEmptyFragment : Hilt_LotEmptyFragment() {

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    /**
     * Assigned in onCreateView, so reading it before that point throws.
     */
    lateinit var binding: LotEmptyFragmentBinding

    /**
     * Scoped to the host activity, so this fragment sees the same LotViewModel instance as the
     * activity and any sibling fragments.
     */
    private val viewModel by activityViewModels<LotViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LotEmptyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created; any null link in the chain leaves fanclub null, and
        // a null avatar URL is then passed to loadCenterCropImage.
        val fanclub = App.commonStore.currentState?.session?.fanclub

        binding.lotEmptyAboutLotWrapper.setDebounceOnClickListener {
            lifecycleScope.launch {
                // If the app info or its FAQ URL is null, the tap does nothing; the activity is
                // looked up only after the fetch returns.
                appInfoRepository.getCurrentAppInfo()?.scratchFaqUrl?.let { url ->
                    activity?.let { activity ->
                        activity.faniconWebContentHandler()?.openWebContent(
                            activity,
                            url
                        )
                    }
                }
            }
        }

        binding.lotListButton.setDebounceOnClickListener {
            context?.let {
                it.goToSingle(LotCollectionListActivity::class.java)
            }
        }

        binding.lotCollectionList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.lotCollectionList.addItemDecoration(
            VerticalSpaceItemDecoration(
                8,
                requireContext()
            )
        )

        binding.lotBackgroundImage.loadCenterCropImage(fanclub?.owner?.avatarUrl)

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        // Exactly one of the two buttons is visible: true shows the back button, false shows the
        // side menu button.
        viewModel.showBackButton.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.openSideMenuButton.visibility = View.GONE
                binding.backButton.visibility = View.VISIBLE
            } else {
                binding.openSideMenuButton.visibility = View.VISIBLE
                binding.backButton.visibility = View.GONE
            }
        }
        binding.openSideMenuButton.setOnClickListener {
            // Takes the first child of the activity's content frame as the drawer; if that child
            // is not a DrawerLayout, the safe cast gives null and the tap does nothing.
            val drawer = requireActivity().findViewById<FrameLayout>(android.R.id.content)
                ?.getChildAt(0) as? DrawerLayout
            drawer?.openDrawer(Gravity.START)
        }

        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is LotViewModel.UiState.Loading -> {

                    }

                    is LotViewModel.UiState.EmptyOnGoingLots -> {
                        val ongoingLots: List<LotCollectionEntity> = uiState.recentJoinedLots

                        // An empty list hides the RecyclerView and shows the empty-state text
                        // instead.
                        if (ongoingLots.isEmpty()) {
                            binding.lotCollectionList.isVisible = false
                            binding.tvJoinedLotsEmpty.isVisible = true
                        } else {
                            binding.lotCollectionList.isVisible = true
                            binding.tvJoinedLotsEmpty.isVisible = false
                            // A new adapter is built on each EmptyOnGoingLots emission and
                            // replaces the previous one; the click callback gets the tapped
                            // entity, whose id opens its detail screen.
                            val adapter = LotJoinedCollectionAdapter(ongoingLots) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    LotCollectionDetailActivity.start(requireContext(), it.id)
                                }
                            }
                            binding.lotCollectionList.adapter = adapter
                        }
                    }

                    is LotViewModel.UiState.Error -> {

                    }

                    is LotViewModel.UiState.FetchPrizeSuccess -> {}

                    is LotViewModel.UiState.InitialSuccess -> {

                    }

                    is LotViewModel.UiState.Initial -> {

                    }
                }
            }
        }
    }
}
