/*
 * Data binding adapter for the borderColor attribute. A null color leaves the current border color
 * unchanged.
 */
@file:JvmName("RoundConstraintLayoutKt")

package jp.co.dravenex.fanicon.core.view.general

import androidx.databinding.BindingAdapter

@Suppress("unused") //データバインディングから使うのでunused
@BindingAdapter("borderColor")
fun RoundConstraintLayout.setBorderColor(color: Int?) {
    color?.let { setBorderColor(it) }
}
