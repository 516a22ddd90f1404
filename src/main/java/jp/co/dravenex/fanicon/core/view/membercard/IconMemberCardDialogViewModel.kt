/*
 * Exposes one fan user's member card as LiveData. loadUserCard takes the fanclub from the current
 * session, asks the repository for the card, and posts either the card or null on failure. Each
 * subscription is collected and cleared in onCleared.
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
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.simpleName

class IconMemberCardDialogViewModel(
    val fanUserId: Int
) : ViewModel() {
    private val repository = IconMemberCardDialogRepository(fanUserId)

    private val userCardData = MutableLiveData<IconMemberCardUserEntity>()
    val userCard: LiveData<IconMemberCardUserEntity> = userCardData

    private var disposable = CompositeDisposable()


    /**
     * Needed because the view model takes fanUserId in its constructor, and it returns this type
     * whatever class is asked for.
     */
    class Factory(private val fanUserId: Int) : ViewModelProvider.Factory{
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return IconMemberCardDialogViewModel(this.fanUserId) as T
        }
    }

    fun loadUserCard(){
        // Without a session fanclub nothing is requested, and userCard keeps its previous value.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        repository.loadUserCard(fanclub.id, fanUserId).subscribe { card, e ->
            if (e != null){
                debugLog(this, "failed to user card: ${fanclub.id}, $fanUserId")
                Log.e(simpleName(), e.message, e)
                // postValue is used because the repository delivers on a background thread, and
                // observers get null to signal the failure.
                userCardData.postValue(null)
            } else {
                userCardData.postValue(card)
            }
        }.addTo(disposable)

    }

    override fun onCleared() {
        // Disposes any pending request so it cannot post after the view model is gone.
        disposable.clear()
        super.onCleared()
    }
}
