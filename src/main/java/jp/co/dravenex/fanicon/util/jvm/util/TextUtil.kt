/*
 * Trims each line and drops empty ones, so " a \n\n b " becomes "a\nb".
 */
package jp.co.dravenex.fanicon.util.jvm.util

object TextUtil {
    /**
     * 各行の前後の空白を取り除き、空行を削除した文字列を返します(一覧のプレビュー表示用)。
     */
    fun trimLinesAndRemoveBlanks(text: String): String =
        text.lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}
