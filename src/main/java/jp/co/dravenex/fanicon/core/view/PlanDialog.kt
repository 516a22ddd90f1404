/*
 * Shows a bottom sheet with a hero image and plan name, both taken from the fragment arguments,
 * and one button that sends GoToLoUpgradeEvent and closes the sheet. The companion's start packs
 * both strings into a Bundle and shows the fragment. onCreateView inflates the binding before
 * onViewCreated runs. onViewCreated then reads the arguments, binds them, and clips the background
 * image so that only its top corners are rounded.
 */
package jp.co.dravenex.fanicon.core.view

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.PlanDialogBinding
import jp.co.dravenex.fanicon.core.util.event.GoToLoUpgradeEvent

class PlanDialog : BottomSheetDialogFragment() {

    companion object {
        fun start(fm: FragmentManager, heroImageUrl: String, planName: String) {
            val dialog = PlanDialog()
            dialog.arguments = Bundle().apply {
                putString("heroImageUrl", heroImageUrl)
                putString("planName", planName)
            }
            dialog.show(fm, "plan_dialog")
        }
    }

    /**
     * Corner radius in pixels, also used to push the outline's bottom edge below the view.
     */
    val curveRadius = 20.0F

    private lateinit var binding: PlanDialogBinding
    private lateinit var heroImageUrl: String
    private lateinit var planName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FaniconBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If either argument is missing, setup stops here: the layout stays unbound and the button
        // gets no listener.
        arguments?.getString("heroImageUrl")?.also { heroImageUrl = it } ?: return
        arguments?.getString("planName")?.also { planName = it } ?: return

        binding.heroImage = heroImageUrl
        binding.planName = planName

        binding.pranBottomButton.setOnClickListener {
            GoToLoUpgradeEvent.send()
            dismiss()
        }
        binding.backgroundImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The rectangle is curveRadius taller than the view, so its lower rounded corners
                // fall outside the visible area; with a height of 300 and a radius of 20 it spans
                // 0 to 320, leaving only the top corners curved.
                outline?.setRoundRect(
                    0,
                    0,
                    view!!.width,
                    (view.height + curveRadius).toInt(),
                    curveRadius
                )
            }
        }
        // Without this flag the outline is set but the image is not clipped to it.
        binding.backgroundImage.clipToOutline = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlanDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

}
