/*
 * Callable that saves each given timeline search flag through the app.
 */
package jp.co.dravenex.yappli

internal class TimelineSearchToggle(private val app: FaniconApp) : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
    app.saveTimelineSearchEnabled(enabled)
  }
}
