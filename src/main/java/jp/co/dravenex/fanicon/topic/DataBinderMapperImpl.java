/*
 * Turns an Android layout resource ID and its inflated root view into the matching view-binding
 * object for the quiz and topic screens, and back-translates tags and binding-variable IDs into
 * IDs and names. A lookup goes in two steps. INTERNAL_LAYOUT_ID_LOOKUP first folds the resource ID
 * into a small local constant from 1 to 27. A switch on that constant then checks that the root
 * view's tag is the expected "layout/<name>_0" string before building the binding. getLayoutId
 * runs the tag-to-resource direction through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. All three tables are filled once in static initializers and only read
 * afterwards.
 */
package jp.co.dravenex.fanicon.topic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.topic.databinding.MultiQuizChallengeActivityBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizFragmentBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizRankingFragmentBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizRankingListBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizRankingListItemBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.QuizChallengeViewBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.QuizCorrectUserListBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.QuizCorrectUserListItemBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.QuizPostActivityBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.SingleQuizChallengeActivityBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailActivityBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailBasicContentBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailCommentItemImageBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailCommentItemMentionBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailCommentItemTextBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemQuizBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemTopicBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterItemBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterMultiQuizBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterSortBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterSortSelectionDialogBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserDialogBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserListItemBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicListFragmentBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicListItemBindingImpl;
import jp.co.dravenex.fanicon.topic.databinding.TopicPostActivityBindingImpl;

