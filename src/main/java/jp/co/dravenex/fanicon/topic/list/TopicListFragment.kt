/*
 * Shows a fan club's topic and quiz list, built on a TopicListViewModel whose factory reads the
 * fan club, session, icon and strict-fan flags and plan from App.commonStore. onCreateView
 * connects adapter callbacks, buttons and scroll paging to view model calls, then renders every
 * emitted TopicListState and reacts to TopicListEvent values. Filter changes and plan data are fed
 * into the view model, and each filter emission triggers a refresh. Results from the topic detail
 * and post screens come back through onActivityResult and are applied to the list.
 */
package jp.co.dravenex.fanicon.topic.list

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.binding.setTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.topic.api.dao.TopicDao
import jp.co.dravenex.fanicon.topic.api.dao.TranslateDao
import jp.co.dravenex.fanicon.topic.databinding.TopicListFragmentBinding
import jp.co.dravenex.fanicon.topic.detail.TopicDetailActivity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.entity.TopicFilterEntity
import jp.co.dravenex.fanicon.topic.post.quiz.QuizPostActivity
import jp.co.dravenex.fanicon.topic.post.topic.TopicPostActivity
import jp.co.dravenex.fanicon.topic.quiz.challenge.multi.MultiQuizChallengeActivity
import jp.co.dravenex.fanicon.topic.quiz.correctuser.QuizCorrectUserListDialog
import jp.co.dravenex.fanicon.topic.util.Const.ResultRequestCode
import jp.co.dravenex.fanicon.topic.util.event.ShowQuizCorrectUserListEvent
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class TopicListFragment : Fragment() {

  /**
   * Chooses which empty-state view the state collector shows: SEARCH_RESULT and INITIAL_LIST each
   * show one of the two empty views, and HIDE hides both.
   */
  enum class EmptyListType {
    SEARCH_RESULT, INITIAL_LIST, HIDE,
  }

  lateinit var binding: TopicListFragmentBinding

  /**
   * The factory lambda runs only when viewModel is first accessed, so the store values are read at
   * that moment. A missing fanclub gives fanclubId -1, and a missing plan makes enableTopic false.
   */
  private val viewModel: TopicListViewModel by viewModels {
    val fanclubId = App.commonStore.currentState?.fanclub?.id ?: -1
    val sessionFanclub = App.commonStore.currentState?.session?.fanclub
    val isIcon = App.commonStore.isIcon
    val isStrictMode = App.commonStore.isStrictFan
    val enableTopic = App.commonStore.currentState?.plan?.enableTopic == true

    val topicDao = TopicDao()
    val translateDao = TranslateDao()
    val onBoardFlagDao = App.room.onBoardFlagDao()

    TopicListViewModel.Factory(
      fanclubId,
      sessionFanclub,
      isIcon,
      isStrictMode,
      enableTopic,
      topicDao,
      translateDao,
      onBoardFlagDao,
      requireActivity().application
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = TopicListFragmentBinding.inflate(inflater, container, false)

    // Each adapter callback is forwarded unchanged to the view model, except item clicks and
    // quiz-answer taps. Item clicks open the detail screen for a result, and that result is
    // handled in the TOPIC_DETAIL branch of onActivityResult.
    binding.topicList.adapter = TopicListAdapter(
      likeTopic = { topic ->
        viewModel.likeTopic(topic)
      },
      officialize = { topic ->
        viewModel.officialize(topic)
      },
      unofficialize = { topic ->
        viewModel.unofficialize(topic)
      },
      translateTopic = { key ->
        viewModel.translateTopic(key)
      },
      deleteTopic = { topic, isSelf ->
        viewModel.deleteTopic(topic, isSelf)
      },
      onTopicItemClick = { topic ->
        TopicDetailActivity.startForResult(this, topic)
      },
      onQuizCorrectUserListClick = { topic, location ->
        topic.quiz?.let { quiz ->
          if (location == ShowQuizCorrectUserListEvent.Location.LIST) {
            // Runs only when the topic has a quiz and the tap came from the LIST location; other
            // locations do nothing here.
            QuizCorrectUserListDialog.start(
              fm = childFragmentManager,
              topicId = topic.id,
              topicQuizId = quiz.id,
            )
          }
        }
      }
    )

    binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshTopics() }
    // The FAB's isExpanded flag chooses the toggle direction. openFab and closeFab keep the cover
    // visibility, that flag and the icon rotation in step.
    binding.topicFab.setOnClickListener {
      if (binding.topicFab.isExpanded) {
        closeFab()
      } else {
        openFab()
      }
    }
    // Tapping the cover outside the expanded menu collapses it.
    binding.fabCover.setOnClickListener {
      closeFab()
    }
    // The menu is collapsed before the post screen starts, so it is already closed when the user
    // returns.
    binding.postTopicButton.setOnClickListener {
      closeFab()
      TopicPostActivity.start(requireActivity())
    }
    binding.postQuizButton.setOnClickListener {
      closeFab()
      QuizPostActivity.start(requireActivity())
    }

    binding.topicFilterSortButton.setOnClickListener {
      // The sort and filter selector is shown as a child dialog of this fragment under a fixed
      // tag.
      TopicSortAndFilterSelectorDialog()
        .show(childFragmentManager, "topic_sort_selector_dialog")
    }

    binding.topicQuizRankingButton.setOnClickListener {
      MultiQuizChallengeActivity.start(this)
    }

    binding.topicList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = binding.topicList.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Uses a range rather than an exact match, so a load is requested once the last visible
        // item is at or past the third-from-last. With 20 items that is position 17 or later.
        // Every scroll event in that range calls fetchTopicList again.
        if (lastVisibleItemPosition >= layoutManager.itemCount - 3) {
          viewModel.fetchTopicList()
        }
      }
    })

    // Collection runs in the view lifecycle scope, so it stops when the view is destroyed. Each
    // state is a full snapshot, and the loading indicator, list data, empty views, section
    // visibility and plan texts are all reapplied from it.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.collect { uiState ->
        binding.swipeRefreshLayout.isRefreshing = uiState.isLoadingVisible
        (binding.topicList.adapter as TopicListAdapter).setData(uiState.cardTopics)
        // At most one of the two empty views is visible after this branch.
        when (uiState.emptyListType) {
          EmptyListType.HIDE -> {
            binding.initialResultEmptyView.gone()
            binding.searchResultEmptyView.gone()
          }
          EmptyListType.INITIAL_LIST -> {
            binding.initialResultEmptyView.visible()
            binding.searchResultEmptyView.gone()
          }
          EmptyListType.SEARCH_RESULT -> {
            binding.initialResultEmptyView.gone()
            binding.searchResultEmptyView.visible()
          }
        }
        binding.topicRestrictionView.isVisible(uiState.isRestrictionViewVisible)
        binding.topicList.isVisible(uiState.isListVisible)
        binding.topicPlanView.isVisible(uiState.isPlanViewVisible)
        binding.topicFab.isVisible(uiState.isFloatingActionButtonVisible)
        binding.topicFilterView.isVisible(uiState.isFilterViewVisible)
        binding.topicPlanViewForIcon.isVisible(uiState.isPlanViewForIconVisible)
        binding.loadingView.isVisible(uiState.isPlanLoadingVisible)
        binding.planTopText.setText(uiState.textRuleDescription)
        binding.planCenterText.setText(uiState.textRuleDescriptionOptional)
        binding.planBottomText.setText(uiState.textRuleChangeAction)
      }
    }

    // One-shot events from the view model. A toast event whose message is null shows nothing.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiEvent.collect { uiEvent ->
        when (uiEvent) {
          is TopicListEvent.ToastMessageEvent -> {
            uiEvent.errorMessage?.let { errorMessage ->
              Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
          }
          TopicListEvent.ShowOnBoardDialogEvent -> {
            OnBoardDialogFragment.createFirstTimeOnBoardDialog(
              childFragmentManager,
              OnBoardDialogFragment.TYPE_TOPIC
            )
          }
        }
      }
    }

    // Kept as a lambda so both branches below can start the same observation. A filter equal to a
    // new TopicFilterEntity() counts as unfiltered and is drawn in the primary color, and any
    // other filter is drawn in accent blue. Every emission refreshes the topics, including the
    // value LiveData delivers on first observe if one is already set.
    val observeFilters = {
      viewModel.topicFilter.observe(viewLifecycleOwner) {
        if (it == TopicFilterEntity()) {
          binding.topicFilterSortArrow.setTintColorInt(
            requireContext().getColor(R.color.texticons_color_default_onsurface_primary)
          )
          binding.topicFilterSortText.setTextColor(
            requireContext().getColor(R.color.texticons_color_default_onsurface_primary)
          )
        } else {
          binding.topicFilterSortArrow.setTintColorInt(
            requireContext().getColor(R.color.texticons_color_accent_onsurface_accent_blue)
          )
          binding.topicFilterSortText.setTextColor(
            requireContext().getColor(R.color.texticons_color_accent_onsurface_accent_blue)
          )
        }
        viewModel.refreshTopics()
      }
    }

    // With a bottom navigation, start observing filters only once the topic page is first shown.
    requireActivity().takeIfBottomNavigationController()?.let { controller ->
      viewLifecycleOwner.lifecycleScope.launch {
        // take(1) means observeFilters runs at most once per view, so returning to the topic page
        // later does not register another filter observer.
        controller.currentPage
          .filter { it == BottomNavigationController.Page.TOPIC }
          .take(1)
          .collectLatest {
            observeFilters()
          }
      }
    } ?: run {
      // Without a bottom navigation controller, the filter is observed as soon as the view is
      // created.
      observeFilters()
    }

    // For icon users, setPlans is called once with no current plan. Other users observe the
    // store's plan stream, and every emitted plan calls setPlans again with the session fan club's
    // plans as they are read at that time.
    if (App.commonStore.isIcon) {
      viewModel.setPlans(
        null,
        App.commonStore.currentState?.session?.fanclub?.plans
      )
    } else {
      App.commonStore.state
        .flatMap { it.plan.flatten() }
        .toLiveData()
        .observe(viewLifecycleOwner) { currentPlan ->
          viewModel.setPlans(
            currentPlan,
            App.commonStore.currentState?.session?.fanclub?.plans
          )
        }
    }

    // Nothing opens unless the fragment is attached, the app info has a change-plan URL and the
    // activity provides a web content handler.
    binding.planBottomText.setDebounceOnClickListener {
      activity?.let { activity ->
        App.commonStore.currentState?.setting?.appInfo?.changePlanUrl?.let { url ->
          activity.faniconWebContentHandler()?.openWebContent(
            activity = activity,
            url = url,
            isSessionRequired = true,
          )
        }
      }
    }

    // Opens the restriction settings page on the configured server domain in a session-required
    // web view.
    binding.planSetting.setDebounceOnClickListener {
      activity?.let { activity ->
        val url = "${Const.Server.domain}/management/settings/restriction"
        activity.faniconWebContentHandler()?.openWebContent(
          activity = activity,
          url = url,
          isSessionRequired = true,
        )
      }
    }

    return binding.root
  }

  /**
   * Shows the cover, marks the FAB expanded and rotates its icon to 45 degrees over 200 ms.
   */
  private fun openFab() {
    binding.fabCover.visible()
    binding.topicFab.isExpanded = true
    binding.topicFab.animate().rotation(45.0f).setDuration(200).start()
  }

  /**
   * Reverses openFab, rotating the icon back to 0 degrees and hiding the cover with invisible.
   */
  private fun closeFab() {
    binding.fabCover.invisible()
    binding.topicFab.isExpanded = false
    binding.topicFab.animate().rotation(0.0f).setDuration(200).start()
  }

  /**
   * The on-boarding check runs on every resume, not just on first creation.
   */
  override fun onResume() {
    super.onResume()
    viewModel.checkIfOnBoarded()
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the POST_TOPIC and TOPIC_DETAIL request codes are handled; any other result is ignored
    // after the super call.
    when (requestCode) {
      ResultRequestCode.POST_TOPIC.value -> {
        if (resultCode == RESULT_OK) {
          viewModel.refreshTopics()
        }
      }
      // Needs RESULT_OK, a non-null Intent and a parcelable "topic" extra. Deletion wins over
      // blocking, and blocking wins over updating. For example, deleted=true with userBlocked=true
      // only deletes, deleted=false with userBlocked=true reloads the whole list, and both false
      // replace the single topic.
      ResultRequestCode.TOPIC_DETAIL.value -> {
        if (resultCode == RESULT_OK && data != null) {
          data.getParcelableExtra<TopicEntity>("topic")?.let { topic ->
            val isDelete = data.getBooleanExtra("deleted", false)
            val isUserSelf = data.getBooleanExtra("isUserSelf", false)
            val isBlocked = data.getBooleanExtra("userBlocked", false)
            if (isDelete) {
              viewModel.deleteTopic(topic, isUserSelf)
            } else if (isBlocked) {
              viewModel.refreshTopics()
            } else {
              viewModel.updateTopic(topic)
            }
          }
        }
      }
    }
  }

  /**
   * One-shot messages from the view model, handled by the uiEvent collector in onCreateView.
   */
  sealed class TopicListEvent {
    data class ToastMessageEvent(val errorMessage: String?) : TopicListEvent()
    object ShowOnBoardDialogEvent : TopicListEvent()
  }

  /**
   * The complete screen state applied by the uiState collector. The three nullable texts are
   * passed straight to setText on the plan views.
   */
  data class TopicListState(
    val isLoadingVisible: Boolean,
    val cardTopics: List<TopicEntity>,
    val emptyListType: EmptyListType,
    val isRestrictionViewVisible: Boolean,
    val isPlanViewVisible: Boolean,
    val isFloatingActionButtonVisible: Boolean,
    val isListVisible: Boolean,
    val isPlanViewForIconVisible: Boolean,
    val isFilterViewVisible: Boolean,
    val isPlanLoadingVisible: Boolean,
    val textRuleDescription: String?,
    val textRuleDescriptionOptional: String?,
    val textRuleChangeAction: String?,
  )
}
