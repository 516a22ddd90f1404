/*
 * Contract for a source of user identity, published as a Flow that emits a new value when the
 * identity changes.
 */
package jp.co.dravenex.fanicon.core.common.android.datadog

import kotlinx.coroutines.flow.Flow

interface UserInfoProvider {
    val userInfo: Flow<UserInfo>

    /**
     * Every field is nullable, so a value can mean no user or no fan club.
     */
    data class UserInfo(
        val fanclubId: Int?,
        val userId: Int?,
        val userRole: String?,
    )
}
