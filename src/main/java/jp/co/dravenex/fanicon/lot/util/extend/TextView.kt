/*
 * Provides data binding adapters for lot text views. One aligns a header by the number of lots,
 * and another renders remaining stock with the count in bold or shows a sold-out label. Three more
 * turn a numeric rank into its letter through Const.RankAlphabet.valueOf, so any unknown rank
 * displays as F, with or without a surrounding format string. Each adapter runs when its attribute
 * name appears in a layout.
 */
package jp.co.dravenex.fanicon.lot.util.extend

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView

import androidx.databinding.BindingAdapter

import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.lot.entity.LotRankEntity
import jp.co.dravenex.fanicon.lot.util.Const

@BindingAdapter("lotHeaderPeriodGravity")
fun TextView.setLotHeaderPeriodGravity(lotSize: Int) {
    // Two or more lots are centred; a single lot or none is start-aligned.
    gravity = if (lotSize >= 2) {
        Gravity.CENTER
    } else {
        Gravity.START
    }
}

@BindingAdapter("lotRankLeftCount")
fun TextView.setLotRankLeftCount(lotRank: LotRankEntity) {
    // Both counts must be present; if either is null, the view is hidden as gone.
    if (lotRank.quantity != null && lotRank.defaultQuantity != null) {
        isVisible(true)
        //残り回数更新
        if (lotRank.quantity != 0) {
            val leftCountText = context.getString(
                R.string.scratch_labelremainingitems,
                lotRank.quantity,
                lotRank.defaultQuantity
            )
            val spannable = SpannableString(leftCountText)
            val bold = StyleSpan(Typeface.BOLD)
            // Bolds the first occurrence of the quantity's digits in the formatted text; for
            // quantity 5 of 10, the first "5" is the span start and the span is one character
            // long.
            val targetStartIndex = spannable.indexOf(lotRank.quantity.toString())
            spannable.setSpan(
                bold, targetStartIndex,
                targetStartIndex + lotRank.quantity.toString().length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = spannable
            // Resets the typeface, since the sold-out branch may have left the view bold from an
            // earlier binding.
            typeface = Typeface.DEFAULT
        } else {
            // A quantity of exactly 0 shows the sold-out label in bold instead of the count.
            text = context.getString(R.string.scratch_soldout)
            typeface = Typeface.DEFAULT_BOLD
        }
    } else {
        isVisible(false, gone = true)
    }
}

@BindingAdapter("lotRank")
fun TextView.setLotRank(lotRank: Int) {
    // The rank letter fills the format string; rank 2 inserts "B", and rank 7 inserts "F".
    text = String.format(
        context.getString(R.string.scratch_labelrankname),
        Const.RankAlphabet.valueOf(lotRank).alphabet
    )
}

/**
 * ランクのアルファベットだけ表示する場合
 */
@BindingAdapter("lotRankToAlphabet")
fun TextView.setLotRankToAlphabet(lotRank: Int) {
    // Produces the bare letter, so rank 4 shows "D" and an unknown rank shows "F".
    text = Const.RankAlphabet.valueOf(lotRank).alphabet
}

/**
 * ランクのアルファベットと当たりくじの場合
 */
@BindingAdapter("lotRankForList")
fun TextView.setLotRankForList(lotRank: Int) {
    // Same letter lookup as the other rank adapters, inserted into the prize label string instead.
    text = String.format(context.getString(R.string.scratch_scratchprize), Const.RankAlphabet.valueOf(lotRank).alphabet)
}
