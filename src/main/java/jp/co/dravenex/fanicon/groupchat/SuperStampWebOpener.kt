/*
 * Opens the current app info's anonymous super stamp URL as session-required web content in the
 * fragment's activity.
 */
package jp.co.dravenex.fanicon.groupchat

class SuperStampWebOpener(
    private val fragment: GroupChatContentFragment,
) {
    suspend operator fun invoke() {
        fragment.appInfoRepository.getCurrentAppInfo()
            ?.anonymousSuperStampUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                fragment.faniconWebContentHandler.openWebContent(
                    fragment.requireActivity(),
                    it,
                    isSessionRequired = true
                )
            }
    }
}
