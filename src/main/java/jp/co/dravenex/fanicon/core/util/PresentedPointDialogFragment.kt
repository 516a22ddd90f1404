/*
 * Shows a modal listing presented free points, read as JSON from the "list" argument, above a
 * header image sized to three quarters of the screen width. onCreateDialog parses the list,
 * inflates and binds one row per entry into lyPoint, and scales the image height to keep the
 * drawable's aspect ratio. Tapping the content dismisses the dialog. onDismiss then forwards the
 * event to the listener given to setDismissListener.
 */
package jp.co.dravenex.fanicon.core.util

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.PresentedPointDialogBinding
import jp.co.dravenex.fanicon.core.databinding.PresentedPointListItemBinding
import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity
import jp.co.dravenex.fanicon.core.util.extend.inflate

class PresentedPointDialogFragment: DialogFragment() {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        this.dismissListener = dismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = PresentedPointDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val size = requireActivity().resources.run {
            (displayMetrics.widthPixels * 0.75).toInt()
        }

        val listType = object : TypeToken<List<PresentedFreePointEntity>>() {}.type
        val gson = Gson()
        // A missing argument falls back to "[]", which gives an empty list and no rows.
        val list = gson.fromJson<List<PresentedFreePointEntity>>(arguments?.getString("list", "[]"), listType)
        for (item in list) {
            // A row is added to lyPoint only after binding succeeds and the item is set.
            context?.inflate(R.layout.presented_point_list_item, binding.lyPoint)
                ?.let { view ->
                    DataBindingUtil.bind<PresentedPointListItemBinding>(view)
                        ?.let {
                            it.item = item
                            binding.lyPoint.addView(view)
                        }
                }
        }

        val drawableRes = jp.co.dravenex.fanicon.core.designsystem.R.drawable.modal_image_point
        // A bounds-only decode reads the drawable's dimensions without loading pixels. For
        // example, a 400 by 300 image at size 600 gives a height of 600 × 0.75 = 450.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(resources, drawableRes, options)
        binding.image.layoutParams.height = (size * (options.outHeight.toDouble() / options.outWidth) * 1.0).toInt()
        binding.image.setImageResource(drawableRes)
        val dialog = Dialog(requireActivity(), R.style.PopupDialog)
        binding.root.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root, ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super, so the fragment's own dismissal handling finishes first.
        dismissListener?.onDismiss(dialog)
    }
}
