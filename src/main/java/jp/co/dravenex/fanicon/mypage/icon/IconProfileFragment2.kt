/*
 * Shows the current icon session's user and fanclub on a profile screen and wires three buttons
 * that open management or community web pages. Store state flows into LiveData, which fills the
 * binding. Each button builds a URL from the server domain and passes it to the activity's web
 * content handler.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.mypage.databinding.IconProfileFragment2Binding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class IconProfileFragment2 : Fragment() {
    private lateinit var binding: IconProfileFragment2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = IconProfileFragment2Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the current state has no fanclub id, the method returns here, so no observer or click
        // listener is set and the buttons do nothing.
        val fanclubId = App.commonStore.currentState?.iconState?.sessionState?.fanclub?.id ?: return
        val session = App.commonStore.state.flatMap { it.iconState.sessionState.toUserFanclubSession().flatten() }
            .toLiveData()

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; each
        // emission is destructured into user and fanclub for the binding.
        session.observe(viewLifecycleOwner) { (user, fanclub) ->
            binding.user = user
            binding.fanclub = fanclub
        }

        binding.iconProfileSetting0.setDebounceOnClickListener {
            val url = Const.Server.domain + "/management/settings"
            // activity is null while the fragment is detached, and the click is then dropped; a
            // null handler likewise opens nothing.
            val activity = activity ?: return@setDebounceOnClickListener

            activity.faniconWebContentHandler()
                ?.openWebContent(activity, url, isSessionRequired = true)
        }

        binding.iconProfileSetting1.setDebounceOnClickListener {
            val url = Const.Server.domain + "/management/registrationPage"
            val activity = activity ?: return@setDebounceOnClickListener

            activity.faniconWebContentHandler()
                ?.openWebContent(activity, url, isSessionRequired = true)
        }

        binding.iconProfileCommunityPageButton.setDebounceOnClickListener {
            // Uses the fanclubId read once at view creation, so a later fanclub change in the
            // store does not alter this URL.
            val url = Const.Server.domain + "/fancommunities/$fanclubId?isPreview=1"
            val activity = activity ?: return@setDebounceOnClickListener

            activity.faniconWebContentHandler()
                ?.openWebContent(activity, url, isSessionRequired = true)
        }
    }
}
