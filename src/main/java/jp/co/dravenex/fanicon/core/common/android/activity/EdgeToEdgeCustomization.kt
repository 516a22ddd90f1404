/*
 * Applies edge-to-edge system bar styling to an activity, driven by a stream of theme settings.
 */
package jp.co.dravenex.fanicon.core.common.android.activity

import androidx.appcompat.app.AppCompatActivity
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import kotlinx.coroutines.flow.Flow

interface EdgeToEdgeCustomization {
    fun configureEdgeToEdge(activity: AppCompatActivity, themeConfig: Flow<AppThemeConfig>)
}
