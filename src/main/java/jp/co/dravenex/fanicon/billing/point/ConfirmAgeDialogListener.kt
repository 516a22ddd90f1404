/*
 * Events ConfirmAgeDialog receives: a chosen age range or a close request.
 */
package jp.co.dravenex.fanicon.billing.point

import jp.co.dravenex.fanicon.core.model.user.AgeRange

interface ConfirmAgeDialogListener {
    fun onSelectAgeRange(ageRange: AgeRange)
    fun onCloseButtonClick()
}
