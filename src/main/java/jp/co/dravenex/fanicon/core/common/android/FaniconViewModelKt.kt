/*
 * Reports a throwable through the view model's own logger, using the deprecated overload.
 */
@file:JvmName("FaniconViewModelKt")

package jp.co.dravenex.fanicon.core.common.android

fun FaniconViewModel.handleError(throwable: Throwable?) {
    handleError(logger, throwable)
}
