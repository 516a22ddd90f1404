/*
 * Holds the icon-side session and persists it as Moshi JSON in the fanicon.session.icon
 * SharedPreferences file. init rebuilds a state from that file and save writes every field back,
 * so both must use the same keys and adapters. Two helpers expose the user and fanclub only when
 * both are present.
 */
package jp.co.dravenex.fanicon.core.redux

import android.content.Context
import android.util.Log
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionIdEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.extend.toNonNull

data class IconSessionState(
    val user: UserEntity? = null,
    val isManager: Boolean = false,
    val plan: UserPlanEntity? = null,
    val fanclub: IconFanclubEntity? = null
) : BaseState {

    companion object {
        private const val userKey = "user"
        private const val isManagerKey = "is_manager"
        private const val planKey = "plan"
        private const val fanclubKey = "fanclub"

        /**
         * A missing App.shared or missing keys give null fields and isManager false; only a
         * corrupt plan is caught and turned into null, while bad user or fanclub JSON throws out
         * of init.
         */
        fun init(): IconSessionState {
            val sp =
                App.shared?.getSharedPreferences("fanicon.session.icon", Context.MODE_PRIVATE)
            val user = sp?.getString(userKey, null)?.let {
                MoshiHolder.moshi.adapter(UserEntity::class.java).fromJson(it)
            }
            val isManager = sp?.getBoolean(isManagerKey, false) ?: false
            val plan = sp?.getString(planKey, null)?.let {
                try {
                    MoshiHolder.moshi.adapter(UserPlanEntity::class.java).fromJson(it)
                } catch (e: Exception) {
                    null
                }
            }
            val fanclub = sp?.getString(fanclubKey, null)?.let {
                MoshiHolder.moshi.adapter(IconFanclubEntity::class.java).fromJson(it)
            }
            return IconSessionState(user, isManager, plan, fanclub)
        }
    }

    fun save() {
        val sp =
            App.shared?.getSharedPreferences("fanicon.session.icon", Context.MODE_PRIVATE)
        try {
            // Null fields are written as the JSON text null, which fromJson reads back as null; if
            // any step throws, apply is never reached, so nothing is written and the error is only
            // logged.
            sp?.edit()?.putString(userKey, MoshiHolder.moshi.adapter(UserEntity::class.java).toJson(user))
                ?.putBoolean(isManagerKey, isManager)
                ?.putString(planKey, MoshiHolder.moshi.adapter(UserPlanEntity::class.java).toJson(plan))
                ?.putString(fanclubKey, MoshiHolder.moshi.adapter(IconFanclubEntity::class.java).toJson(fanclub))
                ?.apply()
        } catch (e: Exception) {
            Log.e(IconSessionState::class.java.simpleName, e.message, e)
        }
    }

    fun toUserFanclubSession(): Pair<UserEntity, IconFanclubEntity>? {
        return (user to fanclub).toNonNull()
    }

    fun toUserFanclubSessionId(): UserFanclubSessionIdEntity? {
        // Returns null when user, fanclub or either id is missing.
        val userId = user?.id ?: return null
        val fanclubId = fanclub?.id ?: return null
        return UserFanclubSessionIdEntity(userId, fanclubId)
    }
}
