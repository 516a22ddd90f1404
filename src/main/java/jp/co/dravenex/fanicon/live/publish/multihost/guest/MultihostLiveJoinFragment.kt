/*
 * Lets a guest pick the LIVE or RADIO type, switch an audio option and ask to join a multihost
 * live, all through the LivePublishViewModel that the host activity owns. Clicks write into the
 * view model, and the type observer then restyles both options, so the look follows the view
 * model's state rather than the click itself. The view is inflated plainly in onCreateView and
 * bound afterwards in onViewCreated, where every listener and the observer are set up.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveJoinFragmentBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel

class MultihostLiveJoinFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment shares one instance and its state with the activity
     * and any other fragment that asks for it there.
     */
    private val viewModel: LivePublishViewModel by activityViewModels()

    private lateinit var binding: MultihostLiveJoinFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.multihost_live_join_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view carries no data binding, the method returns here and no listener or observer
        // is set.
        val binding = DataBindingUtil.bind<MultihostLiveJoinFragmentBinding>(view) ?: return
        this.binding = binding
        // Needed so LiveData expressions in the layout update, and stop with the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        this.binding.livePublishSettingLive.setOnClickListener {
            viewModel.setType(Const.LiveType.LIVE)
        }
        this.binding.livePublishSettingRadio.setOnClickListener {
            viewModel.setType(Const.LiveType.RADIO)
        }
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and is
        // not added twice after it is recreated.
        viewModel.type.observe(
            viewLifecycleOwner
        ) { liveType ->
            when (liveType) {
                // The selected option gets full opacity and bold text, the other 0.8 opacity and
                // normal text; for example, switching from LIVE to RADIO dims the LIVE image and
                // label to 0.8.
                Const.LiveType.LIVE -> {
                    binding.livePublishSettingLiveImage.alpha = 1f
                    binding.livePublishSettingLive.alpha = 1f
                    binding.livePublishSettingLive.typeface = Typeface.DEFAULT_BOLD
                    binding.livePublishSettingRadioImage.alpha = 0.8f
                    binding.livePublishSettingRadio.alpha = 0.8f
                    binding.livePublishSettingRadio.typeface = Typeface.DEFAULT
                }
                Const.LiveType.RADIO -> {
                    binding.livePublishSettingLiveImage.alpha = 0.8f
                    binding.livePublishSettingLive.alpha = 0.8f
                    binding.livePublishSettingLive.typeface = Typeface.DEFAULT
                    binding.livePublishSettingRadioImage.alpha = 1f
                    binding.livePublishSettingRadio.alpha = 1f
                    binding.livePublishSettingRadio.typeface = Typeface.DEFAULT_BOLD
                }
                else -> {
                    // Do Nothing
                }
            }
        }

        // The checked value is not passed on: the view model is toggled on every change, and only
        // the label's visibility follows checked.
        this.binding.liveSuitableForChattingSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.toggleAudioModel()
            if (checked) {
                binding.liveLabelDescriptionOfSideEffects.visibility = View.INVISIBLE
            } else {
                binding.liveLabelDescriptionOfSideEffects.visibility = View.VISIBLE
            }
        }


        binding.joinLiveButton.setOnClickListener {
            viewModel.joinAsParticipant()
        }
    }
}
