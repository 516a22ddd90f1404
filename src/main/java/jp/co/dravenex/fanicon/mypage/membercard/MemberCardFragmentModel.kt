/*
 * Holds the member card screen's state for one user in one fan club. `loadUserCard` fetches the
 * card, copies it to the common store when it is the signed-in user's own card, and publishes it.
 * `getEnableExternalLink` then reads that published card to build a share link, or sends a toast
 * message on failure. `qrCode` follows the common store's state.
 */
package jp.co.dravenex.fanicon.mypage.membercard

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.redux.SetOwnCardAction
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.mypage.api.dao.UserDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class MemberCardFragmentModel(
    val userId: Int,
    val fanclubId: Int
) : ViewModel() {

    private val _card = MutableLiveData<MemberCardUserEntity?>()
    var card: MutableLiveData<MemberCardUserEntity?> = _card

    private val _shareMemberCard = MutableLiveData<Pair<Boolean,String>>()
    var shareMemberCard: MutableLiveData<Pair<Boolean,String>> = _shareMemberCard

    /**
     * Maps each state that the common store emits to its fan club session QR code; the Rx stream
     * is adapted to a Flow, so a collector drives it.
     */
    val qrCode: Flow<String?> = App.commonStore.state.asFlow().map { it.fanState.fanclubSessionState.qrCode }

    /**
     * Carries string resource ids that are shown as toasts.
     */
    private val _toastMsg = SingleLiveEvent<Int>()
    val toastMsg: LiveData<Int> = _toastMsg

    private val userDao: UserDao by lazy { UserDao() }

    fun loadUserCard() {
        viewModelScope.launch {
            // If the fetch returns null, the coroutine ends and nothing is posted.
            val ci = userDao.fetchMemberCard(userId, fanclubId)
                ?: return@launch
            val isMe = App.commonStore.currentState?.user?.id == userId

            if (isMe) {
                App.commonStore.dispatch(SetOwnCardAction(ci))
            }
            _card.postValue(ci)
        }
    }

    fun getEnableExternalLink() {
        viewModelScope.launch {
            // This needs a card posted by `loadUserCard` first. Because `postValue` is
            // asynchronous, a call made right after loading may find null here and do nothing.
            val cardValue = _card.value ?: return@launch
            val value = userDao.getEnableExternalLinkIndexed(fanclubId)
            if(value != null) {
                // For example, card id 42 and fanclubId 7 give the server domain followed by
                // "/members/42?fanclubId=7", paired with the fetched flag.
                _shareMemberCard.postValue(Pair(value, Const.Server.domain + "/members/" + cardValue.id + "?fanclubId=" +  fanclubId))
            } else {
                _toastMsg.postValue(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
            }
        }
    }

    class Factory(
        private val userId: Int,
        private val fanclubId: Int
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the model from the ids the factory was given, whatever `modelClass` is passed
            // in.
            return (MemberCardFragmentModel(userId, fanclubId) as T)
        }

    }
}
