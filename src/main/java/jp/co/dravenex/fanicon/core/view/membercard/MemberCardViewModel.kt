/*
 * Fetches a member card for the current fanclub session and publishes it through LiveData.
 * loadUserCard asks MemberCardViewRepository for the card, and the result arrives on a background
 * thread, so values are posted, not set. The subscription is kept in a CompositeDisposable that
 * onCleared clears.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.simpleName

class MemberCardViewModel(val userId: Int) : ViewModel() {

    private val repository = MemberCardViewRepository(userId)

    private var disposable = CompositeDisposable()

    private val userCardData = MutableLiveData<MemberCardUserEntity>()
    /**
     * Starts false, so observers see an unmuted state before any card has loaded.
     */
    val isMute = MutableLiveData<Boolean>().apply { value = false }
    val userCard: LiveData<MemberCardUserEntity> = userCardData
    val errors = MutableLiveData<ErrorEntity>()

    fun loadUserCard() {
        val commonStoreState = App.commonStore.currentState
        // With no session or fanclub in the store, nothing is requested and no LiveData changes.
        commonStoreState?.session?.fanclub?.let { fanclub ->

            repository.loadUserCard(fanclub.id, userId)
                .subscribe { memberCard, error ->
                    error?.let {
                        // A thrown error is only logged, so userCard keeps whatever value it had
                        // before.
                        debugLog(this, "failed to user card: ${fanclub.id}, $userId")
                        Log.e(simpleName(), it.message, it)
                    } ?: memberCard.error?.let { error ->
                        debugLog(this, "failed to user card: ${fanclub.id}, $userId")
                        Log.e(simpleName(), error.message.toString())
                        // An error reported in the response body clears the card by posting null.
                        userCardData.postValue(null)
                    } ?: run {
                        isMute.postValue(memberCard.isMute)
                        userCardData.postValue(memberCard.user)
                    }
                }.apply {
                    addTo(disposable)
                }
        }
    }

    override fun onCleared() {
        // Clearing disposes any pending request, so its callback cannot post after the view model
        // is gone.
        disposable.clear()
        super.onCleared()
    }

    class Factory(
        private val userId: Int,
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MemberCardViewModel(userId) as T
        }
    }
}
