/*
 * Session action carrying one user entity for dispatch to the store.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetUserAction(val user: UserEntity) : SessionAction()
