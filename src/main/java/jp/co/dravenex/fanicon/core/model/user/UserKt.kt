@file:JvmName("UserKt")

package jp.co.dravenex.fanicon.core.model.user

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * 小アバター画像URL
 */
val BaseUser.smallAvatarUrl: String
    get() = avatarUrl.replace(Regex("\\.png$", RegexOption.IGNORE_CASE), "_small.png")

/**
 * アイコン用アバター画像の小サイズURL
 */
val User.smallAvatarForIconUrl: String?
    get() = avatarImageForIconUrl?.replace(Regex("\\.png$", RegexOption.IGNORE_CASE), "_small.png")

/**
 * オンラインか
 */
val User.isOnline: Boolean
    get() = (lastLoginAt != null) && lastLoginAt.isAfter(Instant.now().minus(5, ChronoUnit.MINUTES))
