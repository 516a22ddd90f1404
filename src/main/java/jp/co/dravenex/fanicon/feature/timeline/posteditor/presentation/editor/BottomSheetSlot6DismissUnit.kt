/*
 * A two-argument function that takes any values and has an empty body.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

class BottomSheetSlot6DismissUnit : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
  }
}
