/*
 * Declares the shared user contract. The avatar variants rewrite a trailing .png in avatarUrl,
 * matched case-insensitively, so a.PNG becomes a_small.png, and isSelf compares id with the user
 * in the app's common store.
 */
package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.App

interface BaseUserEntity {
    val id: Int
    val name: String
    val avatarUrl: String
    val badgeImageUrl: String?

    val normalAvatarUrl: String
        get() = avatarUrl.replace(Regex("\\.png$", RegexOption.IGNORE_CASE), "_normal.png")

    val smallAvatarUrl: String
        get() = avatarUrl.replace(Regex("\\.png$", RegexOption.IGNORE_CASE), "_small.png")

    fun normalAvatarUrl(): String {
        return avatarUrl.replace(Regex("\\.png$", RegexOption.IGNORE_CASE), "_normal.png")
    }

    fun smallAvatarUrl(): String {
        return avatarUrl.replace(Regex("\\.png$", RegexOption.IGNORE_CASE), "_small.png")
    }

    /**
     * 自分自身のユーザーか
     */
    val isSelf: Boolean get() {
        // A missing state or user yields false rather than an error.
        val currentState = App.commonStore.currentState ?: return false
        val user = currentState.user ?: return false
        return id == user.id
    }
}
