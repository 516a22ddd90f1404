/*
 * Time picker fragment preset to the current hour and minute. It uses a 24-hour clock when the
 * device setting asks for one, and reports the choice to the listener passed at construction.
 */
package jp.co.dravenex.fanicon.live.publish.setting

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class LivePublishSettingOptionTimePickerDialog(
    private val listener: TimePickerDialog.OnTimeSetListener? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        // HOUR_OF_DAY gives 0 to 23 whatever the display format, so 15 is shown as 3 PM on a
        // 12-hour device.
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        return TimePickerDialog(activity, listener, hour, minute, DateFormat.is24HourFormat(activity))
    }
}
