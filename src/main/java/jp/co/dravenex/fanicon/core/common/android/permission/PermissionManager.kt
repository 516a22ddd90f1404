/*
 * Declares a version-independent permission check keyed by a fixed enum of permissions.
 */
package jp.co.dravenex.fanicon.core.common.android.permission

/**
 * Android の権限付与状態を確認するためのインターフェース。
 * SDKバージョンによる権限の扱いの違いをカプセル化します。
 */
interface PermissionManager {
    enum class Permission {
        POST_NOTIFICATIONS
    }

    fun isPermissionGranted(permission: Permission): Boolean
}
