/*
 * Shows the current fanclub's shop page in a web view. onCreateView inflates the binding and
 * enables DOM storage, then onViewCreated builds the shop URL from Const.Server.domain and the
 * fanclub id and loads it with loadUrlAsIcon.
 */
package jp.co.dravenex.fanicon.statistic.shop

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
     * Assigned in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: ShopFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShopFragmentBinding.inflate(inflater, container, false)
        // DOM storage is switched on here, before onViewCreated loads any page.
        binding.shopWeb.settings.domStorageEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no session or no fanclub in the common store, nothing is loaded and the web view
        // stays empty.
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            binding.shopWeb.loadUrlAsIcon("${Const.Server.domain}/web/shops/${fanclub.id}")
        }
    }
}
