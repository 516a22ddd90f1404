/*
 * Narrows the inherited translate call to the group chat target. The nested map is passed through
 * unchanged.
 */
package jp.co.dravenex.fanicon.groupchat.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.service.TranslateService
import retrofit2.Response

class TranslateDao : jp.co.dravenex.fanicon.core.api.dao.TranslateDao() {
    fun translateMessage(data: Map<Int, Map<String, String>>): Single<Response<TranslateService.TranslateResponse>> {
        return super.translate(data, TranslateService.TranslateTarget.GROUPCHAT)
    }
}
