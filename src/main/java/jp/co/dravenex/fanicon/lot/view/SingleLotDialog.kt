/*
 * Shows one lot result as a full-screen dialog and closes it once the prize has been revealed. The
 * result comes from the fragment arguments and drives the binding and every listener. Touches on
 * an interceptor layer are copied, shifted into each layer's coordinates and passed on. The prize
 * reveals on swipe or on Skip, which reveals the two other layers. After a short pause the result
 * goes to the activity-scoped view model and the dialog dismisses itself. Swipes on the confetti
 * view also emit star particles along the finger's path.
 */
package jp.co.dravenex.fanicon.lot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.toBitmap
import jp.co.dravenex.fanicon.konfetti2.system.Size
import jp.co.dravenex.fanicon.lot.databinding.LotSingleCardDialogBinding
import jp.co.dravenex.fanicon.lot.entity.LotExecSingleResultEntity
import jp.co.dravenex.fanicon.lot.top.open.LotDialogViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt
import jp.co.dravenex.fanicon.lot.R as LotR

/**
 * Instances are meant to come from create(), which stores the result under
 * ENTITY_KEY. Without that argument, nothing is bound or wired.
 */
class SingleLotDialog : DialogFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: LotSingleCardDialogBinding? = null
    private val REQUEST_CODE = Const.ResultRequestCode.LOT_SINGLE.value
    /**
     * Scoped to the host activity, so the result reported here reaches a view model that outlives
     * this dialog.
     */
    private val lotDialogViewModel: LotDialogViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the style is in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopupDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Done in onStart, once the dialog's window exists, so the dialog fills the screen
            // instead of wrapping its content.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(LotR.layout.lot_single_card_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView only inflates the layout, so the data binding is attached to that view
        // here.
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            arguments?.let {
                it.getParcelable<LotExecSingleResultEntity>(ENTITY_KEY)?.let { lotExecSingleResultEntity ->
                    this.item = lotExecSingleResultEntity.item

                    // Skip reveals the prize directly, so it ends in the same onUnveiled path as a
                    // touch reveal.
                    lotSkip.setOnClickListener({
                        lotSinglePrize.unveil()
                    })

                    lotSinglePrize.setOnUnveiled({
                        lotBackground.unveil()
                        lotForeground.unveil()
                        // Runs in the view lifecycle scope: if the view is destroyed within the
                        // 500 ms, neither the result report nor dismiss runs.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(500)
                            lotDialogViewModel.executeSingleLot(lotExecSingleResultEntity)
                            dismiss()
                        }
                    })

                    // Forward touches to each layer, translated into that layer's coordinates
                    lotInterceptor.setEventListener({ event ->
                        konfettiView.dispatchTouchEvent(event)

                        // The layers sit inside this container, so the event is shifted by the
                        // container's y plus the layer's own offset. For example, with container y
                        // 100 and background y 20, a touch at (50, 300) arrives at (50, 180).
                        val y = lotSingleContainer.y
                        // Each layer gets a copy, so shifting it leaves the original event that
                        // went to konfettiView unchanged.
                        MotionEvent.obtain(event).let({
                            it.offsetLocation(0f, -(y + lotBackground.y))
                            lotBackground.dispatchTouchEvent(it)
                            lotForeground.dispatchTouchEvent(it)
                        })

                        MotionEvent.obtain(event).let({
                            // Unlike the background layers, the prize is also shifted horizontally
                            // by its own x.
                            it.offsetLocation(-lotSinglePrize.x, -(y + lotSinglePrize.y))
                            lotSinglePrize.dispatchTouchEvent(it)
                        })
                    })

                    // -1 is the ARGB int for opaque white; the two other copies are tinted with
                    // the light and middle star colours.
                    val starDrawableForWhite = ContextCompat.getDrawable(view.context, LotR.drawable.ic_star)?.toBitmap(-1)
                    val starDrawableForLight = ContextCompat.getDrawable(view.context, LotR.drawable.ic_star)?.toBitmap(ContextCompat.getColor(view.context, LotR.color.lot_effect_star_light))
                    val starDrawableForMiddle = ContextCompat.getDrawable(view.context, LotR.drawable.ic_star)?.toBitmap(ContextCompat.getColor(view.context, LotR.color.lot_effect_star_middle))
                    konfettiView.setOnTouchEffect({ prev, current ->
                        val dx = current.first - prev.first
                        val dy = current.second - prev.second
                        val distance = sqrt(dx*dx + dy*dy)
                        val builder = konfettiView.build()
                        // Direction and speed are set only when the two points are more than 10 px
                        // apart; shorter moves keep the builder's defaults.
                        if (distance > 10) {
                            // Emit along the swipe, as an angle in degrees (0..360)
                            builder.setDirection(abs((if (dy < 0) 360 else 0) - acos(dx / distance) / Math.PI * 180))
                            builder.setSpeed(0.4f, 0.8f)
                        }
                        // Sizes 6, 9, 12, 15 and 18.
                        builder.addSizes(*generateSequence(6, { it+3 }).takeWhile{ it <= 18 }.map{ Size(it) }.toList().toTypedArray())
                            .setFadeOutEnabled(true)
                            .setTimeToLive(0)
                            .let {
                                // A star bitmap that failed to load is skipped and the builder
                                // passes through unchanged; the next two steps do the same.
                                starDrawableForWhite?.let{ starDrawable ->
                                    it.addDrawables(starDrawable)
                                } ?: it
                            }
                            .let {
                                starDrawableForLight?.let{ starDrawable ->
                                    it.addDrawables(starDrawable)
                                } ?: it
                            }
                            .let {
                                starDrawableForMiddle?.let{ starDrawable ->
                                    it.addDrawables(starDrawable)
                                } ?: it
                            }
                            .setPosition(prev.first - 40f, current.first + 40f, prev.second - 40f, current.second + 40f)
                            .streamFor(20, 100)
                    })

                    AnimationUtils.loadAnimation(view.context, LotR.anim.lot_holo_slide).also {
                        lotHolo.startAnimation(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The running slide animation is cancelled before the binding is dropped.
        binding?.lotHolo?.animation?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by create, which writes the result, and onViewCreated, which reads it.
         */
        private const val ENTITY_KEY = "result"

        fun create(result: LotExecSingleResultEntity): SingleLotDialog {
            return SingleLotDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ENTITY_KEY, result)
                }
            }
        }
    }
}
