/*
 * Casts an Activity to BottomNavigationController, returning null when the activity does not
 * implement it.
 */
@file:JvmName("BottomNavigationControllerKt")

package jp.co.dravenex.fanicon.core.common.android.navigation

import android.app.Activity

fun Activity.takeIfBottomNavigationController(): BottomNavigationController? =
    this as? BottomNavigationController
