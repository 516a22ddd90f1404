/*
 * Shows the current fanclub's shop page in a web view, loading it only when the shared store holds
 * a session with a fanclub.
 */
package jp.co.dravenex.fanicon.icon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.statistic.databinding.ShopFragmentBinding

class ShopFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: ShopFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShopFragmentBinding.inflate(inflater, container, false)
        // Set here, before onViewCreated loads any URL.
        binding.shopWeb.settings.domStorageEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the state, session or fanclub is null, no page loads and the web view stays blank.
        App.Companion.commonStore.currentState?.session?.fanclub?.let {
            // For a fanclub id of 42 this loads the server domain followed by /web/shops/42.
            binding.shopWeb.loadUrlAsIcon(Const.Server.domain + "/web/shops/" + it.id)
        }
    }
}
