/*
 * Carries the registration outcome. The reducer stores it and marks the status COMPLETE.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetUserRegistrationResultAction(val result: Pair<Pair<UserEntity, String?>?, ErrorEntity?>?): UserRegistrationAction()
