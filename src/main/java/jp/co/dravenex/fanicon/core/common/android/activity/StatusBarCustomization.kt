/*
 * Hook for an activity to adjust how its status bar looks.
 */
package jp.co.dravenex.fanicon.core.common.android.activity

import androidx.appcompat.app.AppCompatActivity

interface StatusBarCustomization {
    fun customizeStatusBar(activity: AppCompatActivity)
}
