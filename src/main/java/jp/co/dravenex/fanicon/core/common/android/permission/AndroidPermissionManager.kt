/*
 * Answers permission checks against the injected application context. For notification posting, it
 * queries the runtime grant only on API 33 and above, and reports the permission as granted on
 * older versions.
 */
package jp.co.dravenex.fanicon.core.common.android.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Android実装のPermissionManager
 */
class AndroidPermissionManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : PermissionManager {

    override fun isPermissionGranted(permission: PermissionManager.Permission): Boolean {
        return when (permission) {
            PermissionManager.Permission.POST_NOTIFICATIONS -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Only an exact PERMISSION_GRANTED result counts, so a denied or
                    // never-requested permission yields false.
                    context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else {
                    // Android 13 未満では通知権限はインストール時に付与されるため、常に許可済み
                    true
                }
            }
        }
    }
}
