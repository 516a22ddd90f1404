/*
 * Plays a full-screen, non-cancelable animation chosen by a PowerTapType and closes itself when
 * the animation ends. start builds the dialog, puts the type in its arguments and the callback in
 * a field, and adds it with a transaction. onViewCreated loads the type's animation and ties its
 * end to the callback and to dismissal. Playback starts in onResume and pauses in onPause, and
 * onDestroyView drops the binding and the callback.
 */
package jp.co.dravenex.fanicon.scene.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Fade
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.scene.databinding.ScenePowerTapDialog2Binding
import jp.co.dravenex.fanicon.scene.util.Const

class ScenePowerTapAnimationDialog : DialogFragment() {
    /**
     * Set only after onViewCreated finishes setup, so a missing type leaves it null and the resume
     * and pause calls do nothing.
     */
    private var binding: ScenePowerTapDialog2Binding? = null
    /**
     * Held as a field, not in the arguments; start assigns it and onDestroyView clears it.
     */
    private var onAnimationEnd: ((Const.PowerTapType) -> Unit)? = null


    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopupDialog)
        // The user cannot back out; the dialog closes only when the animation ends or is
        // cancelled.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(jp.co.dravenex.fanicon.scene.R.layout.scene_power_tap_dialog2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ScenePowerTapDialog2Binding.bind(view) ?: return
        // Without a valid type the view is still shown, but no animation is set or played.
        val type = arguments?.getSerializable(ARG_TYPE) as? Const.PowerTapType ?: return

        binding.scenePowerTapAnimation.apply {
            setAnimation(type.animationResId)
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The callback runs before dismissal and receives the same type that was
                    // passed to start.
                    this@ScenePowerTapAnimationDialog.onAnimationEnd?.invoke(type)
                    this@ScenePowerTapAnimationDialog.dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled animation closes the dialog without calling the callback.
                    this@ScenePowerTapAnimationDialog.dismiss()
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        this@ScenePowerTapAnimationDialog.binding = binding
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onResume() {
        super.onResume()
        // Playback is started each time the fragment resumes and is paused in onPause below.
        binding?.scenePowerTapAnimation?.playAnimation()
    }

    override fun onPause() {
        binding?.scenePowerTapAnimation?.pauseAnimation()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        // Once this is cleared, an animation end after the view is gone reports nothing.
        onAnimationEnd = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val DIALOG_TAG = "scene_power_tap_dialog2"

        fun start(fragmentManager: FragmentManager?, type: Const.PowerTapType, callback: (Const.PowerTapType) -> Unit) {
            // A null manager means no dialog is shown and the callback never runs.
            if (fragmentManager == null) return

            fragmentManager.beginTransaction().apply {
                val dialog = ScenePowerTapAnimationDialog().apply {
                    onAnimationEnd = callback
                    arguments = Bundle().apply {
                        putSerializable(ARG_TYPE, type)
                    }
                    enterTransition = Fade()
                    exitTransition = Fade()
                }
                // The dialog is added through a plain transaction under DIALOG_TAG instead of
                // show(), and commit runs it asynchronously.
                add(dialog, DIALOG_TAG).commit()
            }
        }
    }
}
