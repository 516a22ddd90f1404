/*
 * Builds single-item Observables that either set or clear the current notification;
 * NotificationReducer turns these into a stored notification or null.
 */
package jp.co.dravenex.fanicon.core.redux

import io.reactivex.Observable

import jp.co.dravenex.fanicon.core.entity.NotificationEntity

object NotificationActionCreator {
    fun createReceiveNotificationAction(notification: NotificationEntity): Observable<CommonAction> =
            Observable.just(
                    ReceiveNotificationAction(
                            notification = notification
                    )
            )

    /**
     * ClearNotificationAction is emitted as one shared object.
     */
    fun createClearNotificationAction(): Observable<CommonAction> =
            Observable.just(ClearNotificationAction)
}
