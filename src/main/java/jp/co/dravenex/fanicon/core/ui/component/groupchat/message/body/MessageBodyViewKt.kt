/*
 * Puts the top-level helpers in a class named MessageBodyViewKt for Java callers. The helper turns
 * a super stamp's point value into a Gift.Level and then reads one of three dimension resources,
 * each with a small variant.
 */
@file:JvmName("MessageBodyViewKt")

package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.content.Context
import jp.co.dravenex.fanicon.core.model.Gift
import jp.co.dravenex.fanicon.core.ui.R

// Pixel size of a super stamp image, chosen by the gift level of its point value.
internal fun getSuperStampSize(context: Context, point: Int, small: Boolean): Int {
    // The when is the return value and has no else, so it must cover every Gift.Level; a new level
    // stops compilation here until a branch is added.
    return when (Gift.Level.getLevel(point)) {
        // Level1 and Level2 both read the price_1 sizes, so stamps at these two levels draw at the
        // same size.
        Gift.Level.Level1, Gift.Level.Level2 -> if (small) {
            context.resources
                .getDimensionPixelSize(R.dimen.groupchat_message_body_superstamp_price_1_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.groupchat_message_body_superstamp_price_1)
        }
        Gift.Level.Level3 -> if (small) {
            context.resources
                .getDimensionPixelSize(R.dimen.groupchat_message_body_superstamp_price_50_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.groupchat_message_body_superstamp_price_50)
        }
        Gift.Level.Level4 -> if (small) {
            context.resources
                .getDimensionPixelSize(R.dimen.groupchat_message_body_superstamp_price_100_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.groupchat_message_body_superstamp_price_100)
        }
    }
}
