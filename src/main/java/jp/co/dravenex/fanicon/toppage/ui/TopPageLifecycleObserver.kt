/*
 * Exposes the owner's resumed state as read-only LiveData, set true on ON_RESUME and false on
 * ON_PAUSE. It has no value before the first resume.
 */
package jp.co.dravenex.fanicon.toppage.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

class TopPageLifecycleObserver : LifecycleObserver {

  private val isResumed: LiveData<Boolean>

  private val _isResumed = MutableLiveData<Boolean>()

  init {
    isResumed = _isResumed
  }

  /**
   * Returns the read-only view of _isResumed, so only the lifecycle callbacks change it.
   */
  fun isResumed() = isResumed

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    _isResumed.value = true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    _isResumed.value = false
  }
}
