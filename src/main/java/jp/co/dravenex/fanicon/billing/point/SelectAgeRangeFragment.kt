/*
 * Asks the user to pick an age range, under 18 or over 18, and reports the choice or a close tap
 * to a ConfirmAgeDialogListener. The listener is only a plain field set by setListener. Until it
 * is set, taps do nothing, and a newly created instance of this fragment starts without one.
 */
package jp.co.dravenex.fanicon.billing.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.billing.R
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class SelectAgeRangeFragment : Fragment() {

    private var listener: ConfirmAgeDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.select_age_range_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both age areas use setDebounceOnClickListener. The close button uses a plain
        // setOnClickListener.
        view.findViewById<View>(R.id.select_age_range_under_18_area)
            .setDebounceOnClickListener {
                listener?.onSelectAgeRange(AgeRange.AGE_UNDER_18)
            }
        view.findViewById<View>(R.id.select_age_range_over_18_area)
            .setDebounceOnClickListener {
                listener?.onSelectAgeRange(AgeRange.AGE_OVER_18)
            }
        view.findViewById<View>(R.id.select_age_range_close)
            .setOnClickListener {
                // Closing reports no age range; the listener decides what happens next.
                listener?.onCloseButtonClick()
            }
    }

    fun setListener(listener: ConfirmAgeDialogListener) {
        this.listener = listener
    }

}
