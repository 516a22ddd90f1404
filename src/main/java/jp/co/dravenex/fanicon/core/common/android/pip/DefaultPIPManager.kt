/*
 * Tracks picture-in-picture state for registered activities and relays control actions to
 * collectors. registerListener hooks an activity's lifecycle so that a mode-change callback is
 * attached only between onStart and onStop. That callback feeds isInPipMode, while a counter
 * shared by all registered activities gates sendAction and exitPipMode. Both push onto a buffered
 * channel that is read through pipActions. Actions sent while no registered activity is started
 * are logged and discarded, so an activity must be registered and started first.
 */
package jp.co.dravenex.fanicon.core.common.android.pip

import android.os.Build

import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.atomic.AtomicInteger

import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class DefaultPIPManager(logManager: LogManager) : PIPManager {
    /**
     * Created on first use, so constructing the manager does not call the LogManager; entries are
     * tagged with the PIPManager interface class.
     */
    private val logger: Logger by lazy { logManager.create(PIPManager::class.java) }

    // AtomicIntegerを使用してスレッドセーフなアクティブリスナー管理
    private val activeListeners = AtomicInteger(0)

    // PIPモードの状態を監視するためのStateFlow
    private val _isInPipMode = MutableStateFlow(false)
    override val isInPipMode: StateFlow<Boolean> = _isInPipMode.asStateFlow()

    // PIPアクションを送信するためのChannel
    private val _pipActions =
        Channel<PIPManager.Action>(capacity = 10)

    /**
     * receiveAsFlow hands each buffered action to just one collector, so several collectors split
     * the actions rather than each seeing all of them.
     */
    override val pipActions: Flow<PIPManager.Action> = _pipActions.receiveAsFlow()

    // Activityのライフサイクルを監視してリスナーの登録/解除を管理
    override fun registerListener(activity: FragmentActivity) {
        // One listener instance per registration, so the same object is added in onStart and
        // removed in onStop.
        val listener = Consumer<PictureInPictureModeChangedInfo> { info ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logger.d("PIP mode changed for ${activity::class.simpleName}: config=${info.newConfig}")
            }
            // PIPモードの状態を更新
            updatePipState(info.isInPictureInPictureMode)
        }

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                logger.d("Registering PIP listener for ${activity::class.simpleName}")
                // The count rises per started activity. Two started activities give 2; when one
                // stops the count drops to 1 and the state is kept; when the second stops it
                // reaches 0 and the state resets to false.
                activeListeners.incrementAndGet()
                activity.addOnPictureInPictureModeChangedListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                logger.d("Unregistering PIP listener for ${activity::class.simpleName}")
                val remaining = activeListeners.decrementAndGet()
                activity.removeOnPictureInPictureModeChangedListener(listener)
                // 安全のため、リスナーが0になったら状態を非PIPモードにリセット
                if (remaining == 0) {
                    updatePipState(false)
                }
            }
        })
    }

    // PIPアクションを送信するメソッド
    override fun sendAction(action: PIPManager.Action) {
        if (activeListeners.get() > 0) {
            // With capacity 10, trySend fails once ten actions wait unread, so an eleventh is
            // dropped and only logged.
            val result = _pipActions.trySend(action)
            if (result.isSuccess) {
                logger.d("sendAction($action) - Success")
            } else {
                logger.w("sendAction($action) - Channel full, action dropped")
            }
        } else {
            logger.e("sendAction($action) - No active listeners, action ignored")
        }
    }

    // PIPモードから正常に終了するメソッド
    override fun exitPipMode() {
        if (activeListeners.get() > 0) {
            val result = _pipActions.trySend(PIPManager.Action.Close)
            if (result.isSuccess) {
                logger.d("exitPipMode() - Close action sent")
            } else {
                logger.w("exitPipMode() - Channel full, close action dropped")
            }
        } else {
            logger.e("exitPipMode() - No active listeners, cannot exit PIP")
        }
    }

    // PIPモードの状態を更新する共有メソッド
    private fun updatePipState(isInPipMode: Boolean) {
        logger.d("updatePipState(isInPipMode=$isInPipMode)")
        // StateFlow ignores a value equal to the current one, so repeating the same state emits
        // nothing new to collectors.
        _isInPipMode.update { isInPipMode }
    }
}
