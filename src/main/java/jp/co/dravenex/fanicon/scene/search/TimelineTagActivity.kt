/*
 * Shows a tag list from TimelineSearchViewModel and opens the timeline search for the tag the user
 * picked. onCreate builds the adapter and binding, wires the buttons, starts observing tags and
 * only then calls fetchTags, so the observer is ready when the list arrives. Each tags update is
 * passed to TagListAdapter.submitList. The search button reads selectedTag from the same view
 * model that the adapter receives.
 */
package jp.co.dravenex.fanicon.scene.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.scene.databinding.TimelineSearchActivityBinding
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import androidx.activity.viewModels

class TimelineTagActivity : FaniconThemeActivity() {
    private val viewModel by viewModels<TimelineSearchViewModel>()

    private lateinit var binding: TimelineSearchActivityBinding
    private lateinit var tagListAdapter: TagListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tagListAdapter = TagListAdapter(viewModel, this)
        binding = TimelineSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            // Setting the lifecycle owner lets LiveData used in the binding's layout expressions
            // refresh while this activity is active.
            lifecycleOwner = this@TimelineTagActivity
            viewModel = this@TimelineTagActivity.viewModel

            tagList.layoutManager = LinearLayoutManager(this@TimelineTagActivity)
            tagList.adapter = tagListAdapter

            tagSelectedBtn.setOnClickListener {
                // With no selected tag, the return exits the listener and nothing opens; a
                // selected tag "music" becomes the query "#music".
                TimelineSearchActivity.start(
                    this@TimelineTagActivity,
                    "#" + (this@TimelineTagActivity.viewModel.selectedTag.value ?: return@setOnClickListener)
                )
            }

            buttonDismiss.setOnClickListener { finish() }
        }

        observe()
        viewModel.fetchTags()
    }

    private fun observe() {
        viewModel.tags.observe(this, Observer {
            tagListAdapter.submitList(it)
        })
    }

    companion object {
        fun start(from: Context?) {
            // A null context starts nothing.
            from?.goToSingle(TimelineTagActivity::class.java)
        }
    }
}
