/*
 * Carries the Twitter integration result; the reducer stores it and sets twitterIntegrateStatus
 * COMPLETE.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity

data class SetTwitterIntegrateResultAction(
        val result: Pair<Pair<UserProfileInformationEntity, String?>?, String?>?
) : LoginAction()
