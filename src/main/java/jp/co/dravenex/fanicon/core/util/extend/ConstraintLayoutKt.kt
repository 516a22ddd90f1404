/*
 * Data binding adapter that lets layouts set a Guideline's position fraction through the
 * guidePercent attribute.
 */
@file:JvmName("ConstraintLayoutKt")

package jp.co.dravenex.fanicon.core.util.extend

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

@BindingAdapter("guidePercent")
fun Guideline.setGuidePercent(percent: Float) {
    setGuidelinePercent(percent)
}
