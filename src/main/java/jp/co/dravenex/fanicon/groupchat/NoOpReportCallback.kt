/*
 * This is an empty report callback, which showOwnMessagePopup passes so that report does nothing.
 */
package jp.co.dravenex.fanicon.groupchat

object NoOpReportCallback : () -> Unit {
    override fun invoke() {}
}
