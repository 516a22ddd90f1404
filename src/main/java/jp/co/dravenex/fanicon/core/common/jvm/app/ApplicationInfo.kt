/*
 * Describes the running app; appId is not stored but read from the flavor's numeric id.
 */
package jp.co.dravenex.fanicon.core.common.jvm.app

data class ApplicationInfo(
    val appName: String,
    val packageName: String,
    val flavor: Flavor,
    val versionName: String,
    val versionCode: Int,
) {
    val appId: Int get() = flavor.id
}
