/*
 * Shows a clickable notification bar on the Material transient bottom bar, with a data-bound
 * layout as its content. Only make can create one: it inflates the layout against the anchor
 * without attaching it, sends taps on the whole content to the callback, and passes both to the
 * private constructor.
 */
package jp.co.dravenex.fanicon.scene.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneLotNotificationSnackbarBinding

class SceneLotNotificationSnackbar private constructor(
    parent: ViewGroup,
    binding: SceneLotNotificationSnackbarBinding
) : BaseTransientBottomBar<SceneLotNotificationSnackbar>(
    parent,
    binding.root,
    object : ContentViewCallback {
        /**
         * Both callbacks are empty, so the content gets no animation of its own.
         */
        override fun animateContentIn(delay: Int, duration: Int) {
        }

        override fun animateContentOut(delay: Int, duration: Int) {
        }
    }) {
    companion object {
        fun make(
            anchor: FrameLayout,
            onClick: () -> Unit
        ): SceneLotNotificationSnackbar {
            val s = DataBindingUtil.inflate<SceneLotNotificationSnackbarBinding>(
                LayoutInflater.from(anchor.context),
                R.layout.scene_lot_notification_snackbar,
                anchor,
                false
            ).apply {
                root.setOnClickListener { onClick() }
            }
            return SceneLotNotificationSnackbar(
                anchor,
                s
            )
        }
    }

    init {
        // The bar stays up until it is dismissed, and zero padding lets the layout fill it edge to
        // edge.
        setDuration(Snackbar.LENGTH_INDEFINITE)
        view.setPadding(0, 0, 0, 0)
    }
}
