/*
 * Fragment showing the gift stamps for one input page in a data-bound layout. onCreate reads the
 * page id from arguments and keeps it only if that page has gifts, and onCreateView inflates the
 * binding. onViewCreated, which runs after both, binds the page and then the first gift list taken
 * from the common store.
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
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.behaviorObserve
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.toLiveData

class FaniconInputGiftStampFragment : Fragment() {

    private lateinit var binding : FaniconInputStampFragmentBinding
    private var page : Const.InputPage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.fanicon_input_stamp_fragment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val page = arguments?.getInt("page", -1)?.let { id -> Const.InputPage.valueOf(id) }
        // A page whose hasGift is false, or a missing argument, leaves page null.
        this.page = if (page?.hasGift == true) page else null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        page?.let { p ->
            outState.putInt("page", p.id)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = page
        App.commonStore
                .state
                .flatMap { commonState ->
                    if (commonState.commonSessionState.mode == CommonSessionState.AppMode.ICON) {
                        // The app mode decides whether gifts come from the icon or the fan fanclub
                        // session state; both look up the current page.
                        commonState.iconState.fanclubSessionState.gifts[page].flatten()
                    } else {
                        commonState.fanState.fanclubSessionState.gifts[page].flatten()
                    }
                }.distinctUntilChanged()
                .take(1)
                .toLiveData()
                .behaviorObserve(this) { gifts ->
                    binding.stamps = gifts
                }
    }
}
