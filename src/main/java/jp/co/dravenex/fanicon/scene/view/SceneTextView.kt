/*
 * Text view for scene bodies: it turns web URLs into links in the accent colour, uses a larger
 * font for short text and hides itself when the text is empty.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.common.android.web.SessionLinkMovementMethod
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.setTextSize

class SceneTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        autoLinkMask = Linkify.WEB_URLS
        setLinkTextColor(ContextCompat.getColor(context, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue))
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null, empty or fewer than 40 characters gets the biggish font, and 40 or more gets the
        // normal one, so a 39-character body shows larger than a 40-character one.
        if (text.isNullOrEmpty() || text.length < 40) {
            setTextSize(jp.co.dravenex.fanicon.core.R.dimen.font_biggish)
        } else {
            setTextSize(jp.co.dravenex.fanicon.core.R.dimen.font_normal)
        }
        isVisible(!text.isNullOrEmpty(), true)
        super.setText(text, type)
        // This is assigned after super.setText, which can install its own link movement method
        // when auto-linking finds a URL, so this one replaces it.
        movementMethod = SessionLinkMovementMethod
    }
}
