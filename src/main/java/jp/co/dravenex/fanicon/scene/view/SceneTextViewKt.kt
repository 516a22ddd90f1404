/*
 * Binds a scene body and its hashtag ranges onto SceneTextView, turning each range into a
 * clickable span that opens timeline search for that tag. Inside SceneDetailActivity the spans use
 * a fixed colour; elsewhere they keep the default link styling.
 */
@file:JvmName("SceneTextViewKt")

package jp.co.dravenex.fanicon.scene.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity

@BindingAdapter("body", "tags")
fun SceneTextView.setTextWithTag(text: String, tags: Map<IntRange, String>) {
    // With no tags, the plain string still goes through SceneTextView.setText, so the size and
    // visibility rules apply.
    if (tags.isEmpty()) {
        setText(text)
        return
    }
    val ss = SpannableStringBuilder(text)
    tags.forEach {
        val offsetRange = it.key
        val tag = it.value
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The tag is searched with a leading '#', so the tag cat searches for #cat.
                TimelineSearchActivity.start(context, "#$tag")
            }

            override fun updateDrawState(ds: TextPaint) {
                if (context is SceneDetailActivity) {
                    ds.color = ContextCompat.getColor(context, R.color.common_default_4)
                } else {
                    super.updateDrawState(ds)
                }
            }
        }

        // IntRange is inclusive, so the exclusive span end is last + 1, capped at the text length:
        // with 10 characters, 3..5 ends at 6 and 3..12 ends at 10.
        ss.setSpan(
            clickableSpan,
            offsetRange.first,
            if (text.length > offsetRange.last) offsetRange.last + 1 else text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    setText(ss)
}
