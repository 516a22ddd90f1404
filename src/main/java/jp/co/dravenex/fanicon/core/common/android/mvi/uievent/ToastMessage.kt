/*
 * Event asking the consumer to toast a resolved message, long by default.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi.uievent

import android.widget.Toast
import jp.co.dravenex.fanicon.util.android.util.StringContainer

data class ToastMessage(
    val message: StringContainer,
    val duration: Int = Toast.LENGTH_LONG,
) : CommonUiEvent()
