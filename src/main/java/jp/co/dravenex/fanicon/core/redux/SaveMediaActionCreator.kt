/*
 * Wraps a bitmap or video URL in a one-item Observable of a save action; clearing the image reuses
 * the image action with null.
 */
package jp.co.dravenex.fanicon.core.redux

import android.graphics.Bitmap

import io.reactivex.Observable

object SaveMediaActionCreator {
    fun createSaveImageAction(image: Bitmap): Observable<CommonAction> =
        Observable.just(SetSaveImageAction(image))

    fun createClearSaveImageAction(): Observable<CommonAction> =
        Observable.just(SetSaveImageAction(null))

    fun createSaveVideoAction(videoUrl: String?): Observable<CommonAction> =
        Observable.just(SetSaveVideoAction(videoUrl))
}
