/*
 * Base contract that opens a screen with no input; subclasses build the Intent, and the result is
 * always null.
 */
package jp.co.dravenex.fanicon.feature.timeline.contract

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * アイコン毎の設定画面を開くアクティビティ
 */
abstract class OpenIconTwitterSettingsContract: ActivityResultContract<Unit, Any?>() {

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return null
    }

}
