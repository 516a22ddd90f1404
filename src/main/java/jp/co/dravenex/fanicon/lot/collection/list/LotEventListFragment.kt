/*
 * Shows a lot collection list driven by LotCollectionListViewModel, built with a flag that
 * newInstance stores in the arguments and the viewModels factory reads back. Once the view exists,
 * the list observer picks the empty-state text and a view-scoped coroutine applies uiState to the
 * indicator and empty text.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionListFragmentBinding
import kotlinx.coroutines.launch

internal class LotEventListFragment : Fragment() {
    private val viewModel by viewModels<LotCollectionListViewModel> {
        // A missing arguments Bundle or key both fall back to false.
        val isAllEvent = arguments?.getBoolean(ARG_IS_ALL_EVENT, false) ?: false
        LotCollectionListViewModel.Factory(isAllEvent)
    }

    private lateinit var binding: LotCollectionListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LotCollectionListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle lets LiveData expressions in the layout update and stop with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.list.observe(viewLifecycleOwner) {
            // Only the text is chosen here; whether it shows comes from uiState.emptyMessageShown
            // below.
            if (it.isEmpty()) {
                if (viewModel.showAllLots) {
                    binding.emptyText.text = getString(R.string.scratch_labelopeningcollectionlistempty)
                } else {
                    binding.emptyText.text = getString(R.string.scratch_labeljoinedcollectionlistempty)
                }
            }
        }
        // The coroutine is cancelled when the view is destroyed, so binding is not touched
        // afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                binding.indicator.isVisible = it.loading
                binding.emptyText.isVisible = it.emptyMessageShown
            }
        }
    }

    companion object {
        private const val ARG_IS_ALL_EVENT = "arg_is_all_event"

        fun newInstance(isAllEvent: Boolean) =
            LotEventListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_ALL_EVENT, isAllEvent)
                }
            }
    }
}
