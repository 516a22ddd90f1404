/*
 * Action carrying a nullable API response as the fanclub join result.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import jp.co.dravenex.fanicon.core.api.SimpleApiResponse

data class SetFanclubJoinResultAction(val result: SimpleApiResponse?) : FanclubDetailAction()
