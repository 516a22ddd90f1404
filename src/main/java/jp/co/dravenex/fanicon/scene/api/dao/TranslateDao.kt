/*
 * Narrows the core translation DAO to two scene entry points, each fixing the translate target and
 * returning the raw Retrofit response so callers inspect status and body themselves.
 */
package jp.co.dravenex.fanicon.scene.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.service.TranslateService
import retrofit2.Response

class TranslateDao: jp.co.dravenex.fanicon.core.api.dao.TranslateDao() {

    fun translateScene(data: Map<Int, Map<String, String>>):
            Single<Response<TranslateService.TranslateResponse>> {
        return super.translate(data, TranslateService.TranslateTarget.SCENE)
    }

    fun translateSceneComment(data: Map<Int, Map<String, String>>):
            Single<Response<TranslateService.TranslateResponse>> {
        return super.translate(data, TranslateService.TranslateTarget.SCENE_COMMENT)
    }

}
