/*
 * Holds everything the group chat screen shows as one immutable value: the loaded messages and
 * members, the load and send statuses for the initial, older and newer pages, the scroll markers,
 * and the message being composed with its attachments, reply target and anonymous flag.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

/**
 * Every field has a default, so GroupChatState() is a usable starting state with empty lists, all
 * statuses IDLE, both icon message IDs at -1 and forced scrolling on. Because this is a data
 * class, a change is made with copy and named fields. Two states are equal when every field is
 * equal, including list contents.
 */
data class GroupChatState(

  // トークの監視メッセージフラグ
  val watchMessage: Boolean = false,

  // 既読済み最新メッセージID
  val lastReadMessageId: Int? = null,

  // 下過去ログ読み込み対象最新メッセージID
  val appointedMessageId: Int? = null,

  // メンバーリスト
  val memberList: List<UserEntity> = listOf(),

  // トーク用コメントリスト
  val messageList: List<GroupChatMessageEntity> = listOf(),

  // 過去メッセージ読み込み対象になっているMessage ID
  // アイコンをつける順番を構築するためのもので、上のScroll時に使う
  val backwardsLastIconMessageId: Int = -1,

  // 新規メッセージ読み込み対象になっているMessage ID
  // アイコンをつける順番を構築するためのもので、下のScroll時に使う
  val forwardsLastIconMessageId: Int = -1,

  // メッセージ読み込みステータス
  val messageLoadStatus: Const.LoadStatus = Const.LoadStatus.IDLE,

  // 過去メッセージ読み込みステータス
  val olderMessageLoadStatus: Const.LoadStatus = Const.LoadStatus.IDLE,

  // 新規メッセージ読み込みステータス
  val newerMessageLoadStatus: Const.LoadStatus = Const.LoadStatus.IDLE,

  // ブロックリスト
  val blockUserList: Set<Int> = setOf(),

  // メッセージ送信ステータス
  val messageSendStatus: Const.SendStatus = Const.SendStatus.IDLE,

  // messageListに変更が加わった時に新着メッセージへ飛ぶかどうかのフラグ
  val shouldForceScroll: Boolean = true,

  // 入力TextBox：メッセージ本文
  val messageBody: String? = null,

  // 入力TextBox：添付画像
  val messageImage: ImageEntity? = null,

  // 入力TextBox：アタッチされたスタンプ
  val messageStamp: StampItemEntity? = null,

  // 入力TextBox：アタッチされたギフト
  val messageGift: GiftItemEntity? = null,

  // 入力TextBox：リプライターゲット
  val replyTarget: GroupChatReplyTarget = GroupChatReplyTarget(),

  // ウェルカム対象ユーザー
  val welcomeTarget: UserEntity? = null,
  val hasShownHelloStamp: Boolean? = null,

  // 特定メッセージのみ
  val highlights: List<GroupChatMessageEntity> = listOf(),

  // ギフト送信元
  val sendGiftSource: String? = null,

  // 匿名投稿フラグ
  val isAnonymous: Boolean = false

) : BaseState
