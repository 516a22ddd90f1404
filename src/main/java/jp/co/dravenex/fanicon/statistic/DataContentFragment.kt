/*
 * Fragment that inflates a layout holding a FaniconWebView and loads the URL stored in its
 * arguments into it. create() stores that URL under KEY_URL, and onViewCreated reads it back.
 */
package jp.co.dravenex.fanicon.statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.view.general.FaniconWebView

/** One page of the creator's data screen: shows the management page at the given URL. */
class DataContentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.data_content_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without create() has no arguments, so null is passed to loadUrlAsIcon.
        view.findViewById<FaniconWebView>(R.id.web).loadUrlAsIcon(arguments?.getString(KEY_URL))
    }

    companion object {
        private const val KEY_URL = "url"

        fun create(url: String): DataContentFragment =
            DataContentFragment().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
