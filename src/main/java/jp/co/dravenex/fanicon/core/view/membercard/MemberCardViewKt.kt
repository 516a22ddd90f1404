/*
 * Exposes setCardInfo as a data binding adapter so layouts can set the fanclub and card attributes
 * together.
 */
@file:JvmName("MemberCardViewKt")

package jp.co.dravenex.fanicon.core.view.membercard

import androidx.databinding.BindingAdapter

import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity

@BindingAdapter("fanclub", "card")
fun MemberCardView.setCardInfo(fanclub: FanclubEntity?, card: MemberCardUserEntity?) = setCardInfo(fanclub, card)
