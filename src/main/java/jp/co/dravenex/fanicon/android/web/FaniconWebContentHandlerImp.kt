/*
 * Opens web pages either in a custom tab or in FaniconWebViewActivity. Each entry point first runs
 * the URL through faniconUrlManager, then checks whether it is a Fanicon URL that needs a session.
 * If so, a coroutine fetches a redirect URL on the IO dispatcher through AccountDao and opens that
 * instead. Otherwise the URL opens at once. Activity calls run in the activity's lifecycleScope,
 * and the Application overload runs in the injected application scope.
 */
package jp.co.dravenex.fanicon.android.web

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.common.android.network.NetworkUtil
import jp.co.dravenex.fanicon.core.common.android.web.CustomTabUtil
import jp.co.dravenex.fanicon.core.common.android.web.FaniconUrlManager
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.view.general.FaniconWebViewActivity
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaniconWebContentHandlerImp @Inject constructor(
    private val faniconUrlManager: FaniconUrlManager,
    private val logManager: LogManager,
    @ApplicationScope private val applicationScope: CoroutineScope
) : FaniconWebContentHandler {
    /**
     * Created on first use, so a handler that never fetches a redirect URL never asks logManager
     * for a logger.
     */
    private val logger: Logger by lazy { logManager.create(FaniconWebContentHandlerImp::class.java) }

    override fun openWebContent(
        activity: FragmentActivity,
        url: String,
        title: StringContainer?,
        isSessionRequired: Boolean,
        replaceLangParam: Boolean
    ) {
        // The Fanicon check below runs on the URL with parameters added, and the same string is
        // what gets opened.
        val finalUrl = faniconUrlManager.addFaniconParamsIfNeeded(url, replaceLangParam)
        val titleString = title?.get(activity)?.toString()
        // A session is only fetched when both conditions hold. A non-Fanicon URL opens directly
        // even if isSessionRequired is true.
        if (faniconUrlManager.isFaniconUrl(finalUrl) && isSessionRequired) {
            // redirect URLを取得出来ないときは処理をしない
            openFaniconWebContentWithSession(activity, finalUrl, titleString)
        } else {
            CustomTabUtil.openWebContent(activity, finalUrl, titleString)
        }
    }

    @Deprecated("Use openWebContent with Activity instead")
    override fun openWebContent(application: Application, url: String, title: StringContainer?, isSessionRequired: Boolean) {
        val finalUrl = faniconUrlManager.addFaniconParamsIfNeeded(url)
        val titleString = title?.get(application)?.toString()
        if (faniconUrlManager.isFaniconUrl(finalUrl) && isSessionRequired) {
            // redirect URLを取得出来ないときは処理をしない
            openFaniconWebContentWithSession(application, finalUrl, titleString)
        } else {
            CustomTabUtil.openWebContent(application, finalUrl, titleString)
        }
    }

    override fun openLegacyWebViewActivity(
        activity: FragmentActivity,
        url: String,
        title: StringContainer?,
        isSessionRequired: Boolean
    ) {
        val finalUrl = faniconUrlManager.addFaniconParamsIfNeeded(url)
        // FaniconWebViewActivity.start takes a non-null title, so a missing title becomes an empty
        // string.
        val titleString = title?.get(activity)?.toString() ?: ""
        if (faniconUrlManager.isFaniconUrl(finalUrl) && isSessionRequired) {
            activity.lifecycleScope.launch {
                val redirectUrl = getRedirectUrl(finalUrl)
                // A null redirect URL opens nothing. The caller gets no signal, because the method
                // has already returned.
                if (isActive && redirectUrl != null) {
                    FaniconWebViewActivity.start(activity, titleString, redirectUrl)
                }
            }
        } else {
            FaniconWebViewActivity.start(activity, titleString, finalUrl)
        }
    }

    private fun openFaniconWebContentWithSession(activity: FragmentActivity, url: String, title: String?) {
        activity.lifecycleScope.launch {
            val redirectUrl = getRedirectUrl(url)
            // The fetch can finish after the activity starts closing, so the page only opens while
            // the coroutine is still active and the activity is not finishing.
            if (isActive && redirectUrl != null && !activity.isFinishing) {
                CustomTabUtil.openWebContent(activity, redirectUrl, title)
            }
        }
    }

    private fun openFaniconWebContentWithSession(application: Application, url: String, title: String?) {
        // There is no activity here, so the launch uses the application-wide scope. That scope is
        // not tied to any screen's lifecycle.
        applicationScope.launch {
            val redirectUrl = getRedirectUrl(url)
            if (isActive && redirectUrl != null) {
                CustomTabUtil.openWebContent(application, redirectUrl, title)
            }
        }
    }

    /**
     * The network lookup is moved to Dispatchers.IO, so the launching coroutines on lifecycleScope
     * are not blocked while it runs.
     */
    private suspend fun getRedirectUrl(url: String): String? =
        withContext(Dispatchers.IO) {
            logger.d("getRedirectUrl: $url")
            AccountDao().toRedirectUrl(NetworkUtil.ensureURL(url))
        }
}
