package jp.co.dravenex.fanicon.core.model.user

import java.time.Instant
import java.time.LocalDate

import jp.co.dravenex.fanicon.core.model.common.PrefectureInfo

/**
 * ユーザー
 * @param id ユーザーID
 * @param name 名前
 * @param avatarUrl アバター画像URL
 * @param lastLoginAt 最終ログイン日時
 * @param type ユーザータイプ
 * @param birthday 生年月日
 * @param isTrialPeriod お試し期間か
 * @param description 自己紹介
 * @param bloodType 血液型
 * @param enableTwitterIntegration Twitter連携は有効か
 * @param gender 性別
 * @param demographic 属性
 * @param prefecture 都道府県情報
 * @param twitter Twitter情報
 * @param badgeImageUrl バッジ画像URL
 * @param expiresDate 有効期限
 * @param avatarImageForIconUrl アイコン用アバター画像URL
 * @param isAutoRenewCanceled 自動更新を停止しているか
 * @param isYouth 年少か
 * @param createdAt 作成日時
 * @param fanclubMembershipNo 会員番号
 */
data class User(
    override val id: Int,
    override val name: String,
    override val avatarUrl: String,
    val lastLoginAt: Instant?,
    val type: UserType,
    val birthday: LocalDate?,
    val isTrialPeriod: Boolean?,
    val description: String?,
    val bloodType: BloodType?,
    val enableTwitterIntegration: Boolean?,
    val gender: Gender?,
    val demographic: String?,
    val prefecture: PrefectureInfo?,
    val twitter: TwitterInfo?,
    val badgeImageUrl: String?,
    val expiresDate: Instant?,
    val avatarImageForIconUrl: String?,
    val isAutoRenewCanceled: Boolean?,
    val isYouth: Boolean?,
    val createdAt: Instant?,
    val fanclubMembershipNo: String?,
) : BaseUser
