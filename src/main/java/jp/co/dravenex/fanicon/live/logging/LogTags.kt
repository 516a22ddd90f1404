/*
 * Shared log tag strings, each built as "LIVE-" followed by the name of the component it labels.
 */
package jp.co.dravenex.fanicon.live.logging

internal object LogTags {

    private const val BaseTag = "LIVE"
    const val LIVE_PUBLISH_FRAG = "$BaseTag-LIVE_PUBLISH_FRAG"
    const val LIVE_PUBLISH_VM = "$BaseTag-LIVE_PUBLISH_VM"
    const val LIVE_PUBLISH_REPO = "$BaseTag-LIVE_PUBLISH_REPO"
    const val LIVE_BROADCAST_VM = "$BaseTag-LIVE_BROADCAST_VM"
    const val LIVE_MULTIHOST_INVITE_VM = "$BaseTag-LIVE_MULTIHOST_INVITE_VM"

}
