/*
 * A one-argument function that ignores its input and returns the configuration passed at
 * construction.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

class DispatchActivate7Configuration(
  private val configuration: Any?,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return configuration
  }
}
