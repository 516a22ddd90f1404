/*
 * Adds topic-specific shortcuts over the inherited translate call, with one method per
 * TranslateTarget: TOPIC, TOPIC_COMMENT and QUIZ. Each forwards the map unchanged and returns the
 * Retrofit Response Single.
 */
package jp.co.dravenex.fanicon.topic.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.service.TranslateService
import retrofit2.Response

class TranslateDao : jp.co.dravenex.fanicon.core.api.dao.TranslateDao() {
    fun translateTopic(data: Map<Int, Map<String, String>>): Single<Response<TranslateService.TranslateResponse>> {
        // Only the target differs between these three methods.
        return super.translate(data, TranslateService.TranslateTarget.TOPIC)
    }

    fun translateTopicComment(data: Map<Int, Map<String, String>>): Single<Response<TranslateService.TranslateResponse>> {
        return super.translate(data, TranslateService.TranslateTarget.TOPIC_COMMENT)
    }

    fun translateQuiz(data: Map<Int, Map<String, String>>): Single<Response<TranslateService.TranslateResponse>> {
        return super.translate(data, TranslateService.TranslateTarget.QUIZ)
    }
}
