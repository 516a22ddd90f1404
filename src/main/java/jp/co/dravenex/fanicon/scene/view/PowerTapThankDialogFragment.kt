/*
 * Shows a thank-you dialog after a like burst and lets the user share a picture of it.
 * onCreateDialog inflates the card, logs the like count and fills the images and texts from
 * App.commonStore. The share button briefly switches the card to light colours, draws it into a
 * bitmap, restores the theme colours and sends the saved PNG with a share text. The like count
 * read from the arguments drives the analytics events, the title, the optional tall background and
 * the share text.
 */
package jp.co.dravenex.fanicon.scene.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.QuantityEvent
import jp.co.dravenex.fanicon.core.util.extend.SaveFormat
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isPackageExist
import jp.co.dravenex.fanicon.core.util.extend.saveForShare
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.scene.databinding.PowertapThankDialogBinding
import jp.co.dravenex.fanicon.scene.util.Const
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.core.util.Const as CoreConst
import jp.co.dravenex.fanicon.scene.R as SceneR

@AndroidEntryPoint
class PowerTapThankDialogFragment : Hilt_PowerTapThankDialogFragment() {
    /**
     * Hilt injects this before onCreateDialog runs, and every analytics event here is sent through
     * it.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Builds the whole card here rather than in onCreateView, then wraps it in a plain Dialog; the
     * click handlers capture the binding and likeCount locals.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = PowertapThankDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // The dialog is 75% of the screen width, for example 1080 px gives 810 px, and the height
        // wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt()
        // Falls back to 0 when no arguments were passed, so the dialog still shows and logs a
        // count of 0.
        val likeCount = arguments?.getInt("likeCount") ?: 0
        analytics.logEvent(
            QuantityEvent(
                PowerTapThankDialogFragment::class.simpleName ?: "PowerTapThankDialogFragment",
                likeCount,
            )
        )

        // The tall background is hidden first and shown only when the count equals the PT50000
        // tier's like count.
        binding.heightBackground.gone()
        if (likeCount == Const.PowerTapType.PT50000.likeCount) {
            binding.heightBackground.visible()
        }
        // Each session lookup is optional, so a missing fanclub or user leaves that image or
        // subtitle as it is in the layout.
        App.commonStore.currentState?.fanState?.sessionState?.fanclub?.let {
            Glide.with(requireContext()).load(it.heroImageUrl).into(binding.heroImage)
        }
        App.commonStore.currentState?.fanState?.sessionState?.user?.avatarUrl?.let {
            Glide.with(requireContext()).load(it).circleCrop().into(binding.avatar)
        }
        binding.title.text =
            requireActivity().getString(R.string.timeline_powertapsharealerttitle, likeCount.toString())
        App.commonStore.currentState?.fanState?.sessionState?.user?.name?.let {
            binding.subTitle.text = requireActivity().getString(R.string.timeline_powertapsharealertdescription, it)
        }

        // Sharing does nothing unless a fanclub is in the session, because the share text needs
        // its name, owner and id.
        binding.shareButton.setOnClickListener {
            App.commonStore.currentState?.fanState?.sessionState?.fanclub?.let {
                // The bitmap matches the card's current laid-out size, so the card must already be
                // measured and drawn when the button is tapped.
                val bitmap =
                    Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // Draw the card in light colours without buttons for the shared image, then restore the theme
                binding.container.setBackgroundTintColorInt(Color.WHITE)
                binding.heroGradient.setBackgroundResource(SceneR.drawable.powertap_hero_image_white_gradient)
                binding.title.setTextColor(Color.parseColor("#262626"))
                binding.subTitle.setTextColor(Color.parseColor("#262626"))
                // The canvas is filled white first, so any transparent parts of the card come out
                // white in the image.
                canvas.drawColor(Color.WHITE)
                binding.closeButton.invisible()
                binding.shareButton.invisible()

                // The drawing happens synchronously between the restyle and the restore, so only
                // the bitmap holds the light version.
                binding.root.draw(canvas)

                // Puts back the buttons and the theme colours so the dialog on screen looks the
                // same as before the tap.
                binding.closeButton.visible()
                binding.shareButton.visible()
                binding.container.setBackgroundTintColorInt(
                    requireContext().getColor(DesignR.color.surface_color_default_surface_primary),
                )
                binding.heroGradient.setBackgroundResource(SceneR.drawable.powertap_hero_image_mode_graident)
                binding.title.setTextColor(
                    requireContext().getColor(DesignR.color.texticons_color_default_onsurface_primary),
                )
                binding.subTitle.setTextColor(
                    requireContext().getColor(DesignR.color.texticons_color_default_onsurface_primary),
                )
                analytics.logEvent(ClickEvent(
                    "手動いいね | シェア",
                    mapOf("quantity" to likeCount)
                ))
                // When saveForShare returns null, no share intent is started.
                bitmap.saveForShare(requireActivity(), SaveFormat.PNG)?.let { file ->
                    val shareIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "image/*"
                        // Aims the intent at the Twitter app when it is installed; otherwise the
                        // system picks a receiver for an image ACTION_SEND.
                        if (requireActivity().isPackageExist("com.twitter.android")) {
                            setPackage("com.twitter.android")
                        }
                        // From Android N on, the file is passed as a content URI through the
                        // FileProvider authority "<package>.fileprovider"; older versions get a
                        // file URI.
                        putExtra(Intent.EXTRA_STREAM, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                requireContext(),
                                "${App.appPackageName}.fileprovider",
                                file,
                            )
                        } else {
                            Uri.fromFile(file.absoluteFile)
                        })
                        // This read grant lets the receiving app open the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The share text is filled with the like count, the fanclub name, the
                        // owner name and a community link built from the server domain and the
                        // fanclub id.
                        putExtra(
                            Intent.EXTRA_TEXT,
                            requireActivity().getString(
                                R.string.timeline_powertapshare_share_text,
                                likeCount,
                                it.name,
                                it.owner.name,
                                "${CoreConst.Server.domain}/fancommunities/${it.id}",
                            )
                        )
                    }
                    requireActivity().startActivity(shareIntent)
                }
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // The dialog uses the PopupDialog style and the 75% width computed above.
        return Dialog(requireActivity(), CoreR.style.PopupDialog).apply {
            setContentView(binding.root, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
