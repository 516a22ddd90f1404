/*
 * Shows an alert dialog whose title, message and two button labels travel as a Parcelable Model in
 * the fragment arguments, so the fragment can rebuild the dialog from its arguments alone after
 * recreation. newInstance stores the model, and onCreateDialog reads it back, applies the app
 * theme and sends button clicks and cancellation to the mutable listener. The listener is not
 * stored in the arguments and is cleared in onDestroyView, so a recreated instance reports nothing
 * until a new listener is assigned.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.designsystem.R

class BasicDialog : DialogFragment() {
    companion object {
        private const val MODEL_KEY = "basic_dialog_model"

        fun newInstance(model: Model): BasicDialog {
            return BasicDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(MODEL_KEY, model)
                }
            }
        }
    }

    interface Listener {
        /**
         * Called when user clicks positive button.
         */
        fun onPositiveButtonClick()

        /**
         * Called when user clicks negative button.
         */
        fun onNegativeButtonClick()

        /**
         * Called when this dialog got canceled.
         */
        fun onCancel()
    }

    /**
     * A [BasicDialog] 's model.
     */
    data class Model(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButtonText: CharSequence,
        val negativeButtonText: CharSequence
    ) : Parcelable {
        /**
         * Reads the four texts in the same order writeToParcel writes them. Changing one order
         * without the other would swap fields, for example putting the message into the title.
         */
        constructor(parcel: Parcel) : this(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        /**
         * TextUtils.writeToParcel is used instead of writeString so that styled CharSequence
         * values keep their spans across the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, parcel, flags)
            TextUtils.writeToParcel(message, parcel, flags)
            TextUtils.writeToParcel(positiveButtonText, parcel, flags)
            TextUtils.writeToParcel(negativeButtonText, parcel, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR so that Android's parcel machinery finds it as the static
         * CREATOR field it looks up on Parcelable classes.
         */
        companion object CREATOR : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel): Model {
                return Model(parcel)
            }

            override fun newArray(size: Int): Array<Model?> {
                return arrayOfNulls(size)
            }
        }
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = ContextThemeWrapper(requireContext(), R.style.FaniconTheme)
        // API 33 and later use the type-checked getParcelable overload, and older releases fall
        // back to the deprecated one. A missing arguments Bundle makes requireArguments throw, and
        // a missing model fails with the error below.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(MODEL_KEY, Model::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Model>(MODEL_KEY)
        } ?: error("Use BasicDialog.newInstance() to create BasicDialog")
        // Cancellation is not wired on the builder. It reaches the listener through this
        // fragment's onCancel override.
        return AlertDialog.Builder(context)
            .setTitle(model.title)
            .setMessage(model.message)
            .setPositiveButton(model.positiveButtonText) { _, _ -> listener?.onPositiveButtonClick() }
            .setNegativeButton(model.negativeButtonText) { _, _ -> listener?.onNegativeButtonClick() }
            .setCancelable(true)
            .create()
    }

    /**
     * Drops the listener together with the view, so the fragment stops holding the caller's
     * callbacks once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    /**
     * The base implementation runs first, then the cancel is forwarded. Like the button callbacks,
     * nothing happens when no listener is set.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }
}
