/*
 * Reads the JoinInviteCodeClubIdList remote-config value as a JSON array. For each entry that
 * matches the session's fanclub id, it logs an OnScenePageShowingEvent and triggers the matching
 * in-app messaging event.
 */
package jp.co.dravenex.fanicon.fan

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import jp.co.dravenex.fanicon.core.analytics.api.event.OnScenePageShowingEvent
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionIdEntity
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfig
import org.json.JSONArray

internal class ScenePageShowingLogger(
  private val activity: FanMainActivity,
  private val session: UserFanclubSessionIdEntity,
) {
  suspend fun log() {
    val clubIdJsonArray =
      activity.remoteConfigManager.get(RemoteConfig.JoinInviteCodeClubIdList)
    val jsonArray = JSONArray(clubIdJsonArray)
    for (i in 0 until jsonArray.length()) {
      // The comparison uses string forms, so both 12 and "12" match fanclub id 12. Each duplicate
      // entry logs and triggers once more.
      if (session.fanclubId.toString() == jsonArray.get(i).toString()) {
        activity.analytics.logEvent(OnScenePageShowingEvent())
        FirebaseInAppMessaging.getInstance().triggerEvent("on_scenepage_showing")
      }
    }
  }
}
