/*
 * Sealed Event base; every subclass must supply the page it concerns.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.Event

sealed class FaniconInputEvent : Event {
    abstract val page: Const.InputPage
}
