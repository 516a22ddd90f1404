/*
 * Asks VersionService for an app id's minimum supported version and returns the map's "version"
 * entry.
 */
package jp.co.dravenex.yappli.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.yappli.api.service.VersionService

class VersionDao {
    private val apiService = FaniconApiClient.nonApiClient.create(VersionService::class.java)

    fun fetchSupportedMinVersion(appid: Int): Int? {
        // The result is null when execForBody returns null or the map lacks "version".
        return apiService.fetchSupportedMinVersion(appid).execForBody()?.get("version")
    }
}
