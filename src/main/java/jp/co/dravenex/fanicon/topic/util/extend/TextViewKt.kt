/*
 * Data binding adapters that set a topic title, adding an icon after official ones, and that
 * left-pad text to a given width.
 */
@file:JvmName("TextViewKt")

package jp.co.dravenex.fanicon.topic.util.extend

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.entity.TopicEntity

@Suppress(names = ["unused"])
@BindingAdapter(value = ["topicTitle"])
fun TextView.setTopicTitle(topic: TopicEntity?) {
    // A null topic leaves the existing text unchanged.
    topic?.also { setTopicTitle(it.title, it.isOfficial) }
}

private fun TextView.setTopicTitle(title: String, isOfficial: Boolean) {

    val spanned = SpannableStringBuilder(title).apply {
        if (isOfficial) {
            // 公式タグなら装飾を付ける
            ContextCompat.getDrawable(context, R.drawable.ic_topic_official)?.also {
                // If getDrawable returns null, the title is shown without the icon.
                append(" ", ExtendedImageSpan(it), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }

    text = spanned
}

/**
 * "%5s" right-aligns, so "ab" becomes "   ab"; text longer than the width is kept whole.
 */
@Suppress(names = ["unused"])
@BindingAdapter(value = ["spacedText", "spaceLength"])
fun TextView.setSpacedText(spacedText: String, spaceLength: Int) {
    // 指定幅まで左側を空白で埋める
    text = String.format("%" + spaceLength + "s", spacedText)
}
