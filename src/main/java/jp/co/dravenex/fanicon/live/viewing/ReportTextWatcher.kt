/*
 * Keeps the report dialog's positive button in step with the input field, checking it again on
 * every text change.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher

class ReportTextWatcher(private val dialog: AlertDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Do nothing */
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //ReportTextがnullまたは空ではない時のみokボタンを有効化する
        val reportText = s
        // Any single character, even a space, enables the button. Clearing the field disables it
        // again.
        if (reportText == null || reportText.isEmpty()) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        } else {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable?) { /* Do nothing */
    }
}
