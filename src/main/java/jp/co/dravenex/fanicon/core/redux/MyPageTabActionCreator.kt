/*
 * Emits a single ChangeMyPageTabAction carrying the chosen tab index, unchecked.
 */
package jp.co.dravenex.fanicon.core.redux

import io.reactivex.Observable

object MyPageTabActionCreator {
  fun changeMyPageTabIndex(index: Int): Observable<CommonAction> {
    return Observable.just(ChangeMyPageTabAction(index))
  }
}
