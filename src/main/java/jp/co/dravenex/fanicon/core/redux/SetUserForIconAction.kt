/*
 * Session action carrying one user entity; same shape as SetUserAction, but a distinct type.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetUserForIconAction(val user: UserEntity) : SessionAction()
