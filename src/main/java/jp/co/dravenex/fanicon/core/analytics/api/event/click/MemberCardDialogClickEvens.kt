/*
 * Holds the single click-event name for the member card screen's talk button.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object MemberCardDialogClickEvens {
    const val TALK_WITH_MEMBER = "話しかける｜会員証画面"
}
