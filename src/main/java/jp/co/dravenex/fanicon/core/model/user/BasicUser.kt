/*
 * Plain data implementation of BaseUser holding just the three interface properties.
 */
package jp.co.dravenex.fanicon.core.model.user

data class BasicUser(
    override val id: Int,
    override val name: String,
    override val avatarUrl: String,
) : BaseUser
