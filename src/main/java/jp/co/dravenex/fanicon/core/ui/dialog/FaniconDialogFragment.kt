/*
 * Builds a Material alert dialog from a parcelable UiModel stored in the fragment's arguments.
 * Callers go through create, which packs the model into a Bundle. onCreateDialog reads the model
 * back, inflates one of three button layouts through a single ViewStub, fills the title, message,
 * optional image and optional link-enabled subcontent, and routes clicks to the Listener. onStart
 * then sizes the window by measuring the content and clamping its width between two dimension
 * resources. The listener is a plain property that is not stored in the arguments, and
 * onDestroyView clears it.
 */
package jp.co.dravenex.fanicon.core.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.databinding.FaniconDialogBinding

class FaniconDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog and read again in onStart, which only reaches it after a dialog
     * exists.
     */
    private lateinit var binding: FaniconDialogBinding

    /**
     * Not kept across fragment recreation, so a recreated instance has no listener until the
     * caller sets one again.
     */
    var modalListener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogModalModel = extractModel()
        binding = FaniconDialogBinding.inflate(layoutInflater)
        binding.container.setOnClickListener {
            // prevent pass click to dialog window
        }
        // The same stub gets a layout resource picked by buttonsStyle and is then inflated once,
        // and the inflated view becomes the buttons container.
        val buttonsContainer: View = when (dialogModalModel.buttonsStyle) {
            UiModel.ButtonsStyle.Vertical -> binding.buttonsContainerStub.apply {
                layoutResource = R.layout.fanicon_dialog_buttons_vertical
            }

            UiModel.ButtonsStyle.Horizontal -> binding.buttonsContainerStub.apply {
                layoutResource = R.layout.fanicon_dialog_buttons_horizontal
            }

            UiModel.ButtonsStyle.Single -> binding.buttonsContainerStub.apply {
                layoutResource = R.layout.fanicon_dialog_buttons_single
            }
        }.inflate()
        val positiveButton: Button = buttonsContainer.findViewById<Button>(R.id.positive_button)
        // Looked up as nullable so that a chosen layout without R.id.negative_button yields null,
        // and the negative text and click listener are then skipped through safe calls.
        val negativeButton = buttonsContainer.findViewById<Button?>(R.id.negative_button)
        positiveButton.setOnClickListener {
            modalListener?.onPositiveButtonClick()
        }
        negativeButton?.setOnClickListener {
            modalListener?.onNegativeButtonClick()
        }
        // ConstraintLayout reads the ratio string as width:height, so with "4:3" and the height as
        // the constrained side, a 300px-wide image would be 225px tall.
        val imageStub: ImageView? = if (dialogModalModel.imageResource != null) {
            binding.image.layoutParams = (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = dialogModalModel.imageAspectRatio.ratio
            }
            binding.image
        } else {
            null
        }
        val subcontent: TextView? = if (dialogModalModel.subcontent != null) {
            // The subcontent stub is inflated only when subcontent text exists. LinkMovementMethod
            // lets spans in the text receive clicks.
            binding.subcontentContainer.inflate().findViewById<TextView>(R.id.subcontent).apply {
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    // Only a String tag that starts with MODAL_SPAN_TAG_PREFIX triggers the
                    // callback, with the prefix removed: the tag "modal_span_tag_terms" reaches
                    // the listener as "terms". Clearing the tag afterwards means a later plain
                    // click on the text does nothing.
                    val tag = it.tag as? String
                    if (tag?.startsWith(MODAL_SPAN_TAG_PREFIX) == true) {
                        val spanTag = tag.removePrefix(MODAL_SPAN_TAG_PREFIX)
                        modalListener?.onSubcontentSpanClick(spanTag)
                        it.tag = null
                    }
                }
            }
        } else {
            null
        }

        binding.title.text = dialogModalModel.title
        binding.message.text = dialogModalModel.message
        positiveButton.text = dialogModalModel.positiveButtonText
        negativeButton?.text = dialogModalModel.negativeButtonText
        // The image is set and made visible only when a resource is given.
        if (dialogModalModel.imageResource != null) {
            imageStub?.setImageResource(dialogModalModel.imageResource)
            imageStub?.visibility = View.VISIBLE
        }
        if (dialogModalModel.subcontent != null) {
            subcontent?.text = dialogModalModel.subcontent
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setCancelable(dialogModalModel.isCancelable)
            .setView(binding.root)
            .create()
    }

    /**
     * A cancel is followed by a dismiss, so a listener sees onCancel first and then onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        modalListener?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        modalListener?.onCancel()
    }

    /**
     * Measuring with UNSPECIFIED gives the content's natural width, which is clamped into the
     * dimension range. With a minimum of 280px and a maximum of 560px, a measured 700px becomes
     * 560px and a measured 200px becomes 280px. The height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        // Returns early when no dialog or window exists, so nothing is sized in that case.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val minWidth = resources.getDimensionPixelSize(R.dimen.fanicon_dialog_min_width)
        val maxWidth = resources.getDimensionPixelSize(R.dimen.fanicon_dialog_max_width)
        binding.root.apply {
            measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
        }
        val measuredWidth = binding.root.measuredWidth
        window.setLayout(
            measuredWidth.coerceIn(minWidth, maxWidth),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window's own background is made transparent, so only the inflated layout's drawing
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener together with the view, so the fragment holds no reference to the
        // caller afterwards.
        modalListener = null
    }

    /**
     * On API 33 and newer it uses the typed getParcelable overload, and on older versions a cast.
     * requireArguments throws when no arguments are set, and a missing model raises the
     * IllegalStateException.
     */
    private fun extractModel(): UiModel {
        return (if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(MODEL_KEY, UiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(MODEL_KEY) as UiModel?
        }) ?: throw IllegalStateException("Use create method to create DialogModalFragment")
    }

    /**
     * Every callback has an empty default, so implementers override only the ones they need.
     */
    interface Listener {
        fun onCancel() {
            // do nothing
        }

        fun onDismiss() {
            // do nothing
        }

        fun onPositiveButtonClick() {
            // do nothing
        }

        fun onNegativeButtonClick() {
            // do nothing
        }

        fun onSubcontentSpanClick(tag: String) {
            // do nothing
        }
    }

    companion object {

        /**
         * Public so that code building spanned subcontent can set view tags the click handler
         * recognises.
         */
        const val MODAL_SPAN_TAG_PREFIX = "modal_span_tag_"
        private const val MODEL_KEY = "model_key"

        /**
         * When buttonsStyle is not given, it follows negativeButtonText: null gives Single and any
         * text gives Horizontal. This overload always leaves subcontent null, and it defaults the
         * image ratio to 1:1, while UiModel itself defaults to 4:3.
         */
        fun create(
            title: CharSequence,
            message: CharSequence,
            positiveButtonText: CharSequence,
            negativeButtonText: CharSequence? = null,
            @DrawableRes imageResource: Int? = null,
            isCancelable: Boolean = true,
            buttonsStyle: UiModel.ButtonsStyle = if (negativeButtonText == null) {
                UiModel.ButtonsStyle.Single
            } else {
                UiModel.ButtonsStyle.Horizontal
            },
            imageAspectRatio: UiModel.ImageAspectRatio = UiModel.ImageAspectRatio.Ratio1x1
        ): FaniconDialogFragment {
            return create(
                UiModel(
                    title = title,
                    message = message,
                    positiveButtonText = positiveButtonText,
                    negativeButtonText = negativeButtonText,
                    imageResource = imageResource,
                    isCancelable = isCancelable,
                    buttonsStyle = buttonsStyle,
                    imageAspectRatio = imageAspectRatio
                )
            )
        }

        /**
         * The model goes into the argument Bundle under MODEL_KEY, where extractModel reads it
         * back, including after recreation.
         */
        fun create(model: UiModel): FaniconDialogFragment {
            return FaniconDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(MODEL_KEY, model) }
            }
        }
    }

    data class UiModel(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButtonText: CharSequence,
        val negativeButtonText: CharSequence?,
        @DrawableRes val imageResource: Int? = null,
        val subcontent: CharSequence? = null,
        val isCancelable: Boolean = true,
        val buttonsStyle: ButtonsStyle = ButtonsStyle.Horizontal,
        val imageAspectRatio: ImageAspectRatio = ImageAspectRatio.Ratio4x3
    ) : Parcelable {

        enum class ButtonsStyle {
            Vertical,
            Horizontal,
            Single
        }

        /**
         * Each ratio string is in ConstraintLayout's "width:height" format, as applied to the
         * image's dimensionRatio.
         */
        enum class ImageAspectRatio(val ratio: String) {
            Ratio1x1("1:1"),
            Ratio2x1("2:1"),
            Ratio4x3("4:3"),
            Ratio16x9("16:9"),
            RatioGoldenRatio("21:13")
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel field by field.
         * imageResource is written as a presence flag followed by the value only when present, so
         * 42 becomes the ints 1, 42, and null becomes a single 0. The enums are written by name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, dest, flags)
            TextUtils.writeToParcel(message, dest, flags)
            TextUtils.writeToParcel(positiveButtonText, dest, flags)
            TextUtils.writeToParcel(negativeButtonText, dest, flags)
            dest.writeInt(imageResource?.let { 1 } ?: 0)
            if (imageResource != null) {
                dest.writeInt(imageResource)
            }
            TextUtils.writeToParcel(subcontent, dest, flags)
            dest.writeInt(if (isCancelable) 1 else 0)
            dest.writeString(buttonsStyle.name)
            dest.writeString(imageAspectRatio.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UiModel> {
                override fun createFromParcel(parcel: Parcel): UiModel {
                    // Kotlin evaluates the named arguments in the written order, which matches the
                    // write order. The image flag is read first, and the second int is read only
                    // when the flag is non-zero. valueOf throws if a stored name matches no
                    // constant.
                    return UiModel(
                        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        positiveButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        negativeButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        imageResource = if (parcel.readInt() == 0) null else parcel.readInt(),
                        subcontent = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        isCancelable = parcel.readInt() != 0,
                        buttonsStyle = ButtonsStyle.valueOf(parcel.readString()!!),
                        imageAspectRatio = ImageAspectRatio.valueOf(parcel.readString()!!)
                    )
                }

                // Required by Parcelable.Creator, and it returns an array of nulls of the
                // requested size.
                override fun newArray(size: Int): Array<UiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
