/*
 * Opens the app info's anonymous super stamp URL as session-bound web content; a null or empty URL
 * does nothing.
 */
package jp.co.dravenex.fanicon.groupchat

internal suspend fun GroupChatContentFragment.openAnonymousSuperStamp() {
    val appInfo = appInfoRepository.getCurrentAppInfo()

    appInfo?.anonymousSuperStampUrl?.let { url ->
        if (url.isNotEmpty()) {
            faniconWebContentHandler.openWebContent(
                requireActivity(),
                url,
                isSessionRequired = true
            )
        }
    }
}
