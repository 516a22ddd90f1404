/*
 * Shows the live-stream publisher's message overlay, bound through data binding to the view model
 * shared with the hosting activity. The view model's LiveData streams drive everything after the
 * view is created: orientation resizes the message list, like counts fire heart-particle bursts,
 * and poked messages and the message list are pushed into the list view. Two heart bitmaps are
 * built lazily on first use and reused for later bursts. A screen-view analytics event is sent on
 * every resume.
 */
package jp.co.dravenex.fanicon.live.publish.streaming

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.toBitmap
import jp.co.dravenex.fanicon.konfetti2.system.Size
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageFragmentBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel

class LivePublishMessageFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so this fragment reads the same view model instance as the
     * activity.
     */
    private val viewModel: LivePublishViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_publish_message_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view does not come from a data-binding layout, bind yields null and no observers
        // are registered.
        val binding = DataBindingUtil.bind<LivePublishMessageFragmentBinding>(view) ?: return
        binding.apply {
            // Using the view lifecycle stops binding and observer updates when the view is
            // destroyed, even while the fragment object lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LivePublishMessageFragment.viewModel
        }

        viewModel.type.observe(viewLifecycleOwner, Observer {type ->
            if (type.id == 3) logd("QALive")
        })
        // Portrait gives the list 45% of the parent height; landscape gives it full height and 70%
        // width.
        viewModel.isPortrait.observe(viewLifecycleOwner, Observer {  isPortrait ->
            if (isPortrait) {
                (binding.livePublishMessageList.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.45f
            } else {
                (binding.livePublishMessageList.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 1f
                (binding.livePublishMessageList.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = .7f
            }

            // The layout params are changed in place, so a new layout pass must be requested for
            // them to take effect.
            binding.livePublishMessageList.requestLayout()
        })

        // Counts of zero or less start no burst. A missing bitmap, from having no context, also
        // skips it.
        viewModel.likeCount.observe(viewLifecycleOwner, Observer { count ->
            if (count <= 0) return@Observer
            val likeParticle = likeParticle ?: return@Observer
            val likeWhiteParticle = likeWhiteParticle ?: return@Observer

            val party = binding.konfettiView.build()
                .setDirection(240.0, 280.0)
                .setSpeed(1.5f, 3f)
                .addSizes(Size(24))
                .setFadeOutEnabled(true)
                .setTimeToLive(1500L)
                .addDrawables(likeParticle)
                .addDrawables(likeWhiteParticle)
                .setGravity(0f, -.001f)
                .setPosition(binding.likeParticleAnchor.x, binding.likeParticleAnchor.y)

            // The like count sets how much the one-second stream emits.
            party.streamFor(count, 1000L)
        })
        viewModel.pokedMsg.observe(viewLifecycleOwner, Observer { it ?: return@Observer
            binding.livePublishMessageList.updatePokedMsg(it)
        })
        viewModel.messages.observe(viewLifecycleOwner, Observer {
            binding.livePublishMessageList.setMessageList(it)
        })
    }

    /**
     * A Kotlin lazy runs once, so a null from a missing context stays cached for this fragment
     * instance.
     */
    private val likeParticle: Bitmap? by lazy {
        this@LivePublishMessageFragment.context?.getDrawable(R.drawable.ic_heart_particle)
            ?.toBitmap(Color.RED)
    }

    /**
     * Same drawable tinted white; both bitmaps are added, so bursts mix red and white hearts.
     */
    private val likeWhiteParticle: Bitmap? by lazy {
        this@LivePublishMessageFragment.context?.getDrawable(R.drawable.ic_heart_particle)
            ?.toBitmap(Color.WHITE)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is logged when analytics() returns null.
        requireContext().analytics()?.logEvent(
            ScreenViewEvent(
                "ライブ配信（icon）| 配信中",
                this::class.java.simpleName
            )
        )
    }
}
