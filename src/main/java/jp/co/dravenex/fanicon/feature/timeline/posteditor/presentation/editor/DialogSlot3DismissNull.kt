/*
 * A single shared one-argument function that ignores its input and returns null.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

object DialogSlot3DismissNull : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return null
  }
}
