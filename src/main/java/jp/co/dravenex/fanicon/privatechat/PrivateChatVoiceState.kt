package jp.co.dravenex.fanicon.privatechat

/** 音声メッセージを格納するための専用クラス */
data class PrivateChatVoiceState(
    var fileUrl: String? = null
)
