/*
 * Immutable snapshot of the Twitter and Fanicon ID login flows held by the login store.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity
import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.login.util.Const

/**
 * Statuses start IDLE and results start null. Result fields keep the DAO's nested Pair value
 * exactly as given.
 */
data class LoginState (
        val twitterLoginResult: LoginActionCreator.TwitterAuthResult? = null,
        val twitterIntegrateStatus: Const.LoginStatus = Const.LoginStatus.IDLE,
        val twitterIntegrateResult: Pair<Pair<UserProfileInformationEntity, String?>?, String?>? = null,
        val faniconIdLoginStatus: Const.LoginStatus = Const.LoginStatus.IDLE,
        val faniconIdLoginResult: Pair<Pair<UserEntity, String?>?, String?>? = null
) : BaseState
