/*
 * Holds the registration screen's state, which starts as IDLE with no result.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.login.util.Const

/**
 * The result pairs an optional user-and-string pair with an optional error, and stays null until a
 * result action arrives.
 */
data class FaniconIdRegistrationState(
    val registrationStatus: Const.LoginStatus = Const.LoginStatus.IDLE,
    val registrationResult: Pair<Pair<UserEntity, String?>?, ErrorEntity?>? = null
) : BaseState
