/*
 * Applies store messages to the onboarding state: SetOnboardings replaces the list without
 * touching currentIndex, and SetNext steps through that list one item at a time.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.store

import com.arkivanov.mvikotlin.core.store.Reducer
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerReducer.Message
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.State

class OnboardingManagerReducer : Reducer<State, Message> {
    sealed class Message {
        data class SetOnboardings(val onboardings: List<Onboarding>) : Message()
        data object SetNext : Message()
    }

    override fun State.reduce(msg: Message) = when (msg) {
        is Message.SetOnboardings -> copy(onboardings = msg.onboardings)
        Message.SetNext -> {
            // A null index counts as "before the first item". With three onboardings, the first
            // three SetNext calls give indexes 0, 1 and 2. The fourth gives 3, which is not below
            // the size, so both fields are reset.
            val nextIndex = (currentIndex ?: -1) + 1
            if (nextIndex < onboardings.size) {
                copy(currentIndex = nextIndex)
            } else {
                copy(currentIndex = null, onboardings = emptyList())
            }
        }
    }
}
