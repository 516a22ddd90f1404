/*
 * Hosts the environment screen. It inflates the layout, then builds a view and a controller once
 * the view exists and binds them to the view's lifecycle, so the bindings end with the view rather
 * than with the fragment. Hilt injects the store factory before it is used.
 */
package jp.co.dravenex.fanicon.feature.developer.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.feature.developer.databinding.FragmentEnvironmentBinding
import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStoreFactory

@AndroidEntryPoint
class EnvironmentFragment : Hilt_EnvironmentFragment() {
    /**
     * Set in onCreateView, which must run before onViewCreated reads it.
     */
    private lateinit var binding: FragmentEnvironmentBinding

    @Inject
    lateinit var environmentStoreFactory: EnvironmentStoreFactory

    /**
     * Nullable so the view can be released in onDestroyView while the fragment object lives on.
     */
    private var environmentView: EnvironmentView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEnvironmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        environmentView = EnvironmentView(
            viewLifecycleOwner.lifecycleScope,
            binding,
        )
        // A new controller is built each time the view is created. The store inside it comes from
        // the fragment's instance keeper, so it can outlast the view.
        EnvironmentController(
            instanceKeeper = instanceKeeper(),
            navController = findNavController(),
            storeFactory = environmentStoreFactory,
        ).bind(
            environmentView!!,
            viewLifecycleOwner.essentyLifecycle(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        environmentView = null
    }
}
