/*
 * Opens the plan-change URL from the current app info through the activity's web content handler.
 * It does nothing if no app info is returned or the URL is null or empty.
 */
package jp.co.dravenex.fanicon.scene.detail

internal class ChangePlanUrlOpener(private val activity: SceneDetailActivity) {
    suspend fun open() {
        activity.appInfoRepository.getCurrentAppInfo()?.let {
            if (!it.changePlanUrl.isNullOrEmpty()) {

                activity.faniconWebContentHandler.openWebContent(
                    activity,
                    it.changePlanUrl,
                    null,
                    true,
                    false)
            }
        }
    }
}
