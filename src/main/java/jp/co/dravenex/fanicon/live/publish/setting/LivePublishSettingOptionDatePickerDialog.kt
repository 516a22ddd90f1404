/*
 * Date picker fragment that opens on today's device date and passes the picked date to the
 * listener given at construction. A fragment the system recreates has no listener.
 */
package jp.co.dravenex.fanicon.live.publish.setting

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class LivePublishSettingOptionDatePickerDialog(
    private val listener: DatePickerDialog.OnDateSetListener? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, which is what DatePickerDialog expects, so May is passed
        // as 4 with no adjustment.
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(requireContext(), listener, year, month, day)
    }
}
