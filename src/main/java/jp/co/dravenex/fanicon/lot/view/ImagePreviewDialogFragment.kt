/*
 * Shows one image in a dialog whose window is stretched over a transparent background. newInstance
 * puts the URL into the fragment arguments, and onCreateView reads it back and loads it with
 * Glide.
 */
package jp.co.dravenex.fanicon.lot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.lot.R

/**
 * Shows one prize image full screen; a tap anywhere closes it.
 */
class ImagePreviewDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): ImagePreviewDialogFragment {
            return ImagePreviewDialogFragment().apply {
                // The URL lives in the arguments, which survive fragment recreation, so a rebuilt
                // dialog still shows the same image.
                arguments = Bundle().apply { putString(ARG_IMAGE_URL, imageUrl) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_image_preview, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image_view_preview)
        // With no arguments or no URL key, null is what Glide receives.
        Glide.with(this).load(arguments?.getString(ARG_IMAGE_URL)).into(imageView)
        view.setOnClickListener { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its size and background can be set here; a
        // dialog fragment has no window before its dialog is created.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
