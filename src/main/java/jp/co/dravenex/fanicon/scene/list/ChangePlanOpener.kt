/*
 * Opens the change-plan web page named in the current app info, using the fragment's host
 * activity.
 */
package jp.co.dravenex.fanicon.scene.list

import kotlinx.coroutines.CoroutineScope

internal class ChangePlanOpener(
    private val fragment: SceneFragment2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val changePlanUrl = fragment.appInfoRepository.getCurrentAppInfo()?.changePlanUrl
        // Nothing opens when the app info is missing or its URL is null or empty.
        if (!changePlanUrl.isNullOrEmpty()) {
            // If the fragment has no activity, nothing opens.
            fragment.activity?.let {
                fragment.faniconWebContentHandler.openWebContent(
                    it,
                    changePlanUrl,
                )
            }
        }
    }
}
