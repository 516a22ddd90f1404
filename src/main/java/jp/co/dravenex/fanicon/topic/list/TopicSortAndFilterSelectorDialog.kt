/*
 * Presents a full-height bottom sheet where the user picks one sort order and toggles topic filter
 * types for the topic list. The dialog edits a local working copy (filterSort and filterList),
 * which is seeded in onViewCreated from the parent fragment's TopicListViewModel. Each click
 * changes the copy and then calls changeUI to redraw the check and select icons. Only confirm, or
 * reset, which triggers confirm, sends a TopicFilterEntity to the view model and closes the sheet.
 * Dismissing closes it without applying anything.
 */
package jp.co.dravenex.fanicon.topic.list

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.binding.setCompatResource
import jp.co.dravenex.fanicon.core.util.binding.setTintColorInt
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterSortSelectionDialogBinding
import jp.co.dravenex.fanicon.topic.entity.TopicFilterEntity
import jp.co.dravenex.fanicon.topic.util.Const.TopicFilterType
import jp.co.dravenex.fanicon.topic.util.Const.TopicSortType

class TopicSortAndFilterSelectorDialog : BottomSheetDialogFragment() {
    private lateinit var binding: TopicFilterSortSelectionDialogBinding
    /**
     * The view model is scoped to the parent fragment so that the list screen and this dialog
     * share the same instance. requireParentFragment throws IllegalStateException if the dialog is
     * not shown as a child fragment.
     */
    private val viewModel: TopicListViewModel by viewModels(
        ownerProducer = {
            this.requireParentFragment()
        },
    )
    private var filterSort: TopicSortType = TopicSortType.UPDATED_AT
    /**
     * Declared as val and changed only in place, so every handler works on the same list instance.
     */
    private val filterList: MutableList<TopicFilterType> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog, or it does
        // not take effect.
        setStyle(STYLE_NORMAL, R.style.FaniconFullScreenBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, so changeUI and the click handlers may run only after
        // onCreateView.
        binding = TopicFilterSortSelectionDialogBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet view exists only once the dialog is shown, so sizing happens in the show
            // listener. If the view is not found, the default size is kept.
            setOnShowListener { dialog ->
                val bottomSheet = (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val displayHeight = Resources.getSystem().displayMetrics.heightPixels
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // Setting peekHeight to the full screen height makes the sheet open fully expanded
                // rather than partly peeked.
                bottomSheetBehavior.peekHeight = displayHeight
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            topicSortDialogUpdatedAtView.setOnClickListener {
                filterSort = TopicSortType.UPDATED_AT
                changeUI()
            }
            topicSortDialogCreatedAtView.setOnClickListener {
                filterSort = TopicSortType.CREATED_AT
                changeUI()
            }
            topicSortDialogTypeTopic.setOnClickListener {
                onClickFilterItem(TopicFilterType.TOPIC)
                changeUI()
            }
            topicSortDialogTypeQuiz.setOnClickListener {
                onClickFilterItem(TopicFilterType.QUIZ)
                changeUI()
            }
            topicSortDialogTypeLike.setOnClickListener {
                onClickFilterItem(TopicFilterType.LIKE)
                changeUI()
            }
            topicSortDialogTypeSelfPost.setOnClickListener {
                onClickFilterItem(TopicFilterType.SELF_POST)
                changeUI()
            }
            btnDismiss.setOnClickListener {
                dismiss()
            }
            // Reset restores the default of TOPIC and QUIZ sorted by UPDATED_AT. It then applies
            // that default at once through the confirm handler, which also dismisses.
            btnReset.setOnClickListener {
                filterList.clear()
                filterList.addAll(
                    arrayListOf(
                        TopicFilterType.TOPIC,
                        TopicFilterType.QUIZ,
                    )
                )
                filterSort = TopicSortType.UPDATED_AT
                changeUI()
                binding.btnConfirm.performClick()
            }
            btnConfirm.setOnClickListener {
                viewModel.updateFilter(TopicFilterEntity(filterSort, filterList))
                dismiss()
            }
        }

        // When topicFilter has no value, the defaults stay UPDATED_AT with an empty list, and
        // changeUI is not run. The icons then show their layout state.
        viewModel.topicFilter.value?.let { filter ->
            this.filterSort = filter.sort
            this.filterList.addAll(filter.filters)
            changeUI()
        }
    }

    /**
     * Toggles one filter type. For example, with [TOPIC, QUIZ], clicking QUIZ gives [TOPIC], and
     * clicking LIKE gives [TOPIC, LIKE]. filter and plus build a new list before clear runs, so
     * clearing the field afterwards does not lose the items being copied.
     */
    private fun onClickFilterItem(topicFilterType: TopicFilterType) {
        filterList.apply {
            val mutableList = if (contains(topicFilterType)) {
                filter { item -> item != topicFilterType }
            } else {
                plus(topicFilterType)
            }
            clear()
            addAll(mutableList)
        }
    }

    private fun changeUI() {
        // Only UPDATED_AT and CREATED_AT change the sort icons. Any other sort value leaves both
        // icons as they were.
        if (filterSort == TopicSortType.UPDATED_AT) {
            binding.imgSortByUpdatedAt.setTintColorInt(
                requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)
            )
            binding.imgSortByUpdatedAt.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_topic_sort_check)
            binding.imgSortByCreatedAt.setTintColorInt(
                requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)
            )
            binding.imgSortByCreatedAt.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_topic_sort_uncheck)
        } else if (filterSort == TopicSortType.CREATED_AT) {
            binding.imgSortByUpdatedAt.setTintColorInt(
                requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)
            )
            binding.imgSortByUpdatedAt.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_topic_sort_uncheck)
            binding.imgSortByCreatedAt.setTintColorInt(
                requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)
            )
            binding.imgSortByCreatedAt.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_topic_sort_check)
        }

        // All four type icons are reset first, so a type removed from filterList is shown as
        // unselected again. The loop below then marks only the types present.
        binding.imgTypeTopic.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_unselect)
        binding.imgTypeQuiz.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_unselect)
        binding.imgTypeLike.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_unselect)
        binding.imgTypeSelfPost.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_unselect)

        // Types without an icon here fall through the else branch and are ignored.
        filterList.forEach { filterType ->
            when (filterType) {
                TopicFilterType.TOPIC -> binding.imgTypeTopic.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_select)

                TopicFilterType.QUIZ -> binding.imgTypeQuiz.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_select)

                TopicFilterType.LIKE -> binding.imgTypeLike.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_select)

                TopicFilterType.SELF_POST ->
                    binding.imgTypeSelfPost.setCompatResource(jp.co.dravenex.fanicon.topic.R.drawable.ic_type_select)

                else -> Unit
            }
        }
    }
}
