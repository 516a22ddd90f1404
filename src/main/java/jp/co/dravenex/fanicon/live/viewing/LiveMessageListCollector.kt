/*
 * Pushes each emitted chat list to the message list view and drives gift effects from its newest
 * message only. Super messages and gifts join the header gift list. Gifts can also show a one-time
 * notification and an overlay animation, which runs at once or is queued behind the ones already
 * running. Low memory skips all gift effects.
 */
package jp.co.dravenex.fanicon.live.viewing

import jp.co.dravenex.fanicon.core.util.extend.memoryInfo
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.util.Const
import kotlinx.coroutines.flow.FlowCollector

class LiveMessageListCollector(
    private val activity: LiveViewingActivity
) : FlowCollector<List<LiveMessageEntity>> {
    override suspend fun emit(value: List<LiveMessageEntity>) {
        activity.binding.liveViewingMessageList.setMessageList(value)

        // An empty list gives null here, so only the list update happens.
        value.lastOrNull()
            ?.let { message ->
                if (activity.memoryInfo.lowMemory) {
                    // メモリ不足時はギフト表示を行わない
                    return@let
                }

                // Each value is non-null only when the type matches and the payload exists, so a
                // GIFT message with a null gift does nothing.
                val gift = (message.takeIf { it.type == Const.LiveChatType.GIFT.value })?.gift
                val superMsg = (message.takeIf { it.type == Const.LiveChatType.SUPER_MESSAGE.value })?.superComment

                superMsg?.let {
                    activity.binding.liveViewingHeaderGiftList.addGift(msg = message)
                }

                // ギフト通知
                gift?.let {
                    activity.binding.liveViewingHeaderGiftList.addGift(msg = message)

                    // Example: a 200-point gift notifies and a 199-point one does not. After one
                    // notification, the flag set below blocks further ones while it stays true.
                    if (
                        gift.point >= 200 &&
                        !activity.inputViewModel.isNotificationGift &&
                        activity.component.model.value.showSubContent
                    ) {
                        activity.inputViewModel.isNotificationGift = true
                        activity.binding.liveViewingGiftNotification.show(message.isAnonymous, gift, message.user)
                    }

                    // ギフトアニメーション表示
                    if (
                        !activity.binding.liveViewingGiftAnimation.isAnimating() &&
                        !activity.isGiftImageAnimating &&
                        activity.viewModel.waitingAnimationGift.isEmpty()
                    ) {
                        // Reached only when nothing is animating and no gift is waiting. With
                        // isOverlayAnimation false, the gift is neither run nor queued.
                        if (activity.isOverlayAnimation) {
                            activity.runAnimation(gift)
                        }
                    } else {
                        activity.addAnimationToQueue(gift)
                    }
                }
            }
    }
}
