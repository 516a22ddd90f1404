/*
 * Shows the media collection as a grid fed by a view model shared with the parent fragment. The
 * view model's mediaCollections LiveData drives the adapter, and the owned switch asks the view
 * model for a filtered reload. Each resume logs a screen-view event.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.MediaCollectionFragmentBinding
import jp.co.dravenex.fanicon.scene.view.SceneGridItemDecoration

class MediaCollectionFragment : Fragment(R.layout.media_collection_fragment) {

    private lateinit var binding: MediaCollectionFragmentBinding
    private lateinit var mediaCollectionAdapter: MediaCollectionAdapter
    /**
     * The view model is owned by the parent fragment, so sibling fragments under that parent share
     * one instance. requireParentFragment() throws if this fragment is not nested in another
     * fragment.
     */
    private val viewModel: CollectionViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MediaCollectionFragmentBinding.bind(view).apply {
            // The adapter gets the view model so that each view holder can read the current list
            // when an item is clicked.
            mediaCollectionAdapter = MediaCollectionAdapter(viewModel = this@MediaCollectionFragment.viewModel)
            this.viewModel = this@MediaCollectionFragment.viewModel
            // Data-binding expressions can observe LiveData only when they have a lifecycle owner,
            // and the view lifecycle stops them when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            mediaCollections.adapter = mediaCollectionAdapter
            mediaCollections.addItemDecoration(
                SceneGridItemDecoration(
                    count = 3,
                    dp4 = 4
                )
            )
            // Every toggle passes the new checked state straight to the view model, which replaces
            // the list.
            ownedSwitch.setOnCheckedChangeListener { _, isChecked ->
                this@MediaCollectionFragment.viewModel.refreshMediaCollectionWithFilterOwned(isChecked)
            }
        }

        // The observer is registered first, and then the initial fetch is started.
        observe()
        viewModel.fetchMediaCollection(true)
    }

    private fun observe() {
        viewLifecycleOwner.apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not collect duplicate observers.
            viewModel.mediaCollections.observe(this) { entities ->
                mediaCollectionAdapter.submitList(entities)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The screen name depends only on App.commonStore.isFan.
        val title =
            if (App.commonStore.isFan) "\u30a2\u30eb\u30d0\u30e0 | \u30e1\u30c7\u30a3\u30a2" else "\u30a2\u30eb\u30d0\u30e0\uff08icon\uff09\uff5c\u30e1\u30c7\u30a3\u30a2"
        // analytics() may return null, and then nothing is logged.
        requireContext().analytics()?.logEvent(
            ScreenViewEvent(
                screenName = title,
                screenClass = javaClass.simpleName
            )
        )
    }
}
