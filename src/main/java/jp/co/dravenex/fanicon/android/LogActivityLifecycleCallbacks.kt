/*
 * Writes debug logs about activities through a logger that the injected LogManager creates. Each
 * activity gets a creation line, then a line with the theme that its night-mode setting resolves
 * to. All other lifecycle callbacks do nothing.
 */
package jp.co.dravenex.fanicon.android

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig

class LogActivityLifecycleCallbacks(
    private val logManager: LogManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * The logger is created on first use, so the LogManager is not called until the first callback
     * fires.
     */
    private val logger: Logger by lazy {
        logManager.create(LogActivityLifecycleCallbacks::class.java)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logger.d("${getActivityName(activity)} onActivityCreated")
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The mask keeps only the night bits of uiMode. Night-yes maps to DARK, night-no to LIGHT,
        // and an undefined value falls back to FOLLOW_SYSTEM.
        val themeConfig = when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> AppThemeConfig.DARK
            Configuration.UI_MODE_NIGHT_NO -> AppThemeConfig.LIGHT
            else -> AppThemeConfig.FOLLOW_SYSTEM
        }
        logger.d("${getActivityName(activity)} themeConfig=(${themeConfig.name})")
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun getActivityName(activity: Activity): String {
        // simpleName is null for anonymous classes, so a fixed label keeps the log line readable.
        return activity::class.simpleName ?: "Anonymous activity"
    }
}
