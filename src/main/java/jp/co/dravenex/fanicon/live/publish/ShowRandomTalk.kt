/*
 * Adds a random-talk entry to the messages at a point timed against an animation, then clears
 * _randomTalk by posting null; in either branch the delays add up to postDelay.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import jp.co.dravenex.fanicon.live.util.Const
import kotlinx.coroutines.delay

suspend fun LivePublishRepository.showRandomTalk(
    postDelay: Long,
    animationDurationMillis: Long,
    randomTalkEntity: RandomTalkEntity
) {
    // With animationDurationMillis 1000: a postDelay of 3000 adds the entry at 1000 ms and clears
    // at 3000 ms, while a postDelay of 800 adds and clears at 800 ms.
    if (postDelay <= animationDurationMillis) {
        //表示時間が演出時間以下の場合は表示時間だけ待ってから追加
        delay(postDelay)
        addMessage(
            LiveMessageEntity(
                id = -(randomTalkEntity.fetchedAtTimestamp / 1000),
                type = Const.LiveChatType.RANDOM_TALK.value,
                randomTalk = randomTalkEntity
            )
        )
    } else {
        //演出時間分待ってから追加し、残りの表示時間を待つ
        delay(animationDurationMillis)
        // Uses the same id as the other branch.
        addMessage(
            LiveMessageEntity(
                id = -(randomTalkEntity.fetchedAtTimestamp / 1000),
                type = Const.LiveChatType.RANDOM_TALK.value,
                randomTalk = randomTalkEntity
            )
        )
        delay(postDelay - animationDurationMillis)
    }

    //ランダムトークの表示をクリア
    _randomTalk.postValue(null)
}
