/*
 * A fragment built through instance(), which stores the fan club id in its arguments Bundle.
 * onCreate reads the id back into fanclubId before the view exists. The view is an inflated layout
 * with no further setup.
 */
package jp.co.dravenex.fanicon.fan.view.top

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import jp.co.dravenex.fanicon.call.R

private const val ARG_FAN_CLUB_ID = "arg_fan_club_id"

class SpecialFragment : Fragment() {

    /**
     * Stays null if the fragment is created without arguments, instead of through instance().
     */
    private var fanclubId: Int? = null
    private val TAG_NAME = "Special"

    private val viewModel = SpecialFragmentViewModel(Application())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, so a Bundle without the id gives 0 rather
            // than null.
            fanclubId = it.getInt(ARG_FAN_CLUB_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fan_call_activity, container, false)
    }

    companion object {
        /**
         * Use this rather than the bare constructor, since the arguments Bundle is what carries
         * the id through fragment re-creation.
         */
        fun instance(fanclubId: Int): SpecialFragment =
            SpecialFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FAN_CLUB_ID, fanclubId)
                }
            }
    }
}
