/*
 * Maps each CallLimit constant to its localized duration label, which DialActivity shows on the
 * call-limit button; because the when is exhaustive, adding a CallLimit constant requires a new
 * branch here.
 */
@file:JvmName("DialActivityKt")

package jp.co.dravenex.fanicon.call.icon

import android.content.Context
import jp.co.dravenex.fanicon.call.util.Const.CallLimit
import jp.co.dravenex.fanicon.coreres.R

fun CallLimit.getString(context: Context) =
    when (this) {
        CallLimit.S30 -> context.getString(R.string.privatechat_calltime_30s)
        CallLimit.M1 -> context.getString(R.string.privatechat_calltime_1m)
        CallLimit.M2 -> context.getString(R.string.privatechat_calltime_2m)
        CallLimit.M3 -> context.getString(R.string.privatechat_calltime_3m)
        CallLimit.M5 -> context.getString(R.string.privatechat_calltime_5m)
        CallLimit.M10 -> context.getString(R.string.privatechat_calltime_10m)
        // INF has its own label rather than a length of time.
        CallLimit.INF -> context.getString(R.string.privatechat_calltime_inf)
    }
