/*
 * Implements Analytics on top of Firebase Analytics. User ids and properties pass straight through
 * to Firebase. logEvent first rewrites a ScreenViewEvent into Firebase's SCREEN_VIEW event, then
 * copies the params into a Bundle by runtime type, and sends it only while the local enabled flag
 * is set. Every method writes a debug log line.
 */
package jp.co.dravenex.fanicon.core.analytics.firebase

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.AnalyticsEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.DefaultAnalyticsEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d

class FaniconFirebaseAnalytics @Inject constructor(
    logManager: LogManager
) : Analytics {

    /**
     * Created on first use, so the LogManager is asked for a logger only when a method first logs.
     */
    private val logger: Logger by lazy { logManager.create(FaniconFirebaseAnalytics::class.java) }

    /**
     * This is a getter, so each access reads Firebase.analytics again instead of keeping an
     * instance.
     */
    private val analytics: FirebaseAnalytics
        get() = Firebase.analytics
    /**
     * Starts as true, so events are sent until setEnabled(false) is called.
     */
    private var enabled: AtomicBoolean = AtomicBoolean(true)

    override fun setEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
        // Firebase's own collection switch is set along with the local flag. Only the local flag
        // decides whether logEvent sends.
        analytics.setAnalyticsCollectionEnabled(enabled)
        logger.d("setEnabled: enabled=($enabled)")
    }

    override fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
        logger.d("setUserProperty: name=($name), value=($value)")
    }

    override fun setUserId(userId: String?) {
        analytics.setUserId(userId)
        logger.d("setUserId: userId=($userId)")
    }

    override fun logEvent(e: AnalyticsEvent) {
        val event = intercept(e)
        // Convert the event params into a Bundle, by value type
        val bundle = event.params?.let { params ->
            Bundle().apply {
                // Each value takes the first branch its runtime type fits. A String lands in
                // CharSequence, and a value that is both Parcelable and Serializable is stored as
                // Parcelable.
                for ((key, value) in params) {
                    // A value that fits no branch throws IllegalArgumentException, and the event
                    // is then not sent.
                    when (value) {
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Short -> putShort(key, value)
                        is Float -> putFloat(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Boolean -> putBoolean(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Double -> putDouble(key, value)
                        is LongArray -> putLongArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is Bundle -> putBundle(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is ShortArray -> putShortArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is Parcelable -> putParcelable(key, value)
                        is Serializable -> putSerializable(key, value)
                        else -> throw IllegalArgumentException("Unsupported type ${value::class.simpleName}")
                    }
                }
            }
        }
        // The Bundle is built before this check, so unsupported values throw even while disabled.
        // Null params give a null bundle.
        if (enabled.get()) {
            analytics.logEvent(event.name, bundle)
            logger.d("Send Event: name=(${event.name}), params=(${event.params})")
        } else {
            logger.d("Event has not been sent, analytics are disabled: name=(${event.name}), params=(${event.params})")
        }
    }

    /**
     * A ScreenViewEvent becomes an event whose params are its screenName and screenClass, under
     * Firebase's SCREEN_NAME and SCREEN_CLASS keys. Every other event is returned as is.
     */
    private fun intercept(event: AnalyticsEvent): AnalyticsEvent {
        return if (event is ScreenViewEvent) {
            DefaultAnalyticsEvent(
                name = FirebaseAnalytics.Event.SCREEN_VIEW,
                params = mapOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to event.screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to event.screenClass
                )
            )
        } else {
            event
        }
    }
}
