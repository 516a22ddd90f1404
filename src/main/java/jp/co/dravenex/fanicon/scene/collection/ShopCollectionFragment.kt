/*
 * Shows the shop items from a view model shared with the parent fragment as a three-column grid
 * and logs a screen view on every resume. onViewCreated creates the adapter, binds the layout,
 * registers the list observer and then asks the view model to fetch, so each new value of
 * shopCollections is handed to the adapter.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.ShopCollectionFragmentBinding
import jp.co.dravenex.fanicon.scene.view.SceneGridItemDecoration

class ShopCollectionFragment : Fragment(R.layout.shop_collection_fragment) {

    private lateinit var binding: ShopCollectionFragmentBinding
    /**
     * The view model is scoped to the parent fragment, so every fragment using the same owner
     * shares one instance and its list; requireParentFragment throws if this fragment is not
     * nested in another.
     */
    private val viewModel: CollectionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var collectionAdapter: ShopCollectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the view model so that a tapped cell can read the whole current
        // list, not just its own item.
        collectionAdapter = ShopCollectionAdapter(viewModel)
        binding = ShopCollectionFragmentBinding.bind(view).apply {
            viewModel = this@ShopCollectionFragment.viewModel
            // Using the view's lifecycle stops data-bound updates when the view is destroyed, even
            // while the fragment itself stays alive.
            lifecycleOwner = viewLifecycleOwner
            shopCollections.addItemDecoration(SceneGridItemDecoration(3, 4))
            shopCollections.adapter = collectionAdapter
        }
        observe()
        // Runs on every view creation, so returning from the back stack fetches again.
        viewModel.fetchShopCollections()
    }

    private fun observe() {
        viewModel.shopCollections.observe(viewLifecycleOwner) {
            collectionAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // When analytics() returns null, nothing is logged.
        requireContext().analytics()?.logEvent(ScreenViewEvent("アルバム | グッズ", javaClass.simpleName))
    }
}
