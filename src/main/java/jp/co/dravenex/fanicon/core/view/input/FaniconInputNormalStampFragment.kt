/*
 * Shows the common stamp list for one input page. The page comes in through the arguments Bundle
 * and is bound into the layout once the view exists. Each stamps value from the shared common
 * store state is then pushed into the binding for as long as the view lives.
 */
package jp.co.dravenex.fanicon.core.view.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.FaniconInputStampFragmentBinding
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.toLiveData

class FaniconInputNormalStampFragment : Fragment() {

    private lateinit var binding: FaniconInputStampFragmentBinding

    /**
     * Stays ANONYMOUS when no arguments Bundle is supplied; otherwise onCreate replaces it.
     */
    private var page: Const.InputPage = Const.InputPage.ANONYMOUS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing "page" argument passes -1 to valueOf; onSaveInstanceState writes page.id
            // under this same key.
            page = Const.InputPage.valueOf(it.getInt("page", -1))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("page", page.id)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fanicon_input_stamp_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = page

        val commonStampList = App.commonStore.state
            .map { it.stamps }
            .toLiveData()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so the
        // binding is not written after onDestroyView.
        commonStampList.observe(viewLifecycleOwner) {
            binding.stamps = it
        }
    }
}
