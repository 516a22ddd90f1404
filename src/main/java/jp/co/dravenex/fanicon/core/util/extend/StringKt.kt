/*
 * String helpers that parse HTML markup into styled text and check whether a link points at the
 * server domain.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.os.Build
import android.text.Html
import android.text.Spanned
import jp.co.dravenex.fanicon.core.util.Const

val String.html: Spanned
    get() = if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
    } else {
        Html.fromHtml(this)
    }

/**
 * セッションが必要なリンクか検証します。<br>
 * セッションが必要かどうか判断を行いたいだけの目的とし、URL自体の正当性は保証しません。
 */
fun String.isSessionRequiredLink(): Boolean {
    if (this.isBlank()) {
        return false
    }

    // Matches the domain anywhere in the string, including inside a path or query, since only
    // indexOf is checked.
    return this.indexOf(Const.Server.domain.toString()) >= 0
}
