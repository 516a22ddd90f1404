/*
 * Builds the IconTalkDetailViewModel for a talk screen, giving it the three send use cases and,
 * from the TalkTargetEntity, only the fan user id.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.dravenex.fanicon.talk.entity.icon.TalkTargetEntity
import jp.co.dravenex.fanicon.talk.icon.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.talk.icon.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.talk.icon.domain.SendVoiceMessageUseCase

class IconTalkDetailViewModelFactory(
    private val target: TalkTargetEntity,
    private val sendImageMessageUseCase: SendImageMessageUseCase,
    private val sendVoiceMessageUseCase: SendVoiceMessageUseCase,
    private val sendVideoMessageUseCase: SendVideoMessageUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not checked, so every call returns an
        // IconTalkDetailViewModel cast to T, with the unchecked-cast warning suppressed.
        return IconTalkDetailViewModel(
            sendImageMessageUseCase,
            sendVoiceMessageUseCase,
            sendVideoMessageUseCase,
            target.fanUserId
        ) as T
    }
}
