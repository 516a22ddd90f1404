/*
 * Fetches the current app info and opens its anonymous super stamp URL as session-requiring web
 * content, leaving its lang parameter unchanged; null info, null URL or empty URL opens nothing.
 */
package jp.co.dravenex.fanicon.live.viewing

/**
 * `appInfo.anonymousSuperStampUrl` が空でなければ Web コンテンツとして開く。
 */
internal class LiveViewingSuperStampOpener(
    private val activity: LiveViewingActivity,
) {
    suspend fun open() {
        val appInfo = activity.appInfoRepository.getCurrentAppInfo()
        val url = appInfo?.anonymousSuperStampUrl ?: return
        if (url.isEmpty()) return
        activity.faniconWebContentHandler.openWebContent(
            activity = activity,
            url = url,
            isSessionRequired = true,
            replaceLangParam = false,
        )
    }
}
