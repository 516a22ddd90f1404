/*
 * A full-screen dialog that shows ten scratch-card prizes for a serial lot result passed in
 * through its arguments. One interceptor view takes every touch and re-sends it to the confetti
 * view, the background and foreground layers and each prize, shifted into each view's own
 * coordinates. Once every prize reports it is unveiled, both layers unveil, and after 500 ms the
 * view model runs executeSerialLot with the result and the dialog closes. Finger drags also emit
 * star particles along their path, and a holo animation runs until the view is destroyed.
 */
package jp.co.dravenex.fanicon.lot.view

import android.graphics.Color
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
import jp.co.dravenex.fanicon.lot.databinding.LotSerialCardDialogBinding
import jp.co.dravenex.fanicon.lot.entity.LotExecSerialResultEntity
import jp.co.dravenex.fanicon.lot.top.open.LotDialogViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt
import kotlin.random.Random

class SerialLotDialog constructor(
) : DialogFragment() {
    /**
     * Set only between onViewCreated and onDestroyView; it is cleared there so the dead view
     * hierarchy is not kept alive.
     */
    private var binding: LotSerialCardDialogBinding? = null

    private val lotDialogViewModel: LotDialogViewModel by activityViewModels()

    private val REQUEST_CODE: Int = Const.ResultRequestCode.LOT_SERIAL.value

    companion object {
        /**
         * Use this to create the dialog. The result travels in the
         * arguments, which are kept when the fragment is recreated.
         */
        fun create(result: LotExecSerialResultEntity) = SerialLotDialog().also {
            it.arguments = Bundle().apply {
                putParcelable("result", result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopupDialog)
        super.onCreate(savedInstanceState)
    }

    // Dialogのサイズ
    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Runs in onStart because the dialog's window exists by then; the !! throws if the
            // dialog has no window.
            it.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(jp.co.dravenex.fanicon.lot.R.layout.lot_serial_card_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view cannot be bound, the method returns and no touch handling or prizes are set
        // up.
        val binding = DataBindingUtil.bind<LotSerialCardDialogBinding>(view)?.also { this.binding = it } ?: return
        val result = arguments?.getParcelable<LotExecSerialResultEntity>("result") ?: return
        // Only the first ten items are used, in random order; with fewer than ten the method
        // returns early, because the layout has exactly ten prize views to fill.
        val items = result.items.take(10).shuffled().let { if (it.size < 10) null else it } ?: return
        binding.items = items
        // The gold cover needs at least one item with rate at most 0.5 and a coin flip, so a draw
        // containing a 0.3 item gets it about half the time.
        binding.needGoldCover = items.any { it.rate <= 0.5 } && Random.nextDouble() < 0.5
        prizes(binding).forEach { prize ->
            prize.setOnUnveiled {
                // Every unveil callback checks all ten prizes, so the finishing steps run only
                // once all of them report unveilded.
                if (checkFinished(binding)) {
                    binding.lotBackground.unveil()
                    binding.lotForeground.unveil()
                    // Launched in the view's lifecycle scope, so if the view is destroyed during
                    // the delay, executeSerialLot is not called.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        lotDialogViewModel.executeSerialLot(result)
                        dismiss()
                    }
                }
            }
        }
        binding.lotInterceptor.setEventListener(object : ScratchTouchInterceptor.Listener {
            override fun onEvent(event: MotionEvent) {
                binding.konfettiView.dispatchTouchEvent(event)

                // Events come in interceptor coordinates; subtracting the container's y and the
                // layer's y maps them into the layers, e.g. container 100 and layer 20 turn y 300
                // into 180. Only y is shifted.
                val parentOffset = binding.lotSerialContainer.y
                val motion = MotionEvent.obtain(event)
                motion.offsetLocation(0f, -(binding.lotBackground.y + parentOffset))
                binding.lotBackground.dispatchTouchEvent(motion)
                binding.lotForeground.dispatchTouchEvent(motion)

                prizes(binding).forEach {
                    // Each prize gets its own copy because each needs a different x and y offset.
                    val eventCopy = MotionEvent.obtain(event)
                    eventCopy.offsetLocation(-it.x, -(it.y + parentOffset))
                    it.dispatchTouchEvent(eventCopy)
                }
            }
        })

        val starLight = ContextCompat.getDrawable(view.context, jp.co.dravenex.fanicon.lot.R.drawable.ic_star)?.toBitmap(Color.WHITE)
        val starMiddle = ContextCompat.getDrawable(view.context, jp.co.dravenex.fanicon.lot.R.drawable.ic_star)?.toBitmap(ContextCompat.getColor(view.context, jp.co.dravenex.fanicon.lot.R.color.lot_effect_star_light))

        val starDeep = ContextCompat.getDrawable(view.context, jp.co.dravenex.fanicon.lot.R.drawable.ic_star)?.toBitmap(ContextCompat.getColor(view.context, jp.co.dravenex.fanicon.lot.R.color.lot_effect_star_middle))

        binding.konfettiView.setOnTouchEffect { prev, current ->
            val size = 40f

            val prevX = prev.first
            val prevY = prev.second
            val currentX = current.first
            val currentY = current.second

            val dx = currentX - prevX
            val dy = currentY - prevY
            // The distance is used both to skip tiny moves and to normalise dx for the angle
            // below.
            val distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()

            binding.konfettiView.build().also { particle ->
                if (distance > 10f) {
                    val direct = acos(dx / distance).toFloat()
                    // acos gives 0 to 180 degrees; for upward moves (dy < 0) the angle is
                    // mirrored, e.g. dx 0, dy -20 gives acos(0) = 90 and |360 - 90| = 270. Moves
                    // of 10 px or less keep the default direction and speed.
                    particle.setDirection(abs((if (dy < 0) 360 else 0) - (direct / PI) * 180))
                    particle.setSpeed(0.4f, 0.8f)
                }
            }
                    .addSizes(*(6..18 step 3).map { Size(it) }.toTypedArray())
                    .setFadeOutEnabled(true)
                    .setTimeToLive(0)
                    .apply { starLight?.let { addDrawables(it) } }
                    .apply { starMiddle?.let { addDrawables(it) } }
                    .apply { starDeep?.let { addDrawables(starDeep) } }
                    .setPosition(
                            prev.first - size,
                            current.first + size,
                            prev.second - size,
                            current.second + size
                    )
                    .streamFor(20, 100)
        }

        val holoAnimation = AnimationUtils.loadAnimation(view.context, jp.co.dravenex.fanicon.lot.R.anim.lot_holo_slide)
        binding.lotHolo.startAnimation(holoAnimation)
    }

    override fun onDestroyView() {
        // Cancels the holo animation before the binding reference is dropped.
        binding?.lotHolo?.animation?.cancel()

        binding = null
        super.onDestroyView()
    }

    /**
     * Built fresh on each call, in the same order as the ten layout slots.
     */
    private fun prizes(binding: LotSerialCardDialogBinding) = arrayOf(
            binding.prize1,
            binding.prize2,
            binding.prize3,
            binding.prize4,
            binding.prize5,
            binding.prize6,
            binding.prize7,
            binding.prize8,
            binding.prize9,
            binding.prize10
    )

    /**
     * True only when every one of the ten prizes has its unveilded flag set.
     */
    private fun checkFinished(binding: LotSerialCardDialogBinding) =
            prizes(binding).all { it.unveilded }
}
