/*
 * Requests the current messaging token asynchronously and, once it succeeds, dispatches a
 * device-info action to the common store with the token and the notification flag.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator

/**
 * トークンを取得し、端末情報送信のActionをdispatchする
 */
fun FirebaseMessaging.sendRegisterToken(areNotificationsEnabled: Boolean) {
  try {
    // Runs later and only on success, so a failed task dispatches nothing.
    token.addOnSuccessListener {
      App.commonStore.dispatch(CommonEventActionCreator.createSendUserDeviceInfoAction(
              areNotificationsEnabled, it)
      )
    }
  } catch (e: Exception) {
    // Catches only exceptions thrown while starting the request.
    Log.e("FirebaseInstanceId", e.message, e)
  }
}
