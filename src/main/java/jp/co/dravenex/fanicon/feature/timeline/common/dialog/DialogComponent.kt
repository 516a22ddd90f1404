package jp.co.dravenex.fanicon.feature.timeline.common.dialog

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.util.android.util.StringContainer

interface DialogComponent {

    val model: Value<Model>

    fun onConfirm()

    fun onCancel()

    fun onDismiss()

    /**
     * Sealed, so a `when` over dialog kinds stays exhaustive. Every subtype must give both dismiss
     * flags, and Confirmation defaults each one to true.
     */
    sealed class Model {
        abstract val dismissOnBackPress: Boolean
        abstract val dismissOnClickOutside: Boolean

        /**
         * 確認ダイアログのComponent Model。
         *
         * @property title The title displayed in the dialog.
         * @property confirmButtonText The text displayed in the confirm button.
         * @property cancelButtonText The text displayed in the cancel button.
         * @property dismissOnBackPress Dismis dialog when user presses Back key.
         * @property dismissOnClickOutside Dismis dialog when user clicks outside the dialog.
         */
        data class Confirmation(
            val title: StringContainer,
            val message: StringContainer,
            val confirmButtonText: StringContainer?,
            val cancelButtonText: StringContainer?,
            val confirmButtonTextColor: Int = R.color.texticons_color_state_onsurface_attention,
            val cancelButtonTextColor: Int = R.color.texticons_color_accent_onsurface_accent_blue,
            override val dismissOnBackPress: Boolean = true,
            override val dismissOnClickOutside: Boolean = true
        ) : Model()
    }

    /**
     * Callbacks default to null, so callers pass only the clicks they handle.
     * DefaultDialogComponentFactory turns a missing callback into a no-op.
     */
    interface Factory {

        /**
         * Creates DialogComponent instance.
         * @param onConfirmClick job to be executed when user clicked the confirm button.
         * @param onCancelClick job to be executed when user clicked the cancel button.
         */
        fun create(
            componentContext: ComponentContext,
            model: Model,
            onConfirmClick: (() -> Unit)? = null,
            onCancelClick: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): DialogComponent
    }

}
