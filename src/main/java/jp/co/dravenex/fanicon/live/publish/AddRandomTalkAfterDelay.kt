/*
 * Waits a fixed two seconds, then appends a random-talk entry built from the given entity to the
 * repository's messages through addMessage.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import jp.co.dravenex.fanicon.live.util.Const
import kotlinx.coroutines.delay

/**
 * 2秒待ってから[RandomTalkEntity]をメッセージとして追加する
 */
suspend fun LivePublishRepository.addRandomTalkAfterDelay(randomTalkEntity: RandomTalkEntity) {
    delay(2000L)
    // The id is the negated fetch timestamp divided by 1000, so a timestamp of 5500 gives id -5.
    addMessage(
        LiveMessageEntity(
            id = -(randomTalkEntity.fetchedAtTimestamp / 1000),
            type = Const.LiveChatType.RANDOM_TALK.value,
            randomTalk = randomTalkEntity
        )
    )
}
