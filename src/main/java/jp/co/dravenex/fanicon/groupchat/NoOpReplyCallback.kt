/*
 * This is an empty reply callback, which showOwnMessagePopup passes so that reply does nothing.
 */
package jp.co.dravenex.fanicon.groupchat

object NoOpReplyCallback : () -> Unit {
    override fun invoke() {}
}
