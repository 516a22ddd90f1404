/*
 * Shows a preview of one shop item and, on a debounced button tap, opens that item's web shop page
 * for the current fanclub. The item is read lazily from the fragment arguments, bound to the
 * layout once the view exists, and used again to build the page URL.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.ShopPreviewFragmentBinding
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class ShopPreviewFragment() : Fragment(R.layout.shop_preview_fragment) {

    // The item goes in the arguments, which the fragment manager keeps when it recreates this page.
    constructor(item: ShopItemEntity) : this() { arguments = Bundle().apply { putParcelable("item", item) } }

    /**
     * The double-bang throws if the arguments hold no "item", so this fragment only works when it
     * was created through the item constructor or recreated with those arguments.
     */
    private val item by lazy { requireArguments().getParcelable<ShopItemEntity>("item")!! }

    private lateinit var binding: ShopPreviewFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ShopPreviewFragmentBinding.bind(view)
        // Using the view lifecycle keeps bound observers from outliving the view when the fragment
        // stays but its view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = item

        binding.moveToShopBtn.setDebounceOnClickListener {
            // With no current fanclub the tap does nothing.
            val fanclub = App.commonStore.currentState?.fanclub ?: return@setDebounceOnClickListener
            // For fanclub id 12 and item id 34 this gives the domain followed by
            // "/web/shops/12/items/34".
            val uri = "${Const.Server.domain}/web/shops/${fanclub.id}/items/${item.id}"
            // Nothing opens if the fragment is detached or the activity provides no web content
            // handler.
            activity?.let { it.faniconWebContentHandler()?.openWebContent(it, uri) }
        }
    }
}
