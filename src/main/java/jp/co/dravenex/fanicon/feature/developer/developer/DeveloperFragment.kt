/*
 * Hosts the developer screen by inflating its layout and, on each view creation, wiring a new
 * DeveloperView to a new DeveloperController. The controller is built from the injected store
 * factory, the application's common store provider, the navigation controller and an instance
 * keeper. Binding uses the view lifecycle, so the wiring follows the view rather than the
 * fragment. The view reference is cleared in onDestroyView and rebuilt on the next onViewCreated.
 */
package jp.co.dravenex.fanicon.feature.developer.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.CommonStoreProvider
import jp.co.dravenex.fanicon.feature.developer.databinding.FragmentDeveloperBinding
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStoreFactory

@AndroidEntryPoint
class DeveloperFragment : Hilt_DeveloperFragment() {

    @Inject
    lateinit var developerStoreFactory: DeveloperStoreFactory

    private var developerView: DeveloperView? = null

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentDeveloperBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeveloperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the application does not implement
        // CommonStoreProvider.
        val storeProvider = (requireActivity().application as CommonStoreProvider).provide()
        // instanceKeeper() belongs to the fragment rather than its view, so what it keeps can
        // outlive this controller.
        val developerController = DeveloperController(
            instanceKeeper(),
            storeProvider,
            findNavController(),
            developerStoreFactory
        )
        // Passing the view lifecycle scopes the binding to this view instance.
        developerView = DeveloperView(this, binding).also {
            developerController.bind(it, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected, while binding stays until
        // replaced.
        developerView = null
    }
}
