/*
 * Common user contract: numeric id, display name and avatar URL.
 */
package jp.co.dravenex.fanicon.core.model.user

interface BaseUser {
    val id: Int
    val name: String
    val avatarUrl: String
}
