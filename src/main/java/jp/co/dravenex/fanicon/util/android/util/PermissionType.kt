/*
 * Maps a fixed set of Android permission strings to enum entries. fromPermission finds an entry by
 * exact string match and returns null for any string not listed.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.Manifest

enum class PermissionType(
    val permission: String,
) {
    CAMERA(Manifest.permission.CAMERA),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    /**
     * Media permissions are written as literal permission strings instead of Manifest constants.
     */
    READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES"),
    READ_MEDIA_VIDEO("android.permission.READ_MEDIA_VIDEO"),
    ;

    companion object {
        fun fromPermission(permission: String): PermissionType? = PermissionType
            .entries
            .firstOrNull { it.permission == permission }
    }
}
