/*
 * showToast shows a toast from a string resource or text. Each call launches a coroutine on the
 * Main dispatcher and returns its Job. A null context shows nothing. The Context extensions
 * delegate to these functions.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * トーストの表示を行います
 *
 * @param textId String IDを渡します
 * @param showLong trueにした場合はLENGTH_LONGで表示します
 */
fun showToast(context: Context?, textId: Int, showLong: Boolean = false): Job = CoroutineScope(Dispatchers.Main).launch {
    // The context is checked inside the coroutine, so a null context ends the Job without a toast.
    val ctx = context ?: return@launch
    Toast.makeText(ctx, textId, if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * トーストの表示を行います
 *
 * @param text 表示する文字を渡します
 * @param showLong trueにした場合はLENGTH_LONGで表示します
 */
fun showToast(context: Context?, text: String?, showLong: Boolean = false): Job = CoroutineScope(Dispatchers.Main).launch {
    val ctx = context ?: return@launch
    Toast.makeText(ctx, text, if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Without this JvmName, the extension would compile to the same JVM signature as the top-level
 * showToast(Context, Int, Boolean) and clash with it.
 */
@JvmName("showToastOn")
fun Context?.showToast(textId: Int, showLong: Boolean = false): Job = showToast(this, textId, showLong)

@JvmName("showToastOn")
fun Context?.showToast(text: String?, showLong: Boolean = false): Job = showToast(this, text, showLong)
