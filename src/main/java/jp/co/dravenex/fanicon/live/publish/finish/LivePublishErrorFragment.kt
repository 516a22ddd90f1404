/*
 * Shows an error screen bound to the view model that the activity shares. onCreateView only
 * inflates the layout, and onViewCreated then binds it through data binding, gives it the view
 * model and sets the close button to end the hosting activity.
 */
package jp.co.dravenex.fanicon.live.publish.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishErrorFragmentBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel

class LivePublishErrorFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity gets this same instance.
     */
    private val viewModel by activityViewModels<LivePublishViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.live_publish_error_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view has no binding, this returns early, which leaves the view model unset and
        // the close button without a listener.
        val binding = DataBindingUtil.bind<LivePublishErrorFragmentBinding>(view) ?: return

        binding.viewModel = viewModel

        binding.livePublishFinishClose.setOnClickListener {
            // Does nothing when the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }
}
