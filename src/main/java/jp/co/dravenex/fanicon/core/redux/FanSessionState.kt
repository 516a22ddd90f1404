/*
 * Holds the signed-in user, plan, fanclub and side-menu state, and stores user, plan and fanclub
 * as JSON in the private "fanicon.session" preferences. save() writes those three entries, and
 * init() reads them back. A restored state therefore has no side menu and both flags set to false.
 * The two converters build session entities only when both user and fanclub are present.
 */
package jp.co.dravenex.fanicon.core.redux

import android.content.Context
import android.util.Log

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionEntity
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionIdEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.util.MoshiHolder

data class FanSessionState(
    val user: UserEntity? = null,
    val plan: UserPlanEntity? = null,
    val fanclub: FanclubEntity? = null,
    val sideMenu: SideMenuEntity? = null,
    val isSwitchFanclubLoading: Boolean = false,
    val isNewSupportChat: Boolean = false
) : BaseState {
    /**
     * apply() writes in the background. If toJson throws, the chain stops before apply(), so none
     * of the three values is written and the error is only logged.
     */
    fun save() {
        // When App.shared is null, nothing is saved.
        App.shared?.getSharedPreferences("fanicon.session", Context.MODE_PRIVATE)?.let {
            try {
                it.edit()
                    .putString("user", MoshiHolder.moshi.adapter(UserEntity::class.java).toJson(user))
                    .putString("plan", MoshiHolder.moshi.adapter(UserPlanEntity::class.java).toJson(plan))
                    .putString("fanclub", MoshiHolder.moshi.adapter(FanclubEntity::class.java).toJson(fanclub))
                    .apply()
            } catch (e: Exception) {
                Log.e("CommonSessionState", e.message, e)
            }
        }
    }

    companion object {
        fun init(): FanSessionState {
            val prefs = App.shared?.getSharedPreferences("fanicon.session", Context.MODE_PRIVATE)
            // Unlike plan, a malformed user or fanclub string is not caught here, so its exception
            // propagates out of init().
            val user = prefs?.getString("user", null)?.let {
                MoshiHolder.moshi.adapter(UserEntity::class.java).fromJson(it)
            }
            // A stored plan that cannot be parsed is dropped instead of failing the whole restore
            val plan = try {
                prefs?.getString("plan", null)?.let {
                    MoshiHolder.moshi.adapter(UserPlanEntity::class.java).fromJson(it)
                }
            } catch (e: Exception) {
                null
            }
            val fanclub = prefs?.getString("fanclub", null)?.let {
                MoshiHolder.moshi.adapter(FanclubEntity::class.java).fromJson(it)
            }
            return FanSessionState(user, plan, fanclub, null, false, false)
        }
    }

    /**
     * The `?: return null` inside the arguments exits before the constructor runs, so the result
     * is null whenever user or fanclub is missing.
     */
    fun toUserFanclubSession(): UserFanclubSessionEntity? {
        return UserFanclubSessionEntity(
            this.user ?: return null,
            this.fanclub ?: return null
        )
    }

    /**
     * Works the same way but takes only the two ids, so a missing entity gives null.
     */
    fun toUserFanclubSessionId(): UserFanclubSessionIdEntity? {
        return UserFanclubSessionIdEntity(
            this.user?.id ?: return null,
            this.fanclub?.id ?: return null
        )
    }
}
