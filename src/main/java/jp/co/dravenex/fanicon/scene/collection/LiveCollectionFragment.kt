/*
 * Shows the live-stream tab of a collection screen as a list. The fragment shares
 * CollectionViewModel with its parent fragment, binds the layout to it, and sends each list
 * emitted by liveCollections to a LiveCollectionAdapter. On every view creation it requests live
 * collections again. On every resume it logs a screen view.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.LiveCollectionFragmentBinding

/**
 * 配信のFragment
 */
class LiveCollectionFragment: Fragment(R.layout.live_collection_fragment) {

    /**
     * Scoped to the parent fragment so sibling fragments under the same parent share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: CollectionViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var binding: LiveCollectionFragmentBinding
    private lateinit var collectionAdapter: LiveCollectionAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectionAdapter = LiveCollectionAdapter()
        binding = LiveCollectionFragmentBinding.bind(view).apply {
            // Uses the view lifecycle so binding updates stop when the view is destroyed, even if
            // the fragment itself survives.
            lifecycleOwner = this@LiveCollectionFragment.viewLifecycleOwner
            viewModel = this@LiveCollectionFragment.viewModel
            liveCollections.adapter = collectionAdapter
        }
        observe()

        // Runs on each onViewCreated, so coming back from the back stack fetches again.
        viewModel.fetchLiveCollection(true)
    }

    private fun observe() {
        viewModel.liveCollections.observe(viewLifecycleOwner) {
            collectionAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // If analytics() returns null, nothing is logged.
        requireContext().analytics()?.logEvent(
            ScreenViewEvent(
                "アルバム | 配信",
                this::class.java.simpleName
            )
        )
    }
}
