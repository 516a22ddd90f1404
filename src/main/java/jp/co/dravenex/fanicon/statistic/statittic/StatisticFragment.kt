/*
 * Shows the statistics settings page in a web view: onCreateView inflates the binding, and
 * onViewCreated loads a fixed URL under Const.Server.domain through loadUrlAsIcon.
 */
package jp.co.dravenex.fanicon.statistic.statittic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.statistic.databinding.StatisticFragmentBinding

class StatisticFragment : Fragment() {
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: StatisticFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StatisticFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL needs no session data, so it is always loaded, unlike the shop page.
        binding.statisticWeb.loadUrlAsIcon("${Const.Server.domain}/management/settings/statistics")
    }
}
