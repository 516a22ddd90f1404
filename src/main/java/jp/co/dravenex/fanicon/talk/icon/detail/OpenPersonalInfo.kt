/*
 * Opens the current app's personal-info URL in the web content handler, or does nothing if the
 * info or URL is missing or empty.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

suspend fun openPersonalInfo(activity: IconTalkDetailActivity) {
    val info = activity.appInfoRepository.getCurrentAppInfo()
    val url = info?.personalInfoUrl
    if (!url.isNullOrEmpty()) {
        activity.faniconWebContentHandler.openWebContent(
            activity = activity,
            url = url,
        )
    }
}
