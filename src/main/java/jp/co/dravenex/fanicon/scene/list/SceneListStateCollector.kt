/*
 * Draws each SceneListState onto SceneFragment2's views: the refresh spinner, the scene list with
 * events and a fan-only newer-card flag, voice playback, hashtag chips, and the reserved-posts
 * button. preparedUrl remembers the voice URL last handed to the fragment's voiceMediaPlayer, so
 * repeated emissions of the same playing state do not restart playback. Every emit rebuilds the
 * hashtag row from scratch.
 */
package jp.co.dravenex.fanicon.scene.list

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.SceneListState
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import kotlinx.coroutines.flow.FlowCollector

class SceneListStateCollector(private val fragment: SceneFragment2) : FlowCollector<SceneListState> {
    private var preparedUrl: String? = null

    override suspend fun emit(state: SceneListState) {
        with(fragment) {
            binding.sceneRefresh.isRefreshing = state.isRefreshing
            // Only fans can get true here; icons, or any null link in the state chain, give false.
            val hasNewerNews = if (App.commonStore.isFan()) {
                App.commonStore.currentState?.fanState?.fanclubSessionState?.badge?.hasNewerCard ?: false
            } else {
                false
            }
            binding.sceneList.update(state.scenes, state.eventList, hasNewerNews, state.voicePlayState)

            // An emit with isPlaying set resets the player and loads the URL only when it differs
            // from the one already prepared.
            if (state.voicePlayState.isPlaying) {
              state.voicePlayState.mediaVoiceEntity?.fileUrl?.let {
                 if (it == preparedUrl) return@let
                 preparedUrl = it
                 voiceMediaPlayer.reset()
                 voiceMediaPlayer.setDataSource(it)
                 voiceMediaPlayer.prepareAsync()
               } ?: kotlin.run {
                  preparedUrl = null
                  voiceMediaPlayer.stop()
               }
            } else {
               // Clearing preparedUrl here means replaying the same URL later resets and prepares
               // the player again.
               preparedUrl = null
               voiceMediaPlayer.stop()
            }

            // Old chips are removed first, so each emit replaces the row instead of appending
            // duplicates.
            binding.sceneHashtagList.removeAllViews()
            if (state.hashTagList.isNotEmpty()) {
                state.hashTagList.forEach { tag ->
                    val hashTagItem = LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_scene_hashtag_layout, null, false)
                    hashTagItem.findViewById<TextView>(R.id.title).apply {
                        // Tags of 11 or more characters keep their first 11 plus "...". For
                        // example, a 14-character tag shows 11 characters and "...", and a tag of
                        // exactly 11 characters shows whole with "..." added.
                        text = if (tag.length >= 11) "${tag.substring(0, 11)}..." else tag
                    }
                    binding.sceneHashtagList.addView(hashTagItem)
                    // The listener captures the full tag, so search uses the untruncated text.
                    hashTagItem.setOnClickListener { TimelineSearchActivity.start(requireContext(), tag) }
                }
                binding.sceneHashtagListContainer.visible()
            } else {
                binding.sceneHashtagListContainer.gone()
            }

            binding.reservedPostsBtnContainer.visibility = if (state.reservedPostsCount > 0) View.VISIBLE else View.GONE
            // The count text is set only when the button is shown; at zero the old text stays on
            // the hidden view.
            if (state.reservedPostsCount > 0) {
                binding.reservedPostsBtnCount.text = getString(jp.co.dravenex.fanicon.coreres.R.string.timeline_scheduledpostcountformat, state.reservedPostsCount)
            }
        }
    }
}
