/*
 * A base class for call screens on BaseRtcActivity. It logs RTC engine callbacks and moves to the
 * video screen through the abstract gotoVideoActivity. Navigation starts either from answerCall,
 * with the user's own id as the peer, or from onUserJoined, with the joined remote uid as the
 * peer. Both paths use config.cname as the channel. Subclasses also get helpers to loop a ringtone
 * and to request a missing permission.
 */
package jp.co.dravenex.fanicon.call.agora.activities

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.util.Const

abstract class BaseCallActivity : BaseRtcActivity() {

    protected fun answerCall(ownId: Int) {
        // The numeric id is passed as a string, so 42 becomes "42".
        gotoVideoActivity(config.cname, ownId.toString())
    }

    //Callback 1((発信後に)相手が応答)
    override fun onUserJoined(uid: Int, elapsed: Int) {
        Log.d("AGORA_RTC", "onUserJoined: uid=$uid, elapsed=$elapsed")
        // Navigation happens on every remote join this callback reports, not only the first.
        gotoVideoActivity(config.cname, uid.toString())
    }

    // Callback 2(入室すると呼ばれる)
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Log.d(
            "AGORA_RTC",
            "onJoinChannelSuccess: channel=$channel, uid=$uid, elapsed=$elapsed"
        )
    }

    override fun onConnectionStateChanged(status: Int, reason: Int) {
        // The codes are translated only for the log message and do not change behaviour. Values
        // not listed log as UNKNOWN. For example, status 3 with reason 1 logs as CONNECTED and
        // JOIN_SUCCESS.
        val statusString = when (status) {
            1 -> "DISCONNECTED"
            2 -> "CONNECTING"
            3 -> "CONNECTED"
            4 -> "RECONNECTING"
            5 -> "FAILED"
            else -> "UNKNOWN"
        }
        val reasonString = when (reason) {
            0 -> "CONNECTING"
            1 -> "JOIN_SUCCESS"
            2 -> "INTERRUPTED"
            3 -> "BANNED_BY_SERVER"
            4 -> "JOIN_FAILED"
            5 -> "LEAVE_CHANNEL"
            6 -> "INVALID_APP_ID"
            7 -> "INVALID_CHANNEL_NAME"
            8 -> "INVALID_TOKEN"
            9 -> "TOKEN_EXPIRED"
            10 -> "REJECTED_BY_SERVER"
            11 -> "SETTING_PROXY_SERVER"
            12 -> "RENEW_TOKEN"
            13 -> "CLIENT_IP_ADDRESS_CHANGED"
            14 -> "KEEP_ALIVE_TIMEOUT"
            15 -> "REJOIN_SUCCESS"
            16 -> "LOST"
            17 -> "ECHO_TEST"
            18 -> "CLIENT_IP_ADDRESS_CHANGED_BY_USER"
            19 -> "SAME_UID_LOGIN"
            20 -> "TOO_MANY_BROADCASTERS"
            21 -> "LICENSE_VALIDATION_FAILURE"
            22 -> "CERTIFICATION_VERIFY_FAILURE"
            else -> "UNKNOWN"
        }
        Log.d(
            "AGORA_RTC",
            "onConnectionStateChanged: status=$statusString, reason=$reasonString"
        )

    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {
        Log.d(
            "AGORA_RTC",
            "onPeersOnlineStatusChanged: map=$map"
        )
    }

    /**
     * The player loops until stopped. The caller owns the returned MediaPlayer and has to stop and
     * release it.
     */
    protected fun startRinging(audioId: Int): MediaPlayer {
        val mediaPlayer = MediaPlayer.create(this, audioId)
        mediaPlayer.isLooping = true
        mediaPlayer.start()
        return mediaPlayer
    }

    /**
     * Returns true when the permission is missing and a request has been started with the CALL
     * request code, so the outcome arrives later through the activity's permission result
     * callback. Returns false when the permission is already granted and the caller can go on at
     * once.
     */
    protected fun requestPermissionIfNeed(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                Const.PermissionRequestCode.CALL.value
            )
            return true
        }
        return false
    }

    /**
     * Implementations receive the channel name and the peer id as strings, and both may be null.
     */
    abstract fun gotoVideoActivity(channel: String?, peer: String?)

}
