/*
 * Applies each scene detail action to a SceneDetailState by returning a modified copy, or the same
 * state when nothing applies. Edits to the card and its comments happen only while a card is
 * loaded. Like and power tap actions also need the card id to match, and they send an event with
 * the user's new like total. A comment draft moves from SetTextCommentData and SetImageCommentData
 * to SENDING, then to COMPLETED or IDLE when AddSceneCommentAction arrives.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.scene.redux.SceneVoiceState
import jp.co.dravenex.fanicon.scene.util.SceneDetailLikeEvent
import jp.co.dravenex.fanicon.scene.util.SceneDetailPowerTapEvent

internal object SceneDetailReducer : BaseReducer<SceneDetailState, SceneDetailAction> {
    override fun reduce(state: SceneDetailState, action: SceneDetailAction): SceneDetailState {
        when (action) {
            is SetRefreshSceneDetailStatusAction -> {
                // Marks a reload as in progress; SetSceneDetailAction clears the flag again.
                val newState = state.copy(
                    refreshing = true
                )

                return newState
            }

            is SetSceneDetailAction -> {
                // A null detail keeps the previous card but still turns refreshing off, so the
                // loading indicator stops either way.
                val newState = action.detail

                return if (newState != null) {
                    state.copy(
                        card = newState,
                        refreshing = false
                    )
                } else {
                    state.copy(refreshing = false)
                }
            }
            /**
             * 送信したコメントを追加
             */
            is AddSceneCommentAction -> {
                // Gives null when no card is loaded or the action has no comment, which leads to
                // the IDLE branch below.
                val newState = state.card?.run {
                    val newComment = action.comment

                    if (newComment != null) {
                        // Appends the sent comment at the end of the list; only comments without
                        // an image raise commentCount, e.g. 5 becomes 6 for text and stays 5 for
                        // an image.
                        state.card.copy(
                            comments = state.card.comments + newComment,
                            commentCount = state.card.commentCount + if (newComment.image == null) 1 else 0
                        )
                    } else {
                        null
                    }
                }

                // On success the draft text and image are both cleared so the input starts empty.
                if (newState != null) {
                    return state.copy(
                        card = newState,
                        sceneSendStatus = Const.SendStatus.COMPLETED,
                        commentMessage = null,
                        commentImage = null
                    )
                } else {
                    // The draft text is kept here while the image is dropped.
                    return state.copy(sceneSendStatus = Const.SendStatus.IDLE, commentImage = null)
                }
            }
            /**
             * コメント一覧を更新
             */
            is SetSceneCommentsAction -> {
                val newState = state.card?.run {
                    val newComments = action.comments

                    if (newComments != null) {
                        // Fetched comments go in front of the current ones, e.g. fetched [a, b]
                        // with existing [c] gives [a, b, c].
                        state.card.copy(
                            comments = newComments + state.card.comments
                        )
                    } else {
                        null
                    }
                }


                // With no card or a null list, control falls through and the state is returned
                // unchanged.
                if (newState != null) {
                    return state.copy(card = newState, sceneSendStatus = Const.SendStatus.SCROLL_TO_TOP)
                }
            }
            is DeleteSceneCommentAction -> {
                val newState = state.card?.run {
                    // Drops every comment with that id and lowers commentCount by one, e.g. 4
                    // becomes 3.
                    state.card.copy(
                        comments = state.card.comments.filter { it.id != action.commentId },
                        commentCount = state.card.commentCount - 1
                    )
                }

                if (newState != null) {
                    return state.copy(card = newState)
                }
            }
            /**
             * テキストコメントをセット
             */
            is SetTextCommentDataAction -> {
                return state.copy(commentMessage = action.message)
            }
            /**
             * 画像コメントをセット
             */
            is SetImageCommentDataAction -> {
                return state.copy(commentImage = action.image)
            }

            is SetSendingCommentAction -> {
                return state.copy(sceneSendStatus = Const.SendStatus.SENDING)
            }
            /**
             * いいね数を加算
             */
            is AddSceneDetailLikeCountAction -> {
                val newState = state.card
                // Runs only when the loaded card has this id; otherwise the state is returned
                // unchanged.
                if (newState?.id == action.cardId) {
                    // Sends the new own total, e.g. myLikeCount 3 plus count 2 sends 5, while
                    // likeCount goes from 10 to 12.
                    SceneDetailLikeEvent(action.cardId, newState.myLikeCount + action.count).send()

                    return state.copy(
                            card = newState.copy(
                                    likeCount = newState.likeCount + action.count,
                                    myLikeCount = newState.myLikeCount + action.count
                            )
                    )
                }
            }
            /**
             * パワータップのアクションを追加
             */
            is SceneDetailPowerTapAction -> {
                // The point update goes to the common store before the card check, so it is
                // dispatched even when the card does not match.
                action.point?.let {
                    App.commonStore.dispatch(FanclubSessionActionCreator.createSetPointAction(it))
                }

                val newState = state.card
                if (newState?.id == action.cardId) {

                    // The amount added comes from the tap type, and the event also carries that
                    // type.
                    SceneDetailPowerTapEvent(action.cardId, newState.myLikeCount + action.type.likeCount, action.type).send()

                    return state.copy(
                        card = newState.copy(
                            likeCount = newState.likeCount + action.type.likeCount,
                            myLikeCount = newState.myLikeCount + action.type.likeCount
                        )
                    )
                }
            }

            is SetVoicePlaybackAction -> {
                // Acts as a toggle: the same card id resets to an empty SceneVoiceState, and a
                // different id starts a new state with that id and fileUrl.
                val currentPlaybackCardId = state.playbackVoiceState.cardId

                return state.copy(
                        playbackVoiceState =
                        if (currentPlaybackCardId != action.cardId) SceneVoiceState(action.cardId, action.fileUrl)
                        else SceneVoiceState()
                )
            }

            is ClearVoicePlaybackAction -> {
                return state.copy(playbackVoiceState = SceneVoiceState())
            }

            is TranslateSceneAction -> {
                // With no card loaded, card stays null.
                return state.copy(
                    card = state.card?.copy(
                        body = action.body,
                        isTranslated = true
                    )
                )
            }

            is OriginalSceneAction -> {
                return state.copy(
                    card = state.card?.copy(
                        body = action.body,
                        isTranslated = false
                    )
                )
            }

            is TranslateSceneCommentAction -> {
                // Only the comment with the matching id gets the new body and the flag; all others
                // are kept as they are.
                val newState = state.card?.run {
                    state.card.copy(
                        comments = state.card.comments.map { comment ->
                            if (comment.id == action.commentId) {
                                comment.copy(
                                    body = action.body,
                                    isTranslated = true
                                )
                            } else {
                                comment
                            }
                        }
                    )
                }

                if (newState != null) {
                    return state.copy(card = newState)
                }
            }

            is OriginalCommentAction -> {
                val newState = state.card?.run {
                    state.card.copy(
                        comments = state.card.comments.map { comment ->
                            if (comment.id == action.commentId) {
                                // Only the flag is reset here; the body is left as it is.
                                comment.copy(
                                    isTranslated = false
                                )
                            } else {
                                comment
                            }
                        }
                    )
                }

                if (newState != null) {
                    return state.copy(card = newState)
                }
            }
            else -> {}
        }

        // Reached by actions that matched no branch and by branches that had nothing to change, so
        // the same instance comes back.
        return state
    }

}
