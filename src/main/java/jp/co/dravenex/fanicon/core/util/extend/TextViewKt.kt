/*
 * Data binding adapters that format dates, durations, user details and links into TextView text
 * and style. Most adapters return without touching the view when their input is null.
 * setDemographicSubString and setBracedAge also change the view's visibility.
 */
@file:JvmName("TextViewKt")

package jp.co.dravenex.fanicon.core.util.extend

import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.BaseFullUserEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.util.android.util.HyphenLinkify

@BindingAdapter("colorResource")
fun TextView.setTextColorResource(@ColorRes colorId: Int): Unit? =
    colorId.takeIf { it > 0 }?.let {
        setTextColor(ContextCompat.getColor(context, colorId))
    }

/**
 * dateを日付のみの文字列にして, textに設定します
 *
 * @param date [Date]
 */
@BindingAdapter("birthday")
fun TextView.setBirthday(date: Date?) {
    if (date == null) return
    text = date.stringOnlyDate()
}

/**
 * textに [fontSize]を適用します
 *
 * @param fontSize [Dimension]
 */
fun TextView.setTextSize(@Dimension fontSize: Int) {
    // getDimension returns pixels, so the size is applied in pixel units.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(fontSize))
}

/**
 * [data] の内容を元に, 以下のルールで文字列を生成して表示します
 * - 血液型, 都道府県がどちらもある場合 -> [血液型] [都道府県名]
 * - どちらか片方のみの場合 -> [血液型] or [都道府県名]
 * - どちらもない場合が -> 表示しない
 *
 * @param data [UserEntity]
 */
@BindingAdapter("demographicSub")
fun TextView.setDemographicSubString(data: UserEntity?) {
    if (data == null) {
        gone()
        return
    }

    val bloodType = data.bloodType?.let { context.getString(R.string.common_bloodtype, it.toString()) }
    val prefecture = data.prefecture

    // With a blood type and a prefecture, the result is the formatted blood type, a space and the
    // prefecture name. With neither, it is an empty string, and the view is hidden.
    text = listOfNotNull(bloodType, prefecture?.name).joinToString(" ")

    isVisible(!text.isNullOrBlank(), true)
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(textStyle: Int) {
    // Only 1 selects bold; 0 and every other value give the default typeface.
    typeface = when (textStyle) {
        0 -> Typeface.DEFAULT
        1 -> Typeface.DEFAULT_BOLD
        else -> Typeface.DEFAULT
    }
}

@BindingAdapter("spanDate")
fun TextView.setSpanDate(date: Date?) {
    if (date == null) return

    // True when the date plus one day falls today, meaning the date lies in yesterday's calendar
    // day.
    val isTomorrow = DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
    // Branches are checked in order. A date five hours ago today skips the first branch and takes
    // the second. Future dates give a negative difference and always land in the first branch.
    text = when {
        (System.currentTimeMillis() - date.time <= DateUtils.HOUR_IN_MILLIS * 3) -> {
            DateUtils.getRelativeTimeSpanString(date.time)
        }
        System.currentTimeMillis() - date.time > DateUtils.HOUR_IN_MILLIS * 3 && DateUtils.isToday(date.time) -> {
            date.time()
        }
        isTomorrow -> {
            val flags = 128
            DateUtils.getRelativeDateTimeString(context, date.time, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, flags)
        }
        // Reached only for dates before yesterday, so this covers about two to six days back.
        System.currentTimeMillis() - date.time < DateUtils.WEEK_IN_MILLIS -> {
            date.string("EEE HH:mm")
        }
        else -> {
            date.shortString()
        }
    }
}

/**
 * ユーザーの年齢をカッコつきで表示します。
 *
 * @param user [BaseFullUserEntity]
 */
@BindingAdapter("bracedAge")
fun TextView.setBracedAge(user: BaseFullUserEntity?) {
    if (user == null) return
    // Hidden when the age is null; the text is still set afterwards.
    isVisible(user.age != null, true)
    text = context.getString(R.string.braced_number, user.age)
}

@BindingAdapter("voiceDuration")
fun TextView.calcVoiceDurationString(duration: Int?) {
    // Example: 3725 seconds gives hour 1 and remainder 125, which is minutes 2 and seconds 5. The
    // formatted minutes and seconds are then prefixed with "1:". A null duration clears the text.
    val durationText = duration?.let { it ->
        val hour = it / 3600
        val second = it % 3600
        val minutes = second / 60
        val seconds = second % 60
        context.getString(R.string.format_duration, minutes, seconds).let { str ->
            if (hour > 0) "$hour:$str" else str
        }
    }
    text = durationText
}

@BindingAdapter("textLinkify")
fun TextView.setTextWithLinks(text: String?) {
    this.text = text
    // Links are added only after the text is set, and only when it is not null.
    text?.let { HyphenLinkify().linkify(this) }
}
