/*
 * Shows the error screen of the lot top page, reusing the LotViewModel owned by the host activity.
 * Once the view exists, it sets the background from the current fan club owner's avatar and wires
 * buttons that open the lot collection list, retry the lot fetch, or close the activity. It also
 * observes showBackButton so that exactly one of the back and side-menu buttons is visible.
 */
package jp.co.dravenex.fanicon.lot.top.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListActivity
import jp.co.dravenex.fanicon.lot.databinding.LotErrorFragmentBinding
import jp.co.dravenex.fanicon.lot.top.LotViewModel
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LotErrorFragment : Fragment() {
    private lateinit var binding: LotErrorFragmentBinding

    /**
     * Scoped to the activity, so a retry here reloads the same state the activity and its other
     * fragments observe.
     */
    private val viewModel: LotViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LotErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = App.commonStore.currentState
        // Stays null when the common store has no state or session, and that null is passed on as
        // the avatar URL.
        val fanclub = state?.session?.fanclub

        binding.lotListButton.setDebounceOnClickListener {
            // The click does nothing if the fragment is detached and has no context.
            context?.apply {
                this.goToSingle(LotCollectionListActivity::class.java)
            }
        }

        binding.lotBackgroundImage.loadCenterCropImage(fanclub?.owner?.avatarUrl)

        binding.lotRetryButton.setDebounceOnClickListener {
            viewModel.fetchLotInfo()
        }

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        // Tied to the view lifecycle so the observer is removed when the view is destroyed; true
        // shows the back button and hides the side-menu button, false does the reverse.
        viewModel.showBackButton.observe(viewLifecycleOwner) {
            binding.openSideMenuButton.visibility = if (it) View.GONE else View.VISIBLE
            binding.backButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
