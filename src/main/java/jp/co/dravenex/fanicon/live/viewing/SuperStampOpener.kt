/*
 * Opens the current app's anonymous super stamp URL as session-required web content. Nothing opens
 * if the app info or the URL is missing or empty.
 */
package jp.co.dravenex.fanicon.live.viewing

class SuperStampOpener(
    private val activity: LiveViewingActivity
) {
    suspend fun openSuperStamp() {
        val appInfo = activity.appInfoRepository.getCurrentAppInfo()
        val url = appInfo?.anonymousSuperStampUrl ?: return
        if (url.isNotEmpty()) {
            activity.faniconWebContentHandler.openWebContent(activity, url, isSessionRequired = true)
        }
    }
}
