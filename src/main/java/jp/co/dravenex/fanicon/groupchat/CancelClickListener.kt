/*
 * Stateless dialog click listener that does nothing; ShowDeleteConfirmDialog uses it for the
 * cancel button.
 */
package jp.co.dravenex.fanicon.groupchat

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