/**
 * Extends the androidx DataBinderMapper, so the data binding library asks this class for bindings;
 * collectDependencies names two more mappers to consult alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 27 with no gaps, and none may be 0.
   * SparseIntArray.get returns 0 for a key it lacks, so getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_MULTIQUIZCHALLENGEACTIVITY = 1;

  private static final int LAYOUT_MULTIQUIZFRAGMENT = 2;

  private static final int LAYOUT_MULTIQUIZRANKINGFRAGMENT = 3;

  private static final int LAYOUT_MULTIQUIZRANKINGLIST = 4;

  private static final int LAYOUT_MULTIQUIZRANKINGLISTITEM = 5;

  private static final int LAYOUT_QUIZCHALLENGEVIEW = 6;

  private static final int LAYOUT_QUIZCORRECTUSERLIST = 7;

  private static final int LAYOUT_QUIZCORRECTUSERLISTITEM = 8;

  private static final int LAYOUT_QUIZPOSTACTIVITY = 9;

  private static final int LAYOUT_SINGLEQUIZCHALLENGEACTIVITY = 10;

  private static final int LAYOUT_TOPICDETAILACTIVITY = 11;

  private static final int LAYOUT_TOPICDETAILBASICCONTENT = 12;

  private static final int LAYOUT_TOPICDETAILCOMMENTITEMIMAGE = 13;

  private static final int LAYOUT_TOPICDETAILCOMMENTITEMMENTION = 14;

  private static final int LAYOUT_TOPICDETAILCOMMENTITEMTEXT = 15;

  private static final int LAYOUT_TOPICDETAILITEMQUIZ = 16;

  private static final int LAYOUT_TOPICDETAILITEMTOPIC = 17;

  private static final int LAYOUT_TOPICFILTERFILTER = 18;

  private static final int LAYOUT_TOPICFILTERFILTERITEM = 19;

  private static final int LAYOUT_TOPICFILTERFILTERMULTIQUIZ = 20;

  private static final int LAYOUT_TOPICFILTERSORT = 21;

  private static final int LAYOUT_TOPICFILTERSORTSELECTIONDIALOG = 22;

  private static final int LAYOUT_TOPICLIKEUSERDIALOG = 23;

  private static final int LAYOUT_TOPICLIKEUSERLISTITEM = 24;

  private static final int LAYOUT_TOPICLISTFRAGMENT = 25;

  private static final int LAYOUT_TOPICLISTITEM = 26;

  private static final int LAYOUT_TOPICPOSTACTIVITY = 27;

  /**
   * Maps each R.layout resource ID to its local constant. The initial capacity of 27 matches the
   * 27 put calls below; a SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // A new layout has to be added in four places kept in step: a new constant, a put here, a
    // switch case in getDataBinder with its tag string, and the same tag string in
    // InnerLayoutIdLookup. If the put here is left out, getDataBinder returns null for that layout
    // even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_challenge_activity, LAYOUT_MULTIQUIZCHALLENGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_fragment, LAYOUT_MULTIQUIZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_ranking_fragment, LAYOUT_MULTIQUIZRANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_ranking_list, LAYOUT_MULTIQUIZRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_ranking_list_item, LAYOUT_MULTIQUIZRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.quiz_challenge_view, LAYOUT_QUIZCHALLENGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.quiz_correct_user_list, LAYOUT_QUIZCORRECTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.quiz_correct_user_list_item, LAYOUT_QUIZCORRECTUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.quiz_post_activity, LAYOUT_QUIZPOSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.single_quiz_challenge_activity, LAYOUT_SINGLEQUIZCHALLENGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_activity, LAYOUT_TOPICDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_basic_content, LAYOUT_TOPICDETAILBASICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_comment_item_image, LAYOUT_TOPICDETAILCOMMENTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_comment_item_mention, LAYOUT_TOPICDETAILCOMMENTITEMMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_comment_item_text, LAYOUT_TOPICDETAILCOMMENTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_item_quiz, LAYOUT_TOPICDETAILITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_detail_item_topic, LAYOUT_TOPICDETAILITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_filter_filter, LAYOUT_TOPICFILTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_filter_filter_item, LAYOUT_TOPICFILTERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_filter_filter_multi_quiz, LAYOUT_TOPICFILTERFILTERMULTIQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_filter_sort, LAYOUT_TOPICFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_filter_sort_selection_dialog, LAYOUT_TOPICFILTERSORTSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_like_user_dialog, LAYOUT_TOPICLIKEUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_like_user_list_item, LAYOUT_TOPICLIKEUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_list_fragment, LAYOUT_TOPICLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_list_item, LAYOUT_TOPICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.topic.R.layout.topic_post_activity, LAYOUT_TOPICPOSTACTIVITY);
  }

  /**
   * Returns the binding for a single-root layout. A return of null means the resource ID is not in
   * this mapper's table, so the library's other mappers can be asked instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.topic_list_item yields 26, which selects
    // LAYOUT_TOPICLISTITEM. An ID absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks. Any other ID skips straight to the final return
    // null and never touches the view, so an untagged view is not an error for it.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was inflated from; it is read once and
      // shared by every case below.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected with a RuntimeException rather
      // than a null return, so the caller learns the view was not inflated from a tagged layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with String.equals on the literal. A
      // tag that is not a String, or that differs in any character (for example
      // "layout/topic_list_item_1" instead of "layout/topic_list_item_0"), reaches that case's
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_MULTIQUIZCHALLENGEACTIVITY: {
          if ("layout/multi_quiz_challenge_activity_0".equals(tag)) {
            return new MultiQuizChallengeActivityBindingImpl(component, view);
          }
          // The tag is appended to the message so the mismatching value shows up in the exception
          // text. Every case ends this way, so no case falls through to the next.
          throw new IllegalArgumentException("The tag for multi_quiz_challenge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIQUIZFRAGMENT: {
          if ("layout/multi_quiz_fragment_0".equals(tag)) {
            return new MultiQuizFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_quiz_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIQUIZRANKINGFRAGMENT: {
          if ("layout/multi_quiz_ranking_fragment_0".equals(tag)) {
            return new MultiQuizRankingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_quiz_ranking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIQUIZRANKINGLIST: {
          if ("layout/multi_quiz_ranking_list_0".equals(tag)) {
            return new MultiQuizRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_quiz_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIQUIZRANKINGLISTITEM: {
          if ("layout/multi_quiz_ranking_list_item_0".equals(tag)) {
            return new MultiQuizRankingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_quiz_ranking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZCHALLENGEVIEW: {
          if ("layout/quiz_challenge_view_0".equals(tag)) {
            return new QuizChallengeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_challenge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZCORRECTUSERLIST: {
          if ("layout/quiz_correct_user_list_0".equals(tag)) {
            return new QuizCorrectUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_correct_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZCORRECTUSERLISTITEM: {
          if ("layout/quiz_correct_user_list_item_0".equals(tag)) {
            return new QuizCorrectUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_correct_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZPOSTACTIVITY: {
          if ("layout/quiz_post_activity_0".equals(tag)) {
            return new QuizPostActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_post_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEQUIZCHALLENGEACTIVITY: {
          if ("layout/single_quiz_challenge_activity_0".equals(tag)) {
            return new SingleQuizChallengeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_quiz_challenge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILACTIVITY: {
          if ("layout/topic_detail_activity_0".equals(tag)) {
            return new TopicDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILBASICCONTENT: {
          if ("layout/topic_detail_basic_content_0".equals(tag)) {
            return new TopicDetailBasicContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_basic_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILCOMMENTITEMIMAGE: {
          if ("layout/topic_detail_comment_item_image_0".equals(tag)) {
            return new TopicDetailCommentItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_comment_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILCOMMENTITEMMENTION: {
          if ("layout/topic_detail_comment_item_mention_0".equals(tag)) {
            return new TopicDetailCommentItemMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_comment_item_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILCOMMENTITEMTEXT: {
          if ("layout/topic_detail_comment_item_text_0".equals(tag)) {
            return new TopicDetailCommentItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_comment_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILITEMQUIZ: {
          if ("layout/topic_detail_item_quiz_0".equals(tag)) {
            return new TopicDetailItemQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_item_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILITEMTOPIC: {
          if ("layout/topic_detail_item_topic_0".equals(tag)) {
            return new TopicDetailItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFILTERFILTER: {
          if ("layout/topic_filter_filter_0".equals(tag)) {
            return new TopicFilterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_filter_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFILTERFILTERITEM: {
          if ("layout/topic_filter_filter_item_0".equals(tag)) {
            return new TopicFilterFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_filter_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFILTERFILTERMULTIQUIZ: {
          if ("layout/topic_filter_filter_multi_quiz_0".equals(tag)) {
            return new TopicFilterFilterMultiQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_filter_filter_multi_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFILTERSORT: {
          if ("layout/topic_filter_sort_0".equals(tag)) {
            return new TopicFilterSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFILTERSORTSELECTIONDIALOG: {
          if ("layout/topic_filter_sort_selection_dialog_0".equals(tag)) {
            return new TopicFilterSortSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_filter_sort_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLIKEUSERDIALOG: {
          if ("layout/topic_like_user_dialog_0".equals(tag)) {
            return new TopicLikeUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_like_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLIKEUSERLISTITEM: {
          if ("layout/topic_like_user_list_item_0".equals(tag)) {
            return new TopicLikeUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_like_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLISTFRAGMENT: {
          if ("layout/topic_list_fragment_0".equals(tag)) {
            return new TopicListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_list_fragment is invalid. Received: " + tag);
        }
        // Traced example: R.layout.topic_list_item gives 26, the tag "layout/topic_list_item_0"
        // matches, and a new TopicListItemBindingImpl is built from the same component and view.
        case  LAYOUT_TOPICLISTITEM: {
          if ("layout/topic_list_item_0".equals(tag)) {
            return new TopicListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_list_item is invalid. Received: " + tag);
        }
        // Last case, for the highest constant, 27. A constant with no case here would leave the
        // switch and return null despite being found in the lookup.
        case  LAYOUT_TOPICPOSTACTIVITY: {
          if ("layout/topic_post_activity_0".equals(tag)) {
            return new TopicPostActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_post_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is unknown, because every matched case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts whose content is given as several root views. Like the single-view method,
   * it reads the first view's tag, and it takes the same null and tag rules for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method builds no binding object, so every path that does not throw returns null, for
    // known and unknown layouts alike.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource ID, the reverse direction of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is the same value returned for a tag that
    // is not listed.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/topic_post_activity_0" returns R.layout.topic_post_activity, while
    // "layout/topic_post_activity" without the suffix finds no entry and gives 0. The null check
    // before the unboxing keeps a missing entry from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable ID, such as 51 giving "topic" and 55 giving
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key not put, so an ID outside 0 to 58, for example -1
    // or 59, yields null, and this method passes it on unchanged. The first call triggers
    // InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding library should also consult, so bindings and IDs
   * defined elsewhere can be resolved alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A fresh list with fresh mapper instances is built
    // on each call rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's baseAdapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper in the core package of this same app comes second.
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable ID-to-name table in a nested class. Its static block runs on first
   * use of sKeys, so the table is built when convertBrIdToString is first called rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 59 matches the 59 entries, keys 0 through 58. The keys are put in ascending order,
     * so each put lands at the end of the SparseArray's sorted key array instead of shifting
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Key 0 maps to "_all", the only name here that starts with an underscore; the other keys
      // map to names used by the bound layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "badge");
      sKeys.put(3, "badgeList");
      sKeys.put(4, "card");
      sKeys.put(5, "comment");
      sKeys.put(6, "correctAnswer");
      sKeys.put(7, "correctCount");
      sKeys.put(8, "count");
      sKeys.put(9, "currentQuiz");
      sKeys.put(10, "data");
      sKeys.put(11, "description");
      sKeys.put(12, "fanclub");
      sKeys.put(13, "fanclubId");
      sKeys.put(14, "fanibadge");
      sKeys.put(15, "filter");
      sKeys.put(16, "gift");
      sKeys.put(17, "heroImage");
      sKeys.put(18, "image");
      sKeys.put(19, "images");
      sKeys.put(20, "index");
      sKeys.put(21, "isFan");
      sKeys.put(22, "isMulti");
      sKeys.put(23, "isResult");
      sKeys.put(24, "item");
      sKeys.put(25, "locale");
      sKeys.put(26, "log");
      sKeys.put(27, "maxRank");
      // Entries 28 through 32 are click-handler names, kept in alphabetical order with the rest so
      // that each ID equals the name's position in the list.
      sKeys.put(28, "onClickQuizCorrectPeople");
      sKeys.put(29, "onClickQuizCorrectUsers");
      sKeys.put(30, "onClickQuizStart");
      sKeys.put(31, "onClickSelectionListener");
      sKeys.put(32, "onClickTopicImage");
      sKeys.put(33, "online");
      sKeys.put(34, "page");
      sKeys.put(35, "plan");
      sKeys.put(36, "planName");
      sKeys.put(37, "point");
      sKeys.put(38, "quiz");
      sKeys.put(39, "quizCount");
      sKeys.put(40, "rank");
      sKeys.put(41, "scoreLength");
      sKeys.put(42, "selections");
      sKeys.put(43, "shareContent");
      sKeys.put(44, "showUpgradeMemberCard");
      sKeys.put(45, "sideMenu");
      sKeys.put(46, "sort");
      sKeys.put(47, "stamps");
      sKeys.put(48, "timeFraction");
      sKeys.put(49, "timeInt");
      sKeys.put(50, "title");
      sKeys.put(51, "topic");
      sKeys.put(52, "url");
      sKeys.put(53, "user");
      sKeys.put(54, "userId");
      sKeys.put(55, "viewModel");
      sKeys.put(56, "wrongAnswer1");
      sKeys.put(57, "wrongAnswer2");
      // The last key, 58. Inserting a name in the middle would move every later name one ID up, so
      // convertBrIdToString would return different names for those IDs.
      sKeys.put(58, "wrongAnswer3");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Like InnerBrLookup, it is filled on first access
   * rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Its values are R.layout IDs,
     * not the local 1 to 27 constants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must equal, character for character, the tag string tested in the matching
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about the same
      // layout.
      sKeys.put("layout/multi_quiz_challenge_activity_0", jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_challenge_activity);
      sKeys.put("layout/multi_quiz_fragment_0", jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_fragment);
      sKeys.put("layout/multi_quiz_ranking_fragment_0", jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_ranking_fragment);
      sKeys.put("layout/multi_quiz_ranking_list_0", jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_ranking_list);
      sKeys.put("layout/multi_quiz_ranking_list_item_0", jp.co.dravenex.fanicon.topic.R.layout.multi_quiz_ranking_list_item);
      sKeys.put("layout/quiz_challenge_view_0", jp.co.dravenex.fanicon.topic.R.layout.quiz_challenge_view);
      sKeys.put("layout/quiz_correct_user_list_0", jp.co.dravenex.fanicon.topic.R.layout.quiz_correct_user_list);
      sKeys.put("layout/quiz_correct_user_list_item_0", jp.co.dravenex.fanicon.topic.R.layout.quiz_correct_user_list_item);
      sKeys.put("layout/quiz_post_activity_0", jp.co.dravenex.fanicon.topic.R.layout.quiz_post_activity);
      sKeys.put("layout/single_quiz_challenge_activity_0", jp.co.dravenex.fanicon.topic.R.layout.single_quiz_challenge_activity);
      sKeys.put("layout/topic_detail_activity_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_activity);
      sKeys.put("layout/topic_detail_basic_content_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_basic_content);
      sKeys.put("layout/topic_detail_comment_item_image_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_comment_item_image);
      sKeys.put("layout/topic_detail_comment_item_mention_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_comment_item_mention);
      sKeys.put("layout/topic_detail_comment_item_text_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_comment_item_text);
      sKeys.put("layout/topic_detail_item_quiz_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_item_quiz);
      sKeys.put("layout/topic_detail_item_topic_0", jp.co.dravenex.fanicon.topic.R.layout.topic_detail_item_topic);
      sKeys.put("layout/topic_filter_filter_0", jp.co.dravenex.fanicon.topic.R.layout.topic_filter_filter);
      sKeys.put("layout/topic_filter_filter_item_0", jp.co.dravenex.fanicon.topic.R.layout.topic_filter_filter_item);
      sKeys.put("layout/topic_filter_filter_multi_quiz_0", jp.co.dravenex.fanicon.topic.R.layout.topic_filter_filter_multi_quiz);
      sKeys.put("layout/topic_filter_sort_0", jp.co.dravenex.fanicon.topic.R.layout.topic_filter_sort);
      sKeys.put("layout/topic_filter_sort_selection_dialog_0", jp.co.dravenex.fanicon.topic.R.layout.topic_filter_sort_selection_dialog);
      sKeys.put("layout/topic_like_user_dialog_0", jp.co.dravenex.fanicon.topic.R.layout.topic_like_user_dialog);
      sKeys.put("layout/topic_like_user_list_item_0", jp.co.dravenex.fanicon.topic.R.layout.topic_like_user_list_item);
      sKeys.put("layout/topic_list_fragment_0", jp.co.dravenex.fanicon.topic.R.layout.topic_list_fragment);
      sKeys.put("layout/topic_list_item_0", jp.co.dravenex.fanicon.topic.R.layout.topic_list_item);
      // Last of the 27 entries. Together with the switch and INTERNAL_LAYOUT_ID_LOOKUP, this table
      // must list the same layouts so that both lookup directions cover the same set.
      sKeys.put("layout/topic_post_activity_0", jp.co.dravenex.fanicon.topic.R.layout.topic_post_activity);
    }
  }
}
