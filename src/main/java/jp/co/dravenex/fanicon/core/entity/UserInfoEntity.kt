/*
 * Holds a user's id, name and avatar URL.
 */
package jp.co.dravenex.fanicon.core.entity

import kotlin.text.Regex
import kotlin.text.RegexOption

data class UserInfoEntity(
        val id: Int,
        val name: String,
        val avatarUrl: String
){
    /**
     * Replaces a trailing .png in any case, so a.PNG gives a_small.png; other URLs come back
     * unchanged.
     */
    val smallAvatarUrl: String
        get() = avatarUrl.replace(Regex("\\.png$", RegexOption.IGNORE_CASE),"_small.png" )

}
